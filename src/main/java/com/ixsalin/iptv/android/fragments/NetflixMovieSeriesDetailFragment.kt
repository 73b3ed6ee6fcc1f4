/*
 * Builds a detail view in code from the media model in its arguments: a picture box above a name.
 * A VodModel supplies the name and stream icon, and a SeriesModel the name and cover. Any other or
 * missing model leaves both null. newInstance stores the model under ARG_MEDIA_MODEL and does not
 * use its String parameter.
 */
package com.ixsalin.iptv.android.fragments

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.ixsalin.iptv.android.models.BaseModel
import com.ixsalin.iptv.android.models.SeriesModel
import com.ixsalin.iptv.android.models.VodModel
import com.purple.iptv.smart.jlwxx.R

/**
 * A movie's or series' detail: its name and picture.
 */
class NetflixMovieSeriesDetailFragment : Fragment() {
    lateinit var nameView: TextView
    lateinit var pictureView: ImageView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val model = arguments?.getParcelable<BaseModel>(ARG_MEDIA_MODEL)
        val (name, picture) = when (model) {
            is VodModel -> model.name to model.stream_icon
            is SeriesModel -> model.name to model.cover
            else -> null to null
        }
        // LinearLayout params take pixels, so the picture box is 480 by 270 px whatever the screen
        // density.
        pictureView = ImageView(context).apply { layoutParams = LinearLayout.LayoutParams(480, 270) }
        // Glide tied to this fragment stops the load with it; a null picture shows the error
        // drawable, which is also the placeholder.
        Glide.with(this).load(picture).placeholder(R.drawable.vod_bg).error(R.drawable.vod_bg).into(pictureView)
        nameView = TextView(context).apply {
            // A null name leaves the TextView empty.
            text = name
            textSize = 24f
            setTextColor(ContextCompat.getColor(context, R.color.white))
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(pictureView)
            addView(nameView)
        }
    }

    /** No key has a use of its own on this screen yet, so each goes on to the activity. */
    fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean = false

    companion object {
        const val ARG_MEDIA_MODEL = "media_model"

        @JvmStatic
        fun newInstance(model: BaseModel?, param: String) = NetflixMovieSeriesDetailFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_MEDIA_MODEL, model) }
        }
    }
}
