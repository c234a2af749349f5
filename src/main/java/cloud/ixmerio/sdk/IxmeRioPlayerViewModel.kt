/*
 * Connects a web page running in the player web view to the native video player. Page commands
 * arrive through the IxmeRioAppInterfaceListener overrides and become calls on listener, which
 * drives the player and the activity UI. Player callbacks for state, time, duration and errors go
 * back to the page through webView. setConfiguration stores the replay mode, aspect ratio,
 * campaign ids and ExoPlayer buffer settings, and the later initializePlayer calls read those
 * values; setLiveStreamUrl and playVideoByWeb create the player on demand and then go through
 * playWithPrepare. Headset, phone-call and player audio-focus events meet in gainAudioFocus and
 * lossAudioFocus, which either hand off to a host listener or play and pause directly.
 */
package cloud.ixmerio.sdk

import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import android.util.Log

import androidx.activity.ComponentActivity
import androidx.annotation.Keep
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cloud.ixmerio.sdk.common.IxmeRioCommonError
import cloud.ixmerio.sdk.common.extension.debugIxmeRioLog
import cloud.ixmerio.sdk.common.extension.errorIxmeRioLog
import cloud.ixmerio.sdk.common.utils.IxmeRioBaseViewModel
import cloud.ixmerio.sdk.common.utils.IxmeRioNetworkChecker
import cloud.ixmerio.sdk.common.utils.IxmeRioNetworkType
import cloud.ixmerio.sdk.exoplayer.IxmeRioExoPlayer
import cloud.ixmerio.sdk.network.IxmeRioEvent
import cloud.ixmerio.sdk.network.IxmeRioPlayerService
import cloud.ixmerio.sdk.network.request.IxmeRioPlayerCampaignEventTraceInfo
import cloud.ixmerio.sdk.network.request.IxmeRioPlayerEventTraceRequest
import cloud.ixmerio.sdk.network.response.IxmeRioPlayerLiveResponse
import cloud.ixmerio.sdk.ui.IxmeRioPlayerWebView
import cloud.ixmerio.sdk.utils.IxmeRioSoundManager

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * Bridges the web player interface to the native player through the listener. Commands from the
 * web arrive as IxmeRioAppInterfaceListener calls, and playback callbacks are pushed back through
 * webView.
 */
