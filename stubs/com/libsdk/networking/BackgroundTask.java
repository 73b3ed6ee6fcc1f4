// Stand-in for the networking SDK's BackgroundTask (not served by a registry): doInBackground runs on
// a background thread, then onPostExecute on the main thread.
package com.libsdk.networking;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class BackgroundTask<Params, Result> {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected abstract Result doInBackground(Params... params);

    protected void onPostExecute(Result result) {
    }

    @SafeVarargs
    public final void execute(Params... params) {
        EXECUTOR.execute(() -> {
            Result result = doInBackground(params);
            MAIN.post(() -> onPostExecute(result));
        });
    }
}
