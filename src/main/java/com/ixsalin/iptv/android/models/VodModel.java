/*
 * Plain holder for a movie's name, stream_id, icon and container extension.
 */
package com.ixsalin.iptv.android.models;

public class VodModel extends BaseModel {
    public String name;
    public String stream_id;
    public String stream_icon;
    public String container_extension;
}
