/*
 * Runs the full-screen player: a WebView page sits over an ExoPlayer-based video view, and the
 * page talks to the view model, which calls back into this activity through
 * IxmeRioPlayerViewModelListener for playback, layout, orientation, picture-in-picture and chat
 * input. onCreate wires the system hooks (broadcast receiver, volume content observer, network
 * callback, audio focus, global LiveData observers) and loads the page through initializeViews,
 * and onDestroy unregisters the receiver, content observer, network callback and forever-observers
 * it added. Minimizing takes one of two routes: in-app PiP scales the window's decor view down
 * onto the preview position and finishes, while OS PiP builds PictureInPictureParams and enters
 * system picture-in-picture. isPipMode, the saved landscape layout and the rotation fields are
 * shared by many callbacks, so handlePictureInPictureModeChanged and setVideoPosition must update
 * them before the layout restores that read them.
 */
package cloud.ixmerio.sdk

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.AppOpsManager
import android.app.PictureInPictureParams
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.Outline
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.drawable.AnimationDrawable
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.provider.Settings
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.util.Log
import android.util.Rational
import android.view.OrientationEventListener
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import cloud.ixmerio.sdk.common.IxmeRioBaseActivity
import cloud.ixmerio.sdk.common.IxmeRioCommon
import cloud.ixmerio.sdk.common.IxmeRioCommonNetwork
import cloud.ixmerio.sdk.common.IxmeRioPreviewPositionConfig
import cloud.ixmerio.sdk.common.IxmeRioResizeMode
import cloud.ixmerio.sdk.common.chat.IxmeRioChatInputDialog
import cloud.ixmerio.sdk.common.extension.debugIxmeRioLog
import cloud.ixmerio.sdk.common.extension.errorIxmeRioLog
import cloud.ixmerio.sdk.common.extension.debounce
import cloud.ixmerio.sdk.common.extension.getStatusBarHeight
import cloud.ixmerio.sdk.common.extension.getNotchHeight
import cloud.ixmerio.sdk.common.extension.getSoftNavigationHeight
import cloud.ixmerio.sdk.common.extension.getUsableViewWidth
import cloud.ixmerio.sdk.common.extension.getUsableViewHeight
import cloud.ixmerio.sdk.common.extension.isStatusBarTransparentOrTranslucent
import cloud.ixmerio.sdk.common.extension.isNavigationBarTransparentOrTranslucent
import cloud.ixmerio.sdk.common.extension.isTablet
import cloud.ixmerio.sdk.common.extension.isRotationScreenEnabled
import cloud.ixmerio.sdk.common.extension.getRotation
import cloud.ixmerio.sdk.common.extension.showSystemUI
import cloud.ixmerio.sdk.common.extension.hideSystemUI
import cloud.ixmerio.sdk.common.extension.showSystemBars
import cloud.ixmerio.sdk.common.extension.hideStatusBar
import cloud.ixmerio.sdk.common.extension.makeStatusBarTransparent
import cloud.ixmerio.sdk.common.extension.makeNavigationBarTransparent
import cloud.ixmerio.sdk.common.extension.setStatusBarTextColorLight
import cloud.ixmerio.sdk.common.extension.toDp
import cloud.ixmerio.sdk.common.extension.toPx
import cloud.ixmerio.sdk.common.extension.throttleFirst
import cloud.ixmerio.sdk.common.extension.observeForStatic
import cloud.ixmerio.sdk.common.extension.appendQueryParameters
import cloud.ixmerio.sdk.common.utils.IxmeRioNetworkChecker
import cloud.ixmerio.sdk.common.utils.IxmeRioVolumeObserver
import cloud.ixmerio.sdk.common.view.IxmeRioCommonProgressBar
import cloud.ixmerio.sdk.common.webview.IxmeRioWebViewClient
import cloud.ixmerio.sdk.exoplayer.IxmeRioExoPlayer
import cloud.ixmerio.sdk.extension.mccMnc
import cloud.ixmerio.sdk.extension.captureInAppPipTransitionFrame
import cloud.ixmerio.sdk.extension.getBitmapFromView
import cloud.ixmerio.sdk.extension.showConfirmDialog
import cloud.ixmerio.sdk.extension.hasOverlayPermission
import cloud.ixmerio.sdk.network.IxmeRioEvent
import cloud.ixmerio.sdk.network.IxmeRioPlayerServiceImpl
import cloud.ixmerio.sdk.network.response.IxmeRioPlayerLiveOrientation
import cloud.ixmerio.sdk.ui.IxmeRioPlayerWebView
import cloud.ixmerio.sdk.ui.IxmeRioWebViewPosterImageView

import java.net.URLEncoder
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.math.max

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

import org.json.JSONObject

/**
 * The view model gets this activity both as its context and as its listener, so every override
 * below is a command the view model or the page can issue; most of them forward to playerView, the
 * poster view or the window.
 */
class IxmeRioPlayerActivity : IxmeRioBaseActivity(), IxmeRioPlayerViewModelListener {

    companion object {
        /**
         * The same constant feeds the IntentFilter in registerReceiver and the when-branch in
         * systemReceiver, so the broadcast is matched only while both use this value.
         */
        private const val ACTION_PHONE_STATE = "android.intent.action.PHONE_STATE"
        /**
         * Bundle key for isPipMode: written in onSaveInstanceState and read back both at the end
         * of onCreate and in onRestoreInstanceState.
         */
        private const val EXTRA_IS_PIP_MODE = "extra_is_pip_mode"
        private const val EXTRA_WEB_URL = "extra_web_url"
        private const val EXTRA_IXMERIO_SESSION_ID = "extra_ixmerio_session_id"
        /**
         * Length of the decor-view scale and translate animation in animateToPreviewAndClose; the
         * activity finishes in the animation's end action, so this is also how long the shrink
         * stays visible.
         */
        private const val PREVIEW_TRANSITION_ANIMATION_DURATION_MS = 200L
        /**
         * Each capture source in captureTransitionBitmap is tried at most 10 times with a 50 ms
         * pause before every retry, so one source can wait up to 9 × 50 = 450 ms before the method
         * gives up on it.
         */
        private const val BITMAP_CAPTURE_MAX_ATTEMPTS = 10
        private const val BITMAP_CAPTURE_RETRY_DELAY_MS = 50L

        @JvmStatic
        fun intent(context: Context, webViewUrl: String, ixmerioSessionId: String): Intent {
            // SINGLE_TOP with CLEAR_TOP hands a later launch to the running instance through
            // onNewIntent instead of stacking a second player, and NEW_DOCUMENT puts the player in
            // its own task, which close later removes with finishAndRemoveTask.
            return Intent(context, IxmeRioPlayerActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                // With no transition options from the preview, the window animation is turned off
                // so the player appears without the default activity animation.
                if (IxmeRio.activityOptionsCompatForPreviewTransitionAnimation == null)
                    addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                putExtra(EXTRA_WEB_URL, webViewUrl)
                putExtra(EXTRA_IXMERIO_SESSION_ID, ixmerioSessionId)
            }
        }
    }

    /**
     * getAndSet(true) returns false only on the first call, so prepareVideo runs its fade-in once
     * per activity instance even when the page prepares several streams.
     */
    private val isStartedAnimation = AtomicBoolean(false)
    private val telephonyManager by lazy { getSystemService(TELEPHONY_SERVICE) as TelephonyManager }
    /**
     * Created on the first PHONE_STATE broadcast and kept for the rest of the activity; onDestroy
     * stops it with LISTEN_NONE and clears the field.
     */
    private var phoneStateListener: PhoneStateListener? = null
    private val appOpsManager by lazy { getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager }
    private val activityManager by lazy { getSystemService(ACTIVITY_SERVICE) as ActivityManager }
    private val bluetoothManager by lazy { getSystemService(BLUETOOTH_SERVICE) as BluetoothManager }

    /**
     * These views are looked up lazily, so none may be touched before setContentView in onCreate;
     * a lookup before that would return null and the lazy value would keep it.
     */
    internal val webView by lazy { findViewById<IxmeRioPlayerWebView>(R.id.playerWebView) }
    private val backgroundWebView by lazy { findViewById<IxmeRioWebViewPosterImageView>(R.id.backgroundWebView) }
    internal val transitionImageView by lazy { findViewById<ImageView>(R.id.transitionImage) }
    internal val playerView by lazy { findViewById<IxmeRioExoPlayer>(R.id.playerView) }
    private val progressBar by lazy { findViewById<IxmeRioCommonProgressBar>(R.id.progressBar) }
    private val imageProgress by lazy { findViewById<ImageView>(R.id.ivProgress) }
    internal val errorImageView by lazy { findViewById<ImageView>(R.id.errorImage) }

    /**
     * Built lazily on first use with webView, so that first use must also come after
     * setContentView; in onCreate the first access to it follows the layout inflation.
     */
    internal val viewModel by lazy { IxmeRioPlayerViewModel(this, this, webView, IxmeRioPlayerServiceImpl()) }

    /**
     * Taken from the launching intent or made fresh, then cached by lazy, so the id stays the same
     * for the whole activity even after onNewIntent replaces the intent.
     */
    private val ixmerioSessionId by lazy {
        intent.getStringExtra(EXTRA_IXMERIO_SESSION_ID)
            ?: IxmeRioCommon.makeIxmerioSeesionId()
    }
    /**
     * True while the activity is in OS picture-in-picture; set in
     * handlePictureInPictureModeChanged only when the lifecycle is at least STARTED, and restored
     * from saved state after recreation.
     */
    internal var isPipMode: Boolean = false
    /**
     * Set by onStop when the position-polling job was still running, so onStart knows to restart
     * it and then clears the flag.
     */
    private var isResumeProgressJob: Boolean = false
    /**
     * Base time for canShowProgressBar, which keeps the loading indicator hidden for the first
     * 1000 ms after onCreate records this value.
     */
    private var onCreateTimeMillis: Long = 0
    /**
     * currentRotation holds the latest quarter-turn index (0–3) from the orientation listener, and
     * preRotation the last index already sent, so safe-area updates go out only when the index
     * changes.
     */
    internal var currentRotation: Int = 0
    internal var preRotation: Int = 0

    /**
     * Null until mute is set explicitly; while null, isVideoMuted() derives the answer from the
     * mute-at-start option and the media volume.
     */
    private var isVideoMuted: Boolean? = null
    private var volumeObserver: IxmeRioVolumeObserver? = null
    private var progressJob: Job? = null
    private var animateToPreviewJob: Job? = null

    /**
     * Last position and size the page requested through setVideoPosition; landscapeLayoutParams is
     * reapplied when leaving OS PiP and dropped by resetInternalProperty.
     */
    private var landscapeVideoX: Int = 0
    private var landscapeVideoY: Int = 0
    private var landscapeLayoutParams: ViewGroup.LayoutParams? = null
    private var orientationListener: OrientationEventListener? = null
    private var animationDrawable: AnimationDrawable? = null
    /**
     * Two independent locks: shareLock guards the share sheet requested by the page,
     * shareCustomLock guards the one from the global share listener; onUserLeaveHint also checks
     * shareLock so opening the chooser does not drop the player into OS PiP.
     */
    private val shareLock = AtomicBoolean(false)
    private val shareCustomLock = AtomicBoolean(false)
    private val chatInputDialog by lazy {
        // The dialog's listener relays every input event to the page as an IxmeRioCommand
        // JavaScript call, so the page, not this activity, keeps the chat state.
        IxmeRioChatInputDialog(this, object : ChatInputDialogListener(this) {
            // Back on the dialog is left to its own default handling; nothing is forwarded to the
            // page.
            override fun onBackPressed() {
            }

            override fun onDismiss() {
                // Tells the page the native input closed, whichever way it was dismissed.
                webView.evaluateJavascript("IxmeRioCommand.on('inputviewclosed',{});", null)
            }

            override fun onShow() {
                webView.evaluateJavascript("IxmeRioCommand.on('inputviewopened',{});", null)
                // Besides informing the page, the view model is told the keyboard is up so it can
                // react before any text arrives.
                viewModel.onKeyboardShow()
            }

            override fun onText(text: String) {
                // JSONObject.quote wraps the text in double quotes and escapes quotes, backslashes
                // and control characters, so a message such as say "hi" arrives as the string
                // literal "say \"hi\"" inside the script.
                webView.evaluateJavascript("IxmeRioCommand.on('inputviewupdated',{text:${JSONObject.quote(text)}});", null)
            }

            override fun onSend(text: String) {
                // The sent text is reported first, then the page is asked to clear and close the
                // input; the two scripts are queued in this order.
                webView.evaluateJavascript("IxmeRioCommand.on('inputviewsend',{text:${JSONObject.quote(text)}});", null)
                webView.evaluateJavascript("IxmeRioCommand.emit('inputviewclearAndClose',undefined);", null)
            }
        }).apply {
            setHint(getString(R.string.ixmerio_player_hint_chat_input))
            setSendBtnText(getString(R.string.ixmerio_player_send))
        }
    }

