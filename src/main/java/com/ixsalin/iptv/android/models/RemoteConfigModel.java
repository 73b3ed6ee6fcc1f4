/*
 * Gson fills these two fields by name, and keys missing from the JSON leave them null.
 */
package com.ixsalin.iptv.android.models;

/**
 * The app's remote settings, read from the remote_config.json asset.
 */
public class RemoteConfigModel {
    public String web_privacy_policy;
    public String legal_msg;
}