internal class IxmeRioPlayerViewModel (
    private val activity: ComponentActivity,
    private val listener: IxmeRioPlayerViewModelListener,
    private val webView: IxmeRioPlayerWebView,
    private val playerService: IxmeRioPlayerService
) :
    IxmeRioBaseViewModel(
        activity.lifecycle
    ), IxmeRioAppInterfaceListener {
    /**
     * 재생 정보
     */
    private var isPipMode: Boolean = false
    /**
     * Last known playback position in seconds. seekTo writes it, videoTimeUpdated writes it only
     * in replay mode, and setConfiguration and the end of a replay reset it to 0. playWithPrepare
     * reads it to put a replay back where it was, so 12.5 becomes seekTo(12500).
     */
    private var currentPlaySec = 0.0f
    /**
     * Copy of the state last reported to onPlaybackStateChanged. playWithPrepare, playVideoByWeb,
     * setLiveStreamUrl and onIsPlayingChanged branch on it.
     */
    private var playerState: IxmeRioExoPlayer.State = IxmeRioExoPlayer.State.STATE_IDLE
    /**
     * Set when a call ends and consumed once by onStart, which then resumes only if the
     * auto-resume-after-call option is on.
     */
    private var callStateIdle: Boolean = false
    /**
     * Set true in videoInitialized; no method here sets it back to false.
     */
    var isVideoInitialized = false
    /**
     * True after the page paused the video or a replay reached its end. onStart then pauses again
     * after re-preparing a replay, and playVideoByWeb clears it.
     */
    private var isReplaySelfPause = false
    /**
     * Width and height parts of the campaign's "W:H" video ratio. Both stay null until a ratio
     * parses, and isLandscapeVideo returns false while either is null.
     */
    private var videoNumerator: Int? = null
    private var videoDenominator: Int? = null
    /**
     * Link held back while PIP is being entered. onPIPModeChanged or onPipTransitionFailed
     * consumes it, and each clears it, so the navigation runs once.
     */
    private var pendingNavigationUrl: String? = null

    /**
     * 캠페인 정보
     */
    var campaignStatus = ""
        /**
         * Written only by onCampaignStatusChanged.
         */
        private set
    /**
     * setConfiguration fills campaignId and liveStreamEdgeType, and onChangedActivityType fills
     * activityType. sendEventTrace sends all three with every trace.
     */
    var campaignConfig: IxmeRioPlayerCampaignEvent = IxmeRioPlayerCampaignEvent()

    /**
     * 프리뷰 유지 정보
     */
    private var savedPreviewOption: IxmeRioPreviewData? = null


    /**
     * Looked up on the first vibration. The as? cast gives null if the service is not a Vibrator,
     * and vibrateTask then does nothing.
     */
    private val vibratorService by lazy {
        activity.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
    }

    /** 플레이어 설정 **/
    private var pipNumerator = 9
    /**
     * PIP ratio, 9:16 until setRatio replaces it.
     */
    private var pipDenominator = 16

    /**
     * Float division, so the default 9:16 gives 0.5625.
     */
    val ratio: Float get() = pipNumerator.toFloat() / pipDenominator.toFloat()

    /**
     * Set by getCampaignMetaData when the service call returns. A failed call leaves the previous
     * value in place.
     */
    private val _campaignMetaDataLiveData : MutableLiveData<IxmeRioPlayerLiveResponse> = MutableLiveData<IxmeRioPlayerLiveResponse>()
    val campaignMetaDataLiveData : LiveData<IxmeRioPlayerLiveResponse> get() = _campaignMetaDataLiveData

    /**
     * True before any URL is set and after setLiveStreamUrl clears the URL to "".
     */
    val isLiveStreamUrlEmpty : Boolean get() = _liveStreamUrl.isNullOrEmpty()

    /** ExoPlayer 설정 **/
    private var _minDurationForQualityIncreaseMs : Int = 2000
    /**
     * These tuning values start at the defaults shown and are overwritten by setConfiguration from
     * sdkClientSettings. In this class they reach the player only through initializePlayer, which
     * runs only while listener.isPlayerInit() is false.
     */
    val minDurationForQualityIncreaseMs : Int get() = _minDurationForQualityIncreaseMs

    private var _maxDurationForQualityDecreaseMs : Int = 25000
    val maxDurationForQualityDecreaseMs : Int get() = _maxDurationForQualityDecreaseMs

    private var _minDurationToRetainAfterDiscardMs : Int = 12000
    val minDurationToRetainAfterDiscardMs : Int get() = _minDurationToRetainAfterDiscardMs

    private var _bandwidthFraction : Float = 0.55f
    val bandwidthFraction : Float get() = _bandwidthFraction

    private var _bufferedFractionToLiveEdgeForQualityIncrease : Float = 0.375f
    val bufferedFractionToLiveEdgeForQualityIncrease : Float get() = _bufferedFractionToLiveEdgeForQualityIncrease

    private var _minBufferMs : Int = 2000
    val minBufferMs : Int get() = _minBufferMs

    private var _maxBufferMs : Int = 6000
    val maxBufferMs : Int get() = _maxBufferMs

    private var _bufferForPlaybackMs : Int = 2000
    val bufferForPlaybackMs : Int get() = _bufferForPlaybackMs

    private var _bufferForPlaybackAfterRebufferMs : Int = 1000
    val bufferForPlaybackAfterRebufferMs : Int get() = _bufferForPlaybackAfterRebufferMs

    private var _isReplayMode : Boolean? = null
    /**
     * Null until setConfiguration reads isReplay. Most checks here compare with true or false
     * explicitly, so null counts as neither replay nor live; onStart, for example, then does
     * nothing.
     */
    val isReplayMode : Boolean? get() = _isReplayMode

    private var _isReplayCached : Boolean = false
    /**
     * Requested in initializePlayer only together with replay mode, so a live stream never asks
     * for caching.
     */
    val isReplayCached : Boolean get() = _isReplayCached
    private var _handleAudioFocus : Boolean = false
    val handleAudioFocus : Boolean get() = _handleAudioFocus

    private var _liveStreamUrl : String? = null
    /**
     * Null before any URL, "" after being cleared, otherwise the stream that playWithPrepare
     * prepares.
     */
    val liveStreamUrl : String? get() = _liveStreamUrl

    private var _isInitConfiguration = false
    /**
     * Set at the very start of setConfiguration, so it is true even when the parsing below it then
     * fails.
     */
    val isInitConfiguration : Boolean get() = _isInitConfiguration

    private val ixmeRioSound = IxmeRioSoundManager(activity)

    /**
     * Changed only by the page through setSwipeDown.
     */
    private var swipeDownEnabled = true
    val isSwipeDown : Boolean get() = swipeDownEnabled

    /**
     * Forwards every lifecycle event of the owner it is registered on to the page.
     */
    private val observer = LifecycleEventObserver { _, event ->
        webView.sendLifecycleState(event)
    }

    override fun getLibraryVersionName(): String
        = "1.8.1"

    /**
     * Lines the page logs are written to the internal log under the WEB type.
     */
    override fun getWebLogCallback(): (String) -> Unit
        = {
            IxmeRio.logInternal("IxmeRioLogType.WEB", it)
        }

    /**
     * Enters PIP only when the back-to-PIP option is on and listener allows PIP; otherwise the
     * player closes.
     */
    private fun closeOrEnterPip() {
        when {
            IxmeRio.isEnterPipModeOnBackPressed() && listener.isAllowedPip() -> {
                listener.enterPipOrSkip()
            }
            else -> {
                listener.close()
            }
        }
    }

    /**
     * Job that stays active for CLOSE_IGNORE_DURATION_MS after a back click on the page; close()
     * returns early while it is active.
     */
    private var ignoreCloseJob: Job? = null

    /**
     * 의도치 않게 close 로직이 2번 실행되는 것을 막기 위한 처리, 일정 시간 동안 close 호출을 무시함
     */
    private fun handleWebClickBackButton() {
        // Cancelling the earlier job restarts the window, so repeated back clicks keep extending
        // it.
        ignoreCloseJob?.cancel()
        ignoreCloseJob = viewModelScope.launch {
            delay(CLOSE_IGNORE_DURATION_MS)
        }.apply {
            // The identity check stops a cancelled older job's completion handler from clearing
            // the reference to a newer job.
            invokeOnCompletion {
                if (ignoreCloseJob === this) {
                    ignoreCloseJob = null
                }
            }
        }
        // The close or PIP happens at once; only a second close() inside the window is dropped.
        // With a back click at t=0, a close() at 0.4 s is ignored and one at 1.2 s goes through.
        closeOrEnterPip()
    }

    private fun log(func: String, message: String = "") {
        debugIxmeRioLog("Presenter::$func ${if(message.isNotEmpty()) ">> $message" else ""}")
    }

    /**
     * Does nothing without a URL. Otherwise it prepares the URL, rewinds an ended stream to 0,
     * plays, and in replay mode seeks back to currentPlaySec. The mute state read from the player
     * is then applied again through setVideoMute, which also regains audio when the player is
     * unmuted.
     */
    private fun playWithPrepare() {
        log("playWithPrepare()")
        if (_liveStreamUrl.isNullOrEmpty()) {
            debugIxmeRioLog("Empty liveStreamUrl. return ~")
            return
        }
        listener.prepareVideo(_liveStreamUrl)
        // The rewind comes before playing, so an ended stream restarts from the beginning instead
        // of staying at its end.
        if(playerState == IxmeRioExoPlayer.State.STATE_ENDED) {
            listener.seekTo(0L)
        }

        // Null replay mode takes the live branch here, which also hides the page's reload button.
        if(_isReplayMode != true) {
            webView.reloadBtn(false)
            listener.playVideo()
        } else {
            listener.playVideo()
            debugIxmeRioLog("replay video current position : ${currentPlaySec}sec")
            // Seconds become milliseconds; 83.2 s seeks to 83200.
            listener.seekTo((currentPlaySec * 1000).toLong())
        }
        setVideoMute(isMuted())
    }

    /**
     * Splits a "W:H" string, so "16:9" gives 16 and 9. A null string, a wrong number of parts or a
     * non-integer first part leaves the stored values as they were.
     */
    private fun setVideoAspectRatio(aspectRatio: String?) {
        val ratios = aspectRatio?.split(":") ?: return
        if (ratios.size != 2) return
        videoNumerator = ratios[0].toIntOrNull() ?: return
        videoDenominator = ratios[1].toIntOrNull() ?: return
        debugIxmeRioLog("videoNumerator=$videoNumerator, videoDenominator=$videoDenominator")
    }

    /**
     * Landscape only when the width part is larger than the height part: 16:9 is landscape, while
     * 9:16 and 1:1 are not.
     */
    fun isLandscapeVideo(): Boolean {
        val numerator = videoNumerator ?: return false
        val denominator = videoDenominator ?: return false
        return numerator > denominator
    }

    /**
     * Returns "" when serialization throws, and the caller writes that empty string as it is.
     */
    private fun toJson(obj: JSONObject): String {
        return try {
            obj.toString().also { json ->
                debugIxmeRioLog("toJson >> $json")
            }
        } catch (e: Exception) {
            errorIxmeRioLog(e)
            ""
        }
    }

    /**
     * Turns the page's strength name into a VibrationEffect amplitude (1–255) for a single 15 ms
     * pulse. HEAVY gives 250 and any unknown name gives 30.
     */
    private fun vibrateTask(type: String) {
        val amplitude =
            when (type) {
                "HEAVY" -> 250
                "MEDIUM" -> 110
                "LIGHT" -> 70
                else -> 30
            }
        val durations = longArrayOf(15)
        // With no vibrator service nothing vibrates, and no error is raised.
        vibratorService?.vibrate(
            VibrationEffect.createWaveform(
                durations,
                intArrayOf(amplitude),
                -1 // 반복 없음
            )
        )
    }

    /**
     * Any state other than disconnected regains focus; that includes connecting, connected and a
     * missing extra, which reads as -1.
     */
    fun bluetoothHeadsetConnectionStateChanged(context: Context, intent: Intent) {
        val state = intent.getIntExtra(
            BluetoothProfile.EXTRA_STATE,
            -1
        )
        if (state == BluetoothProfile.STATE_DISCONNECTED) {
            return
        }
        gainAudioFocus(context)
    }

    /**
     * Wired headset plug broadcast: "state" 1 is plugged in (focus is requested, as for a bluetooth
     * connect), 0 unplugged (handled as [headsetOff]); a missing extra reads as -1 and is ignored.
     */
    fun headsetPlugAction(context: Context, intent: Intent) {
        when (intent.getIntExtra("state", -1)) {
            0 -> headsetOff(context)
            1 -> gainAudioFocus(context)
        }
    }

    /**
     * Headphones went away (unplugged, or audio becoming noisy). The video is muted when the host
     * asked for it, and keeps playing only when the host asked for that; otherwise focus is given up.
     */
    fun headsetOff(context: Context) {
        // The page is then told the mute state read back from the player, not the requested value.
        if (IxmeRio.isMuteVideoOnHeadphoneUnplugged()) {
            setVideoMute(true)
            webView.setVideoMute(isMuted())
        }
        if (!IxmeRio.isKeepPlayVideoOnHeadphoneUnplugged()) {
            lossAudioFocus(context)
        }
    }

    /**
     * Marks the call as ended so onStart can check it. When the zen_mode global setting reads 0,
     * focus is either dropped after one second (auto-resume off) or regained at once (auto-resume
     * on). Any other zen_mode value leaves playback as it is.
     */
    fun callStateIdle(context: Context) {
        callStateIdle = true
        try {
            // A missing setting throws SettingNotFoundException, which is only logged, so nothing
            // else happens.
            val zenMode = Settings.Global.getInt(activity.contentResolver, "zen_mode")
            if (zenMode == 0) {
                if (!IxmeRio.isAutoResumeVideoOnCallEnded()) {
                    viewModelScope.launch {
                        delay(1000)
                        lossAudioFocus(context)
                    }
                } else {
                    gainAudioFocus(context)
                }
            }
        } catch (e: Settings.SettingNotFoundException) {
            errorIxmeRioLog(e)
        }
    }



    /**
     * Only a live stream (replay mode false) is paused when a call is answered; replays and an
     * unconfigured player are left alone.
     */
    fun callStateOffHook() {
        if(_isReplayMode == false) {
            listener.pauseVideo()
        }
    }

    /**
     * Drops focus for a ringing call only when zen_mode reads 0. A missing setting is only logged.
     */
    fun callStateRinging(context: Context) {
        try {
            val zenMode = Settings.Global.getInt(activity.contentResolver, "zen_mode")
            debugIxmeRioLog("zenMode[$zenMode]")
            if (zenMode == 0) {
                lossAudioFocus(context)
            }
        } catch (e: Settings.SettingNotFoundException) {
            errorIxmeRioLog(e)
        }
    }

    /**
     * Ignored during the window that a page back click opens; see handleWebClickBackButton.
     */
    override fun close() {
        if (ignoreCloseJob?.isActive == true) return
        listener.close()
    }

    /**
     * Reads the page's JSON into CustomActionData; if parsing fails, the action is dropped without
     * any reply. A missing id or type becomes "" and a missing payload an empty object. Completion
     * and results are sent back to the page under the same id.
     */
    override fun customAction(obj: JSONObject) {
        try {
            val json = obj.toString()
            val value = try {
                GsonBuilder().serializeNulls().create().fromJson<CustomActionData>(json, object : TypeToken<CustomActionData>() {}.type)
            } catch (e: Exception) {
                null
            }
            if (value != null) {
                IxmeRio.customAction(activity, value.id ?: "", value.type ?: "", JSONObject(value.payload ?: mapOf<String, Any>()), object : IxmeRioHandlerCallback() {
                    override fun complete() {
                        webView.completeCustomAction(value.id ?: "")
                    }

                    override fun customActionResult(
                        isSuccess: Boolean,
                        message: String?,
                        couponStatus: IxmeRio.CouponPopupStatus,
                        alertType: IxmeRio.CouponPopupResultAlertType?
                    ) {
                        webView.customActionResult(value.id ?: "", isSuccess, message, couponStatus, alertType)
                    }
                })
            }
        } catch (e: Exception) {
            Log.e("IxmeRio", e.stackTraceToString())
        }
    }

    /**
     * Kept from code shrinking so Gson can still match the JSON keys id, type and payload to these
     * fields by reflection.
     */
    @Keep
    private data class CustomActionData(
        val id: String?,
        val type: String?,
        val payload: Map<String, Any>?
    )

    /**
     * Clears the auth token and the join flag, reports DESTROYED, releases the player and sounds,
     * and sets the global status to None. It is not tied to the lifecycle here, so the owner must
     * call it.
     */
    fun destroy() {
        log("destroy()", "isPipMode=$isPipMode, playerState=${IxmeRio.PlayerLifecycle.DESTROYED}")
        IxmeRio.setAuthToken("")
        IxmeRio.setSuccessCampaignJoin(false)
        IxmeRio.changedPlayerStatus(isPipMode, IxmeRio.PlayerLifecycle.DESTROYED)
        listener.releasePlayer()
        ixmeRioSound.release()
        IxmeRio.status = IxmeRio.Status.None
    }

    /**
     * A null id is ignored. Completion and the download result are reported back to the page under
     * the same id.
     */
    override fun downloadCoupon(id: String?) {
        if (id == null) {
            return
        }
        IxmeRio.downloadCoupon(activity, id, object : IxmeRioHandlerCallback() {
            override fun complete() {
                webView.completeDownloadCoupon(id)
            }

            override fun couponResult(
                isDownloadSuccess: Boolean,
                message: String?,
                couponStatus: IxmeRio.CouponPopupStatus,
                alertType: IxmeRio.CouponPopupResultAlertType?
            ) {
                webView.couponDownloadResult(id, isDownloadSuccess, message, couponStatus, alertType)
            }
        })
    }

    override fun error(error: IxmeRioCommonError) {
        IxmeRio.onError(activity, error)
    }

    /**
     * Logs an audio_gain event. When a host audio-focus listener is set, it takes over completely;
     * otherwise playback resumes if it is stopped, and a live stream also hides the reload button.
     */
    fun gainAudioFocus(context: Context) {
        IxmeRio.sendEvent(context, "audio_gain", IxmeRioLog.Feature.ACTION)
        if (IxmeRio.onAudioFocusListener != null) {
            IxmeRio.onAudioFocusListener?.onGain()
        } else if(!listener.isPlaying()) {
            listener.playVideo()
            if(_isReplayMode == false) {
                webView.reloadBtn(false)
            }
        }
    }

    /**
     * Runs in viewModelScope. Any exception, including one from the service call, is only logged
     * and leaves the LiveData unchanged.
     */
    fun getCampaignMetaData(accessKey: String, campaignKey: String) {
        viewModelScope.launch {
            try {
                val res = playerService.live(accessKey, campaignKey)
                _campaignMetaDataLiveData.value = res
            } catch (e: Exception) {
                errorIxmeRioLog(e)
            }
        }
    }

    override fun isMuted(): Boolean {
        return listener.isMuted()
    }

    override fun isPlaying(): Boolean {
        return listener.isPlaying()
    }

    /**
     * An unconfigured player (null) counts as not replaying.
     */
    fun isReplayModeEnabled(): Boolean {
        return isReplayMode ?: false
    }

    /**
     * Counterpart of gainAudioFocus: logs audio_loss, then lets the host listener handle it or
     * pauses a playing video. A live stream also shows the reload button so the user can restart
     * it.
     */
    fun lossAudioFocus(context: Context) {
        IxmeRio.sendEvent(context, "audio_loss", IxmeRioLog.Feature.ACTION)
        if (IxmeRio.onAudioFocusListener != null) {
            IxmeRio.onAudioFocusListener?.onLoss()
        } else if(listener.isPlaying()) {
            listener.pauseVideo()
            if(_isReplayMode == false) {
                webView.reloadBtn(true)
            }
        }
    }

    fun metadataUpdated(json: String) {
        webView.onVideoMetadataUpdated(json)
    }

    /**
     * A null URL is ignored. What happens next depends on the global navigation action: PIP defers
     * the link until PIP is entered, KEEP opens it at once, and CLOSE closes the player first.
     */
    override fun navigation(url: String?) {
        if (url == null) {
            return
        }

        when (IxmeRio.getNextActionOnHandleNavigation()) {
            IxmeRio.ActionType.PIP -> {
                // Opens the link at once when PIP is not allowed or in-app PIP is already on,
                // since no PIP transition will follow to trigger it.
                if (!listener.isAllowedPip() || IxmeRio.isInAppPipMode()) {
                    IxmeRio.navigation(activity, url)
                }
                else {
                    // PIP 진입 후 onPIPModeChanged 에서 navigation 실행
                    pendingNavigationUrl = url
                    listener.enterPipOrSkip()
                }
            }
            IxmeRio.ActionType.KEEP -> {
                IxmeRio.navigation(activity, url)
            }
            IxmeRio.ActionType.CLOSE -> {
                // Closes the player and hides the global preview before the delayed navigation
                // below.
                IxmeRio.close()
                IxmeRioGlobalPreviewManager.hide(true)
                // Navigation waits 500 ms after IxmeRio.close() and hiding the preview.
                viewModelScope.launch {
                    delay(500)
                    IxmeRio.navigation(activity, url)
                }
            }
        }
    }

    /**
     * 유저가 액티비티 backpressed 를 트리거함.
     * web 단에서는 해당 인터페이스로 호출 정보를 받아서 처리할 수 있음.
     */
    fun onActivityBackPressed() {
        // Only tells the page that the system back button was pressed, and whether back-to-PIP is
        // on. Closing is left to the page, which answers with CLICK_BACK_BUTTON or close().
        sendCommandMessage(
            "ON_CLICK_SYSTEM_BACK_BUTTON",
            mapOf(
                "isEnterPipModeOnBackPressed" to IxmeRio.isEnterPipModeOnBackPressed()
            )
        )
    }

    /**
     * Stores the status before passing it to the host handler.
     */
    override fun onCampaignStatusChanged(status: String) {
        campaignStatus = status
        IxmeRio.handler?.onChangeCampaignStatus(activity, status)
    }

    override fun onChangedActivityType(activityType: String) {
        campaignConfig.activityType = activityType
    }

    override fun onChangedVideoExpanded(videoExpanded: Boolean) {
        listener.setVideoExpanded(videoExpanded)
    }

    override fun onChatClicked() {
        listener.showChatInputView()
    }

    /**
     * Without a URL from the page, the global share scheme URL is used; copy keeps the other
     * fields as the page sent them.
     */
    override fun onClickShareButton(data: IxmeRioPlayerShareData) {
        listener.showShareSheet(data.let {
            when {
                it.url.isNullOrEmpty() -> it.copy(url = IxmeRio.shareSchemeUrl)
                else -> it
            }
        })
    }

    override fun onConfigReceived(videoAspectRatio: String) {
        setVideoAspectRatio(videoAspectRatio)
    }

    fun onCreate() {
        log("onCreate()", "isPipMode=$isPipMode, playerState=${IxmeRio.PlayerLifecycle.CREATED}")
        IxmeRio.changedPlayerStatus(isPipMode, IxmeRio.PlayerLifecycle.CREATED)
    }

    /**
     * Shows the player view once playback runs outside buffering. When a replay ends, the position
     * goes back to 0 and the pause is marked as self-made, so onStart does not restart the replay.
     * The page is told in every case.
     */
    fun onIsPlayingChanged(isPlaying: Boolean) {
        debugIxmeRioLog("onIsPlayingChanged : playerState=$playerState, isPlaying=$isPlaying")
        IxmeRio.logInternal("IxmeRioLogType.APP","플레이어 재생 상태 : ${if(isPlaying) "play" else "pause"}")
        if( isPlaying && playerState != IxmeRioExoPlayer.State.STATE_BUFFERING ) {
            listener.showPlayerView()
        }
        if(_isReplayMode == true && !isPlaying && playerState == IxmeRioExoPlayer.State.STATE_ENDED) {
            currentPlaySec = 0.0f
            listener.pauseVideo()
            isReplaySelfPause = true
        }
        webView.setIsPlayingVideo(isPlaying)
    }

    /**
     * The chat input opened. The page learns it from the dialog's events, and the list margin
     * follows from the keyboard height (ChatInputDialogListener); only logged here.
     */
    fun onKeyboardShow() {
        log("onKeyboardShow()", "isPipMode=$isPipMode")
    }

    /**
     * Closing the keyboard hides the page's chat input and resets the chat list margin to 0.
     */
    fun onKeyboardHide() {
        webView.hiddenChatInput()
        webView.setChatListMarginBottom(0)
    }

    override fun onPIPClicked() {
        listener.enterPIP(true)
    }

    /**
     * Records the PIP state, updates the global status and reports CREATED with the new flag. A
     * link held back by navigation then opens, after the task is brought to the front.
     */
    fun onPIPModeChanged(isInPictureInPictureMode: Boolean) {
        isPipMode = isInPictureInPictureMode
        IxmeRio.status = if (isPipMode) IxmeRio.Status.PIP else IxmeRio.Status.Full
        webView.onPIPModeChanged(isPipMode)
        IxmeRio.changedPlayerStatus(isPipMode, IxmeRio.PlayerLifecycle.CREATED)
        log("onPIPModeChanged($isInPictureInPictureMode)", "isPipMode=$isPipMode, playerState=${IxmeRio.PlayerLifecycle.CREATED}")

        pendingNavigationUrl?.let { url ->
            handleMoveToFrontAndNavigation(url)
            pendingNavigationUrl = null
        }
    }

    /**
     * If PIP could not be entered, the held link opens at once, so it is not lost.
     */
    fun onPipTransitionFailed() {
        pendingNavigationUrl?.let { url ->
            log("onPipTransitionFailed", "PIP transition failed, executing navigation immediately, url=$url")
            pendingNavigationUrl = null
            handleMoveToFrontAndNavigation(url)
        }
    }

    /**
     * The link opens whether or not the task could be brought to the front; a failure is only
     * logged.
     */
    private fun handleMoveToFrontAndNavigation(url: String) {
        listener.moveToFront { success ->
            if (!success) {
                debugIxmeRioLog("Failed to move task to front")
            }
            IxmeRio.navigation(activity, url)
        }
    }

    /**
     * Only a pause caused by audio focus loss goes on to lossAudioFocus; every other change of
     * playWhenReady is only logged.
     */
    fun onPlayWhenReadyChanged(context: Context, playWhenReady: Boolean, reason: IxmeRioExoPlayer.PlayWhenReadyChangeReason) {
        debugIxmeRioLog("onPlayWhenReadyChanged(playWhenReady=$playWhenReady, reason=$reason)")
        if(!playWhenReady && reason == IxmeRioExoPlayer.PlayWhenReadyChangeReason.PLAY_WHEN_READY_CHANGE_REASON_AUDIO_FOCUS_LOSS) {
            lossAudioFocus(context)
        }
    }

    /**
     * At READY the page gets the duration in seconds, so 90500 ms is sent as 90.5.
     */
    fun onPlaybackStateChanged(state: IxmeRioExoPlayer.State) {
        playerState = state
        debugIxmeRioLog("onPlaybackStateChanged : playerState=$playerState")
        if(playerState == IxmeRioExoPlayer.State.STATE_READY) {
            webView.onVideoDurationChanged(listener.duration().toFloat() / 1000)
        }
        if(playerState == IxmeRioExoPlayer.State.STATE_BUFFERING) {
            IxmeRio.logInternal("IxmeRioLogType.APP", "플레이어 재생 상태 : loading")
        }
    }

    /**
     * A player error retries playback only while a URL is set.
     */
    fun onPlayerError() {
        if(!_liveStreamUrl.isNullOrEmpty()) {
            retryVideoPlay()
        }
    }

    /**
     * EVENT_LOG is parsed and passed to the host's log and onEvent, and CLICK_BACK_BUTTON opens
     * the close-ignore window. Every command, these two included, is then passed on to the host
     * handler.
     */
    override fun onReceivedCommand(context: Context, command: String, data: JSONObject) {
        if(command == "EVENT_LOG") {
            IxmeRioLog.Data.fromJSONObject(data)?.let {
                IxmeRio.handler?.log(it)
                IxmeRio.handler?.onEvent(context, it)
            }
        }
        else if (command == "CLICK_BACK_BUTTON") {
            handleWebClickBackButton()
        }
        IxmeRio.handler?.onReceivedCommand(context, command, data)
    }

    /**
     * Resumes when the activity starts. After a call, resuming also needs the auto-resume option.
     * A replay is re-prepared only if it is not playing, and is paused again if it had been paused
     * by the page or had ended. A live stream is always re-prepared, and null replay mode does
     * nothing.
     */
    fun onStart() {
        if (callStateIdle) {
            callStateIdle = false
            if(!IxmeRio.isAutoResumeVideoOnCallEnded()) {
                return
            }
        }

        if(_isReplayMode == true) {
            if(!listener.isPlaying()) {
                playWithPrepare()
            }

            if(isReplaySelfPause) {
                listener.pauseVideo()
                return
            }
        }
        else if(_isReplayMode == false) {
            playWithPrepare()
        }

    }

    /**
     * Stops playback when the activity stops; onStart prepares it again.
     */
    fun onStop() {
        listener.stopVideo()
    }

    override fun onSuccessCampaignJoin() {
        IxmeRio.setSuccessCampaignJoin(true)
    }

    fun onVideoError(payload: Map<String, Any?>) {
        webView.onVideoError(JSONObject(payload))
    }

    override fun openDeeplink(scheme: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, scheme)
        activity.startActivity(intent)
    }

    /**
     * A pause from the page is remembered, so onStart does not resume a replay on its own.
     */
    override fun pause() {
        isReplaySelfPause = true
        listener.pauseVideo()
    }

    override fun play() {
        listener.playVideo()
    }

    override fun playSound(alias: String, url: String) {
        ixmeRioSound.play(alias, url)
    }

    /**
     * Play request from the page; it clears the self-pause flag first. With a player already set
     * up, READY plays, BUFFERING is left alone, and any other state is prepared again. Without a
     * player, one is created from the configured settings and then prepared.
     */
    override fun playVideoByWeb() {
        isReplaySelfPause = false
        if(listener.isPlayerInit()) {
            if(playerState == IxmeRioExoPlayer.State.STATE_READY) {
                listener.playVideo()
            } else if(playerState != IxmeRioExoPlayer.State.STATE_BUFFERING) {
                playWithPrepare()
            }
        }
        else {
            listener.initializePlayer(
                isReplayCached && _isReplayMode == true,
                _handleAudioFocus,
                _minDurationForQualityIncreaseMs,
                _maxDurationForQualityDecreaseMs,
                _minDurationToRetainAfterDiscardMs,
                _bandwidthFraction,
                _bufferedFractionToLiveEdgeForQualityIncrease,
                _minBufferMs,
                _maxBufferMs,
                _bufferForPlaybackMs,
                _bufferForPlaybackAfterRebufferMs
            )
            playWithPrepare()
        }
    }

    /**
     * The poster is shown together with whether a stream URL is missing.
     */
    override fun posterImageDownload(url: String?) {
        listener.showPosterImage(url, isLiveStreamUrlEmpty)
    }

    override fun reloadVideo() {
        playWithPrepare()
    }

    /**
     * Does nothing unless savePreviewOptions has run before.
     */
    fun restorePreviewOptions() {
        savedPreviewOption?.let {
            IxmeRio.setPreviewOptions(it)
        }
    }

    fun retryVideoPlay() {
        if(!_liveStreamUrl.isNullOrEmpty()) {
            playWithPrepare()
            IxmeRio.logInternal("IxmeRioLogType.APP","플레이어 재생 상태 : retry")
        }
    }

    override
    /**
     * The page seeks in seconds; the position is stored for replay resume and sent in
     * milliseconds, so 3.5 becomes 3500.
     */
    fun seekTo(value: Float) {
        currentPlaySec = value
        listener.seekTo((value * 1000).toLong())
    }

    /**
     * Writes {"message": text} to the page. If serialization fails, an empty string is written
     * instead.
     */
    fun sendChatMessage(message: String) {
        val data = JSONObject()
        data.put("message", message)
        webView.write(toJson(data))
    }

    /**
     * Nothing is sent for a null payload. The payload must parse as a JSON object; otherwise the
     * failure is only logged and nothing is sent.
     */
    fun sendCommandMessage(command: String?, payload: String?) {
        try {
            if(payload != null) {
                val data = JSONObject()
                data.put("command", command)
                data.put("payload", JSONObject(payload))
                webView.sendCommandMessage(data.toString())
            }
        }
        catch (e: Exception) {
            errorIxmeRioLog(e)
        }
    }

    /**
     * 액션 타이밍에 따른 이벤트 트레이싱 항목 전송
     */
    fun sendEventTrace(
        eventName: String?,
        eventCategory: IxmeRioEvent.EventCategory?,
        eventType: IxmeRioEvent.EventType?,
        ixmerioSessionId: String?,
        values: List<Any>? = null
    ) {
        // Wraps one event in a one-element list, using the enum names as strings. The campaign
        // fields below are null until setConfiguration and onChangedActivityType have run.
        val eventTraceItem = listOf(
            IxmeRioPlayerCampaignEventTraceInfo(
                category = eventCategory?.name,
                name = eventName,
                type =  eventType?.name,
                values = values
            )
        )

        IxmeRioEvent.sendPlayerEventTrace(
            IxmeRioPlayerEventTraceRequest(
                campaignEventTraceInfos = eventTraceItem,
                campaignId = campaignConfig.campaignId,
                ixmerioSessionId = ixmerioSessionId,
                activityType = campaignConfig.activityType,
                liveStreamEdgeType = campaignConfig.liveStreamEdgeType
            )
        )
    }

    /**
     * 채팅 리스트 하단 마진 설정
     */
    fun setChatListMarginBottom(height: Int) {
        // Passes the keyboard height on to the page as the chat list's bottom margin.
        webView.setChatListMarginBottom(height)
    }

    /**
     * Applies the page's campaign configuration: replay mode, screen orientation and bars from the
     * aspect ratio, campaign ids, and the ExoPlayer settings. It then reports the campaign info to
     * the host and sets up the chat input, accessibility, safe area and web, in that order.
     */
    override fun setConfiguration(payload: String) {
        _isInitConfiguration = true
        currentPlaySec = 0.0f
        try {
            // Internal state on listener is reset before anything new is parsed.
            listener.resetInternalProperty()
            val json = JSONObject(payload)
            // A Gson failure gives null. Every field below is then null: the screen becomes fixed
            // portrait and the campaign info an empty object.
            val value =
                try {
                    GsonBuilder().serializeNulls().create()
                        .fromJson<IxmeRioPlayerCampaignInternal>(
                            json.toString(),
                            object : TypeToken<IxmeRioPlayerCampaignInternal>() {}.type
                        )
                } catch (e: Exception) {
                    null
                }
            val chatInputPlaceholderText = value?.chatInputPlaceholderText
            val chatInputSendText = value?.chatInputSendText
            val chatInputMaxLength = value?.chatInputMaxLength
            val campaignInfo = value?.campaignInfo
            val isReplay = value?.isReplay
            // A missing isReplay leaves replay mode null, so onStart later neither resumes nor
            // re-prepares.
            _isReplayMode = isReplay

            val aspectRatio = value?.videoAspectRatio
            // A landscape ratio such as 16:9 switches to landscape and resets the status bar.
            // Other ratios, or none at all, give fixed portrait with the status bar options set.
            if (aspectRatio != null && value != null) {
                setVideoAspectRatio(aspectRatio)
                if (isLandscapeVideo()) {
                    listener.setLandscapeMode()
                    listener.resetStatusBarOption()
                    listener.setNavigationBarOption()
                    listener.setAspectRatio(aspectRatio, true)
                } else {
                    listener.setFixedPortrait()
                    listener.setStatusBarOption()
                    listener.setNavigationBarOption()
                    listener.setAspectRatio(aspectRatio, false)
                }
            } else {
                listener.setFixedPortrait()
                listener.setStatusBarOption()
                listener.setNavigationBarOption()
            }

            // The nested configJson map is turned back into JSON and parsed a second time; a
            // failure there leaves campaignId and liveStreamEdgeType null.
            val config = value?.configJson ?: mapOf<String, Any>()
            val configJson = JSONObject(config)
            val configJsonValue = try {
                    GsonBuilder().serializeNulls().create()
                        .fromJson<IxmeRioPlayerCampaignConfig>(
                            configJson.toString(),
                            object : TypeToken<IxmeRioPlayerCampaignConfig>() {}.type
                        )
                } catch (e: Exception) {
                    null
                }

            campaignConfig.campaignId = configJsonValue?.campaignId
            campaignConfig.liveStreamEdgeType = configJsonValue?.liveStreamEdgeType

            // The match ignores case, so any edge type whose upper-case form contains LLHLS
            // selects the *ForLLHLS buffer keys below.
            val isLLHLSPlayback = configJsonValue?.liveStreamEdgeType?.uppercase()?.contains("LLHLS") ?: false // LLHLS 사용시 버퍼링 설정 다르게 가져감

            // Without an sdkClientSettings object, the tuning fields keep their current values,
            // which may come from an earlier configuration. With one, each missing or mistyped key
            // falls back to its default.
            val sdkClientSettingsResult = runCatching {
                json.getJSONObject("sdkClientSettings")
            }.getOrNull()
            if (sdkClientSettingsResult != null) {
                val sdkClientSettings = sdkClientSettingsResult
                _isReplayCached = runCatching { sdkClientSettings.getBoolean("isReplayCached") }.getOrNull() ?: false
                _minDurationForQualityIncreaseMs = runCatching { sdkClientSettings.getInt("minDurationForQualityIncreaseMs") }.getOrNull() ?: 2000
                _maxDurationForQualityDecreaseMs = runCatching { sdkClientSettings.getInt("maxDurationForQualityDecreaseMs") }.getOrNull() ?: 25000
                _minDurationToRetainAfterDiscardMs = runCatching { sdkClientSettings.getInt("minDurationToRetainAfterDiscardMs") }.getOrNull() ?: 12000
                _bandwidthFraction = runCatching { sdkClientSettings.getDouble("bandwidthFraction") }.getOrNull()?.toFloat() ?: 0.55f
                _bufferedFractionToLiveEdgeForQualityIncrease = runCatching { sdkClientSettings.getDouble("bufferedFractionToLiveEdgeForQualityIncrease") }.getOrNull()?.toFloat() ?: 0.375f
                // Only one key is read per mode. An LLHLS stream without minBufferMsForLLHLS gets
                // 2000 even when minBufferMs is present.
                _minBufferMs = (if (isLLHLSPlayback) runCatching { sdkClientSettings.getInt("minBufferMsForLLHLS") }.getOrNull() else runCatching { sdkClientSettings.getInt("minBufferMs") }.getOrNull()) ?: 2000
                _maxBufferMs = (if (isLLHLSPlayback) runCatching { sdkClientSettings.getInt("maxBufferMsForLLHLS") }.getOrNull() else runCatching { sdkClientSettings.getInt("maxBufferMs") }.getOrNull()) ?: 6000
                _bufferForPlaybackMs = (if (isLLHLSPlayback) runCatching { sdkClientSettings.getInt("bufferForPlaybackMsForLLHLS") }.getOrNull() else runCatching { sdkClientSettings.getInt("bufferForPlaybackMs") }.getOrNull()) ?: 2000
                _bufferForPlaybackAfterRebufferMs = (if (isLLHLSPlayback) runCatching { sdkClientSettings.getInt("bufferForPlaybackAfterRebufferMsForLLHLS") }.getOrNull() else runCatching { sdkClientSettings.getInt("bufferForPlaybackAfterRebufferMs") }.getOrNull()) ?: 1000
            }

            // With no campaign info, the host receives an empty JSON object.
            IxmeRio.handler?.onCampaignInfo(JSONObject(campaignInfo ?: mapOf<String, Any>()))
            IxmeRio.logInternal("IxmeRioLogType.CALLBACK", "onCampaignInfo=$campaignInfo")
            listener.setChatInputViewInfo(
                chatInputPlaceholderText,
                chatInputSendText,
                chatInputMaxLength
            )
            listener.checkAccessibility()
            listener.sendSafeAreaOnRotationChanged()
            // initializeWeb is called last, after orientation, chat input and safe area are set.
            listener.initializeWeb()
        } catch (e: Exception) {
            errorIxmeRioLog(e)
        }

    }

    /**
     * The page's play flag goes through playVideoByWeb or pause, so it also sets or clears the
     * self-pause flag.
     */
    override fun setIsPlayingVideo(isPlayingVideo: Boolean) {
        when (isPlayingVideo) {
            true -> playVideoByWeb()
            false -> pause()
        }
    }

    /**
     * Removing before adding means a repeated call leaves one registration; adding again brings
     * the observer up to the owner's current state, so those events reach the page again.
     */
    fun setLifecycleObserver(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(observer)
        owner.lifecycle.addObserver(observer)
    }

    /**
     * An empty URL releases and hides the player, but only if a stream was set. The same URL is
     * ignored while READY or BUFFERING. Otherwise the URL is stored, the player is created if
     * needed, and playback is prepared.
     */
    override fun setLiveStreamUrl(url: String?) {
        if(url.isNullOrEmpty()) {
            if(!_liveStreamUrl.isNullOrEmpty()) {
                _liveStreamUrl = ""
                listener.releasePlayer()
                listener.hidePlayerView()
            }
            return
        }

        if(_liveStreamUrl == url && (playerState == IxmeRioExoPlayer.State.STATE_READY || playerState == IxmeRioExoPlayer.State.STATE_BUFFERING)) {
            return
        }

        _liveStreamUrl = url

        if(!listener.isPlayerInit()) {
            listener.initializePlayer(
                isReplayCached && _isReplayMode == true,
                _handleAudioFocus,
                _minDurationForQualityIncreaseMs,
                _maxDurationForQualityDecreaseMs,
                _minDurationToRetainAfterDiscardMs,
                _bandwidthFraction,
                _bufferedFractionToLiveEdgeForQualityIncrease,
                _minBufferMs,
                _maxBufferMs,
                _bufferForPlaybackMs,
                _bufferForPlaybackAfterRebufferMs
            )
        }
        playWithPrepare()
    }

    override fun setPlaybackSpeed(rate: Float) {
        listener.setPlaybackSpeed(rate)
    }

    /**
     * Stores the PIP ratio and passes it on, entering PIP if withEnterPip is true.
     */
    fun setRatio(numerator: Int, denominator: Int, withEnterPip: Boolean) {
        pipNumerator = numerator
        pipDenominator = denominator
        listener.setAspectRatio(pipNumerator, pipDenominator, withEnterPip)
    }

    val pipAspectRatio: String
        get() {
            // Builds the ratio from the stored parts, so setRatio(16, 9, …) gives "16:9".
            return "$pipNumerator:$pipDenominator"
        }

    /**
     * Sends the margins and rotation to the page as SET_SAFE_AREA_MARGIN.
     */
    fun setSafeAreaMargin(left : Int, top : Int, right : Int, bottom : Int, rotation: Int) {
        JSONObject().apply {
            put("left", left)
            put("top", top)
            put("right", right)
            put("bottom", bottom)
            put("orientation", rotation)
        }
        sendCommandMessage(
            "SET_SAFE_AREA_MARGIN",
            mapOf(
                "left" to left,
                "top" to top,
                "right" to right,
                "bottom" to bottom,
                "orientation" to rotation
            )
        )
    }

    override fun setScreenOrientation(orientation: String) {
        listener.setScreenOrientation(orientation)
    }

    override fun setSwipeDown(isEnabled: Boolean) {
        swipeDownEnabled = isEnabled
    }

    override fun setUserName(payload: String) {
        try {
            IxmeRio.handler?.onSetUserName(JSONObject(payload))
            IxmeRio.logInternal("IxmeRioLogType.CALLBACK", "onSetUserName >> $payload")
        } catch (e: Exception) {
            errorIxmeRioLog(e)
        }
    }

    /**
     * Unmuting also asks listener to gain audio; muting does not give audio up.
     */
    override fun setVideoMute(isMuted: Boolean) {
        listener.mute(isMuted)
        if(!isMuted) {
            listener.gainAudio()
        }
    }

    override fun setVideoPosition(
        x: Int,
        y: Int,
        width: Int,
        height: Int,
        centerCrop: Boolean
    ) {
        listener.setVideoPosition(x, y, width, height, centerCrop)
    }

    override fun stopSound(alias: String) {
        ixmeRioSound.stop(alias)
    }

    override fun vibrate(type: String) {
        vibrateTask(type)
    }

    /**
     * Clears the join flag and tells the page the video is ready. It then pushes the current
     * network type if one is known, marks the video as initialized and syncs the mute state.
     */
    override fun videoInitialized() {
        IxmeRio.setSuccessCampaignJoin(false)
        webView.videoInitialized()
        IxmeRioNetworkChecker.networkTypeLiveData.value?.let { networkType: IxmeRioNetworkType ->
            webView.onChangedNetworkCapability(networkType)
        }


        isVideoInitialized = true
        webView.setVideoMute(isMuted())
    }

    /**
     * Only replays keep the position; every update goes on to the page.
     */
    fun videoTimeUpdated(sec: Float) {
        if(_isReplayMode == true) {
            currentPlaySec = sec
        }
        webView.onVideoTimeUpdated(sec)
    }

    /**
     * An empty key is ignored and leaves the current campaign key in place.
     */
    override fun willRedirectCampaign(ck: String) {
        if (ck.isNotEmpty()) {
            IxmeRio.setCampaignKey(ck)
        }
    }

    /**
     * Only result 0 clears the chat input; any other value leaves the text there.
     */
    override fun written(result: Int) {
        if(result == 0) {
            listener.clearChatInput()
        }
    }

    /**
     * Overload for native callers: the map becomes the payload object, and failures are only
     * logged.
     */
    fun sendCommandMessage(command: String?, payload: Map<String, Any>) {
        try {
            val data = JSONObject()
            data.put("command", command)
            data.put("payload", JSONObject(payload))
            webView.sendCommandMessage(data.toString())
        }
        catch (e: Exception) {
            errorIxmeRioLog(e)
        }
    }

    /**
     * Takes the current global preview options and sets campaignKey on them, or creates new ones
     * if there are none. It then stores them with the mute flag for restorePreviewOptions.
     */
    fun savePreviewOptions(
        campaignKey: String,
        isMuted: Boolean
    ) {
        val previewOptions = IxmeRio.getPreviewOptions()?.also {
            it.campaignKey = campaignKey
        } ?: IxmeRioPreviewData(campaignKey)
        previewOptions.isMuted = isMuted
        savedPreviewOption = previewOptions
    }

    companion object {
        /**
         * Length of the window after a page back click during which close() is ignored.
         */
        private const val CLOSE_IGNORE_DURATION_MS = 1000L
    }
}
