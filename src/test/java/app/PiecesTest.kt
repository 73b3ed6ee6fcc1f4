/*
 * Robolectric tests of small helpers, one behaviour per test. Each test builds what it needs from
 * the application context or a freshly set-up Activity. Static fields are the only state that
 * outlives a test, which is why the player test clears one first.
 */
package app

import android.app.Activity
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.view.WindowInsetsController
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.media3.ui.PlayerView
import androidx.test.core.app.ApplicationProvider
import app.model.EpgEvent
import app.numeric.NumberConversions
import app.tv.presenter.SelectableTextPresenter
import app.util.ExoPlayerManager
import app.util.FullscreenHelper
import app.util.PlayerViewModelFactory
import app.util.TopNavigateType
import app.util.hasInstallPackagesPermission
import app.util.isMigrationApplicable
import com.ixsalin.iptv.android.MyApplication
import com.ixsalin.iptv.android.advance
import com.ixsalin.iptv.android.animations.animateTextChange
import com.ixsalin.iptv.android.animations.getChildViews
import com.ixsalin.iptv.android.animations.subscribeFadeOutIn
import com.ixsalin.iptv.android.fragments.netflix.FunctionObserver
import com.ixsalin.iptv.android.fragments.netflix.NetflixChannelPreviewFragment
import com.ixsalin.iptv.android.viewmodel.AppViewModel
import com.ixsalin.iptv.android.viewmodel.BrowserViewModel
import com.ixsalin.iptv.android.viewmodel.HomeTypeFilter
import com.ixsalin.iptv.android.viewmodel.LiveTvTypeFilter
import com.ixsalin.iptv.android.viewmodel.MoviesTypeFilter
import com.ixsalin.iptv.android.viewmodel.ShowsTypeFilter
import com.ixsalin.iptv.android.viewmodel.ViewModelFactory
import com.purple.iptv.smart.jlwxx.R
import migrations.SchemaMigration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import storage.SqlDatabase
import java.io.File
import app.util.formatMillis
import app.util.getCountly
import app.util.getDeviceDetails
import app.util.getNetworkType

@RunWith(RobolectricTestRunner::class)
class PiecesTest {
    private val context get() = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun playerManagerBuildsAPlayerWithItsCacheInTheAppsFilesFolder() {
        // Clears ExoPlayerManager's private static downloadDirectory through reflection, so the
        // cache folder is worked out in this test rather than kept from an earlier one.
        ExoPlayerManager::class.java.getDeclaredField("downloadDirectory").apply { isAccessible = true }.set(null, null)
        val manager = ExoPlayerManager()
        assertNotNull(manager.createPlayer(context, PlayerView(context)))
        assertNotNull(manager.getTrackSelector()!!.parameters)
        // The cache folder is the app's external files folder, and building a player leaves a
        // media_cache folder inside it.
        assertEquals(context.getExternalFilesDir(null), ExoPlayerManager.getCacheDir(context))
        assertTrue(File(ExoPlayerManager.getCacheDir(context), "media_cache").isDirectory)
        // Without a PlayerView no player is built.
        assertNull(ExoPlayerManager().createPlayer(context, null))
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun selectableTextFollowsSelectionWithTheAppsColoursAndFont() {
        val presenter = SelectableTextPresenter()
        val holder = presenter.onCreateViewHolder(LinearLayout(context))
        // An Int item is shown as its text, so 42 becomes "42".
        presenter.onBindViewHolder(holder, 42)
        val view = holder.view as TextView
        assertEquals("42", view.text.toString())
        assertEquals(Color.WHITE, view.currentTextColor)
        // The colour must change in both directions, so it has to follow isSelected rather than be
        // set once at bind time.
        view.isSelected = true
        assertEquals(context.getColor(R.color.ad_btn_text_color), view.currentTextColor)
        view.isSelected = false
        assertEquals(context.getColor(com.fof.android.vlcplayer.R.color.white), view.currentTextColor)
        assertNotNull(view.typeface)
        assertEquals(20f, view.textSize) // 10dp at density 2
    }

    @Test
    fun viewHelpersSwapTextAndFadeBackInAndListChildren() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val row = LinearLayout(activity)
        val label = TextView(activity).apply { text = "old" }
        row.addView(label)
        activity.setContentView(row)
        // Alpha starts at 0.3, so reading 1 afterwards shows that the fade-in ran to its end.
        label.alpha = 0.3f
        label.animateTextChange("new").subscribe()
        advance(600)
        assertEquals("new", label.text.toString())
        assertEquals(1f, label.alpha)
        label.alpha = 0.3f
        label.subscribeFadeOutIn(400)
        advance(600)
        assertEquals(1f, label.alpha)
        assertEquals(listOf(label), row.getChildViews())
    }

