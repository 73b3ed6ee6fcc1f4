// Stand-in for the ffmpeg renderers factory (not served by a registry); it renders nothing.
package androidx.media3.decoder.ffmpeg;

import android.content.Context;

import androidx.media3.exoplayer.DefaultRenderersFactory;

public class VsdkRenderersFactory extends DefaultRenderersFactory {
    public VsdkRenderersFactory(Context context) {
        super(context);
    }
}
