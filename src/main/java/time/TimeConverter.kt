/*
 * Converts milliseconds to seconds, truncating: 90,999 ms gives 90.
 */
package time

import java.util.concurrent.TimeUnit

object TimeConverter {
    /** Milliseconds to whole seconds. */
    fun convert(timeMillis: Long): Long = TimeUnit.MILLISECONDS.toSeconds(timeMillis)
}
