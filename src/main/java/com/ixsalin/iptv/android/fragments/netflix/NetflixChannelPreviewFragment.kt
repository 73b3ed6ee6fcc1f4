/*
 * Runs the dashboard's preview panel for whatever item the shared BrowserViewModel reports as
 * selected. On each selection it stops playback and clears the panel, then after 100 ms shows the
 * item's name and images. A live channel then gets a 2-second delayed ExoPlayer preview and a 200
 * ms delayed EPG lookup. A movie or series first asks MediaInfoFetcher for details, and
 * onMovieInfoLoaded or onSeriesInfoLoaded fills the text, loads artwork and schedules playback.
 * Main-looper handlers share currentItem, pendingItem and pendingModel, and each schedule removes
 * its runnable before posting, so only the newest selection's work runs; lifecycle methods cancel
 * pending runnables and pause or release the player.
 */
package com.ixsalin.iptv.android.fragments.netflix

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.AudioAttributes
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.PlayerView
import androidx.media3.ui.u1827u1822u182c_2
import callbacks.MediaInfoCallback
import callbacks.NetworkCallback
import com.bumptech.glide.Glide
import com.libsdk.networking.ApiRequest
import com.purple.iptv.smart.jlwxx.R
import com.ixsalin.iptv.android.MyApplication
import com.ixsalin.iptv.android.activities.DashBoardActivity
import com.ixsalin.iptv.android.activities.FetchDataActivity
import com.ixsalin.iptv.android.animations.FADE_DURATION
import com.ixsalin.iptv.android.animations.PreviewAnimator
import com.ixsalin.iptv.android.models.BaseModel
import com.ixsalin.iptv.android.models.ConnectionInfoModel
import com.ixsalin.iptv.android.models.LiveChannelModel
import com.ixsalin.iptv.android.models.LiveChannelWithEpgModel
import com.ixsalin.iptv.android.models.MediaInfoModel
import com.ixsalin.iptv.android.models.MenuModel
import com.ixsalin.iptv.android.models.RemoteConfigModel
import com.ixsalin.iptv.android.models.SeriesInfoModel
import com.ixsalin.iptv.android.models.SeriesModel
import com.ixsalin.iptv.android.models.VodModel
import com.ixsalin.iptv.android.utils.UtilMethods
import com.ixsalin.iptv.android.viewmodel.BrowserViewModel
import datetime.TimeUtils
import media.MediaInfoViewModel
import mediainfo.MediaInfoFetcher
import mediautil.MediaTypeUtils
import streaming.StreamUrlBuilder
import util.AnimatorProvider
import app.util.DisplayUtils
import app.util.ExoPlayerManager
import app.util.PlayerViewModelFactory
import util.TitleLogoLoader
import java.io.InputStream
import java.util.HashMap
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import com.libsdk.networking.BackgroundTask
import com.ixsalin.iptv.android.activities.LiveTVActivity
import com.ixsalin.iptv.android.database.DatabaseHelper
import com.ixsalin.iptv.android.models.EPGModelDescription
import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * The fragment passes itself to MediaInfoFetcher, so movie and series details come back through
 * the MediaInfoCallback overrides further down.
 */
