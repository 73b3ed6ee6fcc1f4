package com.ixsalin.iptv.android

import android.content.Intent
import android.widget.TextView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.ixsalin.iptv.android.activities.DashBoardActivity
import com.ixsalin.iptv.android.database.DatabaseHelper
import com.ixsalin.iptv.android.database.MenuDatabase
import com.ixsalin.iptv.android.models.ConnectionInfoModel
import com.ixsalin.iptv.android.models.LiveChannelModel
import com.ixsalin.iptv.android.models.LiveChannelWithEpgModel
import com.ixsalin.iptv.android.viewmodel.BrowserViewModel
import com.ixsalin.iptv.android.viewmodel.PlayerViewModel
import com.purple.iptv.smart.jlwxx.R
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    private val server = MockWebServer()
    private lateinit var controller: ActivityController<DashBoardActivity>

    @Before
    fun setUp() {
        server.start()
        val context = ApplicationProvider.getApplicationContext<MyApplication>()
        MenuDatabase.getInstance(context).writableDatabase.execSQL(
            "INSERT INTO menus (menu_name, menu_constant, is_shown) VALUES ('Live TV', 2, 1), ('Movies', 4, 1)"
        )
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    private fun launch(): DashBoardActivity {
        val connection = ConnectionInfoModel().apply {
            domain_url = server.url("/").toString().trimEnd('/')
            username = "user"
            password = "pass"
        }
        val intent = Intent(ApplicationProvider.getApplicationContext(), DashBoardActivity::class.java)
            .putExtra("connectionInfoModel", connection)
        controller = Robolectric.buildActivity(DashBoardActivity::class.java, intent).setup()
        return controller.get()
    }

    @Test
    fun liveChannelShowsItsProgrammeAndPlaysItsStream() {
        val now = System.currentTimeMillis()
        DatabaseHelper.getInstance(ApplicationProvider.getApplicationContext()).writableDatabase.execSQL(
            "INSERT INTO epg (epg_channel_id, start_time, end_time, programme_title, programme_desc) VALUES " +
                "('news.1', ${now - 3_600_000}, ${now - 60_000}, 'Earlier', 'Done'), " +
                "('news.1', ${now - 60_000}, ${now + 1_200_000}, 'Evening News', 'Headlines')"
        )
        val activity = launch()
        waitUntil { activity.findViewById<android.view.ViewGroup>(android.R.id.content).allTexts().contains("+") }
        val viewModel = ViewModelProvider(activity, PlayerViewModel()).get(BrowserViewModel::class.java)
        viewModel.selectedItem.value = LiveChannelWithEpgModel().apply {
            liveTVModel = LiveChannelModel().apply { name = "News One"; stream_id = "42"; epg_channel_id = "news.1" }
        }
        advance(300)
        waitUntil { activity.findViewById<TextView>(R.id.titleView).text.toString() == "Evening News" }
        advance(2500)
        val player = activity.findViewById<PlayerView>(R.id.player_view).player as ExoPlayer
        assertEquals(server.url("/live/user/pass/42.ts").toString(), player.currentMediaItem!!.uri.toString())
        println(activity.findViewById<android.view.ViewGroup>(android.R.id.content).allTexts())
    }
}

fun android.view.View.allTexts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).allTexts() }
    else -> emptyList()
}
