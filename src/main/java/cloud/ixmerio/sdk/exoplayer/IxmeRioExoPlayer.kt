/*
 * Wraps an ExoPlayer in a ConstraintLayout view that inflates a StyledPlayerView and exposes a
 * small play, prepare, seek, volume and audio-focus API that does nothing while no player exists.
 * initializePlayer builds the player once, wiring adaptive track selection, buffer limits and a
 * load-error policy. Media then comes from prepareVideo or prepareVideos, and all media loads go
 * through an OkHttp client whose response hook reports status codes and records recent successful
 * URLs. Both the error policy and that hook can restart playback from the lifecycle scope when the
 * host Context is a LifecycleOwner. Player events reach callers through one wrapped Listener,
 * converted into the SDK's own enums, JSON and exception types.
 */
package cloud.ixmerio.sdk.exoplayer

import cloud.ixmerio.sdk.R
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.media.AudioManager
import android.media.MediaFormat
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Base64
import android.util.Log
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toUri
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.media.AudioAttributesCompat
import androidx.media.AudioFocusRequestCompat
import androidx.media.AudioManagerCompat
import cloud.ixmerio.sdk.common.extension.debounce
import cloud.ixmerio.sdk.exoplayer.utils.addStethoInterceptor
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSource
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.metadata.id3.BinaryFrame
import com.google.android.exoplayer2.source.BehindLiveWindowException
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy
import com.google.android.exoplayer2.util.Clock
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoSize
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.OkHttpClient
import okhttp3.Response
import org.json.JSONObject
import java.net.SocketTimeoutException

