/*
 * Helpers shared by the Robolectric tests. waitUntil and advance run queued main-looper work, in
 * real time and in looper time. resetDatabases empties two database classes' static instance
 * fields by reflection, so the next access builds new ones.
 */
package com.ixsalin.iptv.android

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper until the condition holds: background work posts its results there. */
fun waitUntil(timeoutMs: Long = 5000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        // Throws IllegalStateException once the deadline passes; the condition is checked after
        // each idle, so meeting it on the last pass still counts.
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
        Thread.sleep(10)
    }
}

/** Lets the main looper's clock run on, so delayed posts and animations finish. */
fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** The app's databases are process-wide singletons; each test starts with fresh ones. */
fun resetDatabases() {
    listOf(com.ixsalin.iptv.android.database.MenuDatabase::class.java,
        com.ixsalin.iptv.android.database.DatabaseHelper::class.java).forEach {
        it.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }
}
