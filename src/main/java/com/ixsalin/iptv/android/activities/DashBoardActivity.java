/*
 * Shows the dashboard layout and keeps the starting intent's connection in a public field, which
 * is null when the extra is absent. The field is set even before super.onCreate, where saved
 * fragments are recreated and may already read it.
 */
package com.ixsalin.iptv.android.activities;

import android.os.Bundle;

import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.ixsalin.iptv.android.utils.UtilMethods;
import com.purple.iptv.smart.jlwxx.R;

/**
 * The main window: the menu list beside the preview of the selected item.
 */
public class DashBoardActivity extends base.BaseActivity {
    public ConnectionInfoModel connectionInfoModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before the layout adds the fragments, which take it from here.
        connectionInfoModel = getIntent().getParcelableExtra("connectionInfoModel");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dash_board);
        UtilMethods.initActivity(this);
    }
}
