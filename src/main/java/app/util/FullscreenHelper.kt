/*
 * Switches an Activity to immersive fullscreen by hiding the status and navigation bars. On API 30
 * and above it uses the window insets controller, and a swipe shows the bars only briefly. Older
 * versions set legacy system UI flags instead and add a listener that restores them whenever the
 * bars reappear.
 */
package app.util

import android.app.Activity
import android.os.Build
import android.view.View.SYSTEM_UI_FLAG_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
import android.view.WindowInsets
import android.view.WindowInsetsController

open class FullscreenHelper {

    open fun hideSystemBars(context: Activity) {
        // The flag set is built on every version but applied only on the pre-API-30 branch.
        val fullscreenUiVisibility =
            SYSTEM_UI_FLAG_LAYOUT_STABLE or
                SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                SYSTEM_UI_FLAG_FULLSCREEN or
                SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Content is laid out behind the system bar areas instead of being inset by them.
            context.window.setDecorFitsSystemWindows(false)
            // The insets controller can be null, for example before the window has a decor view.
            // In that case the bars are left as they are.
            context.window.insetsController?.let {
                it.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                it.systemBarsBehavior =
                    WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            context.window.decorView.systemUiVisibility = fullscreenUiVisibility
            val decorView = context.window.decorView
            // This replaces any visibility listener already set on the decor view.
            decorView.setOnSystemUiVisibilityChangeListener { visibility ->
                // Re-apply fullscreen once the system bars become visible again
                if ((visibility and SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                    decorView.systemUiVisibility = fullscreenUiVisibility
                }
            }
        }
    }
}