@Keep
class IxmeRioExoPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The focus request from the last gainAudio call, kept so the next gainAudio or releaseAudio
     * can abandon exactly that request.
     */
    private var requestAudioFocus: AudioFocusRequestCompat? = null

    private var audioFocusChangeChangeListener: OnAudioFocusChangeListener? = null

    /**
     * inflate attaches the layout to this view and returns this view as the root, so lookups
     * search the inflated children.
     */
    private val view by lazy {
        inflate(context, R.layout.ixmerio_player, this)
    }

    private val playerView by lazy {
        view.findViewById<StyledPlayerView>(R.id.ixmeRioExoPlayerView)
    }

    /**
     * Reading playerView here forces inflation during construction, so the StyledPlayerView exists
     * before any public method touches it.
     */
    init {
        playerView.setShutterBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Set only by initializePlayer and read each time dataSourceFactory is built, so it has no
     * effect until a player is created.
     */
    private var isCached = false

    private var player: ExoPlayer? = null

    /**
     * Builds a new Rect on every read, filled by getGlobalVisibleRect with this view's visible
     * bounds in window coordinates.
     */
    val globalVisibleRect: Rect
        get() {
            val rect = Rect()
            this.getGlobalVisibleRect(rect)
            return rect
        }

    /**
     * Receives the HTTP status of every response the media client reads, posted to the main
     * thread.
     */
    var ixmeRioExoEventListener : IxmeRioExoEventListener? = null

    private fun initializePlayerCallback(
        playWhenReady: Long,
        totalBufferedDuration: Long,
        videoFormat: Format,
        audioMediaFormat: MediaFormat
    ) {
    }

    @SuppressLint("WrongConstant")
    private val httpDataSourceFactory: HttpDataSource.Factory = OkHttpDataSource.Factory(
        OkHttpClient.Builder().
        eventListener(object : EventListener() {
            // OkHttp calls this on the thread running the request, so each piece of work that
            // touches the listener or the player is posted to the main thread with view.post.
            override fun responseHeadersEnd(call: Call, response: Response) {
                super.responseHeadersEnd(call, response)
                view.post {
                    ixmeRioExoEventListener?.onResponseCode(response.code)
                }
                // URLs are recorded only while the player is loading but not playing, keyed by the
                // current time in milliseconds; two responses in the same millisecond share a key,
                // so the later URL replaces the earlier one.
                if (response.isSuccessful) {
                    view.post {
                        player?.let { player ->
                            if (!player.isPlaying() && player.isLoading()) {
                                responseUrlCache[System.currentTimeMillis()] = response.request.url.toString()
                                // The cache keeps at most seven entries, so this test passes once
                                // it is full. Example: seven successful requests while stalled,
                                // all ending in .m3u8, leave httpCachedUrls empty, so the cache is
                                // cleared and playback restarts; if any of the seven is a plain
                                // HTTP file, nothing happens.
                                if (responseUrlCache.size >= CONST_MAX_RESPONSE_URL_CACHE_SIZE) {
                                    val httpCachedUrls: List<String> = responseUrlCache.values.filter {
                                        Util.inferContentType(it.toUri()) != C.TYPE_HLS
                                    }
                                    if (httpCachedUrls.isEmpty()) {
                                        responseUrlCache.clear()
                                        (context as? LifecycleOwner)?.let { owner ->
                                            owner.lifecycleScope.launch {
                                                // Restart sequence shared with the load-error
                                                // policy: stop playback, wait 400 ms, prepare the
                                                // same playlist again, move to the next item (or the
                                                // live edge, as seekToNext does for a live item),
                                                // then play.
                                                pauseVideo()
                                                stopVideo()
                                                delay(400)
                                                prepareVideo()
                                                seekToNext()
                                                playVideo()
                                            }
                                        }
                                    }
                                }

                            }
                        }
                    }
                }
            }
        }).addStethoInterceptor().build()
    )

    /**
     * Built fresh on every read, so the factory handed to the player or an HLS source reflects
     * isCached at the moment it is created. The cached branch passes two byte sizes to
     * CacheDataSourceFactory, 1 GiB and 100 MiB.
     */
    private val dataSourceFactory: DataSource.Factory
        get() {
            return if (isCached) {
                CacheDataSourceFactory(
                    context,
                    DefaultDataSource.Factory(context, httpDataSourceFactory),
                    1024L * 1024 * 1024,
                    100L * 1024 * 1024
                )
            }
            else DefaultDataSource.Factory(context, httpDataSourceFactory)
        }

    /**
     * False when there is no player, as well as when the player holds no error.
     */
    val hasError: Boolean
        get() = player?.playerError != null

    /**
     * Reads the live playback state from the player and reports STATE_IDLE when there is none.
     */
    val state: State
        get() {
            return when (player?.playbackState ?: Player.STATE_IDLE) {
                Player.STATE_IDLE -> State.STATE_IDLE
                Player.STATE_BUFFERING -> State.STATE_BUFFERING
                Player.STATE_READY -> State.STATE_READY
                Player.STATE_ENDED -> State.STATE_ENDED
                else -> State.SOMETHING
            }
        }

    private val eventHandler: Handler = Handler(Looper.getMainLooper())

    val videoSurfaceView: View?
        get() {
            return playerView.videoSurfaceView
        }

    /**
     * Null when no player exists, so callers can tell "no player" apart from a volume of zero.
     */
    val volume: Float?
        get() = player?.volume

    fun isInitPlayer(): Boolean {
        return player != null
    }

    /**
     * False when there is no player, since a null volume never equals 0.0f.
     */
    val isMuted: Boolean
        get() = player?.volume == 0.0f


    val isPlaying: Boolean
        get() = player?.isPlaying ?: false

    /**
     * The -1 returned by this and the next two getters means that no player exists, not a real
     * index, position or duration.
     */
    val currentMediaItemIndex: Int
        get() = player?.currentMediaItemIndex ?: -1

    val currentPosition: Long
        get() = player?.currentPosition ?: -1

    val duration: Long
        get() = player?.duration ?: -1

    /**
     * The single wrapper currently registered, so a later addListener or clearListener can remove
     * it from the player.
     */
    private var currentListener: Player.Listener? = null

    /**
     * Replaces any earlier listener, so only one caller receives events at a time. The wrapper is
     * added only to an existing player, so this must run after initializePlayer; a player built
     * later does not get it.
     */
    fun addListener(listener: Listener) {
        currentListener?.let { player?.removeListener(it) }
        val newListener = object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                listener.onIsPlayingChanged(isPlaying)
            }

            // Passes the URI the item was built from, or null when the item has no local
            // configuration.
            override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                super.onMediaItemTransition(mediaItem, reason)
                listener.onMediaItemTransition(mediaItem?.localConfiguration?.uri)
            }

            // Collects every ID3 BinaryFrame into one JSON object mapping frame id to Base64 data
            // without line breaks. A repeated id keeps only the last frame's data, and a batch
            // with no binary frames is reported as null.
            override fun onMetadata(metadata: Metadata) {
                val json = JSONObject()
                var needToDispatch = false
                for (i in 0 until metadata.length()) {
                    val entry = metadata[i]
                    if(entry is BinaryFrame) {
                        needToDispatch = true
                        json.put(entry.id, Base64.encodeToString(entry.data, Base64.NO_WRAP))
                    }
                }
                if(needToDispatch) {
                    listener.onMetadata(json)
                }
                else {
                    listener.onMetadata(null)
                }
            }

            // ExoPlayer reason codes map one to one onto the SDK enum; any other code becomes
            // SOMETHING.
            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                listener.onPlayWhenReadyChanged(playWhenReady, when (reason) {
                    Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST -> PlayWhenReadyChangeReason.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST
                    Player.PLAY_WHEN_READY_CHANGE_REASON_AUDIO_FOCUS_LOSS ->  PlayWhenReadyChangeReason.PLAY_WHEN_READY_CHANGE_REASON_AUDIO_FOCUS_LOSS
                    Player.PLAY_WHEN_READY_CHANGE_REASON_AUDIO_BECOMING_NOISY ->  PlayWhenReadyChangeReason.PLAY_WHEN_READY_CHANGE_REASON_AUDIO_BECOMING_NOISY
                    Player.PLAY_WHEN_READY_CHANGE_REASON_REMOTE ->  PlayWhenReadyChangeReason.PLAY_WHEN_READY_CHANGE_REASON_REMOTE
                    Player.PLAY_WHEN_READY_CHANGE_REASON_END_OF_MEDIA_ITEM ->  PlayWhenReadyChangeReason.PLAY_WHEN_READY_CHANGE_REASON_END_OF_MEDIA_ITEM
                    else ->  PlayWhenReadyChangeReason.SOMETHING
                })
            }

            override fun onPlaybackStateChanged(state: Int) {
                // Keeps the last reported state in _playerState as well as forwarding it.
                _playerState = when (state) {
                    Player.STATE_IDLE -> {
                        State.STATE_IDLE
                    }

                    Player.STATE_BUFFERING -> {
                        State.STATE_BUFFERING
                    }

                    Player.STATE_READY -> {
                        State.STATE_READY
                    }

                    Player.STATE_ENDED -> {
                        State.STATE_ENDED
                    }

                    else -> {
                        State.SOMETHING
                    }
                }

                listener.onPlaybackStateChanged(_playerState)
            }

            override fun onPlayerError(error: PlaybackException) {
                // Copies the numeric error code, message and cause into the SDK's exception, so
                // callers never see ExoPlayer types.
                listener.onPlayerError(PlayerException(error.errorCode, error.message, error.cause))
            }

            override fun onRenderedFirstFrame() {
                listener.onRenderedFirstFrame()
            }

            override fun onSurfaceSizeChanged(width: Int, height: Int) {
                listener.onSurfaceSizeChanged(width, height)
            }

            override fun onVideoSizeChanged(videoSize: VideoSize) {
                listener.onVideoSizeChanged(videoSize.width, videoSize.height)
            }
        }
        player?.addListener(newListener)
        currentListener = newListener
    }

    fun clearListener() {
        currentListener?.let { player?.removeListener(it) }
    }

    /**
     * Abandons any earlier request first so only one focus request is held, then asks for full
     * media focus. Exceptions are logged and swallowed, and the result of the request is not
     * checked.
     */
    fun gainAudio() {
        try {
            requestAudioFocus?.let {
                AudioManagerCompat.abandonAudioFocusRequest(
                    context.getSystemService(Context.AUDIO_SERVICE) as AudioManager,
                    it
                )
            }
            requestAudioFocus = AudioFocusRequestCompat.Builder(AudioManagerCompat.AUDIOFOCUS_GAIN)
                .setAudioAttributes(
                    AudioAttributesCompat.Builder()
                        .setUsage(AudioAttributesCompat.USAGE_MEDIA)
                        .setContentType(AudioAttributesCompat.CONTENT_TYPE_MOVIE).build()
                )
                .setOnAudioFocusChangeListener {
                    // All three loss kinds, ducking included, are reported as onLoss, and all
                    // three gain kinds as onGain.
                    when (it) {
                        AudioManager.AUDIOFOCUS_LOSS,
                        AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK,
                        AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                            audioFocusChangeChangeListener?.onLoss()
                        }

                        AudioManager.AUDIOFOCUS_GAIN,
                        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT,
                        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK -> {
                            audioFocusChangeChangeListener?.onGain()
                        }
                    }
                }.build()
            requestAudioFocus?.let {
                AudioManagerCompat.requestAudioFocus(
                    context.getSystemService(Context.AUDIO_SERVICE) as AudioManager,
                    it
                )
            }
        } catch (e: Exception) {
            Log.e("IxmeRioExoPlayer", "${e}")
        }
    }

    /**
     * Written only by the wrapped Player.Listener, so it holds the last state seen by a listener,
     * not a live query.
     */
    private var _playerState: State = State.STATE_IDLE

    /**
     * Insertion-ordered map that drops its oldest entry whenever an insertion pushes it past
     * seven, so it never holds more than seven URLs.
     */
    private val responseUrlCache = object : LinkedHashMap<Long, String>() {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Long, String>?): Boolean {
            return size > CONST_MAX_RESPONSE_URL_CACHE_SIZE
        }
    }

    /**
     * Each call returns a new policy with its own debounced restart task, so every media source
     * created gets separate debouncing.
     */
    private fun defaultLoadErrorHandlingPolicy() : DefaultLoadErrorHandlingPolicy = object : DefaultLoadErrorHandlingPolicy() {
        // Null when the Context is not a LifecycleOwner, in which case load errors never restart
        // playback.
        private val retryTask = (context as? LifecycleOwner)?.let { owner ->
            debounce<Unit>(1000L, owner.lifecycleScope) {
                owner.lifecycleScope.launch {
                    pauseVideo()
                    stopVideo()
                    delay(400)
                    prepareVideo()
                    seekToNext()
                    playVideo()
                }
            }
        }

        // Walks the cause chain until one link is any of four types, timeouts being only one of
        // them. It returns false once the chain runs out, when the next cause is null.
        private fun Throwable?.hasSocketTimeoutException(): Boolean {
            val cause = this ?: return false

            if (cause is SocketTimeoutException ||
                cause is BehindLiveWindowException ||
                cause is HttpDataSource.InvalidResponseCodeException ||
                cause is HlsPlaylistTracker.PlaylistStuckException) {
                return true
            }

            return cause.cause.hasSocketTimeoutException()
        }

        // Int.MAX_VALUE means loads are retried without limit instead of failing after a fixed
        // count.
        override fun getMinimumLoadableRetryCount(dataType: Int): Int {
            return Int.MAX_VALUE
        }

        // ExoPlayer counts errors from 1, so the first nine errors of a load wait 2000 ms each and
        // the tenth and every later one waits 5000 ms.
        override fun getRetryDelayMsFor(loadErrorInfo: LoadErrorHandlingPolicy.LoadErrorInfo): Long {
            return if (loadErrorInfo.errorCount < 10) {
                2000
            } else {
                5000
            }
        }

        // Starts the debounced restart as a side effect for the matching errors, then still
        // returns the default fallback choice.
        override fun getFallbackSelectionFor(fallbackOptions: LoadErrorHandlingPolicy.FallbackOptions, loadErrorInfo: LoadErrorHandlingPolicy.LoadErrorInfo): LoadErrorHandlingPolicy.FallbackSelection? {
            if(loadErrorInfo.exception.hasSocketTimeoutException()) {
                retryTask?.invoke(Unit)
            }
            return super.getFallbackSelectionFor(fallbackOptions, loadErrorInfo)
        }
    }

    /**
     * Same values as the defaults of the full overload, leaving the two buffer-for-playback
     * durations at 2000 and 1000 ms.
     */
    fun initializePlayer() {
        initializePlayer(
            false,
            handleAudioFocus = false,
            minDurationForQualityIncreaseMs = 2000,
            maxDurationForQualityDecreaseMs = 25000,
            minDurationToRetainAfterDiscardMs = 12000,
            bandwidthFraction = 0.55f,
            bufferedFractionToLiveEdgeForQualityIncrease = 0.375f,
            minBufferMs = 2000,
            maxBufferMs = 6000
        )
    }

    fun initializePlayer(isCached : Boolean = false) {
        initializePlayer(
            isCached,
            handleAudioFocus = false,
            minDurationForQualityIncreaseMs = 2000,
            maxDurationForQualityDecreaseMs = 25000,
            minDurationToRetainAfterDiscardMs = 12000,
            bandwidthFraction = 0.55f,
            bufferedFractionToLiveEdgeForQualityIncrease = 0.375f,
            minBufferMs = 2000,
            maxBufferMs = 6000
        )
    }

    /**
     * Does nothing when a player already exists, so new settings or a new isCached value apply
     * only after releasePlayer. DefaultLoadControl requires minBufferMs <= maxBufferMs and both
     * buffer-for-playback values no greater than minBufferMs; the defaults 2000, 6000, 2000 and
     * 1000 meet this.
     */
    fun initializePlayer(
        isCached : Boolean = false,
        handleAudioFocus: Boolean = false,
        minDurationForQualityIncreaseMs: Int = 2000,
        maxDurationForQualityDecreaseMs: Int = 25000,
        minDurationToRetainAfterDiscardMs: Int = 12000,
        bandwidthFraction: Float = 0.55f,
        bufferedFractionToLiveEdgeForQualityIncrease: Float = 0.375f,
        minBufferMs : Int = 2000,
        maxBufferMs : Int = 6000,
        bufferForPlaybackMs : Int = 2000,
        bufferForPlaybackAfterRebufferMs : Int = 1000
    ) {
        if (player != null) {
            return
        }
        this.isCached = isCached

        val attributes = AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE).build()


        // bandwidthFraction 0.55 means that with a 10 Mbps estimate, tracks up to 5.5 Mbps are
        // chosen. Quality rises only with at least 2 s buffered and may drop once buffered media
        // falls below 25 s.
        val adaptiveTrackSelectionFactory = AdaptiveTrackSelection.Factory(
            minDurationForQualityIncreaseMs,
            maxDurationForQualityDecreaseMs,
            minDurationToRetainAfterDiscardMs,
            bandwidthFraction,
            bufferedFractionToLiveEdgeForQualityIncrease,
            Clock.DEFAULT
        )
        val trackSelector = DefaultTrackSelector(context,adaptiveTrackSelectionFactory)

        // handleAudioFocus false leaves focus to gainAudio and releaseAudio instead of ExoPlayer.
        // The allocator trims on reset and hands out 64 KiB blocks.
        player = ExoPlayer.Builder(context)
            .setTrackSelector(trackSelector)
            .setAudioAttributes(attributes, handleAudioFocus)
            .setMediaSourceFactory(DefaultMediaSourceFactory(dataSourceFactory).setLoadErrorHandlingPolicy(defaultLoadErrorHandlingPolicy()))
            .setLoadControl(
                DefaultLoadControl.Builder()
                    .setAllocator(DefaultAllocator(true, 64 * 1024))
                    .setBufferDurationsMs(
                        minBufferMs,
                        maxBufferMs,
                        bufferForPlaybackMs,
                        bufferForPlaybackAfterRebufferMs).build()
            )
            .build()

        playerView.setPlayer(player)
        // Drops URLs recorded for a previous player so the restart count starts from empty.
        responseUrlCache.clear()
    }

    fun pauseVideo() {
        player?.let {
            it.pause()
        }
    }

    fun playVideo() {
        player?.let {
            it.play()
        }
    }


    /**
     * Content type is inferred from the URI, so a path ending in .m3u8 takes the HLS branch. HLS
     * gets its own source with the same error policy and chunkless preparation, while other types
     * go through the player's default media source factory. Either way the playlist is replaced by
     * this one item.
     */
    fun prepareVideo(url: String) {
        val type = Util.inferContentType(url.toUri())
        val mediaItem: MediaItem = MediaItem.Builder().setUri(url).build()
        when (type) {
            C.TYPE_HLS -> {
                player?.setMediaSource(
                    HlsMediaSource.Factory(dataSourceFactory)
                        .setLoadErrorHandlingPolicy(defaultLoadErrorHandlingPolicy())
                        .setAllowChunklessPreparation(true)
                        .createMediaSource(mediaItem)
                )
            }

            else -> {
                player?.setMediaItem(mediaItem)
            }
        }
        player?.prepare()
    }

    /**
     * Clears the playlist, then appends each URL in order using the same HLS or default choice as
     * prepareVideo, and prepares once at the end. An empty list leaves an empty playlist.
     */
    fun prepareVideos(urls: List<String>) {
        player?.clearMediaItems()
        urls.forEach { url ->
            val type = Util.inferContentType(url.toUri())
            val mediaItem: MediaItem = MediaItem.Builder().setUri(url).build()
            when (type) {
                C.TYPE_HLS -> {
                    player?.addMediaSource(
                        HlsMediaSource.Factory(dataSourceFactory)
                            .setLoadErrorHandlingPolicy(defaultLoadErrorHandlingPolicy())
                            .setAllowChunklessPreparation(true)
                            .createMediaSource(mediaItem)
                    )
                }

                else -> {
                    player?.addMediaItem(mediaItem)
                }
            }
        }
        player?.prepare()
    }

    /**
     * Prepares whatever playlist the player already holds, as the restart sequences need after
     * stop.
     */
    fun prepareVideo() {
        player?.prepare()
    }


    /**
     * Abandons the held request if there is one, logs any exception, and always forgets the
     * request afterwards.
     */
    fun releaseAudio() {
        try {
            requestAudioFocus?.let {
                AudioManagerCompat.abandonAudioFocusRequest(
                    context.getSystemService(Context.AUDIO_SERVICE) as AudioManager,
                    it
                )
            }
        } catch (e: Exception) {
            Log.e("IxmeRioExoPlayer", "${e}")
        }

        requestAudioFocus = null
    }

    fun releasePlayer() {
        releasePlayer(null)
    }

    /**
     * Clears the field before stopping and releasing, so the getters report no player from then
     * on. The callback runs even when there was no player to release.
     */
    fun releasePlayer(callback: (() -> Unit)?) {
        player?.let { player ->
            player.let {
                this.player = null
                it.stop()
                it.release()
            }
            responseUrlCache.clear()
        }
        callback?.invoke()
    }

    fun seekTo(mediaItemIndex: Int, positionMs: Long) {
        player?.let {
            it.seekTo(mediaItemIndex, positionMs)
        }
    }

    fun seekTo(positionMs: Long) {
        player?.let {
            it.seekTo(positionMs)
        }
    }

    fun seekToNext() {
        player?.let {
            it.seekToNext()
        }
    }

    fun setDeviceMuted(isDeviceMuted: Boolean) {
        player?.setDeviceMuted(isDeviceMuted)
    }

    fun setOnAudioFocusChangeListener(onAudioFocusChangeListener: OnAudioFocusChangeListener) {
        audioFocusChangeChangeListener = onAudioFocusChangeListener
    }

    fun setPlaybackSpeed(@FloatRange(from = 0.0, fromInclusive = false) speed: Float) {
        player?.let {
            it.setPlaybackSpeed(speed)
        }
    }

    fun setResizeMode(resize: ResizeMode) {
        playerView.resizeMode = when (resize) {
            ResizeMode.RESIZE_MODE_FIT -> {
                AspectRatioFrameLayout.RESIZE_MODE_FIT
            }

            ResizeMode.RESIZE_MODE_FIXED_WIDTH -> {
                AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
            }

            ResizeMode.RESIZE_MODE_FIXED_HEIGHT -> {
                AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
            }

            ResizeMode.RESIZE_MODE_FILL -> {
                AspectRatioFrameLayout.RESIZE_MODE_FILL
            }

            ResizeMode.RESIZE_MODE_ZOOM -> {
                AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            }
        }
    }

    fun setShutterBackgroundColor(@ColorInt color : Int) {
        playerView.setShutterBackgroundColor(color)
    }

    /**
     * A null value leaves the volume unchanged; otherwise the call goes to the Float overload.
     */
    fun setVolume(value : Float?) { value?.let { setVolume(it) } }

    /**
     * Has no effect without a player; 0.0 is what isMuted reads as muted.
     */
    fun setVolume(@FloatRange(from = 0.0, to = 1.0) volume: Float) {
        player?.let { it.volume = volume }
    }

    fun stopVideo() {
        player?.let {
            it.stop()
        }
    }

    /**
     * Every callback has an empty default body, so subclasses override only the events they need.
     */
    @Keep
    abstract class Listener {
        open fun onIsPlayingChanged (isPlaying: Boolean) {}
        open fun onMediaItemTransition(uri : Uri?) {}
        open fun onMetadata(jsonObject: JSONObject?) {}
        open fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: PlayWhenReadyChangeReason) {}
        open fun onPlaybackStateChanged(state : State) {}
        open fun onPlayerError(error: PlayerException) {}
        open fun onRenderedFirstFrame() {}
        open fun onSurfaceSizeChanged(width: Int, height: Int) {}
        open fun onVideoSizeChanged(width: Int, height: Int) {}
    }

    @Keep
    enum class PlayWhenReadyChangeReason {
        PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST,
        PLAY_WHEN_READY_CHANGE_REASON_AUDIO_FOCUS_LOSS,
        PLAY_WHEN_READY_CHANGE_REASON_AUDIO_BECOMING_NOISY,
        PLAY_WHEN_READY_CHANGE_REASON_REMOTE,
        PLAY_WHEN_READY_CHANGE_REASON_END_OF_MEDIA_ITEM,
        SOMETHING
    }

    @Keep
    enum class ResizeMode {
        RESIZE_MODE_FIT,
        RESIZE_MODE_FIXED_WIDTH,
        RESIZE_MODE_FIXED_HEIGHT,
        RESIZE_MODE_FILL,
        RESIZE_MODE_ZOOM
    }

    @Keep
    enum class State {
        STATE_IDLE,
        STATE_BUFFERING,
        STATE_READY,
        STATE_ENDED,
        SOMETHING
    }

    @Keep
    class PlayerException(val errorCode: Int, message: String?, cause: Throwable?) : Exception(message, cause)

    @Keep
    interface OnAudioFocusChangeListener {
        fun onLoss()
        fun onGain()
    }

    @Keep
    fun interface IxmeRioExoEventListener {
        fun onResponseCode(responseCode : Int)
    }

    companion object {
        /**
         * Caps the stored URLs and is also the count at which the response hook checks for an
         * all-HLS restart.
         */
        private const val CONST_MAX_RESPONSE_URL_CACHE_SIZE = 7
    }
}
