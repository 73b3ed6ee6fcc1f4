// Stand-in for Media3's MediaItem (not served by a registry): the URI, MIME type and metadata of one item.
package androidx.media3.common;

import android.net.Uri;

public final class MediaItem {
    /**
     * Media3 holds the URI and MIME type inside localConfiguration; here they sit on the item.
     */
    public final Uri uri;
    public final String mimeType;
    public final MediaMetadata mediaMetadata;

    private MediaItem(Uri uri, String mimeType, MediaMetadata mediaMetadata) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.mediaMetadata = mediaMetadata;
    }

    public static final class Builder {
        private Uri uri;
        private String mimeType;
        private MediaMetadata mediaMetadata;

        public Builder setUri(Uri uri) {
            this.uri = uri;
            return this;
        }

        public Builder setMediaMetadata(MediaMetadata mediaMetadata) {
            this.mediaMetadata = mediaMetadata;
            return this;
        }

        public Builder ᠡᠹᠶ(String mimeType) {
            this.mimeType = mimeType;
            return this;
        }

        public MediaItem build() {
            return new MediaItem(uri, mimeType, mediaMetadata);
        }
    }
}