    /**
     * The value is reset to null before close so a LiveData that still holds a close request does
     * not replay it to an observer registered later, such as the next player instance.
     */
    private val closeObserver = Observer<Boolean?> {
        if (it != null) {
            IxmeRio.closeLiveData.value = null
            close()
        }
    }

    /**
     * Same consume-then-act pattern: the request is cleared, the intent is rewritten with the new
     * URL and with web progress turned off, and initializeViews reloads only if the URL actually
     * differs.
     */
    private val changeUserObserver = Observer<IxmeRioPlayerChangeUser?> { data ->
        if (data == null) return@Observer
        IxmeRio.changeUserLiveData.value = null
        intent = intent.apply {
            putExtra("webViewProgress", false)
            putExtra(EXTRA_WEB_URL, data.url)
        }
        initializeViews(intent)
    }

    // 가로 영상일 때 화면 방향을 다시 맞추는 작업 (연속 호출은 500ms 디바운스)
    internal val requestedOrientationTask: (Unit) -> Unit = debounce(500L, lifecycleScope) {
        // The configuration is read when the debounced call finally runs, so the orientation
        // applied is the one the device settled on; ORIENTATION_UNDEFINED matches neither branch
        // and leaves the request unchanged.
        lifecycleScope.launch {
            if (viewModel.isLandscapeVideo()) {
                when (resources.configuration.orientation) {
                    Configuration.ORIENTATION_LANDSCAPE -> setScreenOrientation(Orientation.LANDSCAPE)
                    Configuration.ORIENTATION_PORTRAIT -> setScreenOrientation(Orientation.PORTRAIT)
                }
            }
        }
    }

    /**
     * The text values are what setScreenOrientation(String) matches against; UNKNOWN carries null,
     * which, like any other string, falls to that method's portrait branch.
     */
    private enum class Orientation(val text: String?) {
        LANDSCAPE("LANDSCAPE"),
        PORTRAIT("PORTRAIT"),
        UNKNOWN(null)
    }

    private fun setScreenOrientation(orientation: Orientation) {
        setScreenOrientation(orientation.text)
    }

    /**
     * 미니 플레이어로 전환
     * */
    private fun minimize() {
        // The in-app route returns after starting its animation, so OS PiP is attempted only when
        // in-app PiP mode is off.
        val isInAppPipMode = IxmeRio.isInAppPipMode()
        if (isInAppPipMode) {
            animateToPreviewAndClose()
            return
        }
        if (!isInAppPipMode) {
            minimizeToOsPip()
        }
    }

