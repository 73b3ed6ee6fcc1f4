/*
 * Builds ExoPlayer instances that load media over HTTP through a disk cache, with IMA ad insertion
 * tied to a player view. Cache directory, cache and database provider live in the companion and
 * are shared process-wide. Each is created lazily under the companion's lock, so every manager
 * uses the same cache. Per instance, the HTTP client and the caching source factory are built once
 * on first use and reused by every later createPlayer call. The track selector, by contrast, is
 * replaced on each call.
 */
package app.util

import android.annotation.SuppressLint
import android.content.Context
import androidx.media3.decoder.ffmpeg.VsdkRenderersFactory
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.RenderersFactory
import androidx.media3.exoplayer.ima_a.ImaAdsLoader
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.DefaultAllocator
import androidx.media3.ui.PlayerView
import cache.CacheEvictor
import cache.CachedStreamSource
import cache.FileMediaCache
import cache.MediaCache
import database.DbProvider
import database.LocalDbProvider
import datasource.ContextStreamSourceProvider
import datasource.HttpStreamSource
import datasource.StandardHttpStreamSource
import datasource.StreamSource
import helpers.UserAgents
import java.io.File
import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy

@SuppressLint("UnsafeOptInUsageError")
class ExoPlayerManager {

    /**
     * Built on the first getDataSourceFactory call. After that, the context and user agent passed
     * to later calls have no effect.
     */
    private var dataSourceFactory: StreamSource.Provider? = null
    private var trackParameters: DefaultTrackSelector.Parameters? = null
    private var trackSelector: DefaultTrackSelector? = null
    /**
     * Read through the provider lambda in createPlayer when the media source factory asks for it,
     * so a loader set after the player is built is still the one handed out.
     */
    private var adsLoader: ImaAdsLoader? = null


    /**
     * Created once. The cookie handler it installs stays the process default.
     */
    private var httpClient: HttpStreamSource.Provider? = null

    companion object {
        private const val CACHE_FILE = "media_cache"
        private var downloadDirectory: File? = null
        private var downloadCache: MediaCache? = null
        private var databaseProvider: DbProvider? = null

        /**
         * All three companion methods lock the same companion monitor. getCache can therefore call
         * the other two while holding it, because the lock is reentrant.
         */
        @Synchronized
        fun getCacheDir(context: Context): File? {
            if (downloadDirectory == null) {
                // getExternalFilesDir returns null when shared storage is unavailable, and the
                // app's internal files directory is then used. Whichever is chosen first stays
                // fixed for the process.
                downloadDirectory = context.getExternalFilesDir(null)
                if (downloadDirectory == null)
                    downloadDirectory = context.filesDir
            }
            return downloadDirectory
        }

        @Synchronized
        private fun getCache(context: Context): MediaCache? {
            if (downloadCache == null) {
                // The cache lives in a "media_cache" folder under the chosen directory, and its
                // index is kept in the shared database provider.
                val downloadContentDirectory = File(getCacheDir(context), CACHE_FILE)
                downloadCache = FileMediaCache(
                    downloadContentDirectory,
                    CacheEvictor(),
                    getDatabaseProvider(context)!!
                )
            }
            return downloadCache
        }



        @Synchronized
        private fun getDatabaseProvider(context: Context): DbProvider? {
            if (databaseProvider == null) {
                databaseProvider = LocalDbProvider(context)
            }
            return databaseProvider
        }

    }

    fun createPlayer(
        context: Context,
        playerView: PlayerView?,
        userAgent: String? = context.packageName
    ): ExoPlayer? {
        // A new selector is made on every call and replaces the previous one, so getTrackSelector
        // returns the selector of the most recently created player.
        trackSelector = DefaultTrackSelector(context)
        trackParameters = DefaultTrackSelector.ParametersBuilder(context).build()
        trackSelector!!.parameters = trackParameters!!

        val httpDataSourceFactory =
            getDataSourceFactory(context = context, userAgent = userAgent)

        var mediaSourceFactory: DefaultMediaSourceFactory? = null

        // With no playerView the media source factory stays null. The method then returns null
        // without building a player, though the selector above has already been replaced.
        playerView?.let {
            mediaSourceFactory = DefaultMediaSourceFactory(
                httpDataSourceFactory!!
            )
                .setLocalAdInsertionComponents(
                    { adsLoader },
                    it
                )
        }
        val renderersFactory = createRenderersFactory(context, enableDecoderFallback = true)
        return mediaSourceFactory?.let {
            // Load Control
            val loadControl = DefaultLoadControl.Builder()
                .setAllocator(DefaultAllocator(true, 65536)) // 64 KB segments
                .setBufferDurationsMs(
                    5000, // minBufferMs (5 seconds)
                    10000, // maxBufferMs (10 seconds)
                    5000, // bufferForPlaybackMs (5 seconds)
                    2500 // bufferForPlaybackAfterRebufferMs (2.5 seconds)
                )
                .setTargetBufferBytes(-1) // no byte target
                .setPrioritizeTimeOverSizeThresholds(true)
                .build()

            ExoPlayer.Builder(context, renderersFactory)
                .setMediaSourceFactory(it)
                .setTrackSelector(trackSelector!!)
                .setLoadControl(loadControl) // Set the load control here
                .build()
        }
    }

    fun getImaAdsLoader(): ImaAdsLoader? {
        return adsLoader
    }

    fun createRenderersFactory(
        context: Context,
        enableDecoderFallback: Boolean
    ): RenderersFactory {

        return VsdkRenderersFactory(context).setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON)
    }

    @Synchronized
    fun getDataSourceFactory(
        context: Context,
        userAgent: String?
    ): StreamSource.Provider? {
        if (dataSourceFactory == null) {
            // The long-lived factory is given the application context rather than the caller's, so
            // it does not hold on to an Activity.
            val applicationContext = context.applicationContext
            val upstreamFactory = ContextStreamSourceProvider(
                applicationContext,
                getHttpClient(context = applicationContext, userAgent)!!
            )
            // Chain order is HTTP client, then context-aware provider, then cache wrapper. Media
            // requests therefore reach the cache layer first.
            dataSourceFactory = createMediaSourceFactory(upstreamFactory, getCache(applicationContext)!!)
        }
        return dataSourceFactory
    }

    /** Builds the caching data source factory on top of the upstream factory */
    fun createMediaSourceFactory(
        upstreamFactory: StreamSource.Provider,
        cache: MediaCache
    ): CachedStreamSource.Provider {
        return CachedStreamSource.Provider()
            .withCache(cache)
            .withUpstream(upstreamFactory)
            .withWriteSink(null)
            .withFlags(2)
    }



    fun setImaAdsLoader(adsLoader: ImaAdsLoader?) {
        this.adsLoader = adsLoader
    }

    fun getTrackSelector(): DefaultTrackSelector? {
        return trackSelector
    }


    @Synchronized
    fun getHttpClient(context: Context, userAgent: String?): HttpStreamSource.Provider? {
        if (httpClient == null) {

            // This replaces the JVM-wide default CookieHandler, which affects every java.net
            // connection in the process. Only cookies from the server that set them are accepted.
            val cookieManager: CookieManager = CookieManager()
            cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER)
            CookieHandler.setDefault(cookieManager)

            httpClient = StandardHttpStreamSource.Builder()
                .withUserAgent(
                    UserAgents.build(
                        context,
                        userAgent ?: context.packageName
                    )
                )
                .withCrossProtocolRedirects(true)
        }
        return httpClient
    }

}
