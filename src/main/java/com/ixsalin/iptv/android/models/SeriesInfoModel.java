/*
 * The episode list starts empty rather than null; Episode is a plain nested holder and not a
 * BaseModel of its own.
 */
package com.ixsalin.iptv.android.models;

import java.util.ArrayList;

/**
 * A series' episodes as the provider lists them, first season first.
 */
public class SeriesInfoModel extends BaseModel {
    public ArrayList<Episode> episodesList = new ArrayList<>();

    public static class Episode {
        public String id;
        public String series_id;
        public String title;
        public String container_extension;
    }
}
