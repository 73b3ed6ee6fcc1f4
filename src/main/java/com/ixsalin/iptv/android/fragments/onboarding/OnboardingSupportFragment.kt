/*
 * Base for onboarding screens that assembles its layout in code from what subclasses supply. A
 * full-size frame takes the background colour and the optional background view. On top of it sits
 * a column with the title, one content view and a button that calls onFinish. title and
 * backgroundColor must be set before the view is created to take effect.
 */
package com.ixsalin.iptv.android.fragments.onboarding

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * An onboarding screen: its background, its title, its content (or first page) and a button that
 * finishes it.
 */
abstract class OnboardingSupportFragment : Fragment() {
    var title: CharSequence? = null
    var backgroundColor: Int = Color.TRANSPARENT

    abstract fun getPageTitle(pageIndex: Int): CharSequence

    abstract fun createPageView(inflater: LayoutInflater?, container: ViewGroup?, pageTitle: CharSequence): View?

    abstract fun onCreateBackgroundView(inflater: LayoutInflater?, container: ViewGroup?): View?

    abstract fun createContentView(inflater: LayoutInflater?, container: ViewGroup?): View?

    open fun onPageScrolled(pageIndex: Int, fractionScroll: Int) {}

    open fun onFinish() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = FrameLayout(context).apply { setBackgroundColor(backgroundColor) }
        onCreateBackgroundView(inflater, root)?.let { root.addView(it) }
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // After the title, createContentView's view is used. Only when it returns null is page 0
        // built from getPageTitle(0), and if both are null no content row is added.
        column.addView(TextView(context).apply { text = title; textSize = 28f })
        (createContentView(inflater, column) ?: createPageView(inflater, column, getPageTitle(0)))
            ?.let { column.addView(it) }
        column.addView(Button(context).apply {
            text = "Get started"
            setOnClickListener { onFinish() }
        })
        root.addView(column)
        return root
    }
}
