/*
 * Turns view alpha animations into RxJava Completables and loads images with Glide. fade wraps a
 * ViewCompat animation in a CompletableSubject that completes from the end action. fadeIn, fadeOut
 * and the subscribe helpers build on fade, and the animated image loaders chain a fade-out, a
 * Glide load and a fade-in. Loads go through Glide only while the context is an Activity that is
 * not destroyed. Smaller helpers read a view's screen y and list a group's children.
 */
package com.ixsalin.iptv.android.animations

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.view.ViewCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import com.purple.iptv.smart.jlwxx.R

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.CompletableSubject

/**
 * Default total length for subscribeFadeOutIn, in milliseconds.
 */
const val FADE_DURATION = 400L

/**
 * Chains a 200 ms fade-out, the text swap and a 200 ms fade-in, so a change takes about 400 ms;
 * nothing runs until the returned Completable is subscribed.
 */
fun TextView.animateTextChange(text: CharSequence): Completable {
    return fadeOut(200)
        .andThen(CompletableSource { observer ->
            this.text = text
            // The text is swapped while the view is fully transparent, between the two fades.
            observer.onComplete()
        })
        .andThen(fadeIn(200))
}

/**
 * Fades out over the default 500 ms and starts a circle-cropped load of a URL String or drawable
 * Int, with the placeholder as thumbnail. It then fades in over 300 ms; other image types load
 * nothing.
 */
fun ImageView.animatedImageLoadRound(image: Any, @DrawableRes placeHolderGui: Int = R.drawable.empty): Completable? {

    // A null result means no animation runs and nothing is loaded.
    if (context == null) return null

    return fadeOut()
        .andThen(CompletableSource { observer ->
            when (image) {
                is String -> loadImageFromUrl(context, image, placeHolderGui)
                is Int -> loadResourceImage(context, image, placeHolderGui)
            }
            // Completes as soon as the load is started, not when the image arrives, so the fade-in
            // may run before the new image is shown.
            observer.onComplete()
        })
        .andThen(fadeIn(300))
}


/**
 * Same chain as animatedImageLoadRound, but without the circle crop and going through the logging
 * loaders.
 */
fun ImageView.animatedImageLoad(image: Any, @DrawableRes placeHolderGui: Int = R.drawable.empty): Completable? {

    if (context == null) return null

    return fadeOut()
        .andThen(CompletableSource { observer ->
            when (image) {
                is String -> loadStringImageLogged(context, image, placeHolderGui)
                is Int -> loadResourceImageLogged(context, image, placeHolderGui)
            }
            observer.onComplete()
        })
        .andThen(fadeIn(300))
}

fun ImageView.loadImageFromUrl(context: Context, imageGui: String, placeHolderId: Int) {
    // Glide.with throws on a destroyed Activity. A non-Activity context skips the load entirely.
    if (context is Activity && !context.isDestroyed) {
        Glide.with(context)
            .load(imageGui)
            .circleCrop()
            .thumbnail(Glide.with(context).load(placeHolderId))
            .into(this)
    }
}

/**
 * Same Activity check and crop as loadImageFromUrl, for a drawable resource id.
 */
fun ImageView.loadResourceImage(context: Context, imageResId: Int, placeHolderId: Int) {
    if (context is Activity && !context.isDestroyed) {
        Glide.with(context)
            .load(imageResId)
            .circleCrop()
            .thumbnail(Glide.with(context).load(placeHolderId))
            .into(this)
    }
}

/**
 * Like loadImageFromUrl without the circle crop; every call logs the URL at error level, even when
 * the load is skipped.
 */
fun ImageView.loadStringImageLogged(context: Context, imageGui: String, placeHolderId: Int) {
    Log.e("", "loadImage: called 22: "+imageGui )
    if (context is Activity && !context.isDestroyed) {
        Glide.with(context)
            .load(imageGui)
            .thumbnail(Glide.with(context).load(placeHolderId))
            .into(this)
    }
}

/**
 * Resource-id counterpart of loadStringImageLogged, logging the id first.
 */
fun ImageView.loadResourceImageLogged(context: Context, imageResId: Int, placeHolderId: Int) {
    Log.e("", "loadImage: called 11:"+imageResId )
    if (context is Activity && !context.isDestroyed) {
        Glide.with(context)
            .load(imageResId)
            .thumbnail(Glide.with(context).load(placeHolderId))
            .into(this)
    }
}


// The animation starts only when the returned Completable is subscribed to
fun View.fade(duration: Long = 500L, alpha: Float): Completable {
    // Each call to fade makes a fresh subject, so separate Completables do not share completion.
    val animationSubject = CompletableSubject.create()
    return animationSubject.doOnSubscribe {
        // The subject completes only from the end action, and doOnSubscribe runs per subscription,
        // so each subscriber restarts the animation on this view.
        ViewCompat.animate(this).setDuration(duration).alpha(alpha).withEndAction {
            // withEndAction runs only when the animation ends normally, so a cancelled animation
            // leaves the subject, and any chain waiting on it, uncompleted.
            animationSubject.onComplete()
        }
    }
}

/**
 * fadeIn targets alpha 1 and fadeOut alpha 0, each over 500 ms unless a duration is given.
 */
fun View.fadeIn(duration: Long = 500L): Completable = fade(duration, 1f)
fun View.fadeOut(duration: Long = 500L): Completable = fade(duration, 0f)

/**
 * These helpers start the animation at once; disposing the result only stops notification, and the
 * view animation keeps running.
 */
fun View.subscribeFadeIn(duration: Long = 500L): Disposable= fadeIn(duration).subscribe()
fun View.subscribeAnimateAlpha(duration: Long, alpha: Float): Disposable= fade(duration,alpha).subscribe()
fun View.subscribeFadeOutIn(duration: Long = FADE_DURATION): Disposable? {
    // Each half gets duration / 2, so 400 gives 200 ms out and 200 ms in. Integer division drops 1
    // ms from odd durations.
    return fadeOut(duration / 2).andThen(fadeIn(duration / 2)).subscribe()
}

/**
 * Loads any Glide model into the view and reports the outcome through the two callbacks. Unlike
 * the loaders above, it skips the Activity check and uses whatever context the view has.
 */
fun ImageView.loadImageWithCallbacks(
    url: Any,
    onSuccess: () -> Unit = {},
    onError: () -> Unit = {}
) {

    val context = this.context ?: return

    Glide.with(context)
        .load(url)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                onError()
                // Returning false lets Glide still apply its normal failure handling to the
                // target.
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                onSuccess()
                // Returning false lets Glide still set the drawable into the view.
                return false
            }
        })
        .into(this)

}


/**
 * Gives the top edge's y in whole-screen pixels, so the window's own offset is counted too.
 */
fun View.getScreenY(): Int {
    val location = IntArray(2)
    this.getLocationOnScreen(location)
    // Index 0 holds x and index 1 holds y.
    return location[1]
}

/**
 * Returns a snapshot of the current children in index order; an empty group gives an empty list.
 */
fun ViewGroup.getChildViews(): List<View> {
    return (0 until childCount).map { getChildAt(it) }
}
