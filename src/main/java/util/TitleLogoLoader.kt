/*
 * Binds a logo URL and an accessibility label to an ImageView through Glide.
 */
package util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Shows a title's logo, or clears the previous title's logo when there is none.
 */
class TitleLogoLoader {
    fun loadLogo(name: String?, context: Context, target: ImageView, logoUrl: String?, description: String?) {
        target.contentDescription = description ?: name
        // Clearing also cancels any load still pending into this view, so a slow earlier logo
        // can't land later.
        if (logoUrl.isNullOrEmpty()) Glide.with(context).clear(target)
        else Glide.with(context).load(logoUrl).into(target)
    }
}
