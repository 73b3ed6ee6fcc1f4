/*
 * Every field, the date and id included, is a String and starts null.
 */
package com.ixsalin.iptv.android.models;

/**
 * A movie's or series' info from the provider's server.
 */
public class MediaInfoModel extends BaseModel {
    public String name;
    public String tmdb_id;
    public String release_date;
    public String genre;
    public String plot;
    public String back_image;
}
