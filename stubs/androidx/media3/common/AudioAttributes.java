// Stand-in for Media3's AudioAttributes (not served by a registry): the default attributes value.
package androidx.media3.common;

public final class AudioAttributes {
    /**
     * Carries no usage or content type, unlike Media3's default.
     */
    public static final AudioAttributes DEFAULT = new AudioAttributes();
}
