// Stand-in for the networking SDK's ApiRequest (not served by a registry): makes the request with
// OkHttp (GET when there is no body) and reports to its callback on the main thread.
package com.libsdk.networking;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

import callbacks.NetworkCallback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ApiRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());
    public final Context context;
    public final int requestCode;
    public final String url;
    public final RequestBody body;
    public final NetworkCallback callback;

    public ApiRequest(Context context, int requestCode, String url, RequestBody body, NetworkCallback callback) {
        this.context = context;
        this.requestCode = requestCode;
        this.url = url;
        this.body = body;
        this.callback = callback;
    }

    public void execute() {
        callback.onRequestStarted();
        Request.Builder request = new Request.Builder().url(url);
        Map<String, String> headers = callback.getHeaders();
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                request.header(header.getKey(), header.getValue());
            }
        }
        RequestBody requestBody = body != null ? body : callback.getRequestBody();
        if (requestBody != null) request.post(requestBody);
        new Thread(() -> {
            try (Response response = CLIENT.newCall(request.build()).execute()) {
                String text = response.body() != null ? response.body().string() : "";
                int code = response.code();
                main.post(() -> {
                    if (code / 100 != 2) {
                        callback.onError(response.message(), code);
                        return;
                    }
                    callback.onResponse(text);
                    callback.onSuccess();
                });
            } catch (Exception e) {
                main.post(() -> callback.onError(e.getMessage(), 0));
            }
        }, "ApiRequest").start();
    }
}
