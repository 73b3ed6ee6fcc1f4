/*
 * Tells live TV items apart by type alone; a plain LiveChannelModel or null gives false.
 */
package com.ixsalin.iptv.android.activities;

import com.ixsalin.iptv.android.models.BaseModel;
import com.ixsalin.iptv.android.models.LiveChannelWithEpgModel;

public class LiveTVActivity {

    /** A live TV item is a channel that carries its programme guide. */
    public static boolean isLiveTV(BaseModel model) {
        return model instanceof LiveChannelWithEpgModel;
    }
}
