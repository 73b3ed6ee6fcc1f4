/*
 * Two label helpers: a duration string in whole minutes and bold styled text.
 */
package datetime

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan

object TimeUtils {

    /** Hours and minutes, such as "1h 05m" or "20m"; time already passed counts as "0m". */
    fun formatDuration(millis: Long): String {
        // Whole minutes, truncated: 1,230,000 ms is 20.5 minutes and gives 20m; 3,900,000 ms is 65
        // minutes and gives 1h 05m.
        val minutes = (millis.coerceAtLeast(0) / 60000)
        return if (minutes >= 60) String.format("%dh %02dm", minutes / 60, minutes % 60) else "${minutes}m"
    }

    /** The label in bold. */
    fun toStyledText(text: String): CharSequence {
        val styled = SpannableString(text)
        styled.setSpan(StyleSpan(Typeface.BOLD), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return styled
    }
}
