/*
 * Converts dp to pixels and reads the screen width from the display metrics; pixels are truncated,
 * so 3 dp at density 2.625 gives 7.
 */
package app.util

import android.content.Context
import android.util.TypedValue

object DisplayUtils {
    /** dp to pixels with the device's display metrics. */
    fun dpToPx(context: Context, dp: Int): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics
    ).toInt()

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
