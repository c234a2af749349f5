/*
 * Hosts a full-screen video page that layers a transparent WebView for the page UI over an
 * ExoPlayer PlayerView, with a native chat input field below. The activity implements VideoView,
 * so Presenter, created in onCreate with the WebView and LogViewer, drives playback, poster
 * images, the PiP aspect ratio and chat input through these overrides, and player, broadcast,
 * keyboard and lifecycle events are forwarded back to it. loadContent builds the page URL from the
 * intent extras plus device query parameters, rebuilds the player and loads the page; it runs on
 * creation, on each new intent and when a preview PiP window is expanded. Picture-in-picture can
 * start when the user leaves, from a WebView swipe down or from the presenter, and the previewPip
 * flag decides the theme, whether the WebView is hidden and whether presenter.onCreate runs. A 500
 * ms ProgressTracker reports the playback position and a 40 s GcManager requests garbage
 * collection while the activity lives.
 */
package cloud.ixmerio.sdk

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.AppOpsManager
import android.app.PictureInPictureParams
import android.bluetooth.BluetoothHeadset
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.AnimationDrawable
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Base64
import android.util.DisplayMetrics
import android.util.Rational
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import cloud.ixmerio.sdk.IxmeRioConfig.ScreenMode
import cloud.ixmerio.sdk.keyboard.KeyboardHeightProvider
import cloud.ixmerio.sdk.ui.ChatInputView
import cloud.ixmerio.sdk.ui.LogViewer
import cloud.ixmerio.sdk.ui.IxmeRioScrollView
import cloud.ixmerio.sdk.ui.IxmeRioWebView
import cloud.ixmerio.sdk.utils.Logger
import cloud.ixmerio.sdk.utils.NetworkUtils
import cloud.ixmerio.sdk.utils.getLibraryVersionName
import cloud.ixmerio.sdk.common.extension.getNotchHeight
import cloud.ixmerio.sdk.common.extension.getSoftNavigationHeight
import cloud.ixmerio.sdk.extension.showAlertDialog
import cloud.ixmerio.sdk.extension.showConfirmDialog

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.metadata.id3.BinaryFrame
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.video.VideoListener

import java.net.URLEncoder

import org.json.JSONObject

class VideoViewActivity : AppCompatActivity(), VideoView {

    companion object {
        /**
         * Broadcast action that makes ActionReceiver call close(), which finishes the activity and
         * removes its task.
         */
        const val ACTION_CLOSE = "cloud.ixmerio.sdk.ACTION_CLOSE"
        /**
         * System broadcast for phone call state; receiving it only serves to attach a
         * PhoneStateListener lazily inside ActionReceiver.
         */
        const val ACTION_PHONE_STATE = "android.intent.action.PHONE_STATE"
    }

    /**
     * Created in onCreate before the listeners and WebView setup that call into it; most callbacks
     * in this class forward to it.
     */
    lateinit var presenter: Presenter

    private lateinit var backgroundImageView: ImageView
    private lateinit var scrollView: IxmeRioScrollView
    private lateinit var playerView: PlayerView
    /**
     * Null until initializePlayer builds it, and null again after releasePlayer or
     * stopVideo(true); the playback methods all use safe calls, so calls made while it is null do
     * nothing.
     */
    private var player: SimpleExoPlayer? = null
    private lateinit var webView: IxmeRioWebView

    private lateinit var chatInputView: ChatInputView

    private lateinit var progressBar: ProgressBar
    private lateinit var imageProgress: ImageView
    private lateinit var animationDrawable: AnimationDrawable

    /**
     * Replaced on each startPositionTracking call; stopped and cleared in releasePlayer.
     */
    private var progressTracker: ProgressTracker? = null

    /**
     * Non-null only while a delayed auto-play is pending, so repeated initializePlayer(true) calls
     * queue at most one presenter.play().
     */
    private var autoPlayHandler: Handler? = null

    private lateinit var keyboardHeightProvider: KeyboardHeightProvider

    private lateinit var logViewer: LogViewer

    /**
     * Set true in onStop and false in onStart; while true, PiP changes are not reported to the
     * presenter, and leaving PiP closes the activity.
     */
    private var stopped = false
    /**
     * Marks that PiP was entered from onUserLeaveHint, so the next PiP callback skips bringing the
     * host task forward and then clears the flag.
     */
    private var leavingForPip = false
    /**
     * Read from the isPreviewPip extra; true opens the activity straight into a preview PiP window
     * with the WebView hidden, and it turns false when that window is expanded. It is null only if
     * the intent is null, and then the theme and preview branches are skipped.
     */
    private var previewPip: Boolean? = false

    /**
     * Cached once; it only affects the tablet aspect parameter and resize mode in loadContent.
     */
    private var isTablet = false

    /**
     * Registered in onCreate and unregistered in onDestroy; this one instance also owns the phone
     * state listener.
     */
    private val closeReceiver = ActionReceiver()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Logger.log(LogLevel.DEBUG, "VideoViewActivity onCreate")

        // The theme must be set before setContentView for the transparent style to apply to the
        // preview window.
        previewPip = intent?.getBooleanExtra("isPreviewPip", false)
        previewPip?.let {
            if (it) {
                setTheme(R.style.Transparent)
            } else {
                setTheme(R.style.Theme_IxmeRio)
            }
        }

