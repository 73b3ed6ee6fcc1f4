// Stand-in for the IMA ads loader (ads are not part of this app): a plain placeholder.
package androidx.media3.exoplayer.ima_a;

public class ImaAdsLoader {
}
