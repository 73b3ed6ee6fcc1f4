/*
 * Holds two address strings with getters; the public fields can also be set directly, and both
 * start null.
 */
package com.ixsalin.iptv.android.models;

/**
 * The DNS the VPN service points at: the tunnel's address and the primary DNS server.
 */
public class CurrentDNSModel extends BaseModel {
    public String dnsIpAddress;
    public String dnsPrimaryIp;

    public String getDnsIpAddress() {
        return dnsIpAddress;
    }

    public String getDnsPrimaryIp() {
        return dnsPrimaryIp;
    }
}
