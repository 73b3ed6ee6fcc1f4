// Stand-in for Media3's MediaSource (not served by a registry).
package androidx.media3.exoplayer.source;

/**
 * Declares no methods, unlike Media3's MediaSource.
 */
public interface MediaSource {
}
