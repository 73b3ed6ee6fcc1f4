/*
 * An empty ViewModel with no state, which ViewModelFactory hands out.
 */
package com.ixsalin.iptv.android.viewmodel

import androidx.lifecycle.ViewModel

class AppViewModel : ViewModel()
