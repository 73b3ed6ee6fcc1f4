/*
 * Inflates the channel preview layout and looks up its views once, keeping typed references for
 * callers. The constructor is private, so inflate is the only entry point. attachToParent is
 * passed straight to LayoutInflater, and when it is true, root is the parent rather than the
 * inflated layout.
 */
package com.ixsalin.iptv.android.fragments.netflix

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.purple.iptv.smart.jlwxx.R

/**
 * View binding of netflix_channel_preview.xml.
 */
class NetflixChannelPreviewBinding private constructor(val root: View) {
    val previewLayout: ConstraintLayout = root.findViewById(R.id.previewLayout)
    val previewImage: ImageView = root.findViewById(R.id.previewImage)
    /**
     * previewTitle holds an ImageView, so the title here is shown as a picture, not as text.
     */
    val previewTitle: ImageView = root.findViewById(R.id.previewTitle)
    val channelLogo: ImageView = root.findViewById(R.id.channelLogo)
    val txtRelease: TextView = root.findViewById(R.id.txtRelease)
    val channelTitle: TextView = root.findViewById(R.id.channelTitle)
    val txtDescription: TextView = root.findViewById(R.id.txtDescription)
    val titleView: TextView = root.findViewById(R.id.titleView)
    val subtitleView: TextView = root.findViewById(R.id.subtitleView)
    val playerContainer: View = root.findViewById(R.id.playerContainer)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            NetflixChannelPreviewBinding(inflater.inflate(R.layout.netflix_channel_preview, parent, attachToParent))
    }
}
