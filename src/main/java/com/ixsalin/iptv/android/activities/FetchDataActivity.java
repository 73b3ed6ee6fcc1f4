/*
 * Builds the provider's player_api.php query from the connection's domain, username and password,
 * with action get_vod_info for a movie and get_series_info otherwise.
 */
package com.ixsalin.iptv.android.activities;

import com.ixsalin.iptv.android.models.ConnectionInfoModel;

public class FetchDataActivity {

    /** The provider's info URL for a movie or a series; the caller appends the item's id. */
    public static String getMediaInfoUrl(boolean isMovie, ConnectionInfoModel connection) {
        return connection.domain_url + "/player_api.php?username=" + connection.username
                + "&password=" + connection.password
                + "&action=" + (isMovie ? "get_vod_info" : "get_series_info");
    }
}
