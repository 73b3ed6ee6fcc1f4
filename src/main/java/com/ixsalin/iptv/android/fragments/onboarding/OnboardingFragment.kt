/*
 * Builds an onboarding screen that sets its title and a white background color when created, shows
 * the wide logo as each page, and puts the app background drawable behind it. Page titles are
 * empty and no content view is supplied, so the logo image is the only page content. When
 * onboarding finishes, the host activity is closed.
 */
package com.ixsalin.iptv.android.fragments.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.fof.android.vlcplayer.R
import com.purple.iptv.smart.jlwxx.R as AppR

class OnboardingFragment : OnboardingSupportFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "Explore App"
        // The color comes from the vlcplayer library's R, not AppR, and requireActivity throws if
        // the fragment is not attached yet.
        backgroundColor = ContextCompat.getColor(requireActivity(), R.color.white)
    }


    override fun createPageView(inflater: LayoutInflater?, container: ViewGroup?, pageTitle: CharSequence): View? {
        // Each call makes a fresh ImageView; inflater, container and pageTitle are ignored.
        val page = ImageView(requireActivity())
        page.setImageResource(AppR.drawable.logo_wide)
        return page
    }

    override fun onPageScrolled(pageIndex: Int, fractionScroll: Int) {
        super.onPageScrolled(pageIndex, fractionScroll)
    }

    override fun getPageTitle(pageIndex: Int): String {
        // Every page index gets the same empty title.
        return ""
    }

    override fun onCreateBackgroundView(inflater: LayoutInflater?, container: ViewGroup?): View {
        val background = View(activity)
        background.background = ContextCompat.getDrawable(requireContext(), AppR.drawable.app_bg)
        return background
    }

    /**
     * Returning null means no content view is shown.
     */
    override fun createContentView(inflater: LayoutInflater?, container: ViewGroup?): Nothing? {
        return null
    }


    override fun onFinish() {
        super.onFinish()
        // Runs after super.onFinish so the base class finishes its own handling before the
        // activity closes.
        requireActivity().finish()
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment OnboardingFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String): OnboardingFragment {
            // The two values are put in the arguments bundle under the keys "param1" and "param2".
            val fragment = OnboardingFragment()
            val args = Bundle()
            args.putString("param1", param1)
            args.putString("param2", param2)
            fragment.arguments = args
            return fragment
        }
    }
}
