/*
 * Plain field holder whose values form the player API query's domain and account parameters.
 */
package com.ixsalin.iptv.android.models;

/**
 * The provider's server: its domain URL and the account on it.
 */
public class ConnectionInfoModel extends BaseModel {
    public String domain_url;
    public String username;
    public String password;
}
