/*
 * Reads and writes two values in the private app_prefs SharedPreferences file: a stored storage
 * URI string and whether the privacy terms were accepted.
 */
package com.ixsalin.iptv.android.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored choices.
 */
public class PrefManager {
    private static final String KEY_STORAGE_URI = "storage_uri";
    private static final String KEY_PRIVACY_ACCEPTED = "privacy_accepted";
    private final SharedPreferences preferences;

    public PrefManager(Context context) {
        preferences = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    /** The document tree the user picked for downloads outside primary storage. */
    public String getStorageUri() {
        // Null until a URI has been stored under storage_uri.
        return preferences.getString(KEY_STORAGE_URI, null);
    }

    public boolean isPrivacyAccepted() {
        // False until setPrivacyAccepted(true) has run, so a fresh install reports the terms as
        // not accepted.
        return preferences.getBoolean(KEY_PRIVACY_ACCEPTED, false);
    }

    public void setPrivacyAccepted(boolean accepted) {
        // apply() changes the in-memory value at once and writes the file in the background.
        preferences.edit().putBoolean(KEY_PRIVACY_ACCEPTED, accepted).apply();
    }
}