    /**
     * OS PiP (외부 PiP) 전환
     * PiP 권한 체크, WebView 정리, PiP 비율 설정, 클라이언트 앱 복귀까지 포함
     * */
    private fun minimizeToOsPip(isPullUpClientApp: Boolean = true) {
        // When the PiP app-op is allowed, the switch listener is told first, the page is hidden so
        // only video shows in the small window, and setPipRatio asks the view model to apply the
        // ratio; the client app is brought forward unless the caller passes false.
        if (isAllowedPip()) {
            IxmeRio.onPipSwitchListener?.onSwitch()
            hideWebView()
            setPipRatio()
            if (isPullUpClientApp) pullUpClientApp()
            return
        }
        // When the op is denied, the user is offered the system PiP settings screen instead of the
        // transition.
        debugIxmeRioLog("Picture-in-Picture not allowed.")
        showConfirmDialog(
            getString(R.string.ixmerio_player_alert_move_to_pip_settings),
            {
                Intent(Settings.ACTION_PICTURE_IN_PICTURE_SETTINGS).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // A package: URI built from this app's package name scopes the settings screen
                    // to this app.
                    data = Uri.fromParts("package", packageName, null)
                    startActivity(this)
                    // The settings screen has already been started at this point; a failure while
                    // loading the app label or showing the toast is only logged.
                    try {
                        Toast.makeText(
                            this@IxmeRioPlayerActivity,
                            getString(
                                R.string.ixmerio_player_alert_move_to_pip_settings_text,
                                applicationInfo.loadLabel(packageManager).toString()
                            ),
                            Toast.LENGTH_SHORT
                        ).show()
                    } catch (e: Exception) {
                        e.errorIxmeRioLog()
                    }
                }
            }
        )
    }

    /**
     * PiP 비율 설정
     * 설정된 PiP 비율을 가로 영상과 세로 영상에 따라 다르게 적용해 PlayerViewModel로 전달
     * */
    private fun setPipRatio() {
        // Maps the configured ratio to width and height, swapping them for landscape video:
        // RATIO_2X3 gives 3:2 for a landscape video and 2:3 otherwise, and any ratio not listed
        // falls back to 16:9 or 9:16. The last argument is !isPipMode, so it is false once the
        // window is already in PiP.
        if (!isAllowedPip()) return
        val isLandscapeVideo = viewModel.isLandscapeVideo()
        val (width, height) = when (IxmeRio.getPIPRatio()) {
            IxmeRioPIPRatio.RATIO_1X1 -> Pair(1, 1)
            IxmeRioPIPRatio.RATIO_1X2 -> if (isLandscapeVideo) Pair(2, 1) else Pair(1, 2)
            IxmeRioPIPRatio.RATIO_2X3 -> if (isLandscapeVideo) Pair(3, 2) else Pair(2, 3)
            IxmeRioPIPRatio.RATIO_3X4 -> if (isLandscapeVideo) Pair(4, 3) else Pair(3, 4)
            else -> if (isLandscapeVideo) Pair(16, 9) else Pair(9, 16)
        }

        viewModel.setRatio(width, height, !isPipMode)
    }

    /**
     * 미니 플레이어로 전환
     * */
    override fun enterPipOrSkip() {
        minimize()
    }

    override fun enterPIP(isCalledByWeb: Boolean) {
        minimize()
    }

    /**
     * Entry is refused with false when the SDK option disables PiP; setAspectRatio treats that
     * false as a failed transition and calls onPipTransitionFailed.
     */
    override fun enterPictureInPictureMode(params: PictureInPictureParams): Boolean {
        if (IxmeRio.isEnabledPictureInPictureMode()) {
            return super.enterPictureInPictureMode(params)
        }
        return false
    }

    override fun close() {
        // Reports CLOSING with the current PiP state, then removes the whole task so no empty
        // document task stays in recents; overridePendingTransition(0, 0) drops the exit
        // animation.
        IxmeRio.changedPlayerStatus(isPipMode, IxmeRio.PlayerLifecycle.CLOSING)
        finishAndRemoveTask()
        overridePendingTransition(0, 0)
    }

    /**
     * finish goes through close so every path that finishes the player reports the status and
     * removes the task; close calls finishAndRemoveTask, not finish, so there is no recursion.
     */
    override fun finish() {
        log("finish")
        close()
    }

    /**
     * Builds the target URL with device parameters, compares it with what the WebView already
     * shows, returns when both are equal, resets the player when the ak or ck parameters change,
     * and only then loads the page.
     */
    private fun initializeViews(intent: Intent?) {
        log("initializeViews")
        // The enterFull extra is set only by the intent built in the setFullModeLiveData observer;
        // such a launch just brings the player forward and must not reload the page.
        if (intent?.getBooleanExtra("enterFull", false) == true) return
        val newUri = runCatching {
            // The return inside this inline lambda leaves initializeViews itself; without an
            // intent URL the WebView's current URL is reused, and with neither the method ends
            // here.
            val url = intent?.getStringExtra(EXTRA_WEB_URL) ?: webView.url ?: return
            Uri.parse(url).buildUpon()
                .addKeepAspectOnTabletPortrait()
                .addDeviceInfo()
                .build()
        }.getOrNull() ?: return

        // Runs before the equality check, so even a call that loads nothing restores the default
        // resize mode, as onConfigurationChanged relies on for portrait video.
        setResizeMode()

        // Both URIs are rebuilt the same way from scheme, authority, fragment, path and one value
        // per query key, and Uri equality compares their string forms; a key repeated in the URL
        // is compared only through its first value.
        val currentClearUri = runCatching {
            webView.url?.let { url ->
                val uri = Uri.parse(url)
                Uri.Builder()
                    .scheme(uri.scheme)
                    .authority(uri.authority)
                    .fragment(uri.fragment)
                    .path(uri.path)
                    .apply {
                        uri.queryParameterNames.forEach { key ->
                            appendQueryParameter(key, uri.getQueryParameter(key))
                        }
                    }
                    .build()
            }
        }.getOrNull()

        val newClearUri = runCatching {
            Uri.Builder()
                .scheme(newUri.scheme)
                .authority(newUri.authority)
                .fragment(newUri.fragment)
                .path(newUri.path)
                .apply {
                    newUri.queryParameterNames.forEach { key ->
                        appendQueryParameter(key, newUri.getQueryParameter(key))
                    }
                }
                .build()
        }.getOrNull()

        // The URL loaded earlier already carries the device parameters, so asking again for the
        // same page with the same device values yields equal URIs and returns before any reload.
        val clearUrl = newUri.toString()
        if (clearUrl.isEmpty() || (currentClearUri == newClearUri))
            return
        log("initializeViews", "player url = $newUri")
        // The player is rebuilt when ak or ck differ between old and new URL, when nothing is
        // loaded yet, or when parsing throws; for example, switching from ck=1 to ck=2 releases
        // and re-creates the player before the new page loads.
        try {
            webView.url?.let {
                val oldUrl = Uri.parse(it)
                val newUrl = Uri.parse(clearUrl)
                if (
                    oldUrl.getQueryParameter("ak") != newUrl.getQueryParameter("ak")
                    || oldUrl.getQueryParameter("ck") != newUrl.getQueryParameter("ck")
                ) {
                    resetPlayer()
                }
            } ?: run {
                resetPlayer()
            }
        } catch (e: Exception) {
            resetPlayer()
            log("initializeViews", "Exception = $e")
        }

        // The old page is told its lifecycle ended before the new URL replaces it.
        webView.sendLifecycleState(Lifecycle.Event.ON_DESTROY)

        // The page is loaded only while the WebView is attached to a parent.
        if (webView.parent != null) {
            webView.loadUrl(clearUrl)
        }
    }

    override fun initializeWeb() {
    }

    override fun initializePlayer(
        isCached: Boolean,
        handleAudioFocus: Boolean,
        minDurationForQualityIncreaseMs: Int,
        maxDurationForQualityDecreaseMs: Int,
        minDurationToRetainAfterDiscardMs: Int,
        bandwidthFraction: Float,
        bufferedFractionToLiveEdgeForQualityIncrease: Float,
        minBufferMs: Int,
        maxBufferMs: Int,
        bufferForPlaybackMs: Int,
        bufferForPlaybackAfterRebufferMs: Int
    ) {
        // Configures the player, attaches a fresh listener and error-code listener, then restarts
        // position polling; resetPlayer releases first, so calling this again builds a new setup.
        log("initializePlayer", "")
        playerView.initializePlayer(
            isCached = isCached,
            handleAudioFocus = handleAudioFocus,
            minDurationForQualityIncreaseMs = minDurationForQualityIncreaseMs,
            maxDurationForQualityDecreaseMs = maxDurationForQualityDecreaseMs,
            minDurationToRetainAfterDiscardMs = minDurationToRetainAfterDiscardMs,
            bandwidthFraction = bandwidthFraction,
            bufferedFractionToLiveEdgeForQualityIncrease = bufferedFractionToLiveEdgeForQualityIncrease,
            minBufferMs = minBufferMs,
            maxBufferMs = maxBufferMs,
            bufferForPlaybackMs = bufferForPlaybackMs,
            bufferForPlaybackAfterRebufferMs = bufferForPlaybackAfterRebufferMs
        )
        playerView.addListener(object : IxmeRioExoPlayer.Listener() {
            // Each listener instance owns its capture job, so a new listener from resetPlayer
            // starts without any pending capture.
            private var errorBitmapJob: Job? = null
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                viewModel.onIsPlayingChanged(isPlaying)
                // When playback stops and a live URL is set, the last frame is captured into
                // errorImageView so a frozen picture stays on screen; resuming cancels a pending
                // capture and hides that image.
                if (isPlaying) {
                    errorBitmapJob?.cancel()
                    errorImageView.visibility = View.INVISIBLE
                } else {
                    if (viewModel.isLiveStreamUrlEmpty) return
                    errorBitmapJob?.cancel()
                    errorBitmapJob = lifecycleScope.launch {
                        val bitmap = playerView.captureInAppPipTransitionFrame() ?: return@launch
                        errorImageView.setImageBitmap(bitmap)
                        errorImageView.visibility = View.VISIBLE
                    }
                }
            }

            // Timed metadata is passed on as a JSON string; a null object is dropped.
            override fun onMetadata(jsonObject: JSONObject?) {
                jsonObject?.toString()?.let {
                    viewModel.metadataUpdated(it)
                }
            }

            override fun onPlayWhenReadyChanged(
                playWhenReady: Boolean,
                reason: IxmeRioExoPlayer.PlayWhenReadyChangeReason
            ) {
                viewModel.onPlayWhenReadyChanged(this@IxmeRioPlayerActivity, playWhenReady, reason)
            }

            override fun onPlaybackStateChanged(state: IxmeRioExoPlayer.State) {
                debugIxmeRioLog("onPlaybackStateChanged : ${playbackStateToString(state)}")

                viewModel.onPlaybackStateChanged(state)

                // Audio focus is managed here only when not mixing with other apps: READY takes
                // focus, IDLE and ENDED release it, and BUFFERING keeps whatever focus is held.
                if (IxmeRio.isMixWithOthers()) return

                when (state) {
                    IxmeRioExoPlayer.State.STATE_READY -> playerView.gainAudio()
                    IxmeRioExoPlayer.State.STATE_IDLE,
                    IxmeRioExoPlayer.State.STATE_ENDED -> playerView.releaseAudio()

                    else -> Unit
                }
            }

            override fun onPlayerError(error: IxmeRioExoPlayer.PlayerException) {
                viewModel.onPlayerError()
            }

            override fun onRenderedFirstFrame() {
                debugIxmeRioLog("onRenderedFirstFrame")
                // The snapshot shown since onCreate fades out after a 300 ms offset, and its
                // bitmap and drawable are cleared at the end so the image is no longer referenced.
                if (transitionImageView.visibility == View.VISIBLE) {
                    val fadeOutAnimation = AnimationUtils.loadAnimation(
                        this@IxmeRioPlayerActivity,
                        R.anim.ixmerio_fade_out
                    )
                    fadeOutAnimation.startOffset = 300
                    fadeOutAnimation.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {}
                        override fun onAnimationEnd(animation: Animation?) {
                            transitionImageView.visibility = View.GONE
                            transitionImageView.setImageBitmap(null)
                            transitionImageView.setImageDrawable(null)
                        }
                        override fun onAnimationRepeat(animation: Animation?) {}
                    })
                    transitionImageView.startAnimation(fadeOutAnimation)
                }

                // The background turns black only now, after it was left transparent so the
                // snapshot or poster showed through, and the preview's transitioning flag is
                // cleared.
                playerView.setBackgroundColor(Color.BLACK)
                IxmeRioPreview.resetTransitioningFlag()
            }
        })

        // A 404 while the duration is still negative hides the player to show the poster; codes
        // 200–299 are ignored; every other code, including that 404, goes to onVideoError, so 503
        // is reported with reason "503".
        playerView.ixmeRioExoEventListener = IxmeRioExoPlayer.IxmeRioExoEventListener { code ->
            if (code == 404 && playerView.duration < 0) {
                hidePlayerView()
            }
            if (code in 200..299) return@IxmeRioExoEventListener

            viewModel.onVideoError(mapOf("liveUrl" to viewModel.liveStreamUrl, "reason" to code.toString()))
        }
        // Polling starts after the listeners are attached, on the same player.
        startDurationCheck()
    }

    /**
     * States outside the four listed map to STATE_UNKNOWN; the string is used only in the debug
     * log.
     */
    private fun playbackStateToString(state: IxmeRioExoPlayer.State): String = when (state) {
        IxmeRioExoPlayer.State.STATE_IDLE -> "STATE_IDLE"
        IxmeRioExoPlayer.State.STATE_BUFFERING -> "STATE_BUFFERING"
        IxmeRioExoPlayer.State.STATE_READY -> "STATE_READY"
        IxmeRioExoPlayer.State.STATE_ENDED -> "STATE_ENDED"
        else -> "STATE_UNKNOWN"
    }

    override fun playVideo() {
        playerView.playVideo()
        log("playVideo", "하드웨어 가속 : ${playerView.isHardwareAccelerated}")
    }

    override fun pauseVideo() {
        playerView.pauseVideo()
    }

    override fun stopVideo() {
        playerView.stopVideo()
    }

    override fun seekTo(positionMs: Long) {
        playerView.seekTo(positionMs)
    }

    override fun setPlaybackSpeed(rate: Float) {
        playerView.setPlaybackSpeed(rate)
    }

    override fun releasePlayer() {
        log("releasePlayer", "")
        // Polling is cancelled before release so videoTimeUpdated is not fed from a released
        // player.
        progressJob?.cancel()
        playerView.releasePlayer()
    }

    override fun mute(isMuted: Boolean) {
        setVideoMuted(isMuted)
    }

    override fun gainAudio() {
        // Skipped when mixing with others, matching the rule in onPlaybackStateChanged.
        if (IxmeRio.isMixWithOthers()) return
        playerView.gainAudio()
    }

    override fun deviceMute() {
        playerView.setDeviceMuted(true)
    }

    override fun resetPlayer() {
        // Does nothing until the view model has its configuration, since every player setting
        // below comes from it.
        if (!viewModel.isInitConfiguration) return

        if (isPlayerInit()) releasePlayer()

        // The Elvis operator binds tighter than &&, so this reads isReplayCached && (isReplayMode
        // ?: false): a null replay mode counts as not cached.
        initializePlayer(
            isCached = viewModel.isReplayCached && viewModel.isReplayMode ?: false,
            handleAudioFocus = viewModel.handleAudioFocus,
            minDurationForQualityIncreaseMs = viewModel.minDurationForQualityIncreaseMs,
            maxDurationForQualityDecreaseMs = viewModel.maxDurationForQualityDecreaseMs,
            minDurationToRetainAfterDiscardMs = viewModel.minDurationToRetainAfterDiscardMs,
            bandwidthFraction = viewModel.bandwidthFraction,
            bufferedFractionToLiveEdgeForQualityIncrease = viewModel.bufferedFractionToLiveEdgeForQualityIncrease,
            minBufferMs = viewModel.minBufferMs,
            maxBufferMs = viewModel.maxBufferMs,
            bufferForPlaybackMs = viewModel.bufferForPlaybackMs,
            bufferForPlaybackAfterRebufferMs = viewModel.bufferForPlaybackAfterRebufferMs,
        )
    }

    override fun isPlayerInit(): Boolean = playerView.isInitPlayer()

    override fun hidePlayerView() {
        // Shows the poster in place of the video and hides the captured frame too; showPlayerView
        // reverses only the first two and leaves errorImageView as it is.
        errorImageView.visibility = View.INVISIBLE
        playerView.visibility = View.INVISIBLE
        backgroundWebView.visibility = View.VISIBLE
    }

    override fun showPlayerView() {
        playerView.visibility = View.VISIBLE
        backgroundWebView.visibility = View.INVISIBLE
    }

    override fun showPosterImage(url: String?, isHidePlayerView: Boolean) {
        // A null URL changes nothing; otherwise the poster is laid out for the video's
        // orientation, and without a live URL the player background turns transparent so the
        // poster shows through.
        url?.let {
            backgroundWebView.setImage(it, viewModel.isLandscapeVideo())
            backgroundWebView.show(isTablet())
            if (isHidePlayerView)
                errorImageView.visibility = View.INVISIBLE
            if (viewModel.isLiveStreamUrlEmpty)
                playerView.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    override fun prepareVideo(url: String?) {
        log("prepareVideo", url ?: "")

        if (!isStartedAnimation.getAndSet(true)) {
            playerView.clearAnimation()

            val fadeInAnimation = AnimationUtils.loadAnimation(
                this,
                R.anim.ixmerio_fade_in
            )
            // Portrait video on a phone in FIT mode fades in over 600 ms, every other case over
            // 300 ms, both after a 300 ms offset; the slow case is fully visible 900 ms after it
            // starts.
            fadeInAnimation.duration =
                if (!viewModel.isLandscapeVideo() && !isTablet()
                    && IxmeRio.resizeMode == IxmeRioResizeMode.FIT
                )
                    600L
                else
                    300L
            fadeInAnimation.startOffset = 300L
            playerView.startAnimation(fadeInAnimation)
        }
        // The common network header is appended as query parameters; when that result is null the
        // method returns after the fade-in has already started.
        playerView.prepareVideo(url.appendQueryParameters(IxmeRioCommonNetwork.header) ?: return)
    }

    override fun setVideoExpanded(isExpanded: Boolean) {
        // Only landscape-configured screens outside PiP react; in portrait the request is ignored
        // entirely.
        if (isPipMode || resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
            return

        webView.setCanPinchInOut(isExpanded)

        // Collapsing, or a page that asks for fit, gives FIT; any other expanded state zooms and
        // crops, with the error image kept in the same scale type as the video.
        when {
            !isExpanded -> {
                playerView.setResizeMode(IxmeRioExoPlayer.ResizeMode.RESIZE_MODE_FIT)
                errorImageView.scaleType = ImageView.ScaleType.FIT_CENTER
            }

            webView.isResizeModeFit() -> {
                playerView.setResizeMode(IxmeRioExoPlayer.ResizeMode.RESIZE_MODE_FIT)
                errorImageView.scaleType = ImageView.ScaleType.FIT_CENTER
            }

            else -> {
                playerView.setResizeMode(IxmeRioExoPlayer.ResizeMode.RESIZE_MODE_ZOOM)
                errorImageView.scaleType = ImageView.ScaleType.CENTER_CROP
            }
        }
        // Safe-area margins are resent for the current rotation after the mode changes.
        sendSafeAreaOnRotationChanged(getRotation())
    }

    override fun setVideoPosition(
        x: Int, y: Int, width: Int, height: Int, isCenterCrop: Boolean
    ) {
        // Ignored in OS PiP, where the video fills the small window.
        if (isPipMode) return

        debugIxmeRioLog("setVideoPosition = ($x, $y, $width, $height, $isCenterCrop)")

        if (isCenterCrop) {
            playerView.setResizeMode(IxmeRioExoPlayer.ResizeMode.RESIZE_MODE_ZOOM)
            errorImageView.scaleType = ImageView.ScaleType.CENTER_CROP
        } else {
            playerView.setResizeMode(IxmeRioExoPlayer.ResizeMode.RESIZE_MODE_FIT)
            errorImageView.scaleType = ImageView.ScaleType.FIT_CENTER
        }
        landscapeVideoX = x
        landscapeVideoY = y

        // The page sends dp values, converted to pixels here; the params are kept so leaving PiP
        // can restore this same box, and the player, poster and error image move together.
        FrameLayout.LayoutParams(width.toPx(this).toInt(), height.toPx(this).toInt()).let {
            setPlayerViewLayoutParamsForLandscape(it)
            setPlayerViewPositionForLandscape(x.toPx(this), y.toPx(this))
            landscapeLayoutParams = it
        }
    }

    override fun showChatInputView() {
        // The dialog learns the video orientation before it shows, and the dismiss listener is set
        // again on every show.
        chatInputDialog.setLandscapeVideo(viewModel.isLandscapeVideo())
        chatInputDialog.show()
        chatInputDialog.setOnDismissListener {
            // After the keyboard goes away, landscape video restores system UI to match the
            // current orientation: shown in portrait, hidden in landscape.
            viewModel.onKeyboardHide()
            if (viewModel.isLandscapeVideo())
                if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    showSystemUI()
                } else {
                    hideSystemUI()
                }
        }
    }

    override fun clearChatInput() {
        chatInputDialog.clear()
    }

    override fun setChatInputViewInfo(hint: String?, btnText: String?, maxLength: Int?) {
        // Each null argument leaves that setting unchanged.
        hint?.let {
            chatInputDialog.setHint(it)
        }

        btnText?.let {
            chatInputDialog.setSendBtnText(it)
        }

        maxLength?.let {
            chatInputDialog.setMaxLength(it)
        }
    }

    override fun resetStatusBarOption() {
        showSystemBars()
    }

    override fun resetNavigationBarOption() {
        showSystemBars()
    }

    override fun setLandscapeMode() {
        // If the screen is already landscape, full-screen landscape is applied right away;
        // otherwise the sensor listener below waits for the device to turn.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            hideSystemUI()
            setScreenOrientation(Orientation.LANDSCAPE)
        }

        // A new listener is created on each call; onResume and onPause enable and disable
        // whichever one the field holds.
        orientationListener = object : OrientationEventListener(this) {
            override fun onOrientationChanged(angle: Int) {
                if (viewModel.isLandscapeVideo()) {

                    // Sensor angles map to rotation indices: 45–134 gives 3, 135–224 gives 2,
                    // 225–314 gives 1, and everything else, including 315–359, 0–44 and
                    // ORIENTATION_UNKNOWN (-1), gives 0; a reading of 90 therefore gives 3.
                    val rotation = when (angle) {
                        in 45..134 -> 3
                        in 135..224 -> 2
                        in 225..314 -> 1
                        else -> 0
                    }

                    // A new index counts only when it agrees with the current configuration:
                    // landscape accepts 1 or 3, portrait accepts 0 or 2; so in portrait a tilt to
                    // 100° (index 3) is ignored until the configuration itself turns.
                    val shouldTriggerDisplay = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        rotation == 1 || rotation == 3
                    } else {
                        resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT &&
                                (rotation == 2 || rotation == 0)
                    }

                    // currentRotation is always updated, but the safe area and the debounced
                    // orientation request run only when the index differs from the last one
                    // handled.
                    val rotationTask = {
                        currentRotation = rotation
                        if (preRotation != currentRotation) {
                            sendSafeAreaOnRotationChanged(currentRotation)
                            requestedOrientationTask(Unit)
                            preRotation = currentRotation
                        }
                    }
                    if (shouldTriggerDisplay) rotationTask()
                }
            }
        }

        orientationListener?.let {
            // Devices without a usable sensor never enable the listener, so only configuration
            // changes drive orientation there.
            if (it.canDetectOrientation()) {
                it.enable()
            }
        }
    }

    override fun setFixedPortrait() {
        // Locks portrait and sends safe-area margins for rotation 0 before the system UI is shown
        // again.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        sendSafeAreaOnRotationChanged(0)
        showSystemUI()
    }

    override fun setStatusBarOption() {
        // A hidden status bar is hidden; a visible one becomes transparent only when configured; a
        // visible opaque bar is left as it is.
        if (!IxmeRio.isVisibleStatusBar()) {
            hideStatusBar()
        } else {
            if (IxmeRio.isTransparentStatusBar()) {
                makeStatusBarTransparent()
            }
        }
    }

    override fun setNavigationBarOption() {
        if (IxmeRio.isTransparentNavigationBar()) {
            makeNavigationBarTransparent()
        }
    }

    override fun moveToFront(onComplete: ((Boolean) -> Unit)?) {
        // Reports whether pullUpClientApp finished without an exception, not whether a task was
        // actually moved.
        onComplete?.invoke(pullUpClientApp())
    }

    override fun checkAccessibility() {
        // Accessibility focus is requested only when the WebView lacks it, and the page then
        // learns whether focus is held, as SET_USE_SCREEN_READER.
        if (!webView.isAccessibilityFocused) {
            webView.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
            webView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED)
        }
        viewModel.sendCommandMessage(
            "SET_USE_SCREEN_READER",
            mapOf("useScreenReader" to webView.isAccessibilityFocused)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        log("onCreate")

        // Registered first and unregistered in onDestroy, which also runs after the early finish
        // below.
        registerReceiver()
        // The first callback takes audio focus back (unless mixing) and unmutes; the second mutes
        // only when the media volume is really 0; each goes through throttleFirst with a 300 ms
        // window.
        volumeObserver =
            IxmeRioVolumeObserver(
                this,
                {
                    if (!IxmeRio.isMixWithOthers()) {
                        throttleFirst(300L, lifecycleScope, audioGainCallback)(Unit)
                    }
                    throttleFirst(300L, lifecycleScope, videoUnmutedCallback)(Unit)
                },
                {
                    throttleFirst(300L, lifecycleScope, videoMutedCallback)(Unit)
                }
            ).apply {
                // The observer watches Settings.System and its descendants, where the system
                // records volume changes.
                contentResolver.registerContentObserver(
                    Settings.System.CONTENT_URI,
                    true,
                    this
                )
            }
        // The layout must be set here, before the lazy view properties and the view model are
        // first read.
        setContentView(R.layout.activity_live_player_ixmerio)
        window.setBackgroundDrawableResource(R.drawable.bg_player_transparent_ixmerio)

        // Focus is put on the page at start so a screen reader begins inside the web content.
        if (!webView.isAccessibilityFocused) {
            webView.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
            webView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED)
        }

        // Without a handler or query parameters the player cannot run: it hands control back to
        // the client app and finishes, and onDestroy still runs its cleanup.
        if (IxmeRio.handler == null || IxmeRio.queryParameters.isEmpty()) {
            Log.e("IxmeRio", "IxmeRio handler not set.")
            pullUpClientApp()
            finish()
            return
        } else {
            IxmeRio.playerFragmentManager = supportFragmentManager
        }

        // A snapshot handed over by the preview covers the player until onRenderedFirstFrame fades
        // it out; its scale type mirrors the player's resize mode, and the shared copy is cleared
        // so it is used once.
        IxmeRio.transitionBitmap?.let { bitmap ->
            transitionImageView.transitionName = getString(R.string.ixmerio_player_transition_preview)
            transitionImageView.visibility = View.VISIBLE

            if (viewModel.isLandscapeVideo() || isTablet() || IxmeRio.resizeMode == IxmeRioResizeMode.FIT) {
                transitionImageView.scaleType = ImageView.ScaleType.FIT_CENTER
            } else {
                transitionImageView.scaleType = ImageView.ScaleType.CENTER_CROP
            }

            transitionImageView.setImageBitmap(bitmap)
            playerView.setBackgroundColor(Color.TRANSPARENT)
            IxmeRio.clearTransitionBitmap()
        }

        // The popup and the global preview are hidden because the full player now shows the same
        // content.
        IxmeRio.hidePreviewPopup()
        IxmeRioGlobalPreviewManager.hide(false)
        IxmeRio.registerActivityListener()

        // A progressColor of 0 keeps the default tint; API 29 and later use BlendModeColorFilter,
        // older versions PorterDuffColorFilter, both with SRC_IN.
        if (IxmeRio.progressColor != 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                progressBar.progress.indeterminateDrawable.colorFilter = BlendModeColorFilter(
                    IxmeRio.progressColor, BlendMode.SRC_IN
                )
            } else {
                progressBar.progress.indeterminateDrawable.colorFilter = PorterDuffColorFilter(
                    IxmeRio.progressColor,
                    PorterDuff.Mode.SRC_IN
                )
            }
        }

        setSystemBarColor()

        // A non-zero resource replaces the progress bar with a frame animation; it must inflate to
        // an AnimationDrawable, or the cast below throws.
        if (IxmeRio.animationImageDrawable != 0) {
            imageProgress.background =
                ContextCompat.getDrawable(this, IxmeRio.animationImageDrawable)

            animationDrawable = imageProgress.background as AnimationDrawable
        }
        // Focus gains and losses go to the view model except when mixing with other audio.
        playerView.setOnAudioFocusChangeListener(object : IxmeRioExoPlayer.OnAudioFocusChangeListener {
            override fun onGain() {
                if (IxmeRio.isMixWithOthers()) return
                viewModel.gainAudioFocus(this@IxmeRioPlayerActivity)
            }

            override fun onLoss() {
                if (IxmeRio.isMixWithOthers()) return
                viewModel.lossAudioFocus(this@IxmeRioPlayerActivity)
            }
        })
        // The global mute listener ignores calls while no live stream is set; otherwise page and
        // player are muted or unmuted together.
        IxmeRio.onAudioMuteListener = object : OnAudioMuteListener {
            override fun onMute() {
                if (viewModel.isLiveStreamUrlEmpty) return
                webView.setVideoMute(true)
                mute(true)
            }

            override fun onUnmute() {
                if (viewModel.isLiveStreamUrlEmpty) return
                webView.setVideoMute(false)
                mute(false)
            }
        }
        // Share requests from the global listener open a chooser guarded by shareCustomLock,
        // separately from the page's share sheet.
        IxmeRio.setOnShareListener(object : OnShareListener() {
            override fun onShare(intent: Intent) {
                super.onShare(intent)
                showShareCustomDialog(intent)
            }

            override fun onShare(url: String) {
                super.onShare(url)
                showShareCustomDialog(url)
            }
        })

        // After a custom dialog closes, landscape video gets its system UI back as it was: shown
        // in portrait, hidden in landscape.
        IxmeRio.setOnCustomDialogDismissListener(DialogInterface.OnDismissListener {
            if (viewModel.isLandscapeVideo()) {
                if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
                    showSystemUI()
                else
                    hideSystemUI()
            }
        })
        // The WebView clients and the JavaScript interface are installed here, before
        // initializeViews can load the first page.
        initWebView(webView)
        IxmeRio.status = IxmeRio.Status.Full

        initializeViews(intent)
        viewModel.onCreate()

        // FLAG_SECURE blocks screenshots and screen recording of this window when capture is
        // turned off.
        if (!IxmeRio.isPlayerScreenCaptureEnabled()) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }

        IxmeRio.sendEvent(this, "player_start", IxmeRioLog.Feature.ACTION, mapOf("type" to if (isPipMode) "pip" else "normal"))
        // ak and ck must both be present in the URL; if so, the preview options are saved with the
        // current mute state and the campaign metadata is requested.
        val url = intent?.getStringExtra(EXTRA_WEB_URL) ?: webView.url ?: ""
        if (url.isNotEmpty())
            kotlin.runCatching { Uri.parse(url) }.getOrNull()?.let {
                val ak = it.getQueryParameter("ak") ?: return@let
                val ck = it.getQueryParameter("ck") ?: return@let
                viewModel.savePreviewOptions(
                    ck,
                    isVideoMuted() == true
                )
                viewModel.getCampaignMetaData(ak, ck)
            }
        // observeForever is not tied to the lifecycle, so onDestroy removes these two observers
        // itself.
        IxmeRio.closeLiveData.observeForever(closeObserver)
        IxmeRio.changeUserLiveData.observeForever(changeUserObserver)
        IxmeRio.sendCommandMessageLiveData.observeForStatic(this@IxmeRioPlayerActivity) {
            viewModel.sendCommandMessage(it.command, it.payload)
        }
        // The status check keeps a repeated PIP request from minimizing twice.
        IxmeRio.setPIPModeLiveData.observeForStatic(this) {
            if (IxmeRio.status != IxmeRio.Status.PIP) {
                IxmeRio.status = IxmeRio.Status.PIP
                minimize()
            }
        }
        IxmeRio.setFullModeLiveData.observeForStatic(this) {
            if (IxmeRio.status != IxmeRio.Status.Full) {
                IxmeRio.status = IxmeRio.Status.Full
                // The enterFull extra makes initializeViews skip reloading for this launch.
                Intent(this@IxmeRioPlayerActivity, IxmeRioPlayerActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    putExtra("enterFull", true)
                }.let {
                    startActivity(it)
                }
            }
        }
        // Network type changes reach the page so it can adapt to the new connection.
        IxmeRioNetworkChecker.networkTypeLiveData.observeForStatic(this) {
            webView.onChangedNetworkCapability(it)
        }

        viewModel.campaignMetaDataLiveData.observe(
            this@IxmeRioPlayerActivity
        ) {
            // Campaign id and activity type are stored before the show trace, which reads them.
            viewModel.campaignConfig.run {
                campaignId = it.campaignId
                activityType = it.activityType
            }

            viewModel.sendEventTrace(
                "DETAIL_ON_SDK_PLAYER_SHOW",
                IxmeRioEvent.EventCategory.DETAIL_PLAYER,
                IxmeRioEvent.EventType.SYSTEM,
                ixmerioSessionId
            )
            val liveUrl = it.liveUrl
            // Setup runs only for a non-landscape campaign with a live URL that differs from the
            // one already playing; a landscape campaign or the same URL skips it.
            if (liveUrl != null && it.orientation != IxmeRioPlayerLiveOrientation.LANDSCAPE && liveUrl != viewModel.liveStreamUrl) {
                setFixedPortrait()
                setStatusBarOption()
                setNavigationBarOption()
                val videoAspectRatio = it.videoAspectRatio
                if (videoAspectRatio != null)
                    // This overload sizes the poster view, not the PiP window.
                    setAspectRatio(videoAspectRatio, false)
                // ZOOM is used only for portrait streams on phones outside FIT mode; a null or
                // other orientation falls to FIT.
                if (it.orientation == IxmeRioPlayerLiveOrientation.PORTRAIT && !isTablet() && IxmeRio.resizeMode != IxmeRioResizeMode.FIT) {
                    playerView.setResizeMode(IxmeRioExoPlayer.ResizeMode.RESIZE_MODE_ZOOM)
                    errorImageView.scaleType = ImageView.ScaleType.CENTER_CROP
                } else {
                    playerView.setResizeMode(IxmeRioExoPlayer.ResizeMode.RESIZE_MODE_FIT)
                    errorImageView.scaleType = ImageView.ScaleType.FIT_CENTER
                }
                viewModel.setLiveStreamUrl(liveUrl)
                hideProgressBar()
            }
        }

        // Paired with unregisterNetworkCallback in onDestroy.
        IxmeRioNetworkChecker.registerDefaultNetworkCallback(this)
        viewModel.setLifecycleObserver(this)

        onCreateTimeMillis = System.currentTimeMillis()

        // Restores PiP state after recreation and shows or hides the page to match it.
        isPipMode = savedInstanceState?.getBoolean(EXTRA_IS_PIP_MODE, false) ?: false
        if (isPipMode) hideWebView() else showWebView()
        IxmeRio.logInternal("APP Version", IxmeRio.getAppVersion().toString())
        IxmeRio.logInternal("SDK Version", IxmeRio.getSDKVersion().toString())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(EXTRA_IS_PIP_MODE, isPipMode)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        isPipMode = savedInstanceState.getBoolean(EXTRA_IS_PIP_MODE, false)
    }

    override fun onStart() {
        super.onStart()
        log("onStart")
        // Restarts position polling only when onStop cancelled a running job.
        if (isResumeProgressJob) {
            startDurationCheck()
            isResumeProgressJob = false
        }
        viewModel.onStart()
        checkAccessibility()
    }

    override fun onResume() {
        super.onResume()
        log("onResume")
        // Coming back outside PiP with the page hidden, for example after an OS PiP session, fades
        // the page back in.
        if (!isPipMode && webView.visibility != View.VISIBLE)
            showWebViewAnimation()
        if (orientationListener?.canDetectOrientation() == true) {
            orientationListener?.enable()
        }

        // Landscape keeps the system bars hidden after every resume.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
            hideSystemUI()
    }

    override fun onPause() {
        super.onPause()
        log("onPause")
        // The sensor listener runs only between onResume and onPause.
        orientationListener?.disable()
    }

    override fun onStop() {
        super.onStop()
        log("onStop")
        // A running poll is cancelled while stopped and flagged for onStart to restart.
        if (progressJob?.isActive == true) {
            isResumeProgressJob = true
            progressJob?.cancel()
        }
        viewModel.onStop()
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        log("onUserLeaveHint")
        // Leaving with the home key goes to OS PiP unless the page's share sheet is opening,
        // in-app PiP mode is set, or overlay permission is missing.
        if (!shareLock.get() && !IxmeRio.isInAppPipMode() && hasOverlayPermission()) {
            minimizeToOsPip()
        }
    }

    private fun pullUpClientApp(): Boolean {
        // Moves forward the first task whose base intent has the LAUNCHER category; moveToFront
        // returns Unit, so the fallback runs only when no such task exists, and then every other
        // task with a base activity is moved in turn. The result is true unless something threw.
        return kotlin.runCatching {
            val tasks = activityManager.appTasks
            val mainTask = tasks.firstOrNull { task ->
                task.taskInfo.baseIntent.categories?.contains(Intent.CATEGORY_LAUNCHER) == true
            }

            mainTask?.moveToFront() ?: run {
                tasks.forEach { task ->
                    if (task.taskInfo.baseActivity?.className != IxmeRioPlayerActivity::class.java.name && task.taskInfo.baseActivity != null) {
                        task.moveToFront()
                    }
                }
            }
        }.onFailure {
            errorIxmeRioLog(it)
        }.isSuccess
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        log("onNewIntent")
        // The intent is replaced so later reads, such as the progress extra and initializeViews on
        // a configuration change, see the new values.
        this.intent = intent
        initializeViews(intent)
        IxmeRioGlobalPreviewManager.hide(false)
        // Any landscape box from the previous content is dropped and the resize mode restored.
        resetInternalProperty()
    }

    override fun onDestroy() {
        super.onDestroy()
        log("onDestroy")
        // The global preview is hidden for good only when the player dies while in OS PiP with PiP
        // status.
        if (isPipMode && IxmeRio.status == IxmeRio.Status.PIP) {
            IxmeRioGlobalPreviewManager.hide(true)
        }
        IxmeRio.closeLiveData.removeObserver(closeObserver)
        IxmeRio.changeUserLiveData.removeObserver(changeUserObserver)

        // Each registration made in onCreate is undone here, and the global listeners are set to
        // null.
        unregisterReceiver(systemReceiver)
        phoneStateListener?.let { telephonyManager.listen(it, PhoneStateListener.LISTEN_NONE) }
        phoneStateListener = null
        volumeObserver?.let { volumeObserver ->
            contentResolver.unregisterContentObserver(volumeObserver)
        }
        IxmeRio.onAudioMuteListener = null
        IxmeRio.setOnShareListener(null)
        IxmeRio.setOnCustomDialogDismissListener(null)
        IxmeRioNetworkChecker.unregisterNetworkCallback(this)
        viewModel.destroy()
        animateToPreviewJob?.cancel()
        animateToPreviewJob = null
        IxmeRio.unregisterActivityListener()
        IxmeRio.release()
        IxmeRioPreview.resetTransitioningFlag()

        IxmeRio.sendEvent(this, "player_close", IxmeRioLog.Feature.ACTION, mapOf("type" to if (isPipMode) "pip" else "normal"))
        // The dismiss trace is sent only when campaign metadata arrived and set a campaign id.
        if (viewModel.campaignConfig.campaignId != null)
            viewModel.sendEventTrace(
                "DETAIL_ON_SDK_PLAYER_DISMISS",
                IxmeRioEvent.EventCategory.DETAIL_PLAYER,
                IxmeRioEvent.EventType.SYSTEM,
                ixmerioSessionId
            )
    }

    override fun onBackPressed() {
        // && binds tighter than ||: back closes directly when the video is not initialized, or
        // when in-app PiP mode has no host activity; otherwise the view model decides what back
        // does.
        if (!viewModel.isVideoInitialized || IxmeRio.isInAppPipMode() && !IxmeRioGlobalPreviewManager.hasActiveHostActivity()) {
            IxmeRioGlobalPreviewManager.hide(true)
            super.onBackPressed()
            return
        }
        viewModel.onActivityBackPressed()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Landscape video: system UI and orientation follow the new configuration, with the
        // orientation request skipped in PiP; the chat dialog is dismissed and the safe area
        // resent.
        if (viewModel.isLandscapeVideo()) {
            when (newConfig.orientation) {
                Configuration.ORIENTATION_LANDSCAPE -> {
                    hideSystemUI()
                    if (!isPipMode) setScreenOrientation(Orientation.LANDSCAPE)
                }
                Configuration.ORIENTATION_PORTRAIT -> {
                    if (!isPipMode) setScreenOrientation(Orientation.PORTRAIT)
                    showSystemUI()
                }
            }

            chatInputDialog.dismiss()
            sendSafeAreaOnRotationChanged(getRotation())
        }

        // Portrait video outside PiP reruns initializeViews, which reloads only if the URL changed
        // but always resets the resize mode.
        if (!isPipMode && !viewModel.isLandscapeVideo()) {
            initializeViews(intent)
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        // From API 26 the framework calls the overload below, whose super call also lands here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            // Below API 26 this overload is the entry point.
            handlePictureInPictureModeChanged(isInPictureInPictureMode)
    }

    @RequiresApi(Build.VERSION_CODES.R)
    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        // super is called before the shared handler, as in the older overload.
        handlePictureInPictureModeChanged(isInPictureInPictureMode)
    }

    private fun handlePictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        log("onPictureInPictureModeChanged", "onPictureInPictureModeChanged : $isInPictureInPictureMode")
        IxmeRio.logInternal("IxmeRioLogType.APP", "플레이어 윈도우 상태 : ${if (isInPictureInPictureMode) "pip" else "fullscreen"}")
        val currentState = lifecycle.currentState
        // State, events and traces update only while at least STARTED; the layout changes further
        // down run in every state.
        if (currentState.isAtLeast(Lifecycle.State.STARTED)) {
            isPipMode = isInPictureInPictureMode

            viewModel.onPIPModeChanged(isInPictureInPictureMode)

            // Leaving PiP with screen rotation on re-applies the orientation of a landscape video
            // through the debounced task.
            if (!isInPictureInPictureMode && isRotationScreenEnabled() && viewModel.isLandscapeVideo()) {
                requestedOrientationTask(Unit)
            }

            if (isInPictureInPictureMode) {
                IxmeRio.sendEvent(this, "player_to_pip_mode", IxmeRioLog.Feature.ACTION)
                viewModel.sendEventTrace(
                    "PLAYER_TO_PIP_MODE",
                    IxmeRioEvent.EventCategory.PIP,
                    IxmeRioEvent.EventType.USER,
                    ixmerioSessionId
                )
            } else {
                setSystemBarColor()

                IxmeRio.sendEvent(this, "pip_to_player_mode", IxmeRioLog.Feature.ACTION)
                viewModel.sendEventTrace(
                    "PIP_TO_PLAYER_MODE",
                    IxmeRioEvent.EventCategory.PIP,
                    IxmeRioEvent.EventType.USER,
                    ixmerioSessionId
                )

                // Returning to full screen hides the global preview for good.
                IxmeRioGlobalPreviewManager.hide(true)
            }
        }

        val isLandscapeVideo = viewModel.isLandscapeVideo()
        if (isInPictureInPictureMode) {
            // In PiP a landscape video fills the whole window from the origin, and a portrait
            // request is made.
            if (isLandscapeVideo) {
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT).let {
                    setPlayerViewLayoutParamsForLandscape(it)
                    setPlayerViewPositionForLandscape(0f, 0f)
                }
                setScreenOrientation(Orientation.PORTRAIT)
            }
            // Dialogs close and the page is hidden so only video shows in the PiP window; the
            // video zooms to fill it.
            IxmeRio.closeDialogFragment()
            hideWebView()

            if (playerView.isPlaying)
                playerView.setBackgroundColor(Color.TRANSPARENT)
            playerView.setResizeMode(IxmeRioExoPlayer.ResizeMode.RESIZE_MODE_ZOOM)
            errorImageView.scaleType = ImageView.ScaleType.CENTER_CROP

            backgroundWebView.showPipMode()
        } else {
            if (isLandscapeVideo) {
                // The box from setVideoPosition is restored when one was saved.
                landscapeLayoutParams?.let { setPlayerViewLayoutParamsForLandscape(it) }
            }
            // After 200 ms the poster is shown again, and landscape video with rotation enabled
            // goes back to free sensor orientation.
            lifecycleScope.launch {
                delay(200)
                backgroundWebView.show(isTablet())
                if (isLandscapeVideo && this@IxmeRioPlayerActivity.isRotationScreenEnabled())
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
            }

            showWebViewAnimation()
            if (playerView.isPlaying)
                playerView.setBackgroundColor(Color.BLACK)
            // Leaving PiP while not STARTED means the PiP window was closed rather than expanded,
            // so the player closes.
            if (!currentState.isAtLeast(Lifecycle.State.STARTED))
                close()
        }
    }

    override fun resetInternalProperty() {
        // Back to full size at the origin; the saved landscape box is dropped so leaving PiP later
        // does not restore it.
        setPlayerViewLayoutParamsForLandscape(
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        )
        setPlayerViewPositionForLandscape(0f, 0f)
        landscapeLayoutParams = null
        setResizeMode()
    }

    private fun setVideoMuted(value: Boolean?) {
        // A null value counts as unmuted for the volume and the event, but is stored as null, so
        // isVideoMuted() falls back to its derived answer again.
        playerView.setVolume(if (value == true) 0f else 1f)
        IxmeRio.sendEvent(this, if (value == true) "video_muted" else "video_unmuted", IxmeRioLog.Feature.ACTION)
        isVideoMuted = value
    }

    // 음소거 상태가 정해지지 않았으면 시작 시 음소거 설정 또는 미디어 볼륨 0 여부로 판단
    private fun isVideoMuted(): Boolean? {
        // Never null: with no explicit value the result is true when mute-at-start is on or the
        // media volume is 0, and false otherwise.
        return isVideoMuted ?: (IxmeRio.isMuteWhenPlayStart() ||
            (getSystemService(Context.AUDIO_SERVICE) as? AudioManager)?.getStreamVolume(AudioManager.STREAM_MUSIC) == 0)
    }

    override fun isMuted(): Boolean = isVideoMuted() ?: false

    override fun isPlaying(): Boolean = playerView.isPlaying

    @RequiresApi(Build.VERSION_CODES.O)
    override fun setAspectRatio(numerator: Int, denominator: Int, withEnterOsPip: Boolean) {
        try {
            // The source rect comes from the player when shown, else from the poster's visible
            // area, then is trimmed to the requested ratio.
            val rect = if (playerView.isShown) playerView.globalVisibleRect else {
                Rect().also { r -> backgroundWebView.getGlobalVisibleRect(r) }
            }
            val sourceRectHint = getSourceRectHint(numerator, denominator, rect)
            val pipBuilder = PictureInPictureParams.Builder()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Seamless resize is turned off on API 31 and later.
                pipBuilder.setSeamlessResizeEnabled(false)
            }
            pipBuilder.setAspectRatio(Rational(numerator, denominator))
            pipBuilder.setSourceRectHint(sourceRectHint)
            pipBuilder.build().let { params ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // On API 33 and later, entering returns right away and params are only set
                    // when not entering; earlier versions also set the params after trying to
                    // enter.
                    if (withEnterOsPip) {
                        val result = enterPictureInPictureMode(params)
                        if (!result) {
                            viewModel.onPipTransitionFailed()
                        }
                        return
                    }
                    setPictureInPictureParams(params)
                } else {
                    if (withEnterOsPip) {
                        val result = enterPictureInPictureMode(params)
                        if (!result) {
                            viewModel.onPipTransitionFailed()
                        }
                    }
                    setPictureInPictureParams(params)
                }
            }
        } catch (e: Exception) {
            // Any exception is logged, and a requested entry is reported as failed.
            e.errorIxmeRioLog()
            if (withEnterOsPip) {
                viewModel.onPipTransitionFailed()
            }
        }
    }

    override fun setAspectRatio(ratio: String, isLandscape: Boolean) {
        backgroundWebView.setAspectRatio(ratio, isLandscape)
        backgroundWebView.show(isTablet())
    }

    override fun duration(): Long = playerView.duration

    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface", "ClickableViewAccessibility")
    private fun initWebView(webViewParam: WebView) {
        // Swipe-down minimizes only when PiP is enabled and the view model allows swiping; a
        // landscape video in landscape first goes to portrait instead.
        if (webViewParam is IxmeRioPlayerWebView) {
            webViewParam.setOnSwipeDown {
                if (IxmeRio.isEnabledPictureInPictureMode() && viewModel.isSwipeDown) {
                    if (viewModel.isLandscapeVideo() && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        toPortrait()
                        return@setOnSwipeDown
                    }
                    IxmeRio.sendEvent(this, "swipe_pip_mode", IxmeRioLog.Feature.ACTION)
                    minimize()
                }
            }

            webViewParam.setEvaluateLogListener { debugIxmeRioLog("evaluate : $it") }
        }
        (webViewParam as? IxmeRioPlayerWebView)?.setOnPinchInOutListener(object :
            IxmeRioPlayerWebView.OnPinchInOutListener {
            // In portrait a pinch turns pinching off again; otherwise IN fits and OUT zooms, with
            // the error image following.
            override fun onPinch(pinch: IxmeRioPlayerWebView.Pinch) {
                when {
                    resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT -> {
                        (webViewParam as IxmeRioPlayerWebView).setCanPinchInOut(false)
                    }

                    pinch == IxmeRioPlayerWebView.Pinch.IN -> {
                        playerView.setResizeMode(IxmeRioExoPlayer.ResizeMode.RESIZE_MODE_FIT)
                        errorImageView.scaleType = ImageView.ScaleType.FIT_CENTER
                    }

                    pinch == IxmeRioPlayerWebView.Pinch.OUT -> {
                        playerView.setResizeMode(IxmeRioExoPlayer.ResizeMode.RESIZE_MODE_ZOOM)
                        errorImageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    }
                }
            }
        })

        webViewParam.webChromeClient = object : WebChromeClient() {
            override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                result?.confirm() // 항상 confirm 처리를 해야 합니다.
                return true // 메시지를 내부에서 처리하도록 합니다.
            }

            override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                result?.confirm() // 항상 confirm 처리를 해야 합니다.
                return true // 메시지를 내부에서 처리하도록 합니다.
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)

                // The indicator shows while loading only when the webViewProgress extra is true
                // (true if absent) and more than 1000 ms have passed since onCreate; it hides once
                // progress reaches 100.
                if (intent.getBooleanExtra("webViewProgress", true) && newProgress < 100) {
                    if (!canShowProgressBar) return
                    if (IxmeRio.animationImageDrawable != 0) {
                        imageProgress.visibility = View.VISIBLE
                        animationDrawable?.start()
                    } else progressBar.visibility = View.VISIBLE
                }
                if (newProgress == 100) {
                    if (IxmeRio.animationImageDrawable != 0) {
                        imageProgress.visibility = View.GONE
                        animationDrawable?.stop()
                    } else progressBar.visibility = View.GONE
                }
            }
        }

        webViewParam.webViewClient = object : IxmeRioWebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // hideProgressBar also sets webViewProgress to false, so later progress reports
                // under this intent do not bring the indicator back.
                super.onPageFinished(view, url)
                hideProgressBar()
            }
        }

        // The bridge gets the WebView and the view model, so page calls go straight to the view
        // model.
        val slai =
            IxmeRioAppInterface(webViewParam, viewModel)

        // Removing first means repeated setup never leaves an older object bound under the same
        // name.
        webViewParam.removeJavascriptInterface("IxmeRioAppInterface")
        webViewParam.addJavascriptInterface(slai, "IxmeRioAppInterface")
    }

    override fun setScreenOrientation(orientation: String?) {
        debugIxmeRioLog("setScreenOrientation - $orientation")
        // Only the exact LANDSCAPE text selects landscape; PORTRAIT, UNKNOWN's null or any other
        // string take the portrait branch.
        requestedOrientation = when (orientation) {
            Orientation.LANDSCAPE.text -> {
                // Landscape lets content extend into the short-edge cutout on API 28 and later,
                // sets FLAG_FULLSCREEN and hides the system UI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    window.attributes.apply {
                        layoutInDisplayCutoutMode =
                            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                    }
                }
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                hideSystemUI()
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            }
            else -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    window.attributes.apply {
                        layoutInDisplayCutoutMode =
                            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT
                    }
                }
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                showSystemUI()
                // Portrait follows the sensor between both portrait directions only when screen
                // rotation is on, otherwise leaves orientation unspecified.
                if (isRotationScreenEnabled()) {
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                } else {
                    ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                }
            }
        }
    }

    override fun showShareSheet(data: IxmeRioPlayerShareData) {
        // The page's share sheet is a plain-text chooser with the URL, guarded by shareLock.
        showShareSheet({
            startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, data.url)
                    },
                    null
                )
            )
        }, shareLock)
    }

    // 공유 시트는 잠금이 풀려 있을 때만 한 번 띄운다
    private inline fun showShareSheet(crossinline callback: () -> Unit, lock: AtomicBoolean) {
        // getAndSet returns the previous value, so a second call while the lock is held returns;
        // the lock is released in finally once the callback has run, even if it threw.
        if (lock.getAndSet(true)) return
        lifecycleScope.launch {
            try {
                callback()
            } finally {
                lock.set(false)
            }
        }
    }

    private fun showShareCustomDialog(shareIntent: Intent) {
        showShareSheet({
            startActivity(Intent.createChooser(shareIntent, null))
        }, shareCustomLock)
    }

    private fun showShareCustomDialog(url: String) {
        showShareSheet({
            startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, url)
                    },
                    null
                )
            )
        }, shareCustomLock)
    }

    private fun startDurationCheck() {
        // A previous poll is cancelled before the new one starts, so only one job reports time.
        progressJob?.cancel()
        progressJob = lifecycleScope.launch {
            // Int.MAX_VALUE rounds of 500 ms never end in practice; the job stops through cancel
            // or when lifecycleScope is cancelled.
            repeat(Int.MAX_VALUE) {
                if (playerView.isPlaying)
                    // Only while playing, the position is sent in seconds: 12 345 ms is reported
                    // as 12.345.
                    viewModel.videoTimeUpdated(
                        playerView.currentPosition.toFloat() / 1000
                    )
                delay(500)
            }
        }
    }

    internal fun animateToPreviewAndClose() {
        // With in-app PiP mode on but no host activity, the player stays open.
        if (IxmeRio.isInAppPipMode() && !IxmeRioGlobalPreviewManager.hasActiveHostActivity()) {
            return
        }

        // Preview options are restored before being read below.
        viewModel.restorePreviewOptions()
        val window = window ?: run {
            closeAndShowGlobalPreview()
            return
        }
        val decorView = window.decorView
        val options = IxmeRio.getPreviewOptions()
        if (options == null) {
            closeAndShowGlobalPreview()
            return
        }

        val currentWidth = decorView.width
        val currentHeight = decorView.height

        // A decor wider than it is tall, that is landscape, skips the animation and closes
        // straight into the global preview.
        if (currentWidth > currentHeight) {
            closeAndShowGlobalPreview()
            return
        }
        // A zero size means layout has not run; one global-layout pass is awaited, and then the
        // animation is retried if the size is known, or the player closes into the preview.
        if (currentWidth == 0 || currentHeight == 0) {
            // 레이아웃이 끝난 뒤 다시 시도
            val weakDecorView = WeakReference(decorView)
            val weakActivity = WeakReference(this@IxmeRioPlayerActivity)
            decorView.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // The listener removes itself first, so it fires at most once; weak
                        // references keep it from holding the activity.
                        decorView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        val view = weakDecorView.get() ?: return
                        val activity = weakActivity.get() ?: return
                        if (activity.isFinishing || activity.isDestroyed) return
                        if (view.width > 0 && view.height > 0) {
                            activity.animateToPreviewAndClose()
                        } else {
                            activity.closeAndShowGlobalPreview()
                        }
                    }
                }
            )
            return
        }

        val targetWidth = options.width
        val targetHeight = options.height

        // One scale from the heights: a 300 px tall preview over a 2400 px window gives 0.125, and
        // the width shrinks by the same factor.
        val scale = targetHeight.toFloat() / currentHeight

        val statusBarHeightPx = getStatusBarHeight(this)
        // A zero notch height falls back to the status bar height.
        val notchHeightPx = getNotchHeight(this).takeIf { it != 0 } ?: statusBarHeightPx

        // A saved global preview position takes precedence over the corner computed from the
        // options.
        val (translateX, translateY) = IxmeRioGlobalPreviewManager.savedPosition?.toFloatPair() ?: calculatePreviewTargetPosition(
            position = options.position,
            previewData = options,
            previewWidth = targetWidth,
            previewHeight = targetHeight,
            statusBarHeight = statusBarHeightPx,
            notchHeight = notchHeightPx
        )

        // With the pivot at the top-left, the translation moves the window's corner onto the
        // preview's corner.
        decorView.pivotX = 0f
        decorView.pivotY = 0f

        // The status bar height is added unless the target activity's status bar is transparent or
        // translucent.
        val translateYForStatusBar = calculateTranslateY(translateY, statusBarHeightPx)

        decorView.run {
            // The decor clips to its own rectangle while it scales.
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setRect(0, 0, view.width, view.height)
                }
            }
            clipToOutline = true
        }
        playerView.transitionName = getString(R.string.ixmerio_player_transition_preview)

        // Views still at zero size are measured and laid out to the window size so the animation
        // and the capture have real dimensions.
        ensureViewLayout(decorView, currentWidth, currentHeight)
        ensureViewLayout(playerView, currentWidth, currentHeight)

        animateToPreviewJob?.cancel()

        val weakActivity = WeakReference(this@IxmeRioPlayerActivity)
        // The old frame is cleared before capture starts, and the new frame is captured in
        // parallel with the animation.
        IxmeRio.clearInAppPipTransitionBitmap()
        animateToPreviewJob = lifecycleScope.launch {
            val activity = weakActivity.get() ?: return@launch
            IxmeRio.inAppPipTransitionBitmap = captureTransitionBitmap(activity)
        }

        val weakDecorView = WeakReference(decorView)
        // Posting runs the animation after the current frame, and the activity is checked again
        // first since it may have finished meanwhile.
        decorView.post {
            weakDecorView.get()?.let { decor ->
                val activity = weakActivity.get()
                if (activity == null || activity.isFinishing || activity.isDestroyed) return@post

                try {
                    decor.animate()
                        .scaleX(scale)
                        .scaleY(scale)
                        .translationX(translateX)
                        .translationY(translateYForStatusBar)
                        .setDuration(PREVIEW_TRANSITION_ANIMATION_DURATION_MS)
                        .setInterpolator(AccelerateDecelerateInterpolator())
                        .withStartAction {
                            // When the animation starts the page is hidden so only the video
                            // shrinks.
                            val act = weakActivity.get() ?: return@withStartAction
                            if (!act.isFinishing && !act.isDestroyed) {
                                act.hideWebView()
                            }
                        }
                        .withEndAction {
                            // Finishing at the end goes through close, removing the task.
                            val act = weakActivity.get() ?: return@withEndAction
                            if (!act.isFinishing && !act.isDestroyed) {
                                act.finish()
                            }
                        }
                        .start()
                } catch (e: Exception) {
                    // If the animation cannot start, the player closes straight into the global
                    // preview.
                    e.errorIxmeRioLog()
                    weakActivity.get()?.let {
                        if (!it.isFinishing && !it.isDestroyed) {
                            it.closeAndShowGlobalPreview()
                        }
                    }
                }
            }
        }
    }

    private fun ensureViewLayout(view: View, width: Int, height: Int) {
        // Only views still at zero size are forced; views already laid out keep their size.
        if (view.width > 0 && view.height > 0) return
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    private fun calculatePreviewTargetPosition(
        position: IxmeRioPreviewPositionConfig,
        previewData: IxmeRioPreviewData,
        previewWidth: Int,
        previewHeight: Int,
        statusBarHeight: Int,
        notchHeight: Int,
    ): Pair<Float, Float> = when (position) {
        // Top corners sit below the status bar plus the top margin; right corners use usable width
        // minus preview width and right margin: 1080 − 300 − 24 = 756.
        IxmeRioPreviewPositionConfig.TOP_LEFT -> previewData.marginLeft.toFloat() to
            (statusBarHeight + previewData.marginTop).toFloat()

        IxmeRioPreviewPositionConfig.TOP_RIGHT -> (getUsableViewWidth(this) - previewWidth - previewData.marginRight).toFloat() to
            (statusBarHeight + previewData.marginTop).toFloat()

        // Bottom corners use usable height minus preview height plus the notch height minus the
        // bottom margin.
        IxmeRioPreviewPositionConfig.BOTTOM_LEFT -> previewData.marginLeft.toFloat() to
            (getUsableViewHeight(this) - previewHeight + notchHeight - previewData.marginBottom).toFloat()

        IxmeRioPreviewPositionConfig.BOTTOM_RIGHT -> (getUsableViewWidth(this) - previewWidth - previewData.marginRight).toFloat() to
            (getUsableViewHeight(this) - previewHeight + notchHeight - previewData.marginBottom).toFloat()
    }

    private fun calculateTranslateY(translateY: Float, statusBarHeightPx: Int): Float {
        val isPreviewTargethasTransparent =
            IxmeRioGlobalPreviewManager.targetActivity?.isStatusBarTransparentOrTranslucent() ?: false
        return if (!isPreviewTargethasTransparent) {
            translateY + statusBarHeightPx
        } else {
            translateY
        }
    }

    internal suspend fun captureTransitionBitmap(activity: IxmeRioPlayerActivity): Bitmap? {
        // A finishing or destroyed activity yields null.
        if (activity.isFinishing || activity.isDestroyed) return null

        val videoSurfaceTextureView = activity.playerView.videoSurfaceView as? TextureView
        // Video counts only when playing and the player is visible and shown; otherwise the poster
        // is tried.
        val hasVideo = activity.viewModel.isPlaying() && activity.playerView.visibility == View.VISIBLE && activity.playerView.isShown

        if (hasVideo) {
            // The texture view's current frame is copied immutably first, with ARGB_8888 when the
            // config is unknown.
            videoSurfaceTextureView?.bitmap?.let { bitmap ->
                if (!bitmap.isRecycled && bitmap.width > 0 && bitmap.height > 0) {
                    val mutableBitmap = bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, false)
                    if (mutableBitmap != null && isBitmapValid(mutableBitmap)) {
                        return mutableBitmap
                    }
                }
            }

            // Next, up to 10 frame captures 50 ms apart; if all fail the method returns null
            // without trying the poster.
            repeat(BITMAP_CAPTURE_MAX_ATTEMPTS) { attempt ->
                if (attempt > 0) delay(BITMAP_CAPTURE_RETRY_DELAY_MS)
                val bitmap = activity.playerView.captureInAppPipTransitionFrame()
                if (bitmap != null && bitmap.width > 0 && bitmap.height > 0 && isBitmapValid(bitmap)) {
                    return bitmap
                }
            }
            return null
        }

        if (activity.backgroundWebView.visibility == View.VISIBLE &&
            activity.backgroundWebView.width > 0 &&
            activity.backgroundWebView.height > 0
        ) {
            // Without video, the poster is captured if visible and laid out, with the same retry
            // rule.
            repeat(BITMAP_CAPTURE_MAX_ATTEMPTS) { attempt ->
                if (attempt > 0) delay(BITMAP_CAPTURE_RETRY_DELAY_MS)
                val bitmap = activity.backgroundWebView.getBitmapFromView()
                if (bitmap != null && bitmap.width > 0 && bitmap.height > 0 && isBitmapValid(bitmap)) {
                    return bitmap
                }
            }
        }

        return null
    }

    // 가로·세로 10% 간격으로 픽셀을 샘플링해 5%를 넘게 불투명하면 유효한 이미지로 본다
    private fun isBitmapValid(bitmap: Bitmap): Boolean {
        // 1080×1920 gives steps of 108 and 192, so 10×10 = 100 samples, and at least 6 must be
        // non-transparent; a 5 px wide bitmap gets a step of 1 and samples every column.
        if (bitmap.width <= 0 || bitmap.height <= 0) return false

        val stepX = max(1, bitmap.width / 10)
        val stepY = max(1, bitmap.height / 10)
        try {
            var validPixels = 0
            val sampleCoordinates = buildList {
                var y = 0
                while (y < bitmap.height) {
                    var x = 0
                    while (x < bitmap.width) {
                        add(y to x)
                        x += stepX
                    }
                    y += stepY
                }
            }

            sampleCoordinates.forEach { (y, x) ->
                if (Color.alpha(bitmap.getPixel(x, y)) > 0) {
                    validPixels++
                }
            }

            // Any exception while reading pixels makes the bitmap count as invalid.
            if (validPixels.toFloat() / sampleCoordinates.size > 0.05f) return true
        } catch (e: Exception) {
        }
        return false
    }

    private fun closeAndShowGlobalPreview() {
        // Used whenever the animation cannot run: it notifies the switch listener, stops any
        // capture, shows the global preview and finishes.
        IxmeRio.onPipSwitchListener?.onSwitch()
        animateToPreviewJob?.cancel()
        animateToPreviewJob = null
        IxmeRioGlobalPreviewManager.show()
        finish()
    }

    private fun toPortrait() {
        setScreenOrientation(Orientation.PORTRAIT)
        showSystemUI()
    }

    override fun isChatInputViewShown(): Boolean {
        return chatInputDialog.isShowing
    }

    private fun showWebViewAnimation() {
        // The page becomes visible when the fade starts, after a 400 ms offset, and then fades in
        // over 200 ms.
        webView.clearAnimation()
        val animation = AnimationUtils
            .loadAnimation(webView.context, R.anim.ixmerio_fade_in)
            .apply {
                startOffset = 400
                duration = 200
            }
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                lifecycleScope.launch {
                    showWebView()
                }
            }

            override fun onAnimationEnd(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
        })
        webView.startAnimation(animation)
    }

    private fun hidWebViewAnimation() {
        webView.clearAnimation()
        val animation = AnimationUtils
            .loadAnimation(webView.context, R.anim.ixmerio_fade_out)
            .apply {
                startOffset = 100
            }
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                lifecycleScope.launch {
                    hideWebView()
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        webView.startAnimation(animation)
    }

    private fun hideWebView() {
        // INVISIBLE keeps the WebView's layout size, so showing it again does not shift the
        // layout.
        webView.clearAnimation()
        webView.visibility = View.INVISIBLE
    }

    fun showWebView() {
        webView.clearAnimation()
        webView.visibility = View.VISIBLE
    }

    private val audioGainCallback: (Unit) -> Unit = {
        if (!viewModel.isLiveStreamUrlEmpty) {
            viewModel.gainAudioFocus(this@IxmeRioPlayerActivity)
            gainAudio()
        }
    }

    private val videoUnmutedCallback: (Unit) -> Unit = {
        if (!viewModel.isLiveStreamUrlEmpty) {
            webView.setVideoMute(false)
            mute(false)
        }
    }

    private val videoMutedCallback: (Unit) -> Unit = {
        if (!viewModel.isLiveStreamUrlEmpty) {
            (getSystemService(Context.AUDIO_SERVICE) as? AudioManager)?.let { audioManager ->
                val volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                // Muting follows only when the media volume is actually 0.
                if (volume == 0) {
                    webView.setVideoMute(true)
                    mute(true)
                }
            }
        }
    }

    private fun registerReceiver() {
        // Listens for phone state, wired headset plug, Bluetooth headset connection changes and
        // audio becoming noisy.
        val filter = IntentFilter().apply {
            addAction(ACTION_PHONE_STATE)
            addAction(Intent.ACTION_HEADSET_PLUG)
            addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)
            addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
        }
        registerReceiver(systemReceiver, filter)
    }

    private val systemReceiver = object : BroadcastReceiver() {
        @SuppressLint("MissingPermission")
        override fun onReceive(context: Context?, intent: Intent?) {
            debugIxmeRioLog("onReceive() : action = ${intent?.action}")
            // Broadcasts without an intent are ignored.
            if (intent == null) return
            when (intent.action) {
                ACTION_PHONE_STATE -> {
                    // After a call ends, audio focus is taken back only if the player is not in
                    // PiP or the status is Full. One listener is registered per activity and
                    // released in onDestroy.
                    if (phoneStateListener == null) {
                        val listener = object : PhoneStateListener() {
                            override fun onCallStateChanged(state: Int, phoneNumber: String?) {
                                if (state == TelephonyManager.CALL_STATE_IDLE &&
                                    (!isPipMode || IxmeRio.status == IxmeRio.Status.Full)
                                ) {
                                    viewModel.gainAudioFocus(this@IxmeRioPlayerActivity)
                                }
                            }
                        }
                        phoneStateListener = listener
                        telephonyManager.listen(listener, PhoneStateListener.LISTEN_CALL_STATE)
                    }
                }

                Intent.ACTION_HEADSET_PLUG -> {
                    // Headset events are ignored until the video is initialized.
                    if (!viewModel.isVideoInitialized) return

                    viewModel.headsetPlugAction(
                        this@IxmeRioPlayerActivity,
                        intent
                    )
                }

                BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED -> {
                    bluetoothManager.adapter.run {
                        // The view model is told only when the headset or A2DP profile is fully
                        // connected or disconnected; CONNECTING and DISCONNECTING states alone
                        // pass nothing on.
                        if (getProfileConnectionState(BluetoothProfile.HEADSET) ==
                            BluetoothProfile.STATE_CONNECTED
                            || getProfileConnectionState(BluetoothProfile.HEADSET) ==
                            BluetoothProfile.STATE_DISCONNECTED
                            || getProfileConnectionState(BluetoothProfile.A2DP) ==
                            BluetoothProfile.STATE_CONNECTED
                            || getProfileConnectionState(BluetoothProfile.A2DP) ==
                            BluetoothProfile.STATE_DISCONNECTED
                        ) {
                            viewModel.bluetoothHeadsetConnectionStateChanged(
                                this@IxmeRioPlayerActivity,
                                intent
                            )
                        }
                    }
                }

                AudioManager.ACTION_AUDIO_BECOMING_NOISY -> {
                    // Audio becoming noisy, such as wired headphones being unplugged, is passed on
                    // as a headset off event.
                    viewModel.headsetOff(this@IxmeRioPlayerActivity)
                }
            }
        }
    }

    override fun isAllowedPip(): Boolean {
        // API 29 and later use unsafeCheckOpNoThrow, older versions checkOpNoThrow, for the same
        // op, uid and package.
        val modeAllowed = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            appOpsManager.unsafeCheckOpNoThrow(
                "android:picture_in_picture",
                Process.myUid(),
                packageName
            )
        } else {
            appOpsManager.checkOpNoThrow(
                "android:picture_in_picture",
                Process.myUid(),
                packageName
            )
        }

        // Only MODE_ALLOWED counts; MODE_DEFAULT, MODE_IGNORED and MODE_ERRORED mean not allowed.
        return modeAllowed == AppOpsManager.MODE_ALLOWED
    }

    private fun setPlayerViewLayoutParamsForLandscape(params: ViewGroup.LayoutParams) {
        // Each view gets its own copy of the params so they never share one instance, while all
        // three keep the same size.
        playerView.layoutParams = FrameLayout.LayoutParams(params)
        backgroundWebView.layoutParams = FrameLayout.LayoutParams(params)
        errorImageView.layoutParams = FrameLayout.LayoutParams(params)
    }

    private fun setPlayerViewPositionForLandscape(x: Float, y: Float) {
        playerView.x = x
        playerView.y = y
        backgroundWebView.x = x
        backgroundWebView.y = y
        errorImageView.x = x
        errorImageView.y = y
    }

    private fun setResizeMode() {
        when {
            // Tablets and FIT mode fit the video; phones otherwise zoom to fill, and the error
            // image follows.
            isTablet() || IxmeRio.resizeMode == IxmeRioResizeMode.FIT -> {
                playerView.setResizeMode(IxmeRioExoPlayer.ResizeMode.RESIZE_MODE_FIT)
                errorImageView.scaleType = ImageView.ScaleType.FIT_CENTER
            }
            else -> {
                playerView.setResizeMode(IxmeRioExoPlayer.ResizeMode.RESIZE_MODE_ZOOM)
                errorImageView.scaleType = ImageView.ScaleType.CENTER_CROP
            }
        }
    }

    private fun setSystemBarColor() {
        window.run {
            // Window colors come from the global system-bar settings.
            statusBarColor = IxmeRio.systemBarColorData.statusBarColor
            navigationBarColor = IxmeRio.systemBarColorData.navigationBarColor
        }
        // A status bar color of 0 calls setStatusBarTextColorLight.
        if (IxmeRio.systemBarColorData.statusBarColor == 0) {
            setStatusBarTextColorLight()
        }
    }

    private fun showProgressBar() {
        intent = intent.putExtra("webViewProgress", true)
        if (!canShowProgressBar) return
        if (IxmeRio.animationImageDrawable != 0) {
            imageProgress.visibility = View.VISIBLE
            animationDrawable?.start()
        } else progressBar.visibility = View.VISIBLE
    }

    private fun hideProgressBar() {
        // Setting the extra to false makes onProgressChanged ignore later partial progress until
        // it is turned on again.
        intent = intent.putExtra("webViewProgress", false)
        progressBar.visibility = View.GONE
        imageProgress.visibility = View.GONE
        if (IxmeRio.animationImageDrawable != 0)
            animationDrawable?.stop()
    }

    private val canShowProgressBar: Boolean
        get() = (System.currentTimeMillis() - onCreateTimeMillis) > 1_000

    private fun getSourceRectHint(numerator: Int, denominator: Int, rect: Rect): Rect {
        val viewHeight = rect.bottom - rect.top

        // Integer division runs first: on a 1080×1920 rect with 16:9, standardHeight = 1080/16*9 =
        // 67*9 = 603.
        val standardHeight = (rect.right - rect.left) / numerator * denominator
        val standardWidth = numerator * viewHeight / denominator

        //가이드라인보다 높이가 긴 경우
        if (viewHeight > standardHeight) {
            rect.set(
                rect.left,
                rect.exactCenterY().toInt().minus(standardHeight / 2),
                rect.right,
                rect.exactCenterY().toInt().plus(standardHeight / 2)
            )
        } else {    //가이드라인보다 넓이가 긴 경우
            rect.set(
                rect.exactCenterX().toInt().minus(standardWidth / 2),
                rect.top,
                rect.exactCenterX().toInt().plus(standardWidth / 2),
                rect.bottom
            )
        }
        // The rect passed in is changed in place and returned.
        return rect
    }

    private fun Uri.Builder.addKeepAspectOnTabletPortrait(): Uri.Builder {
        // Returns the builder unchanged, adding no parameter.
        return this
    }

    private fun isTablet(): Boolean {
        return isTablet(context = this)
    }

    private fun Uri.Builder.addDeviceInfo(): Uri.Builder {
        // Appends osType "a", the OS release, the URL-encoded model and the mcc/mnc value from
        // mccMnc.
        val osVersion = Build.VERSION.RELEASE
        val model = URLEncoder.encode(Build.MODEL, "UTF-8")
        val mccMnc = mccMnc(telephonyManager)
        log("deviceInfo", "osVersion=$osVersion, model=$model, mcc_mnc=$mccMnc")
        return this.appendQueryParameter("osType", "a")
            .appendQueryParameter("osVersion", osVersion)
            .appendQueryParameter("device", model)
            .appendQueryParameter("mccmnc", mccMnc)
    }

    private fun log(func: String, message: String = "") {
        debugIxmeRioLog("IxmeRioPlayerActivity::$func ${if (message.isNotEmpty()) ">> $message" else ""}")
    }

    override fun sendSafeAreaOnRotationChanged(rotation: Int) {
        // The degree is rotation times 90: rotation 3 sends 270 with only the right margin set to
        // the notch height, all in dp.
        val degree = rotation * 90
        var top = 0
        var bottom = 0
        var left = 0
        var right = 0
        when (rotation) {
            0 -> {
                // Rotation 0: top is the status bar height in portrait when either bar is
                // transparent or translucent; bottom is navigation height plus task-bar padding
                // when the navigation bar is transparent.
                top = if ((isStatusBarTransparentOrTranslucent() || isNavigationBarTransparentOrTranslucent()) && resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) statusBarHeight else 0
                bottom = if (IxmeRio.isTransparentNavigationBar() || isNavigationBarTransparentOrTranslucent()) navigationHeight + taskBarPadding else 0
            }
            1 -> {
                left = notchHeight
            }
            2 -> {
                // Rotation 2: bottom gets the status bar height in portrait when the bar is hidden
                // or transparent.
                bottom = if (!(IxmeRio.isVisibleStatusBar() && !IxmeRio.isTransparentStatusBar()) && resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) statusBarHeight else 0
            }
            // Any value other than 0–3 returns without sending.
            3 -> {
                right = notchHeight
            }
            else -> return
        }

        viewModel.setSafeAreaMargin(left, top, right, bottom, degree)
    }

    private val statusBarHeight: Int
        get() {
            // Bar heights are converted with toDp, as sendSafeAreaOnRotationChanged sends dp.
            return getStatusBarHeight(context = this).toDp(context = this).toInt()
        }

    private val notchHeight: Int
        get() {
            val notchHeightDp = getNotchHeight(activity = this).toDp(context = this).toInt()
            // A missing notch falls back to the status bar height.
            return if (notchHeightDp == 0) {
                statusBarHeight
            } else {
                notchHeightDp
            }
        }

    private val navigationHeight: Int
        get() = getSoftNavigationHeight(context = this).toDp(context = this).toInt()

    private val taskBarPadding: Int
        get() {
            // Adds 100 through the same toDp conversion only while the task bar is open.
            return if (IxmeRio.isTaskBarIsOpened()) 100.toDp(context = this).toInt() else 0
        }

    internal val additionalSystemBarCorrection: Int
        get() {
            val density = resources.displayMetrics.density
            val targetSdkVersion = applicationContext.applicationInfo.targetSdkVersion
            // Translucent navigation with target SDK 34 or lower adds the navigation height: 126
            // px at density 3 gives 42; translucent with a higher target gives the negative status
            // bar height; otherwise 0.
            return if (isNavigationBarTransparentOrTranslucent() && targetSdkVersion <= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                (getSoftNavigationHeight(this) / density).toInt()
            } else if (isNavigationBarTransparentOrTranslucent()) {
                -(getStatusBarHeight(this) / density).toInt()
            } else {
                0
            }
        }
}