    @Test
    fun epgEventIsAiringBetweenItsStartAndEndInclusive() {
        val now = System.currentTimeMillis()
        // Worked cases: a programme that started 1 s ago and ends in a minute is airing; one that
        // ended 1 s ago, or starts in a minute, isn't.
        assertTrue(EpgEvent(now - 1000, now + 60_000, "on").isAiring)
        assertFalse(EpgEvent(now - 60_000, now - 1000, "over").isAiring)
        assertFalse(EpgEvent(now + 60_000, now + 120_000, "later").isAiring)
    }

    @Test
    fun navigationTypesMatchOnTheirTypeString() {
        // fromType matches the display strings, so Series maps to SHOWS; the enum name LIVE_TV and
        // the non-string 3 both fall back to HOME.
        assertEquals(TopNavigateType.LIVE_TV, TopNavigateType.fromType("Live TV"))
        assertEquals(TopNavigateType.SHOWS, TopNavigateType.fromType("Series"))
        assertEquals(TopNavigateType.HOME, TopNavigateType.fromType("LIVE_TV"))
        assertEquals(TopNavigateType.HOME, TopNavigateType.fromType(3))
        // Each filter is an exact, case-sensitive match on its display string: home, Live and
        // Shows fail, and so does Series for movies.
        assertTrue(HomeTypeFilter("Home") && LiveTvTypeFilter("Live TV") && MoviesTypeFilter("Movies") && ShowsTypeFilter("Series"))
        assertFalse(HomeTypeFilter("home") || LiveTvTypeFilter("Live") || MoviesTypeFilter("Series") || ShowsTypeFilter("Shows"))
    }

    @Test
    fun numberConversions() {
        // Bit patterns round-trip exactly, hence the delta of 0.0.
        assertEquals(1.5, NumberConversions.doubleFromLongBits(java.lang.Double.doubleToLongBits(1.5)), 0.0)
        assertEquals(2.5f, NumberConversions.floatFromIntBits(java.lang.Float.floatToIntBits(2.5f)))
        // Halves round toward positive infinity: 2.5 gives 3, but -2.5 gives -2.
        assertEquals(3, NumberConversions.floatToRoundedInt(2.5f))
        assertEquals(-2, NumberConversions.floatToRoundedInt(-2.5f))
        // 3e9 wraps to 32 bits instead of clamping: 3,000,000,000 − 4,294,967,296 =
        // −1,294,967,296.
        assertEquals(-1294967296, NumberConversions.doubleToRoundedInt(3e9))
    }

