// Stand-in for Media3's MediaMetadata (not served by a registry): holds the title it is built with.
package androidx.media3.common;

public final class MediaMetadata {
    /**
     * Only a title; Media3's MediaMetadata holds many more fields.
     */
    public final CharSequence title;

    private MediaMetadata(CharSequence title) {
        this.title = title;
    }

    public static final class Builder {
        private CharSequence title;

        public Builder ᠳᠳᠰ(CharSequence title) {
            this.title = title;
            return this;
        }

        public MediaMetadata build() {
            return new MediaMetadata(title);
        }
    }
}
