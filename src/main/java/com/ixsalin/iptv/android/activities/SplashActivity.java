/*
 * Holds a single request-code constant and nothing else.
 */
package com.ixsalin.iptv.android.activities;

/**
 * Lends the request code of the installer screen that the update download starts.
 */
public class SplashActivity {
    public static final int INSTALL_REQUEST_CODE = 1002;
}
