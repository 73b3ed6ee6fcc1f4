/*
 * Drives the preview's fades, text swaps and image loads by subscribing to the Completables from
 * the view extensions. Each call therefore starts its animation at once, and nothing waits on it.
 * Null views in an array are skipped.
 */
package com.ixsalin.iptv.android.animations

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager

/**
 * The preview's animations, built on the view helpers in ViewExtensions.kt.
 */
class PreviewAnimator : FragmentManager.FragmentLifecycleCallbacks() {

    fun fadeIn(views: Array<View?>, duration: Long) {
        views.forEach { it?.subscribeFadeIn(duration) }
    }

    fun fadeOut(views: Array<View?>, duration: Long) {
        views.forEach { it?.subscribeAnimateAlpha(duration, 0f) }
    }

    /** Fades each view's text out, swaps it and fades it back in. */
    fun animateText(texts: List<Pair<TextView, CharSequence?>>) {
        texts.forEach { (view, text) -> view.animateTextChange(text ?: "").subscribe() }
    }

    /** An empty or missing image shows the placeholder itself. */
    fun loadImage(view: ImageView, image: Any?, placeholder: Int) {
        val source = if (image == null || image == "") placeholder else image
        // An image that is neither a String nor an Int is not loaded, yet the view still fades out
        // and back in.
        view.animatedImageLoad(source, placeholder)?.subscribe()
    }
}
