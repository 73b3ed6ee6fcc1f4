/*
 * Creates a new AppViewModel on every create call, whatever model class is requested.
 */
package com.ixsalin.iptv.android.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory : ViewModelProvider.NewInstanceFactory() {
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return AppViewModel() as T
  }
}
