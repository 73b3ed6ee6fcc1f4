// Stand-in for Media3's DefaultMediaSourceFactory (not served by a registry): keeps its data source
// provider and the ad components it is given.
package androidx.media3.exoplayer.source;

import android.view.View;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ima_a.ImaAdsLoader;

import datasource.StreamSource;

public final class DefaultMediaSourceFactory {
    public final StreamSource.Provider dataSourceProvider;
    public AdsLoaderProvider adsLoaderProvider;
    public View adViewProvider;

    public interface AdsLoaderProvider {
        ImaAdsLoader getAdsLoader(MediaItem mediaItem);
    }

    public DefaultMediaSourceFactory(StreamSource.Provider dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    /**
     * Media3 takes an AdViewProvider here, not a View.
     */
    public DefaultMediaSourceFactory setLocalAdInsertionComponents(AdsLoaderProvider adsLoaderProvider, View adViewProvider) {
        this.adsLoaderProvider = adsLoaderProvider;
        this.adViewProvider = adViewProvider;
        return this;
    }
}
