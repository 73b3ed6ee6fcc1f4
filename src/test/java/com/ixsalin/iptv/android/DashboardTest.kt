/*
 * End-to-end Robolectric tests of the dashboard. A MockWebServer stands in for the provider, the
 * connection points at it, and two menu rows are stored before the activity starts. Each test
 * selects an item by setting the shared BrowserViewModel's selectedItem, then checks the labels,
 * the preview picture and the URL given to the ExoPlayer. RxJava's computation scheduler is
 * swapped for a TestScheduler, so countdowns move only when the test advances clock.
 */
package com.ixsalin.iptv.android

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.test.core.app.ApplicationProvider
import com.ixsalin.iptv.android.activities.DashBoardActivity
import com.ixsalin.iptv.android.database.DatabaseHelper
import com.ixsalin.iptv.android.database.MenuDatabase
import com.ixsalin.iptv.android.models.ConnectionInfoModel
import com.ixsalin.iptv.android.models.LiveChannelModel
import com.ixsalin.iptv.android.models.LiveChannelWithEpgModel
import com.ixsalin.iptv.android.models.SeriesModel
import com.ixsalin.iptv.android.models.VodModel
import com.ixsalin.iptv.android.viewmodel.BrowserViewModel
import com.ixsalin.iptv.android.viewmodel.PlayerViewModel
import com.purple.iptv.smart.jlwxx.R
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DashboardTest {
    private val server = MockWebServer()
    private val clock = TestScheduler()
    private lateinit var activity: DashBoardActivity
    private lateinit var viewModel: BrowserViewModel

    @Before
    fun setUp() {
        server.start()
        // Databases are reset before the menu rows are inserted, so each test starts with only
        // these two rows.
        resetDatabases()
        // Set before the activity is built, so any computation-scheduler timer it starts runs on
        // clock.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        MenuDatabase.getInstance(ApplicationProvider.getApplicationContext()).writableDatabase.execSQL(
            "INSERT INTO menus (menu_name, menu_constant, is_shown) VALUES ('Live TV', 2, 1), ('Movies', 4, 1)"
        )
        val connection = ConnectionInfoModel().apply {
            domain_url = server.url("/").toString().trimEnd('/')
            username = "user"
            password = "pass"
        }
        val intent = Intent(ApplicationProvider.getApplicationContext(), DashBoardActivity::class.java)
            .putExtra("connectionInfoModel", connection)
        activity = Robolectric.buildActivity(DashBoardActivity::class.java, intent).setup().get()
        // If the activity already stores a BrowserViewModel, this returns that same instance, so
        // the test drives what the screen observes.
        viewModel = ViewModelProvider(activity, PlayerViewModel()).get(BrowserViewModel::class.java)
    }

    @After
    fun tearDown() {
        // Restores RxJava's default schedulers so the TestScheduler doesn't leak into later tests.
        RxJavaPlugins.reset()
        server.shutdown()
    }

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
    private fun player() = activity.findViewById<PlayerView>(R.id.player_view).player as ExoPlayer
    /**
     * Null while nothing has been given to the player.
     */
    private fun playedUrl() = player().currentMediaItem?.uri?.toString()

    @Test
    fun menuListShowsStoredMenusWithPlusAndFocusSelectsItsPreview() {
        val menuList = activity.findViewById<ViewGroup>(R.id.menu_fragment)
        // Stored menus come first in insert order, followed by the + entry.
        waitUntil { menuList.allTexts() == listOf("Live TV", "Movies", "+") }
        menuList.getFocusables(View.FOCUS_DOWN).first().requestFocus()
        // Focus selects the item: Live TV was stored with menu_constant 2.
        assertEquals(2, (viewModel.selectedItem.value as com.ixsalin.iptv.android.models.MenuModel).menuConstant)
        val preview = activity.findViewById<ImageView>(R.id.previewImage)
        // Polls until the preview's top-left pixel matches the expected colour.
        waitUntil { advance(100); (preview.drawable as? BitmapDrawable)?.bitmap?.getPixel(0, 0) == Color.rgb(60, 180, 75) }
    }

    @Test
    fun liveChannelShowsTheRunningProgrammeCountsDownAndPlaysItsStream() {
        val now = System.currentTimeMillis()
        // For news.1, only the first row is running now: the second has ended and the third
        // belongs to another channel. It ends 1,230,000 ms from now, which is 20.5 minutes and is
        // shown as ~ 20m.
        DatabaseHelper.getInstance(activity).writableDatabase.execSQL(
            "INSERT INTO epg (epg_channel_id, start_time, end_time, programme_title, programme_desc) VALUES " +
                "('news.1', ${now - 60_000}, ${now + 1_230_000}, 'Evening News', 'Headlines'), " +
                "('news.1', ${now - 3_600_000}, ${now - 60_000}, 'Earlier', 'Done'), " +
                "('other', ${now - 60_000}, ${now + 600_000}, 'Elsewhere', '')"
        )
        // Setting value directly works because the test runs on the main thread.
        viewModel.selectedItem.value = LiveChannelWithEpgModel().apply {
            liveTVModel = LiveChannelModel().apply { name = "News One"; stream_id = "42"; epg_channel_id = "news.1" }
        }
        advance(300)
        waitUntil { advance(500); text(R.id.titleView) == "Evening News" && text(R.id.channelTitle) == "~ 20m" }
        assertEquals("News One", text(R.id.txtRelease))
        assertEquals("Headlines", text(R.id.subtitleView))
        // One minute on the test clock takes the countdown from 20 to 19, and the next minute
        // takes it to 18.
        clock.advanceTimeBy(1, TimeUnit.MINUTES)
        waitUntil { advance(500); text(R.id.channelTitle) == "~ 19m" }
        clock.advanceTimeBy(1, TimeUnit.MINUTES)
        waitUntil { advance(500); text(R.id.channelTitle) == "~ 18m" }
        advance(2000)
        assertEquals(server.url("/live/user/pass/42.ts").toString(), playedUrl())
        // A .ts stream is given no MIME type.
        assertNull(player().currentMediaItem!!.mimeType)
        assertEquals(true, player().isPlaying)
    }

    @Test
    fun channelWithAFullLinkPlaysItAsIs() {
        viewModel.selectedItem.value = LiveChannelWithEpgModel().apply {
            // Here stream_id is itself a full URL.
            liveTVModel = LiveChannelModel().apply { name = "Direct"; stream_id = "http://127.0.0.1:9/live/index.m3u8" }
        }
        advance(2500)
        assertEquals("http://127.0.0.1:9/live/index.m3u8", playedUrl())
        // The URL is played unchanged, and the .m3u8 link gets the HLS MIME type.
        assertEquals("application/x-mpegURL", player().currentMediaItem!!.mimeType)
    }

    @Test
    fun movieShowsItsInfoFromTheProviderAndPlaysTheMovie() {
        server.enqueue(MockResponse().setBody(
            """{"info":{"name":"Heat","releasedate":"1995-12-15","genre":"Crime","plot":"A heist.","backdrop_path":[]}}"""
        ))
        viewModel.selectedItem.value = VodModel().apply { name = "Heat"; stream_id = "7"; container_extension = "mp4" }
        advance(300)
        // Release date and genre are joined with " | ".
        waitUntil { advance(500); text(R.id.channelTitle) == "1995-12-15 | Crime" }
        assertEquals("A heist.", text(R.id.txtDescription))
        // The info request goes to player_api.php with the connection's credentials, the
        // get_vod_info action and the stream id.
        assertEquals("/player_api.php?username=user&password=pass&action=get_vod_info&vod_id=7", server.takeRequest().path)
        advance(2500)
        // Movies play from /movie/<user>/<password>/<id>.<container_extension>.
        assertEquals(server.url("/movie/user/pass/7.mp4").toString(), playedUrl())
    }

    @Test
    fun seriesPlaysItsFirstEpisode() {
        // Season 2 arrives before season 1, and the date uses the releaseDate spelling.
        server.enqueue(MockResponse().setBody(
            """{"info":{"name":"Show","releaseDate":"2001","genre":"","plot":"Plot"},
               "episodes":{"2":[{"id":"201","title":"S2E1","container_extension":"mkv"}],
                           "1":[{"id":"101","title":"S1E1","container_extension":"mkv"}]}}"""
        ))
        viewModel.selectedItem.value = SeriesModel().apply { name = "Show"; series_id = "9" }
        advance(300)
        // The genre is empty, so the label shows the date alone, without the separator.
        waitUntil { advance(500); text(R.id.channelTitle) == "2001" }
        assertEquals("/player_api.php?username=user&password=pass&action=get_series_info&series_id=9", server.takeRequest().path)
        advance(2500)
        // Episode 101 plays, not 201, because seasons are sorted by number before their episodes
        // are listed.
        assertEquals(server.url("/series/user/pass/101.mkv").toString(), playedUrl())
    }

    @Test
    fun failedInfoRequestClearsThePictureAndPlaysNothing() {
        server.enqueue(MockResponse().setResponseCode(500))
        val preview = activity.findViewById<ImageView>(R.id.previewImage)
        waitUntil { advance(100); preview.drawable != null } // the start-up picture has loaded
        viewModel.selectedItem.value = VodModel().apply { name = "Gone"; stream_id = "8"; container_extension = "mp4" }
        advance(300)
        // The one failed request must also clear the preview picture.
        waitUntil { advance(100); server.requestCount == 1 && preview.drawable == null }
        advance(2500)
        assertNull(playedUrl())
    }

    @Test
    fun clickOnThePlayerViewStopsAndClearsThePreview() {
        // No EPG rows exist for epg_channel_id none, and the channel is selected without the EPG
        // wrapper.
        viewModel.selectedItem.value = LiveChannelModel().apply { name = "Sport"; stream_id = "5"; epg_channel_id = "none" }
        advance(2500)
        waitUntil { advance(500); text(R.id.txtRelease) == "Sport" && player().isPlaying }
        // A click stops the player outright, leaving playWhenReady false, and empties the release
        // label.
        activity.findViewById<PlayerView>(R.id.player_view).performClick()
        assertFalse(player().isPlaying)
        assertFalse(player().playWhenReady)
        assertEquals("", text(R.id.txtRelease))
    }
}

/**
 * Collects the text of every TextView under this view, depth first in child order, including
 * TextView subclasses; DashboardStart uses it as well.
 */
fun View.allTexts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).allTexts() }
    else -> emptyList()
}
