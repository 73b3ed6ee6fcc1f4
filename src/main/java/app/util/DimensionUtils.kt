/*
 * Forwards dp-to-pixel conversion to DisplayUtils, so both give identical results.
 */
package app.util

import android.content.Context

object DimensionUtils {
    fun dpToPx(context: Context, dp: Int): Int = DisplayUtils.dpToPx(context, dp)
}
