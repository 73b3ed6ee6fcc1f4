/*
 * Declares one top-level constant, ITEM_LIMIT, fixed at six.
 */
package com.ixsalin.iptv.android.fragments.netflix

const val ITEM_LIMIT = 6