@SuppressLint("UnsafeOptInUsageError")
class NetflixChannelPreviewFragment : Fragment(), MediaInfoCallback,
    u1827u1822u182c_2.u182au183au1823_2 {
    /**
     * Nothing in this class resets this field to null, so the only guard against a missing view is
     * the null check in clearPreview.
     */
    private var _binding: NetflixChannelPreviewBinding? = null
    /**
     * Throws when _binding is null, so any code that can run before onCreateView must check
     * _binding first, as clearPreview does.
     */
    private val binding get() = _binding!!
    /**
     * Assigned in onCreate and used by every runnable and callback to fade views, load images and
     * animate text, so nothing may run before onCreate.
     */
    private lateinit var animator: PreviewAnimator

    /**
     * The item the preview is built for: set on each selection and by schedulePlayback, replaced
     * by the second argument of onSeriesInfoLoaded, and read by playRunnable when it fires.
     */
    var currentItem: Any? = null
    /**
     * Holds the once-a-minute countdown subscription; disposed on a new selection, before a new
     * time label starts, and in onDestroyView, so at most one countdown is held here at a time.
     */
    var previewDisposable: Disposable? = null
    private var titleDisposable: Disposable? = null
    private var infoDisposable: Disposable? = null
    private var pendingDisposable: Disposable? = null

    private var player: ExoPlayer? = null
    /**
     * Set to the VodModel while its details load and set to null for "+" entries and for series;
     * setInfo reads it only for logging.
     */
    private var pendingItem: Any? = null
    /**
     * The live channel whose EPG detailRunnable will load; scheduleDetailLoad overwrites it, so
     * only the newest channel is loaded when the 200 ms delay ends.
     */
    private var pendingModel: BaseModel? = null
    private var mediaSource: MediaSource? = null
    private val previewCount = 1
    /**
     * Both handlers post to the main looper, so updateRunnable and playRunnable run on the UI
     * thread and may touch views directly.
     */
    val handler = Handler(Looper.getMainLooper())
    val delayHandler = Handler(Looper.getMainLooper())

    // Resolves the stream link of the current item and starts the preview playback
    val playRunnable = Runnable {
        // A selection that was cleared or never made leaves nothing to play.
        val item = currentItem ?: return@Runnable
        val link = when (item) {
            is LiveChannelWithEpgModel -> {
                // The EPG-wrapped channel takes its id and its ts/m3u8 links from the inner
                // liveTVModel; a null id yields "" and skips playback.
                if (item.liveTVModel.stream_id != null) {
                    val url = item.liveTVModel.stream_id
                    (if (url != null && url.startsWith("http")) item.liveTVModel.stream_id else StreamUrlBuilder.buildUrl(
                        mContext,
                        connectionInfoModel,
                        "live",
                        item.liveTVModel?.stream_id,
                        "ts",
                        item.liveTVModel?.linkTS,
                        item.liveTVModel?.linkM3u8
                    ))!!
                } else {
                    ""
                }
            }

            is LiveChannelModel -> {
                val url = item.stream_id
                if (url == null) "" else if (url.startsWith("http")) url else StreamUrlBuilder.buildUrl(
                    mContext, connectionInfoModel, "live", url, "ts", item.linkTS, item.linkM3u8
                )!!
            }

            is SeriesInfoModel -> {
                // A series previews its first episode: if that episode's series_id starts with
                // "http" it is used as the link, otherwise the link is built from the episode's id
                // and container_extension under "series". A null or empty episode list yields "".
                val episodes = item.episodesList
                if (!episodes.isNullOrEmpty()) {
                    val seriesId = item.episodesList[0].series_id!!
                    (if (seriesId.startsWith("http")) seriesId else StreamUrlBuilder.buildUrl(
                        mContext,
                        connectionInfoModel,
                        "series",
                        item.episodesList[0].id,
                        item.episodesList[0].container_extension,
                        "",
                        ""
                    ))!!
                } else {
                    ""
                }
            }

            is VodModel -> {
                val url = item.stream_id
                // A null or empty stream_id yields "", so the movie is not played.
                if (!url.isNullOrEmpty()) {
                    var vodLink = item.stream_id!!
                    if (!vodLink.startsWith("http")) {
                        vodLink = StreamUrlBuilder.buildUrl(
                            mContext,
                            connectionInfoModel,
                            "movie",
                            item.stream_id,
                            item.container_extension,
                            "",
                            ""
                        )!!
                    }
                    vodLink
                } else {
                    ""
                }
            }

            else -> ""
        }

        // An empty link means there is nothing to play, so the player is not even created.
        if (link.isEmpty()) return@Runnable

        // A new player is created for each preview run, so the listener and the audio settings
        // from initPlayer apply to this playback.
        initPlayer()
        player!!.playWhenReady = true
        val pathUri = Uri.parse(link)
        // The content type is inferred from the URI alone (no override extension is passed), then
        // turned into a MIME type for the media item.
        val mimeType = MediaTypeUtils.getMimeType(MediaTypeUtils.inferContentType(pathUri, null))
        val mediaMetadata = MediaMetadata.Builder().ᠳᠳᠰ("tesss").build()
        val mediaItemBuilder = MediaItem.Builder()
        mediaItemBuilder.setUri(pathUri).setMediaMetadata(mediaMetadata).ᠡᠹᠶ(mimeType)
        // The second argument resets the position, so each item starts from its default position
        // unless the seek below moves it.
        player!!.setMediaItem(mediaItemBuilder.build(), true)
        // After prepare, VOD and series items jump to a random point between 300000 and 900000 ms,
        // that is 5 to 15 minutes in; for example a draw of 420000 starts at minute 7. Live
        // channels keep their default position.
        player!!.prepare()
        // Start VOD and series previews at a random position
        if (item !is LiveChannelWithEpgModel && item !is LiveChannelModel) player?.seekTo(
            (300000..900000).random().toLong()
        )

        playerView!!.ᠧᠮᠩ()
    }

    // Shows the selected item's title and images and schedules the playback
    private var updateRunnable: Runnable = Runnable {
        // The binding is read once up front, so the runnable throws if it fires after the view is
        // gone.
        val viewBinding = binding
        val item = currentItem
        // A null currentItem leaves the panel as clearPreview left it.
        if (item != null) {
            // The old image is faded out before any new image or text is applied.
            animator.fadeOut(arrayOf<View?>(binding.previewImage), FADE_DURATION)
            Log.e(TAG, "hello..........: ")
            when (item) {
                is LiveChannelWithEpgModel -> {
                    // Entries named "+" show nothing and only clear pendingItem; every model
                    // branch below repeats this check.
                    if (item.liveTVModel.name != "+") {
                        val streamIcon = item.liveTVModel.stream_icon
                        animator.animateText(
                            listOf(viewBinding.txtRelease).zip(listOf(item.liveTVModel.name))
                        )
                        Log.e(TAG, "setupObservers: called  preview_image url=" + streamIcon)
                        // The same stream icon fills both previewImage and previewTitle, and each
                        // falls back to the logo drawable when it cannot load.
                        animator.loadImage(viewBinding.previewImage, streamIcon, R.drawable.ic_smart_tv_new_logo)
                        animator.loadImage(viewBinding.previewTitle, streamIcon, R.drawable.ic_smart_tv_new_logo)
                        // Live channels schedule both steps here: EPG text after 200 ms and
                        // playback after 2000 ms, so the programme info normally appears before
                        // the video.
                        schedulePlayback(item)
                        scheduleDetailLoad(item)
                    } else {
                        pendingItem = null
                    }
                }

                is LiveChannelModel -> {
                    if (item.name != "+") {
                        val streamIcon = item.stream_icon
                        animator.animateText(listOf(viewBinding.txtRelease).zip(listOf(item.name)))
                        Log.e(TAG, "setupObservers: called  preview_image url=" + streamIcon)
                        animator.loadImage(viewBinding.previewImage, streamIcon, R.drawable.ic_smart_tv_new_logo)
                        animator.loadImage(viewBinding.previewTitle, streamIcon, R.drawable.ic_smart_tv_new_logo)
                        schedulePlayback(item)
                        scheduleDetailLoad(item)
                    } else {
                        pendingItem = null
                    }
                }

                is VodModel -> {
                    if (item.name != "+") {
                        // Movie playback is not scheduled here; onMovieInfoLoaded schedules it
                        // once the details arrive, and a failed fetch only clears the image.
                        pendingItem = item
                        animator.animateText(listOf(viewBinding.txtRelease).zip(listOf(item.name)))
                        // The boolean picks the info endpoint: true for movies here, false for
                        // series below.
                        val infoUrl = FetchDataActivity.getMediaInfoUrl(true, connectionInfoModel)
                        MediaInfoFetcher().fetchMovieInfo(
                            mContext, connectionInfoModel, this@NetflixChannelPreviewFragment, null,
                            item.stream_id, SeriesInfoModel(), item, infoUrl
                        )
                    } else {
                        pendingItem = null
                    }
                }

                is SeriesModel -> {
                    // Series always clear pendingItem; their playback starts from
                    // onSeriesInfoLoaded with the series info it receives.
                    pendingItem = null
                    if (item.name != "+") {
                        animator.animateText(listOf(viewBinding.txtRelease).zip(listOf(item.name)))
                        val infoUrl = FetchDataActivity.getMediaInfoUrl(false, connectionInfoModel)
                        MediaInfoFetcher().fetchSeriesInfo(
                            mContext, connectionInfoModel, this@NetflixChannelPreviewFragment, null,
                            item.series_id, SeriesInfoModel(), item, infoUrl
                        )
                    }
                }

                is MenuModel -> {
                    Log.e(TAG, "setupObservers: called  MenuModel item= .......1")
                    // Menu entries only swap in a fixed drawable with an empty URL: constants 1 to
                    // 5 and 7 to 13 each have their own, and any other value leaves the image
                    // unchanged. Menus never start playback.
                    when (item.menuConstant) {
                        1 -> animator.loadImage(viewBinding.previewImage, "", R.drawable.l19_preview_search)
                        2 -> {
                            Log.e(TAG, "setupObservers: called  MenuModel item= .......DASHBOARD_MENU_LIVETV")
                            animator.loadImage(viewBinding.previewImage, "", R.drawable.l19_preview_live_tv)
                        }

                        3 -> animator.loadImage(viewBinding.previewImage, "", R.drawable.l19_preview_epg)
                        4 -> {
                            Log.e(TAG, "setupObservers: called  MenuModel item= .......DASHBOARD_MENU_VOD")
                            animator.loadImage(viewBinding.previewImage, "", R.drawable.l19_preview_vod)
                        }

                        5 -> animator.loadImage(viewBinding.previewImage, "", R.drawable.l19_preview_series)
                        7 -> animator.loadImage(viewBinding.previewImage, "", R.drawable.l19_preview_vpn)
                        8 -> animator.loadImage(viewBinding.previewImage, "", R.drawable.l19_preview_recent)
                        9 -> animator.loadImage(viewBinding.previewImage, "", R.drawable.l19_preview_fav)
                        10 -> animator.loadImage(viewBinding.previewImage, "", R.drawable.l19_preview_settings)
                        11 -> animator.loadImage(viewBinding.previewImage, "", R.drawable.l19_preview_catchup)
                        12 -> animator.loadImage(viewBinding.previewImage, "", R.drawable.l19_preview_recording)
                        13 -> animator.loadImage(viewBinding.previewImage, "", R.drawable.l19_preview_multiscreen)
                        else -> {}
                    }
                }

                else -> animator.loadImage(viewBinding.previewImage, "", R.drawable.ic_default_movie_bg_new)
            }
        }
    }

    val detailHandler = Handler(Looper.getMainLooper())
    /**
     * Runs 200 ms after scheduleDetailLoad; with no pending channel it does nothing.
     */
    val detailRunnable = Runnable {
        pendingModel?.let {
            // A new loader is created for each run and writes its results into this fragment's
            // views when it finishes.
            ChannelEpgLoader(it, this@NetflixChannelPreviewFragment).execute()
        }
    }

    companion object {
        const val NO_SCHEDULE_DATA = "No schedule data available."
        /**
         * Also used by the nested listener, countdown and loader classes for their log lines.
         */
        const val TAG = "NFChannelPreviewFrag"

        var isVisible = true
    }

    private var trackSelector: DefaultTrackSelector? = null
    private var trackParameters: DefaultTrackSelector.Parameters? = null
    private var viewModel: MediaInfoViewModel.Factory? = null

    private lateinit var remoteConfig: RemoteConfigModel
    private var playerView: PlayerView? = null
    private lateinit var mBrowserViewModel: BrowserViewModel
    /**
     * Assigned in onActivityCreated; playRunnable and the info fetchers read it, so they must not
     * run before that point.
     */
    lateinit var connectionInfoModel: ConnectionInfoModel
    lateinit var dashBoardActivity: DashBoardActivity
    /**
     * Holds the same activity instance as dashBoardActivity and is used as the Context for
     * players, fetchers, Glide and the database.
     */
    lateinit var mContext: DashBoardActivity
    private var previewView: View? = null

    /**
     * The cast throws if the host is not a DashBoardActivity. Setting userVisibleHint to false
     * calls clearPreview, which returns at once because no binding exists yet.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        dashBoardActivity = requireActivity() as DashBoardActivity
        mContext = dashBoardActivity
        userVisibleHint = false
        remoteConfig = MyApplication.getRemoteConfig()
        animator = AnimatorProvider.provideAnimator()
        // The animator is registered for lifecycle callbacks of all child fragments, nested ones
        // included (the true flag).
        childFragmentManager.registerFragmentLifecycleCallbacks(animator, true)

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The view is not attached to the container here; the fragment manager attaches the
        // returned root.
        _binding = NetflixChannelPreviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        connectionInfoModel = dashBoardActivity.connectionInfoModel
        Log.e(TAG, "onActivityCreated: ChannelPreviewFragment called")
        // The ViewModel is scoped to the activity, so other fragments of the same activity that
        // write selectedItem or playerViewClicked drive this preview.
        mBrowserViewModel = requireActivity().run {
            ViewModelProvider(
                this,
                PlayerViewModelFactory.createPlayerViewModel(this)
            ).get(BrowserViewModel::class.java)
        } ?: throw Exception("Invalid Activity")
        // Must follow the ViewModel lookup, since the observers subscribe to its LiveData.
        setupObservers()
    }

    private fun setupObservers() {
        Log.e(TAG, "setupObservers: called")
        // A placeholder image is shown until the first selection arrives.
        animator.loadImage(binding.previewImage, R.drawable.dummy_img_test, R.drawable.dummy_img_test)
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // observer never reaches a released binding through this path.
        mBrowserViewModel.selectedItem.observe(viewLifecycleOwner) { selectedItem ->

            Log.e(TAG, "setupObservers:selectedItem-> ${selectedItem::class.java} ")
            // Dispose of previous subscription (if any)
            previewDisposable?.dispose()
            // Update the preview based on the selected item
            updatePreview(selectedItem)

        }
        // Observe player view click
        playerView?.setOnClickListener { mBrowserViewModel.playerViewClicked.value = it }
        // onViewCreated runs before onActivityCreated, so playerView already exists when its click
        // listener is set. A click stops and pauses playback, fades the container back in and
        // clears all preview text and images.
        mBrowserViewModel.playerViewClicked.observe(viewLifecycleOwner) {
            if (player?.isPlaying == true) {
                player?.stop()
            }
            player?.playWhenReady = false
            animator.fadeIn(arrayOf<View?>(binding.playerContainer), 600)
            clearPreview("")
        }

    }

    /**
     * A player is created before any selection, so the click observer and lifecycle methods have
     * an instance to act on.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        playerView = view.findViewById(R.id.player_view)
        initPlayer()
        adjustBannerGuideline()
    }

    // Places the banner guideline so the banner keeps its width/height ratio
    private fun adjustBannerGuideline() {
        // Without an attached context there is no screen size to work from, so the guideline is
        // left as laid out.
        val context = context ?: return
        val width = DisplayUtils.getScreenWidth(context)
        // Height follows the banner ratio from the two integer resources with integer division;
        // for example, width 1920 with a 9:16 height-to-width ratio gives 1920 * 9 / 16 = 1080,
        // which is then converted with dpToPx for the guideline offset.
        val height = width * context.resources.getInteger(R.integer.channel_banner_height) /
                context.resources.getInteger(R.integer.channel_banner_width)
        val set = ConstraintSet()
        set.clone(binding.previewLayout)
        set.setGuidelineBegin(
            R.id.channel_preview_banner_guideline,
            DisplayUtils.dpToPx(context, height)
        )
        set.applyTo(binding.previewLayout)
    }

    /**
     * Hiding the fragment clears the preview before the framework records the new hint; showing it
     * changes nothing here.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if (!isVisibleToUser) {
            clearPreview("setUserVisibleHint")

        }
        super.setUserVisibleHint(isVisibleToUser)
    }

    /**
     * Removing before posting debounces selections: picks at 0 ms and 50 ms run updateRunnable
     * once, at 150 ms, for the later item.
     */
    private fun scheduleUpdate() {
        handler.removeCallbacks(updateRunnable)
        handler.postDelayed(updateRunnable, 100)
    }

    /**
     * Called from onViewCreated and from every playRunnable; each call assigns a newly created
     * player and attaches a fresh PlayerEventListener bound to the current views.
     */
    private fun initPlayer() {
        animator.fadeIn(arrayOf<View?>(binding.playerContainer), 600)
        // Creates an instance of an exoPlayer with the provided resources
        player = ExoPlayerManager().createPlayer(mContext, playerView)
        player?.addListener(
            PlayerEventListener(
                binding.previewImage,
                playerView!!,
                animator,
                binding.playerContainer
            )
        )
        // The true flag lets the player handle audio focus for these attributes.
        player?.setAudioAttributes(AudioAttributes.DEFAULT, true)
        player?.playWhenReady = true
        playerView!!.player = player
        playerView!!.ᠧᠮᠩ()
        player?.prepare()

    }

    /**
     * Reveals the video once it can play: when the state is READY and playWhenReady is true, it
     * blanks the preview image with an empty drawable, fades that image in and fades the overlay
     * container out. Any other state change only logs.
     */
    class PlayerEventListener(
        var preview_image: ImageView,
        var playerView: PlayerView,
        var animator: PreviewAnimator,
        var overlayView: View?
    ) : Player.Listener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            Log.e(TAG, "onPlayerStateChanged playWhenReady: " + playWhenReady)
            Log.e(TAG, "onPlayerStateChanged state: " + (playbackState == Player.STATE_READY))

            // Check if the player is ready and buffering is complete
            if (playbackState == Player.STATE_READY && playWhenReady) {
                animator.loadImage(preview_image, "", R.drawable.empty)
                overlayView?.visibility = View.VISIBLE
                animator.fadeIn(arrayOf<View?>(preview_image), 600)
                animator.fadeOut(arrayOf<View?>(overlayView), 600)
            }
        }
    }

    /**
     * Order matters: playback stops and the container covers the player before the panel is
     * cleared, and currentItem is set before the 100 ms update reads it.
     */
    private fun updatePreview(selectedItem: Any) {

        if (player?.isPlaying == true) {
            player?.stop()
        }
        animator.fadeIn(arrayOf<View?>(binding.playerContainer), 600)

        clearPreview("updatePreview")
        currentItem = selectedItem

        // Cancel any previous runnable to avoid conflicts
        scheduleUpdate()

    }

    /**
     * Resource id 0 removes the drawable; this runs when an info request fails.
     */
    private fun clearImage() {
        binding.previewImage?.setImageResource(0)
    }

    /**
     * A later call within 2000 ms replaces the pending playback. For example, movie details that
     * arrive at 300 ms start playback at 2300 ms. currentItem is updated because playRunnable
     * reads it, not its argument.
     */
    private fun schedulePlayback(item: Any?) {
        currentItem = item
        delayHandler.removeCallbacks(playRunnable)
        delayHandler.postDelayed(playRunnable, 2000)
    }

    /**
     * Same replace-then-post pattern as schedulePlayback, with a 200 ms delay; the model is stored
     * because detailRunnable takes no argument.
     */
    private fun scheduleDetailLoad(baseModel: BaseModel) {
        pendingModel = baseModel
        detailHandler.removeCallbacks(detailRunnable)
        detailHandler.postDelayed(detailRunnable, 200)
    }

    /**
     * Returns quietly when no view exists, for example during onCreate; from is used only in the
     * log line.
     */
    private fun clearPreview(from: String) {
        if (_binding == null) return
        val viewBinding = binding
        viewBinding.previewImage?.setImageResource(0)
        viewBinding.channelLogo?.setImageResource(0)
        viewBinding.previewTitle?.setImageResource(0)
        viewBinding.txtRelease?.text = ""
        viewBinding.channelTitle?.text = ""
        viewBinding.txtDescription?.text = ""
        Log.e(TAG, "clear: called " + from)
    }

    private fun formatCount(count: Int, unit: String): String {
        return if (count > 1) "$count $unit's" else "$count $unit"
    }

    /**
     * A null tmdb_id makes no request. The response is scanned for images.logos, the first entry
     * with iso_639_1 "en" and a file_path becomes the logo URL, and onSuccess loads that URL into
     * previewTitle or clears it.
     */
    private fun fetchTmdbInfo(mediaInfo: MediaInfoModel) {
        val tmdbId = mediaInfo.tmdb_id
        // Check if tmdb_id is not null
        if (tmdbId != null) {

            // Construct the TMDB API URL
            val url =
                "https://api.themoviedb.org/3/movie/" + tmdbId + "?api_key=YOUR_TMDB_API_KEY&append_to_response=images,release_dates"

            // Send the request and handle the response
            ApiRequest(
                mContext, 11011, url, null,
                object : NetworkCallback {
                    // State shared on this callback object: onResponse writes it and onSuccess
                    // reads it.
                    var imageUrl = ""

                    override fun getHeaders(): HashMap<String, String>? {
                        return null
                    }

                    override fun getRequestBody(): okhttp3.RequestBody? {
                        return null
                    }

                    override fun onResponse(response: String?) {
                        if (response != null && response.isNotEmpty()) {
                            // JSONObject throws on text that is not a JSON object.
                            val json = JSONObject(response)
                            json.has("vote_average")
                            if (json.has("images")) {
                                val images = json.getJSONObject("images")
                                if (images.getJSONArray("logos") != null) {
                                    val logos = images.getJSONArray("logos")
                                    if (logos.length() > 0) {
                                        for (i in 0 until logos.length()) {
                                            val logoObject = logos.getJSONObject(i)
                                            if (logoObject.has("iso_639_1")) {
                                                val language = logoObject.getString("iso_639_1")
                                                UtilMethods.log(TAG, "getTMDBInfo:  $language")
                                                // Use the first English logo
                                                if (language == "en" && logoObject.has(
                                                        "file_path"
                                                    )
                                                ) {
                                                    imageUrl = "https://image.tmdb.org/t/p/original" + logoObject.getString(
                                                        "file_path"
                                                    )
                                                    // Leaves onResponse at the first English logo, so
                                                    // any later English logos are ignored.
                                                    return
                                                }
                                            }
                                        }
                                    } else {
                                        UtilMethods.log(
                                            TAG,
                                            "getTMDBInfo array length..: " + logos.length()
                                        )
                                    }
                                }
                            }
                        }
                    }

                    override fun onSuccess() {
                        // An empty URL clears any logo still held by previewTitle, so a previous
                        // item's logo does not stay on screen.
                        if (imageUrl.isNotEmpty()) {
                            Glide.with(mContext)
                                .load(imageUrl)
                                .into(binding.previewTitle)
                        } else Glide.with(
                            mContext
                        ).clear(binding.previewTitle)
                    }

                    override fun onStreamResponse(stream: InputStream?) {
                    }

                    override fun onError(error: String?, code: Int) {
                    }

                    override fun onRequestStarted() {
                    }

                }

            ).execute()

        }
    }

    /**
     * The type argument is not read. channelTitle gets the release date, plus " | " and the genre
     * when a genre is present (for example "2020 | Drama"); the description gets the plot, or ""
     * when it is missing.
     */
    private fun setInfo(type: String, model: MediaInfoModel) {
        Log.e(TAG, "setInfo: called ")
        val backImage = model.back_image
        animator.animateText(
            listOf(binding.channelTitle, binding.txtDescription).zip(
                listOf(
                    model.release_date + (if (!model.genre.isNullOrEmpty()) " | " + model.genre else ""),
                    if (!model.plot.isNullOrEmpty()) model.plot else ""
                )
            )
        )

        // A null back_image keeps whatever image is already shown; otherwise vod_bg is the
        // fallback when loading fails.
        backImage?.let {
            animator.loadImage(binding.previewImage, it, R.drawable.vod_bg)
        }

        // pendingItem only feeds this log line; it does not change the view.
        val item = pendingItem
        if (item != null) Log.e(
            TAG,
            "setInfo: called " + item::class.java
        )

    }

    @Suppress("MagicNumber")
    private fun showTimeLabel(timeInMillis: Long) {

        // The label first shows the full remaining time, prefixed with "~ ".
        val endTime = TimeUtils.formatDuration(timeInMillis)
        val text: String = String.format("~ %s", endTime)
        animator.animateText(listOf(binding.channelTitle).zip(listOf(TimeUtils.toStyledText(text))))
        previewDisposable?.dispose()
        // Ticks once a minute; each tick has the CountdownUpdater write the time left to the same
        // label. The old disposable is disposed first so only one chain is held in
        // previewDisposable.
        val countdownUpdater = CountdownUpdater(timeInMillis, this)
        previewDisposable = Observable.interval(1, TimeUnit.MINUTES)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { countdownUpdater(it) }
    }

    override fun onInfoResponse(response: String?) {
    }

    override fun onInfoStream(stream: InputStream?) {
    }

    override fun ᠨᠨ᠓(i: Int) {
    }

    /**
     * A failed lookup only clears the preview image; no playback is scheduled for that item.
     */
    override fun onInfoFailed(error: String?, code: Int, retry: Boolean) {
        clearImage()
    }

    override fun onInfoRequestStarted() {
    }

    /**
     * Only a MediaInfoModel is handled. currentItem becomes s1, and playRunnable builds a link
     * only when s1 is a SeriesInfoModel (first episode), one of the two live channel types or a
     * VodModel; any other type yields no playback.
     */
    override fun onSeriesInfoLoaded(s: Any, s1: Any) {
        if (s is MediaInfoModel) {
            currentItem = s1
            setInfo("series", s)
            schedulePlayback(currentItem)
            // The name is passed twice, as the lookup title and as the final argument.
            TitleLogoLoader().loadLogo(s.name, mContext, binding.previewTitle, null, s.name)
        }
    }

    /**
     * currentItem is left as the selected VodModel, so the scheduled playRunnable takes the movie
     * branch; the logo lookup runs in parallel with the 2-second playback delay.
     */
    override fun onMovieInfoLoaded(s: Any) {
        if (s is MediaInfoModel) {
            setInfo("movie", s)
            fetchTmdbInfo(s)
            schedulePlayback(currentItem)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Pending update and playback runnables are dropped and the player pauses; the EPG runnable
     * and the countdown interval are not touched here.
     */
    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(updateRunnable)
        delayHandler.removeCallbacks(playRunnable)

        player?.playWhenReady = false

    }

    /**
     * After release, a new player exists only when initPlayer runs again, from onViewCreated or
     * from the next playRunnable.
     */
    override fun onStop() {
        super.onStop()
        handler.removeCallbacks(updateRunnable)
        delayHandler.removeCallbacks(playRunnable)
        playerView?.ᠯᠱᠪ()

        player?.release()
    }

    /**
     * Clears the two main-looper runnables, releases the player and stops the countdown, since the
     * countdown writes to this view's binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        handler.removeCallbacks(updateRunnable)

        delayHandler.removeCallbacks(playRunnable)
        player?.release()

        previewDisposable?.dispose()

    }


    /**
     * A function object handed to subscribe: each interval tick becomes a call with the tick
     * number. remainingTime is the time left when the label was started, and fragment is used to
     * reach the animator and the binding.
     */
    class CountdownUpdater(
        private val remainingTime: Long,
        private val fragment: NetflixChannelPreviewFragment
    ) : (Long) -> Unit {

        override fun invoke(minutesPassed: Long) {
            updateCountdown(minutesPassed)
        }

        fun updateCountdown(minutesPassed: Long) {
            // Tick 0 and tick 1 would both compute one minute through the general formula only if
            // it were minutesPassed, so tick 0 is fixed at one minute and tick n uses n + 1. With
            // remainingTime 600000 the results are 540000 at tick 0 and 480000 at tick 1. Nothing
            // in this class stops the interval; it runs until disposed.
            val elapsedMillis = if (minutesPassed == 0L) {
                60 * 1000L  // First update - 1 minute
            } else {
                (minutesPassed + 1) * 60 * 1000L  // Elapsed minutes plus one, in milliseconds
            }

            val currentRemainingTime = remainingTime - elapsedMillis
            val timeText = "~ " + TimeUtils.formatDuration(currentRemainingTime)
            fragment.animator.animateText(
                listOf(fragment.binding.channelTitle).zip(
                    listOf(TimeUtils.toStyledText(timeText))
                )
            )
        }
    }

    /**
     * Wraps a lambda as a LiveData Observer. Two wrappers are equal when they delegate to the same
     * function, and hashCode follows that function, so a wrapper built from the same lambda can
     * match an observer registered earlier.
     */
    class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>,
        FunctionAdapter {
        override fun getFunctionDelegate(): Function<*> = function

        override fun equals(other: Any?): Boolean {
            return other is Observer<*> && other is FunctionAdapter &&
                    functionDelegate == other.functionDelegate
        }

        override fun hashCode(): Int {
            return functionDelegate.hashCode()
        }

        override fun onChanged(value: Any?) {
            function.invoke(value)
        }
    }

    /**
     * Looks up EPG entries for a live channel from DatabaseHelper by epg_channel_id in
     * doInBackground, then in onPostExecute shows the programme that is still running, with its
     * title, description and a countdown of its remaining time.
     */
    class ChannelEpgLoader(private val model: BaseModel, private val fragment: NetflixChannelPreviewFragment) :
        BackgroundTask<Void?, Void?>() {
        /**
         * Filled by doInBackground and read by onPostExecute, so it carries the loaded list
         * between the two phases.
         */
        var channelEpg: LiveChannelWithEpgModel? = null

        override fun onPostExecute(result: Void?) {

            super.onPostExecute(result)

            Log.e(TAG, "onPostExecute: epg ffff.........1")
            // A null or empty EPG list only logs, and the labels keep their cleared or earlier
            // text.
            if (channelEpg != null && channelEpg!!.getEpgDes_list() != null && channelEpg!!.getEpgDes_list().size > 0) {
                Log.e(TAG, "onPostExecute: epg ffff.........2")
                try {
                    // Order by start time; entries without a start time compare as equal
                    channelEpg!!.getEpgDes_list().sortWith { s: EPGModelDescription, a: EPGModelDescription ->
                        if (s.start_time != -1L && a.start_time != -1L) {
                            return@sortWith ((s.start_time -
                                    a.start_time).toInt())
                        }
                        0
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                val size = channelEpg!!.getEpgDes_list().size
                var i = 0
                while (i < size) {
                    Log.e(TAG, "onPostExecute: epg ffff.........3")
                    val model: EPGModelDescription =
                        channelEpg!!.getEpgDes_list()[i]
                    // The first programme that has not ended yet is the one currently running
                    if (model.end_time > System.currentTimeMillis()) {
                        Log.e(TAG, "onPostExecute: epg ffff.........3.1")

                        Log.e(TAG, "onPostExecute: epg ffff.........3.2")
                        val startTime: Long = model.start_time
                        val stopTime: Long = model.end_time
                        val progress: Long = System.currentTimeMillis() - startTime
                        // The time left runs until this programme ends. For example, end_time 5000
                        // with the clock at 3000 passes 2000 to showTimeLabel, which replaces any
                        // countdown already running.
                        val duration = stopTime -
                                System.currentTimeMillis()
                        fragment.showTimeLabel(duration)
                        Log.e(
                            TAG, "live_classic_epg_progress: setProgress " +
                                    progress
                        )
                        // The title and description fall back to "" when the programme has none.
                        fragment.animator.animateText(
                            listOf(fragment.binding.titleView, fragment.binding.subtitleView).zip(
                                listOf(model.programme_title ?: "", model.programme_desc ?: "")
                            )
                        )
                        // Only the first matching programme is shown; if none is found, the loop
                        // ends with a log line and the labels are left as they were.
                        return
                    }
                    i++
                }
                Log.e(TAG, "onPostExecute: epg ffff.........4 not found")
            } else {
                Log.e(TAG, "onPostExecute: epg ffff.........5 something")
            }
        }

        override fun doInBackground(vararg voids: Void?): Void? {
            // The branch chosen by isLiveTV must match the model's real type, or the cast throws;
            // updateRunnable passes only LiveChannelWithEpgModel or LiveChannelModel.
            if (LiveTVActivity.isLiveTV(model)) {
                // The passed model is reused, so its EPG list is replaced on the shared object
                // itself.
                channelEpg = model as LiveChannelWithEpgModel
                val db: DatabaseHelper = DatabaseHelper.getInstance(fragment.mContext)
                // The two -1 arguments are passed unchanged to getEpgDescriptions.
                channelEpg!!.setEpgDes_list(
                    db.getEpgDescriptions(
                        channelEpg!!.liveTVModel.epg_channel_id, -1, -1
                    )
                )
            } else {
                val tvModel: LiveChannelModel = model as LiveChannelModel
                Log.e(
                    TAG,
                    "setLiveTVInfoBar: liveTVModel$tvModel"
                )

                // A plain channel has no EPG list of its own, so a new wrapper is created only to
                // hold the entries loaded for its epg_channel_id.
                channelEpg = LiveChannelWithEpgModel()
                val db: DatabaseHelper = DatabaseHelper.getInstance(fragment.mContext)
                channelEpg!!.setEpgDes_list(
                    db.getEpgDescriptions(
                        tvModel.epg_channel_id, -1, -1
                    )
                )
            }
            return null
        }
    }
}
