/*
 * Static helpers for screens: logging at two priorities, the download folder path, full-screen
 * setup and the legal-message check. The legal-message check reads PrefManager through the
 * application singleton, not through the passed context.
 */
package com.ixsalin.iptv.android.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.ixsalin.iptv.android.MyApplication;

import java.io.File;

import app.util.FullscreenHelper;

public class UtilMethods {

    public static void log(String tag, String message) {
        // Error priority; String.valueOf turns a null message into the text null before it reaches
        // Log.
        Log.e(tag, String.valueOf(message));
    }

    public static void debugLog(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    /** The app's folder in the shared Download folder of primary external storage. */
    public static String getDownloadPath(Context context, String folder) {
        // Only builds the path; nothing here creates the folder.
        return new File(new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS), folder).getAbsolutePath();
    }

    /** Every screen runs full screen. */
    public static void initActivity(Activity activity) {
        new FullscreenHelper().hideSystemBars(activity);
    }

    /** The legal message is shown until the user has accepted the privacy terms. */
    public static boolean shouldShowLegalMsg(Context context) {
        return !MyApplication.getInstance().getPrefManager().isPrivacyAccepted();
    }
}
