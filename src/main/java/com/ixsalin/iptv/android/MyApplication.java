/*
 * Keeps the single Application object reachable statically and owns the event tracker and
 * preference manager it creates at startup. The remote settings are parsed lazily from a bundled
 * JSON asset on first request and then cached in a static field. getInstance and getRemoteConfig
 * both depend on onCreate having run first, since they read the static instance.
 */
package com.ixsalin.iptv.android;

import android.app.Application;

import com.google.gson.Gson;
import com.ixsalin.iptv.android.models.RemoteConfigModel;
import com.ixsalin.iptv.android.utils.PrefManager;

import java.io.InputStreamReader;
import java.io.Reader;

import app.util.CountlyTracker;

public class MyApplication extends Application {
    public static final String REMOTE_CONFIG_ASSET = "remote_config.json";
    private static MyApplication instance;
    private static RemoteConfigModel remoteConfig;
    public CountlyTracker countly;
    public PrefManager prefManager;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        remoteConfig = null;
        countly = new CountlyTracker();
        prefManager = new PrefManager(this);
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public CountlyTracker getCountly() {
        return countly;
    }

    public PrefManager getPrefManager() {
        return prefManager;
    }

    /**
     * Read once from the asset that ships with the app.
     */
    public static synchronized RemoteConfigModel getRemoteConfig() {
        // The method is synchronized, so concurrent first callers parse the asset only once.
        if (remoteConfig == null) {
            try (Reader reader = new InputStreamReader(instance.getAssets().open(REMOTE_CONFIG_ASSET))) {
                remoteConfig = new Gson().fromJson(reader, RemoteConfigModel.class);
            } catch (Exception e) {
                // Any read or parse failure is rethrown unchecked with the asset name, and the
                // cache stays null, so the next call tries again.
                throw new IllegalStateException("Cannot read " + REMOTE_CONFIG_ASSET, e);
            }
        }
        return remoteConfig;
    }
}
