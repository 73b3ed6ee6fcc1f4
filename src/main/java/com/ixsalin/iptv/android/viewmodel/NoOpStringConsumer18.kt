/*
 * Accepts any nullable string and discards it; invoke forwards to an empty accept.
 */
package com.ixsalin.iptv.android.viewmodel

object NoOpStringConsumer18 : (String?) -> Unit {
  fun accept(str: String?) {}

  override fun invoke(str: String?) {
    accept(str)
  }
}
