// Stand-in for Media3's Player interface (not served by a registry): playback states and the listener.
package androidx.media3.common;

/**
 * Declares no player methods, unlike Media3's Player.
 */
public interface Player {
    int STATE_IDLE = 1;
    int STATE_READY = 3;

    interface Listener {
        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }
    }
}
