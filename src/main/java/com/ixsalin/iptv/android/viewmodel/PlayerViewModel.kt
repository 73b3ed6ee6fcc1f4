/*
 * A factory that builds a new BrowserViewModel whatever class is asked for.
 */
package com.ixsalin.iptv.android.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The factory of the dashboard's shared BrowserViewModel.
 */
class PlayerViewModel : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The requested class is ignored, so callers must ask for BrowserViewModel, as
        // DashboardTest does.
        return BrowserViewModel() as T
    }
}
