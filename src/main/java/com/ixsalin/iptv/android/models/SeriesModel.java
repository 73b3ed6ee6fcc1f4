/*
 * Plain holder for a series' name, series_id and cover image.
 */
package com.ixsalin.iptv.android.models;

public class SeriesModel extends BaseModel {
    public String name;
    public String series_id;
    public String cover;
}
