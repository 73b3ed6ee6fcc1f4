// Stand-in for Media3's RenderersFactory (not served by a registry).
package androidx.media3.exoplayer;

/**
 * Declares no createRenderers, unlike Media3.
 */
public interface RenderersFactory {
}
