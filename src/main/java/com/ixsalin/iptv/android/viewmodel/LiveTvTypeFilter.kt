/*
 * True only when the string equals the LIVE_TV navigation type's value.
 */
package com.ixsalin.iptv.android.viewmodel

import app.util.TopNavigateType

internal object LiveTvTypeFilter : (String) -> Boolean {
    override fun invoke(it: String): Boolean {
        return it == TopNavigateType.LIVE_TV.type
    }
}
