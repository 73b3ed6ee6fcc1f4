/*
 * Holds a live channel's name, ids, icon and two stream links as strings.
 */
package com.ixsalin.iptv.android.models;

public class LiveChannelModel extends BaseModel {
    public String name;
    public String stream_id;
    public String stream_icon;
    public String epg_channel_id;
    public String linkTS;
    public String linkM3u8;
}
