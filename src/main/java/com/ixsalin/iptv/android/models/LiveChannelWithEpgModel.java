/*
 * Pairs a channel with its guide entries, and LiveTVActivity.isLiveTV recognises live items by
 * this class. The list starts null until set.
 */
package com.ixsalin.iptv.android.models;

import java.util.ArrayList;

/**
 * A live channel with its programme guide.
 */
public class LiveChannelWithEpgModel extends BaseModel {
    public LiveChannelModel liveTVModel;
    public ArrayList<EPGModelDescription> epgDes_list;

    public ArrayList<EPGModelDescription> getEpgDes_list() {
        return epgDes_list;
    }

    public void setEpgDes_list(ArrayList<EPGModelDescription> epgDes_list) {
        this.epgDes_list = epgDes_list;
    }
}
