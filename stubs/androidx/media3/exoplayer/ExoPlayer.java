// Stand-in for Media3's ExoPlayer (not served by a registry). The player is a renderer, so this keeps
// only its media item, playWhenReady, listeners and state; nothing decodes, so seeking and audio settings
// have nothing to act on.
package androidx.media3.exoplayer;

import android.content.Context;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import java.util.ArrayList;
import java.util.List;

/**
 * A class here; in Media3, ExoPlayer is an interface that its Builder creates.
 */
public class ExoPlayer implements Player {
    private final List<Player.Listener> listeners = new ArrayList<>();
    private MediaItem mediaItem;
    private boolean playWhenReady;
    private int state = STATE_IDLE;

    public void addListener(Player.Listener listener) {
        listeners.add(listener);
    }

    public void setAudioAttributes(AudioAttributes audioAttributes, boolean handleAudioFocus) {
    }

    public void setMediaItem(MediaItem mediaItem, boolean resetPosition) {
        this.mediaItem = mediaItem;
    }

    public MediaItem getCurrentMediaItem() {
        return mediaItem;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        // Listeners are not told; Media3 reports this change to them.
        this.playWhenReady = playWhenReady;
    }

    public void prepare() {
        // Goes straight to ready at once; Media3 buffers first and reports ready later.
        if (mediaItem != null) changeState(STATE_READY);
    }

    public void seekTo(long positionMs) {
    }

    public boolean isPlaying() {
        return state == STATE_READY && playWhenReady;
    }

    public void stop() {
        changeState(STATE_IDLE);
    }

    public void release() {
        changeState(STATE_IDLE);
        listeners.clear();
    }

    private void changeState(int newState) {
        if (state == newState) return;
        state = newState;
        for (Player.Listener listener : new ArrayList<>(listeners)) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }

    public static final class Builder {
        public Builder(Context context, RenderersFactory renderersFactory) {
        }

        public Builder setMediaSourceFactory(DefaultMediaSourceFactory mediaSourceFactory) {
            return this;
        }

        public Builder setTrackSelector(DefaultTrackSelector trackSelector) {
            return this;
        }

        public Builder setLoadControl(DefaultLoadControl loadControl) {
            return this;
        }

        public ExoPlayer build() {
            return new ExoPlayer();
        }
    }
}
