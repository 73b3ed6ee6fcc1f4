/*
 * Returns a fresh PlayerViewModel on each call, with no shared instance.
 */
package app.util

import android.content.Context
import com.ixsalin.iptv.android.viewmodel.PlayerViewModel

object PlayerViewModelFactory {

    fun createPlayerViewModel(context: Context): PlayerViewModel =
        PlayerViewModel()
}
