/*
 * Shows the detail screen for one movie or series item. On creation it reads a connection record,
 * a media model and an adapter position from the launching intent. It then builds the detail
 * fragment from the media model and puts it in the layout's fragment container. Key presses go to
 * that fragment first, and only keys it does not consume reach the default handling.
 */
package com.ixsalin.iptv.android.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.microsoft.appcenter.analytics.Analytics;
import com.purple.iptv.smart.jlwxx.R;
import com.ixsalin.iptv.android.fragments.NetflixMovieSeriesDetailFragment;
import com.ixsalin.iptv.android.models.BaseModel;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.ixsalin.iptv.android.utils.UtilMethods;

import app.util.DeviceInfo;

public class NetflixMovieSeriesDetailActivity extends base.BaseActivity {
    public static final String TAG = "NFMovieSeriesDetailActi";

    public NetflixMovieSeriesDetailActivity activity;

    public androidx.fragment.app.FragmentManager fragmentManager;
    public ConnectionInfoModel connectionInfoModel;
    public BaseModel mediaModel;
    public Fragment currentFragment;
    public int adapterPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_series_detail);
        UtilMethods.initActivity(this);
        activity = this;
        reserveHook();
        // Must run after setContentView, because showing the fragment needs the layout's fragment
        // container to exist.
        loadIntentExtras();
        DeviceInfo.getCountly().logEvent("ACTIVITY ", "NetflixMovieSeriesDetail");

    }

    // Nothing to prepare before the intent extras are read.
    private void reserveHook() {
    }

    private void loadIntentExtras() {

        // Set before showDetailFragment, which begins its transaction on this manager.
        fragmentManager = getSupportFragmentManager();

        connectionInfoModel = getIntent().getParcelableExtra("connectionInfoModel");
        mediaModel = getIntent().getParcelableExtra("media_model");
        // Stays -1 when the launcher passed no "adapterpos" extra.
        adapterPosition = getIntent().getIntExtra("adapterpos", -1);

        showDetailFragment();

    }

    private void showDetailFragment() {
        Analytics.trackEvent("Movie Series Screen");
        // Only the media model from the intent reaches the fragment, and it is null if the
        // "media_model" extra was absent.
        currentFragment = NetflixMovieSeriesDetailFragment.newInstance(mediaModel, "");


        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The fragment's class name is the tag, so it can be found again by that name.
        fragmentTransaction.replace(R.id.fragment_container, currentFragment, currentFragment.getClass().getName());
        fragmentTransaction.commit();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e(TAG, "onKeyDown: called");
        if (currentFragment != null && currentFragment instanceof NetflixMovieSeriesDetailFragment) {
            // Returning true stops the event before the activity's default key handling.
            if (((NetflixMovieSeriesDetailFragment) currentFragment).onKeyDown(keyCode, event)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