    @Test
    fun deviceInfoNamesTheNetworkAndTheDevice() {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        // Replaces the active network's capabilities with a fresh set holding exactly the given
        // transports, so each call starts clean.
        fun transport(vararg transports: Int) = shadowOf(connectivity).setNetworkCapabilities(
            connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also { caps ->
                transports.forEach { shadowOf(caps).addTransportType(it) }
            })
        transport(NetworkCapabilities.TRANSPORT_WIFI)
        assertEquals("1", getNetworkType(context))
        transport(NetworkCapabilities.TRANSPORT_ETHERNET)
        assertEquals("2", getNetworkType(context))
        // A network reporting both cellular and Wi-Fi counts as 0, like Bluetooth, not as Wi-Fi.
        transport(NetworkCapabilities.TRANSPORT_CELLULAR, NetworkCapabilities.TRANSPORT_WIFI)
        assertEquals("0", getNetworkType(context))
        transport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
        assertEquals("0", getNetworkType(context))
        assertEquals(
            "MODEL : ${Build.MODEL}\nMANUFACTURER : ${Build.MANUFACTURER}\nBASE_OS : ${Build.VERSION.BASE_OS}\nSDK : ${Build.VERSION.SDK_INT}",
            getDeviceDetails()
        )
        // Milliseconds to whole seconds, truncated: 90,999 gives 90.
        assertEquals(90L, formatMillis(90_999))
        // Identity check: the accessor returns the very instance the application holds.
        assertTrue(getCountly() === MyApplication.getInstance().countly)
    }

    @Test
    fun appUtilsCompareVersionsAndFindTheInstallPermission() {
        // create(null) opens an in-memory database, so the version can be set without a file.
        val raw = SQLiteDatabase.create(null).apply { version = 3 }
        val db = SqlDatabase(raw)
        // A migration is applicable when its target is at or below the database's version: against
        // version 3, targets 3 and 2 pass and 4 doesn't.
        assertTrue(db.isMigrationApplicable(SchemaMigration(3)))
        assertTrue(db.isMigrationApplicable(SchemaMigration(2)))
        assertFalse(db.isMigrationApplicable(SchemaMigration(4)))
        raw.close()
        // Under Robolectric's defaults this check passes for the application context.
        assertTrue(hasInstallPackagesPermission(context))
    }

    @Test
    fun fullscreenHelperHidesTheSystemBarsUntilASwipe() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        FullscreenHelper().hideSystemBars(activity)
        // insetsController exists from API 30; the bars stay hidden and come back only briefly on
        // a swipe.
        assertEquals(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE, activity.window.insetsController!!.systemBarsBehavior)
    }

    @Test
    fun viewModelFactoriesCreateTheirModels() {
        // ViewModelFactory gives an AppViewModel even when asked for the base ViewModel class.
        assertTrue(ViewModelFactory().create(ViewModel::class.java) is AppViewModel)
        // The factory from createPlayerViewModel produces a BrowserViewModel.
        assertTrue(PlayerViewModelFactory.createPlayerViewModel(context).create(BrowserViewModel::class.java) is BrowserViewModel)
    }

    @Test
    fun functionObserversAreEqualByTheirFunction() {
        val seen = mutableListOf<Any?>()
        val function: (Any?) -> Unit = { seen.add(it) }
        val other: (Any?) -> Unit = { }
        // Equality and hash follow the wrapped function instance. Two different lambdas, or a
        // plain Observer around the same function, aren't equal.
        assertEquals(FunctionObserver(function), FunctionObserver(function))
        assertEquals(FunctionObserver(function).hashCode(), FunctionObserver(function).hashCode())
        assertNotEquals(FunctionObserver(function), FunctionObserver(other))
        assertNotEquals(FunctionObserver(function), androidx.lifecycle.Observer<Any?> { function(it) })
        // The fragment's nested FunctionObserver follows the same rule.
        assertEquals(NetflixChannelPreviewFragment.FunctionObserver(function), NetflixChannelPreviewFragment.FunctionObserver(function))
        assertNotEquals(NetflixChannelPreviewFragment.FunctionObserver(function), NetflixChannelPreviewFragment.FunctionObserver(other))
        val data = MutableLiveData<Any?>()
        data.observeForever(FunctionObserver(function))
        data.value = "a"
        // A fresh but equal wrapper removes the first one, because LiveData finds observers by
        // equals; had removal failed, "b" would be recorded too.
        data.removeObserver(FunctionObserver(function))
        data.value = "b"
        assertEquals(listOf<Any?>("a"), seen)
    }
}
