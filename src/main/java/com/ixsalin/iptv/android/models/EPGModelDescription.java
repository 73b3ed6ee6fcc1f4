/*
 * Times start at -1 and text at null until filled, as DatabaseHelper does from each row.
 */
package com.ixsalin.iptv.android.models;

/**
 * One programme of a channel's guide; start_time and end_time are epoch milliseconds.
 */
public class EPGModelDescription extends BaseModel {
    public String epg_channel_id;
    public long start_time = -1;
    public long end_time = -1;
    public String programme_title;
    public String programme_desc;
}
