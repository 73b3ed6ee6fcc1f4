/*
 * Creates a new PreviewAnimator on each call; nothing is cached.
 */
package util

import com.ixsalin.iptv.android.animations.PreviewAnimator

object AnimatorProvider {
    fun provideAnimator() = PreviewAnimator()
}
