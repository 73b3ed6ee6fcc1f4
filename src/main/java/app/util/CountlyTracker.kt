/*
 * Writes each event to the Android info log as key: value, under the CountlyTracker tag.
 */
package app.util

import android.util.Log

/**
 * The app's event log; the analytics service itself is not part of this app.
 */
class CountlyTracker {
    fun logEvent(key: String, value: String) {
        Log.i("CountlyTracker", "$key: $value")
    }
}
