/*
 * True only when the string equals the HOME navigation type's value.
 */
package com.ixsalin.iptv.android.viewmodel

import app.util.TopNavigateType

internal object HomeTypeFilter : (String) -> Boolean {
    override fun invoke(it: String): Boolean {
        return it == TopNavigateType.HOME.type
    }
}