        isTablet = cloud.ixmerio.sdk.common.extension.isTablet(this)

        setContentView(R.layout.activity_video_view)

        // Keeps the display on while this window is visible.
        this.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        registerCloseReceiver()

        backgroundImageView = findViewById(R.id.backgroundImage)
        scrollView = findViewById(R.id.scrollView)
        playerView = findViewById(R.id.playerView)
        webView = findViewById(R.id.webView)
        chatInputView = findViewById(R.id.chatInputView)

        progressBar = findViewById(R.id.progressBar)
        imageProgress = findViewById(R.id.ivProgress)

        logViewer = findViewById(R.id.logViewer)

        // An empty progressColor keeps the default tint; Color.parseColor throws
        // IllegalArgumentException for a string it cannot parse.
        if (IxmeRioConfig.progressColor.isNotEmpty()) {
            // BlendModeColorFilter exists from API 29; older versions use the PorterDuff overload
            // with the same SRC_IN tinting.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                progressBar.indeterminateDrawable.colorFilter =
                    BlendModeColorFilter(Color.parseColor(IxmeRioConfig.progressColor), BlendMode.SRC_IN)
            } else {
                progressBar.indeterminateDrawable.setColorFilter(
                    Color.parseColor(IxmeRioConfig.progressColor),
                    PorterDuff.Mode.SRC_IN
                )
            }
        }

        // A non-zero resource replaces the spinner with a frame animation; the drawable must be an
        // AnimationDrawable or the cast throws ClassCastException. onPageFinished stops it under
        // the same check.
        if (IxmeRioConfig.progressImageResId != 0) {
            progressBar.visibility = View.GONE
            imageProgress.visibility = View.VISIBLE
            imageProgress.background = ContextCompat.getDrawable(this, IxmeRioConfig.progressImageResId)
            animationDrawable = imageProgress.background as AnimationDrawable
            animationDrawable.start()
        }

        // Presenter receives this activity both as Context and as the VideoView it drives; it gets
        // the WebView and LogViewer before any listener below can call it.
        presenter = Presenter(this, this)
        presenter.setWebView(webView)
        presenter.setLogViewer(logViewer)

        // Converts the input height from pixels to dp, e.g. 144 px at density 3.0 gives 48 dp, and
        // updates the chat list margin only while the input is visible. The keyboard listener
        // replaces this listener the first time the keyboard shows.
        chatInputView.setOnHeightChangeListener { height ->
            val heightDp = (height / resources.displayMetrics.density).toInt()
            if (chatInputView.visibility == View.VISIBLE) {
                presenter.setChatListMarginBottom(heightDp)
            }
        }

        chatInputView.setOnSendMessageListener {
            presenter.sendChatMessage(it)
        }

        scrollView.setOnTouchListener {
            presenter.onTouchScrollView()
        }

        // Runs once after the first layout pass, when window metrics are available, then removes
        // itself so later layouts do not resize the WebView again.
        webView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                webView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                updateWebViewHeight()
            }
        })

        //GC最適化
        gcManager = GcManager()
        // The first collection is posted 40 seconds from now and repeats until onDestroy calls
        // stop.
        gcManager.start()

        // Must follow presenter creation, because the swipe handler and the JavaScript interface
        // use the presenter.
        configureWebView(webView)

        // Must run before onResume, which calls onResume on the lateinit keyboardHeightProvider.
        setupKeyboardListener()

        chatInputView.setCustomFontTypeface(
            IxmeRioConfig.chatInputTypeface,
            IxmeRioConfig.chatSendButtonTypeface
        )

        // Screen mode starts as Full; onPictureInPictureModeChanged switches it between PIP and
        // Full.
        IxmeRioConfig.setScreenMode(ScreenMode.Full)
        loadContent(intent)
        // In preview mode PiP is requested right after loading; with false, no dialog appears if
        // PiP is not allowed.
        if (previewPip == true) {
            enterPictureInPicture(false)
        }


        // presenter.onCreate is skipped in preview mode, and also when previewPip is null, since
        // the check is against false.
        if (previewPip == false) {
            presenter.onCreate()
        }
    }

    /**
     * Assigned in onCreate and stopped in onDestroy.
     */
    private lateinit var gcManager: GcManager

    /**
     * A new intent for the running instance rebuilds the player and reloads the page with the
     * current previewPip state.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Logger.log(LogLevel.DEBUG, "VideoViewActivity onNewIntent")
        loadContent(intent)
    }

    override fun onResume() {
        super.onResume()
        Logger.log(LogLevel.DEBUG, "VideoViewActivity onResume")
        keyboardHeightProvider.onResume()
        // Shows the WebView again on resume only outside preview mode; a preview keeps it hidden
        // until the PiP window is expanded.
        if (previewPip != null && previewPip == false) {
            webView.visibility = View.VISIBLE
        }
    }

    override fun onPause() {
        super.onPause()
        Logger.log(LogLevel.DEBUG, "VideoViewActivity onPause")
        keyboardHeightProvider.onPause()
        // Pausing, which also happens on entering PiP, closes an open chat input through the
        // presenter.
        if (isChatInputViewShown()) {
            presenter.hideChatInput()
        }
    }

    override fun onStart() {
        super.onStart()
        Logger.log(LogLevel.DEBUG, "VideoViewActivity onStart")
        // The auto-resume check runs before presenter.onStart, and stopped is cleared only after
        // both calls.
        presenter.checkIsAutoResumeVideoOnCallEnded()
        presenter.onStart()
        stopped = false
    }

    override fun onStop() {
        super.onStop()
        Logger.log(LogLevel.DEBUG, "VideoViewActivity onStop")
        // The player is paused before the presenter is told, and stopped is set last, so later PiP
        // callbacks see the stopped state.
        player?.pause()
        presenter.onStop()
        stopped = true
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.log(LogLevel.DEBUG, "VideoViewActivity onDestroy")
        // Teardown mirrors onCreate: the receiver is unregistered and its phone listener detached,
        // the keyboard provider and presenter are released, and the GC loop is stopped.
        unregisterReceiver(closeReceiver)
        closeReceiver.releasePhoneStateListener()
        keyboardHeightProvider.onDestroy()
        presenter.destroy()
        gcManager.stop()
    }

    /**
     * super.onBackPressed is not called; the presenter decides what back does.
     */
    override fun onBackPressed() {
        presenter.onActivityBackPressed()
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        Logger.log(LogLevel.DEBUG, "VideoViewActivity onUserLeaveHint()")

        // Flags this PiP entry as started by the user leaving, so the mode callback does not bring
        // the host task forward.
        leavingForPip = true
        enterPictureInPicture(false)
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration?
    ) {
        Logger.log(LogLevel.DEBUG, "onPictureInPictureModeChanged : $isInPictureInPictureMode")
        // While stopped, PiP changes are not reported to the presenter.
        if (stopped.not()) {
            presenter.onPIPModeChanged(isInPictureInPictureMode)
        }


        if (isInPictureInPictureMode) {

            IxmeRioConfig.setScreenMode(ScreenMode.PIP)

            val density = resources.displayMetrics.density
            var pipWidth = 0
            var pipHeight = 0
            // Converts the PiP window size to pixels for the poster; e.g. 200x350 dp at density
            // 1.5 gives 300x525 px, within limits, and is passed as is, while if either side is
            // over 300 or 550 the fixed 300x550 is passed instead.
            newConfig?.let { newConfig ->
                pipWidth = (newConfig.screenWidthDp * density).toInt()
                pipHeight = (newConfig.screenHeightDp * density).toInt()
                if (pipWidth <= 300 && pipHeight <= 550) {
                    presenter.resizePipPosterImage(pipWidth, pipHeight)
                } else {
                    presenter.resizePipPosterImage(300, 550)
                }
            }

            // When PiP was entered by another route, such as a swipe or the presenter, the host
            // app's task is brought to the front.
            if (leavingForPip.not()) {
                Logger.log(LogLevel.DEBUG, "PIP 전환 >> 백그라운드 task 올림")
                bringTaskToFront(this)

            } else {
                leavingForPip = false
            }
        } else {
            // Leaving PiP restores Full mode and the poster, and shows the WebView again after 200
            // ms on the main thread.
            IxmeRioConfig.setScreenMode(ScreenMode.Full)
            presenter.restorePosterImage()
            Handler(Looper.getMainLooper()).postDelayed({
                webView.visibility = View.VISIBLE
            }, 200)

            // A PiP window that ends while the activity is stopped closes the activity and removes
            // its task.
            if (stopped) {
                close()
            } else {
                // Expanding a preview window clears the preview flag and reloads, so loadContent
                // builds the URL without preView=1 and shows the WebView.
                if (previewPip == true) {
                    previewPip = false
                    loadContent(intent)
                }
            }
        }
    }

    /**
     * Only the standard spinner is toggled; the image animation is hidden in onPageFinished.
     */
    fun hideLoadingProgress() {
        progressBar.visibility = View.GONE
    }

    fun showLoadingProgress() {
        progressBar.visibility = View.VISIBLE
    }

    /**
     * Returns ExoPlayer's duration in milliseconds, or -1 when no player exists; ExoPlayer reports
     * C.TIME_UNSET while the duration is unknown.
     */
    override fun duration(): Long {
        return player?.let { return it.duration } ?: -1
    }

    /**
     * stop keeps the player reusable; with releasePlayer true it is released and cleared, so later
     * play or prepare calls do nothing until initializePlayer runs again.
     */
    override fun stopVideo(releasePlayer: Boolean) {
        player?.let {
            it.stop()
            if (releasePlayer) {
                it.release()
                player = null
            }
        }
    }

    override fun pauseVideo() {
        player?.let {
            it.pause()
        }
    }

    /**
     * The hardware acceleration state of the PlayerView is logged even when no player exists.
     */
    override fun playVideo() {
        player?.let {
            it.play()
        }

        logActivity("playVideo", "하드웨어 가속 : ${playerView.isHardwareAccelerated}")
    }

    override fun seekTo(position: Long) {
        player?.let {
            it.seekTo(position)
        }
    }

    /**
     * Without a player the URL is only logged and nothing is prepared.
     */
    override fun prepareVideo(url: String) {
        logActivity("prepareVideo", url)
        val mediaItem = MediaItem.fromUri(url)
        player?.let {
            it.setMediaItem(mediaItem)
            it.prepare()
        }
    }

    /**
     * With autoModeOnly true, enterPictureInPicture shows a settings or unsupported dialog when
     * PiP cannot start; with false it fails quietly.
     */
    override fun enterPIP(autoModeOnly: Boolean) {
        enterPictureInPicture(autoModeOnly)
    }

    override fun moveToFront() {
        this.bringTaskToFront(this)
    }

    /**
     * Overridden so every finish call on this activity goes through close, which removes the task
     * on API 21 and later.
     */
    override fun finish() {
        Logger.log(LogLevel.DEBUG, "VideoViewActivity finish")
        close()
    }

    /**
     * Stores the PiP aspect ratio for later entries and, when startPip is true, enters PiP with
     * the same params. Any exception is caught and printed, including the IllegalArgumentException
     * Android raises for a ratio outside its allowed range.
     */
    override fun setAspectRatio(width: Int, height: Int, startPip: Boolean) {
        try {
            val pipBuilder = PictureInPictureParams.Builder()
            pipBuilder.setAspectRatio(Rational(width, height))
            setPictureInPictureParams(pipBuilder.build())

            if (startPip) {
                enterPictureInPictureMode(pipBuilder.build())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The player view and the poster image are shown alternately: one is visible while the other
     * is gone.
     */
    override fun showPlayerView() {
        playerView.visibility = View.VISIBLE
        backgroundImageView.visibility = View.GONE
    }

    override fun hidePlayerView() {
        playerView.visibility = View.GONE
        backgroundImageView.visibility = View.VISIBLE
    }

    override fun deviceMute() {
        player?.setDeviceMuted(true)
    }

    /**
     * finishAndRemoveTask also drops the task from recents; older versions call super.finish,
     * because finish is overridden to call close and would loop.
     */
    override fun close() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAndRemoveTask()
        } else {
            super.finish()
        }
    }

    /**
     * A null bitmap keeps the current poster; the player view is swapped for the poster only when
     * stop is true and a player exists.
     */
    override fun showPosterImage(bitmap: Bitmap?, stop: Boolean) {
        bitmap?.let {
            backgroundImageView.setImageBitmap(it)
        }
        if (player != null && stop) {
            hidePlayerView()
        }
    }

    /**
     * Always builds a fresh player without auto-play; loadContent calls this before loading each
     * page.
     */
    override fun resetPlayer() {
        this.releasePlayer()
        this.initializePlayer(false)
    }

    /**
     * The share handler comes from IxmeRioConfig; the WebView is set visible again one millisecond
     * later on the main thread.
     */
    override fun showShareSheet(url: String) {
        IxmeRioConfig.eventHandler.handleShare(this, url)

        Handler(Looper.getMainLooper()).postDelayed({
            webView.visibility = View.VISIBLE
        }, 1)
    }

    /**
     * The scroll view's keyboard flag is kept in step with the chat input's visibility.
     */
    override fun showChatInputView() {
        scrollView.setShownKeyboard(true)
        chatInputView.show()
    }

    override fun hideChatInputAndKeyboard() {
        scrollView.setShownKeyboard(false)
        chatInputView.hide()
    }

    override fun clearChatInput() {
        chatInputView.clear()
    }

    /**
     * isShown is true only when the view and all its ancestors are visible and it is attached to a
     * window.
     */
    override fun isChatInputViewShown(): Boolean {
        return chatInputView.isShown
    }

    override fun setChatInputViewInfo(placeholder: String, buttonText: String, maxLength: Int) {
        chatInputView.setHint(placeholder)
        chatInputView.setSendBtnText(buttonText)
        chatInputView.setMaxLength(maxLength)
    }

    /**
     * A player is built only when none exists, so repeated calls keep the current one; the
     * metadata output, position tracking and auto-play below run on every call that has a player.
     */
    override fun initializePlayer(autoPlay: Boolean) {
        logActivity("initializePlayer", "withAutoPlay=$autoPlay")
        if (player == null) {
            // Media usage with movie content; passing true to setAudioAttributes lets ExoPlayer
            // manage audio focus, pausing or ducking when another app takes it.
            val audioAttributes: AudioAttributes =
                AudioAttributes.Builder()
                    .setUsage(C.USAGE_MEDIA)
                    .setContentType(C.CONTENT_TYPE_MOVIE)
                    .build()

            player = SimpleExoPlayer.Builder(applicationContext)
                .setAudioAttributes(audioAttributes, true)
                .build()

            playerView.player = player
            // Shutter colour 0 is fully transparent, so views behind the player show before the
            // first frame.
            playerView.setShutterBackgroundColor(0)

            player?.let {
                // The render listener only logs; the event listener forwards state, playing, error
                // and play-when-ready changes to the presenter.
                it.addVideoListener(VideoRenderListener())

                it.addListener(object : Player.EventListener {
                    override fun onPlaybackStateChanged(state: Int) {
                        Logger.log(
                            LogLevel.DEBUG, "onPlaybackStateChanged : " + stateName(state)
                        )

                        presenter.onPlaybackStateChanged(state)
                    }

                    override fun onIsPlayingChanged(isPlaying: Boolean) {
                        Logger.log(LogLevel.DEBUG, "onIsPlayingChanged : $isPlaying")
                        presenter.onIsPlayingChanged(isPlaying)
                    }

                    override fun onPlayerError(error: ExoPlaybackException) {
                        Logger.log(LogLevel.ERROR, "onPlayerError: position=${player?.currentPosition}, ${error.message}", error)
                        presenter.onPlayerError(error)
                    }

                    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                        Logger.log(LogLevel.DEBUG, "onPlayWhenReadyChanged: playWhenReady[$playWhenReady], reason[$reason]")
                        presenter.onPlayWhenReadyChanged(playWhenReady, reason)
                    }

                })
            }
        }

        // Collects each ID3 BinaryFrame of one metadata event into a JSON object keyed by frame id
        // with Base64 payloads; e.g. frames with ids A and B give {"A":"…","B":"…"}, and a
        // repeated id overwrites the earlier value. Events without binary frames send nothing, and
        // exceptions are caught and printed.
        player?.addMetadataOutput { metadata ->
            var jsonObject: JSONObject? = null
            try {
                for (i in 0 until metadata.length()) {
                    val entry = metadata.get(i)

                    if (entry is BinaryFrame) {
                        if (jsonObject == null)
                            jsonObject = JSONObject()
                        Logger.log(
                            LogLevel.DEBUG,
                            "BinaryFrame >> id=${entry.id}, data=${entry.data}, base64=${Base64.encodeToString(entry.data, Base64.NO_WRAP)}"
                        )
                        jsonObject.put(entry.id, Base64.encodeToString(entry.data, Base64.NO_WRAP))
                    }
                }

                jsonObject?.let {
                    Logger.log(LogLevel.DEBUG, "metadata jsonObject >> ${it.toString()}")
                    presenter.metadataUpdated(it.toString())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Position tracking restarts on each call; auto-play waits 1000 ms and then asks the
        // presenter to play rather than calling the player directly.
        if (null != player) {
            startPositionTracking()

            if (autoPlay && autoPlayHandler == null) {
                autoPlayHandler = Handler(Looper.getMainLooper())
                autoPlayHandler?.postDelayed({
                    presenter.play()
                    autoPlayHandler = null
                }, 1000)
            }
        }
    }

    /**
     * Maps ExoPlayer's STATE_IDLE (1) through STATE_ENDED (4) to names for logging.
     */
    private fun stateName(state: Int): String {
        return when (state) {
            1 -> "STATE_IDLE"
            2 -> "STATE_BUFFERING"
            3 -> "STATE_READY"
            4 -> "STATE_ENDED"
            else -> "STATE_UNKNOWN"
        }
    }

    /**
     * Tracking stops first so the tracker does not poll a released player; then the player is
     * stopped, released and cleared.
     */
    override fun releasePlayer() {
        logActivity("releasePlayer", "")
        progressTracker?.stop()
        progressTracker = null

        player?.stop()
        player?.release()
        player = null
    }

    /**
     * Parameters are appended with & only, so the url extra is expected to carry a query string
     * already. Without a url the parameters are built but the player is not reset and nothing is
     * loaded.
     */
    private fun loadContent(intent: Intent?) {
        Logger.log(
            LogLevel.DEBUG,
            "VideoViewActivity initializeViews"
        )

        var url = intent?.getStringExtra("url") ?: ""
        val hasUrl = url.isNotEmpty()

        // With previewPip null no parameters are added and the WebView visibility and resize mode
        // stay as they are.
        previewPip?.let {
            Logger.log(LogLevel.DEBUG, "isPreviewPip =>> $previewPip")

            // Preview mode, e.g. a url ending in ?id=5 becomes ?id=5&preView=1, and the WebView
            // stays hidden under the PiP window.
            if (it) {
                url = "$url&preView=1"
                webView.visibility = View.GONE
            } else {
                webView.visibility = View.VISIBLE
            }

            // Only a non-preview tablet honours keepAspectOnTabletPortrait: FIT scales the whole
            // video into the view, while ZOOM fills the view and crops; every other case uses
            // ZOOM.
            if (it == false && isTablet) {
                val keepAspectOnTabletPortrait =
                    IxmeRioConfig.isKeepAspectOnTabletPortrait()
                if (keepAspectOnTabletPortrait) {
                    url += "&keepAspectOnTabletPortrait=true"
                    playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                } else {
                    url += "&keepAspectOnTabletPortrait=false"
                    playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                }
            } else {
                playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            }

            // Device parameters are appended last, after the preview and tablet ones.
            url += buildDeviceQuery()
        }

        if (hasUrl) {
            logActivity(
                functionName = "initializeViews", log = "player url = $url"
            )

            // The player is rebuilt before the page loads.
            resetPlayer()
            webView.loadUrl(url)
        }
    }

    /**
     * One receiver handles the close action, phone state, Bluetooth headset connection and wired
     * headset plug broadcasts.
     */
    private fun registerCloseReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(ACTION_CLOSE)
        intentFilter.addAction(ACTION_PHONE_STATE)
        intentFilter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)
        intentFilter.addAction(AudioManager.ACTION_HEADSET_PLUG)
        registerReceiver(closeReceiver, intentFilter)
    }

    /**
     * Inner class, so it can call the activity's close and presenter.
     */
    private inner class ActionReceiver : BroadcastReceiver() {
        private var phoneStateHandler: PhoneStateHandler? = null

        override fun onReceive(context: Context?, intent: Intent?) {
            Logger.log(LogLevel.DEBUG, "onReceive() : action = ${intent?.action}")
            intent?.action?.let {
                when (it) {
                    ACTION_CLOSE -> {
                        close()
                    }
                    ACTION_PHONE_STATE -> {
                        // The first phone state broadcast registers a call-state listener; later
                        // ones are ignored because the handler already exists.
                        if (phoneStateHandler == null) {
                            val handler = PhoneStateHandler()
                            phoneStateHandler = handler
                            (getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).listen(
                                handler,
                                PhoneStateListener.LISTEN_CALL_STATE
                            )
                        }
                    }

                    AudioManager.ACTION_HEADSET_PLUG -> {
                        presenter.headsetPlugAction(intent)
                    }

                    BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED -> {
                        presenter.bluetoothHeadsetConnectionStateChanged(intent)
                    }
                }
            }
        }

        /**
         * Listening with LISTEN_NONE unregisters the handler; with no handler only the field is
         * cleared.
         */
        fun releasePhoneStateListener() {
            phoneStateHandler?.let {
                (getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).listen(
                    it,
                    PhoneStateListener.LISTEN_NONE
                )
            }
            phoneStateHandler = null
        }

        private inner class PhoneStateHandler : PhoneStateListener() {
            /**
             * Maps each of the three TelephonyManager call states to its presenter call.
             */
            override fun onCallStateChanged(state: Int, incomingNumber: String?) {
                when (state) {
                    TelephonyManager.CALL_STATE_IDLE -> presenter.callStateIdle()
                    TelephonyManager.CALL_STATE_RINGING -> presenter.callStateRinging()
                    TelephonyManager.CALL_STATE_OFFHOOK -> presenter.callStateOffHook()
                }
            }
        }
    }

    /**
     * Each call replaces the tracker, stopping the old one first so two loops never post at once.
     * Positions go from milliseconds to seconds, e.g. 12500 becomes 12.5.
     */
    private fun startPositionTracking() {
        progressTracker?.stop()

        progressTracker = ProgressTracker(player, object : ProgressTracker.PositionListener {
            override fun progress(position: Long) {
                Logger.log(LogLevel.DEBUG, "ProgressTracker: position=${position}")
                presenter.videoTimeUpdated(position.toFloat() / 1000)
            }
        })
        progressTracker?.start()
    }

    /**
     * From API 26, checks the picture_in_picture app op for this uid and package, which the user
     * can switch off per app; API 29 uses unsafeCheckOpNoThrow. A null AppOpsManager counts as not
     * allowed.
     */
    private fun enterPictureInPicture(autoModeOnly: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val appOpsManager =
                getSystemService(Context.APP_OPS_SERVICE) as? AppOpsManager
            val allow: Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                appOpsManager?.unsafeCheckOpNoThrow(
                    "android:picture_in_picture",
                    android.os.Process.myUid(),
                    packageName
                ) == AppOpsManager.MODE_ALLOWED
            } else {
                appOpsManager?.checkOpNoThrow(
                    "android:picture_in_picture",
                    android.os.Process.myUid(),
                    packageName
                ) == AppOpsManager.MODE_ALLOWED
            }

            // The configured ratio becomes width and height, e.g. RATIO_2X3 gives 2 and 3, and is
            // passed to presenter.setRatio with true; any other value uses 9:16.
            if (allow) {
                val (width, height) = when (IxmeRioConfig.getPIPRatio()) {
                    PipRatio.RATIO_1X1 -> 1 to 1
                    PipRatio.RATIO_1X2 -> 1 to 2
                    PipRatio.RATIO_2X3 -> 2 to 3
                    PipRatio.RATIO_3X4 -> 3 to 4
                    else -> 9 to 16
                }
                presenter.setRatio(width, height, true)
            } else {
                Logger.log(LogLevel.DEBUG, "Picture-in-Picture not allowed.")
                // Dialogs appear only with autoModeOnly: a confirm that opens this app's details
                // settings in a new task, or below API 26 an alert that PiP is unsupported.
                if (autoModeOnly) {
                    showConfirmDialog(
                        getString(R.string.move_to_pip_settings),
                        {
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                data = Uri.fromParts("package", packageName, null)
                            }
                            startActivity(intent)
                        }
                    )
                }
            }
        } else if (autoModeOnly) {
            showAlertDialog(getString(R.string.not_support_pip))
        }
    }

    /**
     * 백그라운드로 들어간 Activity 를 앞으로 불러옴
     */
    private fun bringTaskToFront(context: Context) {
        // Searches this app's tasks for one started by a launcher intent and restarts its base
        // intent to bring that task forward; the search only runs on API 23 and later, where
        // taskInfo.baseActivity exists.
        var isBroughtToFront = false

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            for (task in manager.appTasks) {
                val baseIntent = task.taskInfo.baseIntent
                val categories = baseIntent.categories
                if (categories != null && categories.contains(Intent.CATEGORY_LAUNCHER)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (task.taskInfo.baseActivity != null && task.taskInfo.baseActivity!!.className != null) {
                            isBroughtToFront = true
                            startActivity(baseIntent)
                            break
                        }
                    }
                }
            }
        }

        // Fallback relaunches the host activity with MAIN, LAUNCHER and SINGLE_TOP, so an instance
        // already on top of its task gets onNewIntent instead of a new copy.
        if (!isBroughtToFront) {
            val activity = IxmeRioConfig.hostActivity
            val launchIntent = Intent(activity, activity::class.java).apply {
                addCategory(Intent.CATEGORY_LAUNCHER)
                action = Intent.ACTION_MAIN
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
            IxmeRioConfig.hostActivity.startActivity(launchIntent)
        }
    }

    private fun setupKeyboardListener() {
        keyboardHeightProvider = KeyboardHeightProvider(this)
        keyboardHeightProvider.setListener(object :
            KeyboardHeightProvider.KeyboardListener {
            override fun onShow(keyboardHeight: Int, otherHeight: Int) {
                Logger.log(LogLevel.DEBUG, "OnKeyboardListener onShow($keyboardHeight, $otherHeight)")

                // While the keyboard is open the margin adds the keyboard and notch heights to the
                // input height; e.g. keyboard 900 px, input 150 px, no notch at density 3.0 gives
                // 350 dp. This listener stays in place after the keyboard hides.
                chatInputView.setOnHeightChangeListener { inputHeight ->
                    val gnbHeight = getNotchHeight(this@VideoViewActivity)
                    val density = resources.displayMetrics.density
                    val heightDp = ((keyboardHeight + inputHeight + gnbHeight) / density).toInt()
                    if (chatInputView.visibility == View.VISIBLE) {
                        presenter.setChatListMarginBottom(heightDp)
                    }
                }

                // A background tall enough for the keyboard, soft navigation bar and notch is
                // shown, and HideKeyboardTask hides it again 500 ms later.
                val background = findViewById<RelativeLayout>(R.id.keyboardBackground)
                val backgroundParams = background.layoutParams
                backgroundParams.height = keyboardHeight +
                        getSoftNavigationHeight(this@VideoViewActivity) +
                        getNotchHeight(this@VideoViewActivity)
                background.layoutParams = backgroundParams
                background.visibility = View.VISIBLE
                // Handler를 사용하여 일정 시간 후에 background를 다시 숨기도록 함
                val handler = Handler(Looper.getMainLooper())
                val hideRunnable = HideKeyboardTask(background)
                handler.postDelayed(hideRunnable, 500)

                // The system status_bar_height dimension is used, or 0 when the identifier is
                // missing.
                val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
                val statusBarHeight = if (resourceId > 0) {
                    resources.getDimensionPixelSize(resourceId)
                } else {
                    0
                }
                // Places the input just above the keyboard in screen pixels; e.g. screen 2400,
                // keyboard 900, input 150 and status bar 80 give y = 1270.
                chatInputView.y = (resources.displayMetrics.heightPixels -
                        keyboardHeight -
                        chatInputView.inputHeight -
                        statusBarHeight).toFloat()

                chatInputView.refreshInputHeight()
            }

            override fun onHide() {
                Logger.log(LogLevel.DEBUG, "OnKeyboardListener onHide()")

                // The background collapses to zero height, and the rest is left to
                // presenter.onKeyboardHide.
                val background = findViewById<RelativeLayout>(R.id.keyboardBackground)
                val backgroundParams = background.layoutParams
                backgroundParams.height = 0
                background.layoutParams = backgroundParams
                background.visibility = View.GONE

                presenter.onKeyboardHide()
            }

        })
    }

    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface", "ClickableViewAccessibility")
    private fun configureWebView(webView: WebView) {
        webView.setBackgroundColor(Color.TRANSPARENT)
        (webView as? IxmeRioWebView)?.setOnSwipeDown {
            presenter.let {
                if (it.isSwipeDown()) {
                    enterPictureInPicture(false)
                }
            }
        }

        // Adds the SDK version to the default user agent, so it is sent with each page request.
        webView.settings.userAgentString =
            webView.settings.userAgentString + " ixmerio/" + getLibraryVersionName()

        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.defaultTextEncodingName = "UTF-8"
        // Pages may open windows and use DOM storage; from API 21, mixed HTTP content is blocked
        // and third-party cookies are accepted.
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.domStorageEnabled = true
        settings.setSupportMultipleWindows(true)

        CookieManager.getInstance().setAcceptCookie(true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        }

        // Fixes text zoom at 100 percent, so the system font size does not scale the page.
        settings.textZoom = 100

        // JavaScript alert and confirm become native dialogs; returning true tells WebView the
        // dialog is handled, and the wrappers confirm or cancel the JsResult to release the page's
        // script.
        webView.webChromeClient = object : WebChromeClient() {
            override fun onJsAlert(
                view: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                this@VideoViewActivity.showAlertDialog(
                    message, JsAlertConfirm(result)
                )
                return true
            }

            override fun onJsConfirm(
                view: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                this@VideoViewActivity.showConfirmDialog(
                    message, JsConfirmOk(result), JsConfirmCancel(result)
                )
                return true
            }
        }

        // When a page finishes, both progress indicators are hidden, a started animation is
        // stopped, and cookies are flushed to storage on API 21 and later.
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                progressBar.visibility = View.GONE
                imageProgress.visibility = View.GONE

                if (IxmeRioConfig.progressImageResId != 0) {
                    animationDrawable.stop()
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    CookieManager.getInstance().flush()
                }
            }
        }

        // Page JavaScript can call the interface under the name IxmeRioAppInterface; the presenter
        // is attached after registration.
        val appInterface = JsAppInterface(webView, logViewer)
        webView.addJavascriptInterface(appInterface, "IxmeRioAppInterface")
        appInterface.setPresenter(presenter)
    }

    /**
     * Sizes the WebView to the real display height minus the top inset and the soft navigation
     * bar, using the notch height when non-zero and otherwise the status bar; e.g. 2400 px, no
     * notch, 80 px status bar and 130 px navigation give 2190.
     */
    private fun updateWebViewHeight() {
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getRealMetrics(metrics)

        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight = resources.getDimensionPixelOffset(resourceId)

        val gnbHeight =
            if (getNotchHeight(this) != 0) getNotchHeight(this) else statusBarHeight

        val lp = webView.layoutParams
        lp.height =
            metrics.heightPixels - gnbHeight - getSoftNavigationHeight(this)
        webView.layoutParams = lp
    }

    /**
     * The model is URL-encoded, e.g. "X 1" becomes X+1, while the release string is added
     * unencoded; mcc and mnc are joined with an underscore.
     */
    private fun buildDeviceQuery(): String {
        val rawVersion = android.os.Build.VERSION.RELEASE
        val rawModel = android.os.Build.MODEL
        val model = URLEncoder.encode(rawModel, "UTF-8")
        val mcc = NetworkUtils.cellMcc(this)
        val mnc = NetworkUtils.cellMnc(this)
        logActivity("deviceInfo", "osVersion=$rawVersion, model=$model, mcc=$mcc, mnc=$mnc")
        return "&osType=a&osVersion=$rawVersion&device=$model&mccmnc=${mcc}_$mnc"
    }

    /**
     * Calls Runtime.gc every 40 s; run reposts itself on a handler bound to the creating thread's
     * looper, the main thread here. stop removes the pending callback and drops the handler, after
     * which start and run post nothing.
     */
    class GcManager : Runnable {

        private val intervalMs = 40_000L
        private var handler: Handler? = Handler()

        override fun run() {
            Runtime.getRuntime().gc()
            handler?.postDelayed(this, intervalMs)
        }

        fun start() {
            handler?.postDelayed(this, intervalMs)
        }

        fun stop() {
            handler?.removeCallbacks(this)
            handler = null
        }
    }

    /**
     * Polls the player every 500 ms on the looper of the thread that calls start, reporting only
     * while playing and only positions above 0. A null player keeps the loop running with no
     * reports; start does nothing while a handler exists, and stop allows a later start.
     */
    class ProgressTracker(
        private val player: Player?,
        private val positionListener: PositionListener,
    ) : Runnable {

        interface PositionListener {
            fun progress(position: Long)
        }

        private var handler: Handler? = null

        override fun run() {
            player?.let {
                Logger.log(LogLevel.DEBUG,
                    "ProgressTracker run() ${
                        when (it.isPlaying) {
                            true -> "재생중"
                            false -> "재생 아님"
                        }
                    } position = ${it.currentPosition}"
                )
                if (it.isPlaying) {
                    val currentPosition = it.currentPosition
                    if (currentPosition > 0) {
                        positionListener.progress(currentPosition)
                    }
                }
            }
            // Each run reposts itself; after stop clears the handler, the loop ends.
            handler?.postDelayed(this, 500)
        }

        fun start() {
            if (handler == null) {
                Logger.log(LogLevel.DEBUG, "ProgressTracker start()")
                handler = Handler()
                handler?.post(this)
            }
        }

        fun stop() {
            Logger.log(LogLevel.DEBUG, "ProgressTracker stop()")
            handler?.removeCallbacks(this)
            handler = null
        }
    }

    /**
     * Logs video size, surface size and first-frame events only.
     */
    private class VideoRenderListener : VideoListener {
        override fun onVideoSizeChanged(width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float) {
            Logger.log(LogLevel.DEBUG, "onVideoSizeChanged : $width / $height")
           }

        override fun onSurfaceSizeChanged(width: Int, height: Int) {
            Logger.log(LogLevel.DEBUG, "onSurfaceSizeChanged : $width / $height")
        }

        override fun onRenderedFirstFrame() {
            Logger.log(LogLevel.DEBUG, "onRenderedFirstFrame")
        }
     }

    /**
     * Callback given to showAlertDialog; invoking it confirms the page's alert.
     */
    private class JsAlertConfirm(private val result: JsResult?) : (() -> Unit) {
        override fun invoke() {
            result?.confirm()
        }
    }

    /**
     * Confirm-dialog OK callback; confirms the page's JsResult.
     */
    private class JsConfirmOk(private val result: JsResult?) : (() -> Unit) {
        override fun invoke() {
            result?.confirm()
        }
    }

    /**
     * Confirm-dialog cancel callback; cancels the page's JsResult, so the page's confirm returns
     * false.
     */
    private class JsConfirmCancel(private val result: JsResult?) : (() -> Unit) {
        override fun invoke() {
            result?.cancel()
        }
    }

    /**
     * Hides the keyboard background even if the keyboard is still open.
     */
    private class HideKeyboardTask(private val background: RelativeLayout) : Runnable {
        override fun run() {
            background.visibility = View.GONE
        }
    }

    /**
     * Logs at DEBUG with the function name as prefix and passes logViewer to Logger.log.
     */
    private fun logActivity(functionName: String, log: String) {
        Logger.log(
            LogLevel.DEBUG, "Activity - $functionName >> $log", logViewer
        )
    }

}
