/*
 * Robolectric tests that build the app's screens on the JVM and check what each shows, stores and
 * returns. A test builds its activity through Robolectric's controller and passes models the way
 * the app does, as an Intent extra or through a Parcel. It then reads views and shadow state, such
 * as the result code and the finishing flag. The privacy tests read and write the accepted flag
 * through the application's prefManager.
 */
package com.ixsalin.iptv.android

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.ixsalin.iptv.android.activities.NetflixMovieSeriesDetailActivity
import com.ixsalin.iptv.android.activities.PrivacyActivity
import com.ixsalin.iptv.android.fragments.NetflixMovieSeriesDetailFragment
import com.ixsalin.iptv.android.fragments.onboarding.OnboardingFragment
import com.ixsalin.iptv.android.models.BaseModel
import com.ixsalin.iptv.android.models.SeriesModel
import com.ixsalin.iptv.android.models.VodModel
import com.purple.iptv.smart.app.R
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    /**
     * A getter, so each use fetches the application Robolectric made for the running test.
     */
    private val app get() = ApplicationProvider.getApplicationContext<MyApplication>()

    @Test
    fun detailScreenShowsTheModelItWasGiven() {
        val intent = Intent(app, NetflixMovieSeriesDetailActivity::class.java)
            .putExtra("media_model", SeriesModel().apply { name = "The Show"; series_id = "3" })
        // setup() takes the activity through create, start and resume, so a fragment it adds is
        // attached before the lookup below.
        val activity = Robolectric.buildActivity(NetflixMovieSeriesDetailActivity::class.java, intent).setup().get()
        // The cast fails the test if the container is empty or holds a fragment of another type.
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NetflixMovieSeriesDetailFragment
        assertEquals("The Show", fragment.nameView.text.toString())
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER)))
    }

    @Test
    fun modelsTravelThroughAParcel() {
        val parcel = Parcel.obtain()
        parcel.writeParcelable(VodModel().apply { name = "Heat"; stream_id = "7" }, 0)
        // Rewinds to the start; otherwise the read would begin after the written data.
        parcel.setDataPosition(0)
        // The class loader resolves the class name that writeParcelable stored, and the cast
        // checks that the subtype itself came back, not just a BaseModel.
        val model = parcel.readParcelable<BaseModel>(BaseModel::class.java.classLoader) as VodModel
        assertEquals("Heat", model.name)
        assertEquals("7", model.stream_id)
    }

    @Test
    fun privacyScreenWaitsForTheUserThenStoresTheChoiceAndReturnsOk() {
        val controller = Robolectric.buildActivity(PrivacyActivity::class.java).setup()
        val activity = controller.get()
        assertTrue(activity.findViewById<TextView>(R.id.txtLegalMsg).text.startsWith("Legal notice"))
        val accept = activity.findViewById<TextView>(R.id.btnIAgree)
        // Fails if any of the three is true: the screen already finished, the choice is already
        // stored, or accept is enabled before the box is ticked.
        assertFalse(activity.isFinishing || app.prefManager.isPrivacyAccepted || accept.isEnabled)
        activity.findViewById<android.view.View>(R.id.flCheckBoxIAgree).performClick()
        accept.performClick()
        assertTrue(app.prefManager.isPrivacyAccepted)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun privacyScreenOnceAcceptedLeavesTheLegalMessageOutAndBackCancels() {
        app.prefManager.setPrivacyAccepted(true)
        val activity = Robolectric.buildActivity(PrivacyActivity::class.java).setup().get()
        assertEquals("", activity.findViewById<TextView>(R.id.txtLegalMsg).text.toString())
        activity.onBackPressed()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }

    @Test
    fun onboardingShowsInAnActivityAndFinishingClosesIt() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, OnboardingFragment.newInstance("a", "b")).commitNow()
        val content = activity.findViewById<android.view.View>(android.R.id.content)
        assertTrue(content.allTexts().contains("Explore App"))
        val page = (content as android.view.ViewGroup).find(android.widget.ImageView::class.java)!!
        // The shadow records which resource the drawable was loaded from, which the drawable
        // itself does not expose.
        assertEquals(com.purple.iptv.smart.jlwxx.R.drawable.logo_wide, shadowOf(page.drawable).createdFromResId)
        content.find(Button::class.java)!!.performClick()
        assertTrue(activity.isFinishing)
    }

    /**
     * Checks children in order and returns a child of the type, or else the first match in its
     * subtree. The sequence is lazy, so the search stops at the first hit, and a tree that is
     * empty or has no match gives null.
     */
    private fun <T> android.view.ViewGroup.find(type: Class<T>): T? = (0 until childCount).asSequence().map { getChildAt(it) }
        .mapNotNull { if (type.isInstance(it)) type.cast(it) else (it as? android.view.ViewGroup)?.find(type) }.firstOrNull()
}
