/*
 * Runs the real DashBoardActivity inside Robolectric at a fixed 960×540 dp landscape size, where
 * mdpi makes one dp one pixel. It waits on the screen's own signals rather than on fixed delays,
 * then draws the whole window into a bitmap. Native graphics mode is what makes the drawn pixels
 * real rather than blank.
 */
package com.ixsalin.iptv.android

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.purple.iptv.smart.jlwxx.R
import androidx.test.core.app.ApplicationProvider
import com.ixsalin.iptv.android.activities.DashBoardActivity
import com.ixsalin.iptv.android.database.MenuDatabase
import com.ixsalin.iptv.android.models.ConnectionInfoModel
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: launches the dashboard as the launcher would, with a connection and
 * a few menu rows, focuses the first menu entry, saves target/dashboard.png and prints the texts
 * shown. Not part of the test run (the name has no Test in it).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class DashboardStart {
    @Test
    fun start() {
        // Rows are written straight into the menus table before the activity starts, so the menu
        // list has entries to load.
        MenuDatabase.getInstance(ApplicationProvider.getApplicationContext()).writableDatabase.execSQL(
            "INSERT INTO menus (menu_name, menu_constant, is_shown) VALUES " +
                "('Search', 1, 1), ('Live TV', 2, 1), ('Movies', 4, 1), ('Series', 5, 1), ('Settings', 10, 1)"
        )
        val connection = ConnectionInfoModel().apply {
            // Pass -Dprovider.url, -Dprovider.user and -Dprovider.password to point at a real
            // server; otherwise the defaults here are used.
            domain_url = System.getProperty("provider.url", "http://127.0.0.1:8080")
            username = System.getProperty("provider.user", "user")
            password = System.getProperty("provider.password", "pass")
        }
        val intent = Intent(ApplicationProvider.getApplicationContext(), DashBoardActivity::class.java)
            .putExtra("connectionInfoModel", connection)
        val activity = Robolectric.buildActivity(DashBoardActivity::class.java, intent).setup().get()
        val content = activity.findViewById<View>(android.R.id.content)
        // The + entry follows the stored menus, so its text appearing means the menu list has
        // loaded.
        waitUntil { content.allTexts().contains("+") }
        activity.findViewById<ViewGroup>(R.id.menu_fragment).getFocusables(View.FOCUS_DOWN).first().requestFocus()
        val preview = activity.findViewById<ImageView>(R.id.previewImage)
        // Full alpha means the preview's fade-in has finished, so the screenshot doesn't catch it
        // half faded.
        waitUntil { advance(100); preview.drawable != null && preview.alpha == 1f }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/dashboard.png")
        // PNG is lossless, so the quality of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
        println("Texts shown: " + content.allTexts().filter { it.isNotEmpty() })
    }
}
