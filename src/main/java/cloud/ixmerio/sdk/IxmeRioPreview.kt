/*
 * Shows a campaign's preview video in a ConstraintLayout, using two web views alongside an
 * IxmeRioExoPlayer: one web view loads the landing page, the other shows poster images. start() or
 * prepare() builds the landing URL and hands it to the web view. A coroutine asks prepareResponse
 * for campaign info, then prepares the stream that the resolution type selects. Web view callbacks
 * then drive playback, aspect ratio, campaign state and closing. previewStreamUrl is shared
 * between these paths so the same stream is not prepared twice. campaignConfig feeds every event
 * trace. The companion functions wrap the view in a popup through IxmeRioBasePreview, and
 * destroy() ends the instance for good.
 */
package cloud.ixmerio.sdk

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.provider.Settings
import android.util.AttributeSet
import android.util.Base64
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.FloatRange
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import cloud.ixmerio.sdk.common.IxmeRioBasePreview
import cloud.ixmerio.sdk.common.IxmeRioCommon
import cloud.ixmerio.sdk.common.IxmeRioCommonError
import cloud.ixmerio.sdk.common.IxmeRioCommonErrorData
import cloud.ixmerio.sdk.common.IxmeRioCommonNetwork
import cloud.ixmerio.sdk.common.IxmeRioPreviewCloseButtonPositionConfig
import cloud.ixmerio.sdk.common.IxmeRioResizeMode
import cloud.ixmerio.sdk.common.extension.ShadowConfig
import cloud.ixmerio.sdk.common.extension.applyButtonShadow
import cloud.ixmerio.sdk.common.extension.appendQueryParameters
import cloud.ixmerio.sdk.common.extension.configureBadgeView
import cloud.ixmerio.sdk.common.extension.configureTextBoxView
import cloud.ixmerio.sdk.common.extension.debugIxmeRioLog
import cloud.ixmerio.sdk.common.extension.getSafeAlignment
import cloud.ixmerio.sdk.common.extension.getSafePadding
import cloud.ixmerio.sdk.common.extension.toColorIntOrNull as parseColorSafely
import cloud.ixmerio.sdk.common.extension.refreshLayout
import cloud.ixmerio.sdk.common.extension.setCornerRounded
import cloud.ixmerio.sdk.common.extension.throttleFirst
import cloud.ixmerio.sdk.common.extension.toPx
import cloud.ixmerio.sdk.common.utils.IxmeRioVolumeObserver
import cloud.ixmerio.sdk.exoplayer.IxmeRioExoPlayer
import cloud.ixmerio.sdk.extension.loadBadgeImage
import cloud.ixmerio.sdk.network.IxmeRioEvent
import cloud.ixmerio.sdk.network.request.IxmeRioPlayerCampaignEventTraceInfo
import cloud.ixmerio.sdk.network.request.IxmeRioPlayerEventTraceRequest
import cloud.ixmerio.sdk.network.response.IxmeRioBadgeParams
import cloud.ixmerio.sdk.network.response.IxmeRioPlayerCampaignStatus
import cloud.ixmerio.sdk.network.response.IxmeRioTextBoxParams
import cloud.ixmerio.sdk.ui.IxmeRioWebViewPosterImageView

import coil.Coil
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import coil.request.SuccessResult

import java.nio.ByteBuffer
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.Executors

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Property initializers and the init block at the end of the class run in source order, so every
 * field below is already set when the constructor creates the web views and wires the touch and
 * close listeners.
 */
@Keep
class IxmeRioPreview @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr : Int = 0
): ConstraintLayout(context, attributeSet, defStyleAttr) {
    companion object{
        private const val PREVIEW_TAG = "ixmerio_preview_tag"
        private const val IN_APP_PREVIEW_TAG = "ixmerio_in_app_preview_tag"
        private const val SVG_DATA_URI_FORMAT = "data:image/svg+xml;base64,%s"
        private const val SVG_TAG_PREFIX = "<svg"
        private const val SVG_FILE_EXTENSION = ".svg"
        private const val URL_SCHEME_HTTP = "http://"
        private const val URL_SCHEME_HTTPS = "https://"
        private const val BASE64_DELIMITER = "base64,"
        private const val SVG_DATA_URI_PREFIX = "data:image/svg+xml"
        private const val DEFAULT_CLOSE_BUTTON_SIZE_DP = 24
        /**
         * Together with the next constant this bounds the overlay polling loop. It runs 20
         * iterations with a 50 ms delay before each one except the first, so it waits at most
         * about 950 ms for a bitmap.
         */
        private const val BITMAP_SHOW_MAX_ATTEMPTS = 20
        private const val BITMAP_SHOW_RETRY_DELAY_MS = 50L
        /**
         * A bitmap whose width divided by height falls inside this range and the next counts as
         * square and is center-cropped. Any other ratio is fitted whole.
         */
        private const val ASPECT_RATIO_SQUARE_THRESHOLD_MIN = 0.9f
        private const val ASPECT_RATIO_SQUARE_THRESHOLD_MAX = 1.1f
        private const val RATIO_TIMEOUT_MS = 3000L
        /**
         * Closes the preview in a fixed order: reset the global status, notify the close listener,
         * hide the global preview, release the player, and finally destroy the view so nothing can
         * call back into it.
         */
        internal fun close(preview: IxmeRioPreview){
            IxmeRio.setStatus(IxmeRio.Status.None)
            // The listener is read and the field cleared before invoking it, so a listener that
            // triggers another close or dismiss is not notified twice.
            val listener = preview.onCloseListener
            preview.onCloseListener = null
            listener?.onClosed(preview)
            IxmeRioGlobalPreviewManager.hide(true)
            // release() runs before destroy() because destroy() replaces releaseTask with a no-op.
            preview.release()
            preview.destroy()
        }
        /**
         * Same sequence as close(), except the global preview is hidden only conditionally.
         */
        internal fun dismiss(preview: IxmeRioPreview) {
            IxmeRio.setStatus(IxmeRio.Status.None)
            val listener = preview.onCloseListener
            preview.onCloseListener = null
            listener?.onClosed(preview)

            // Hide the global preview only after a swipe-out dismissal.
            if (IxmeRioBasePreview.wasLastDismissSwipeOut()) {
                IxmeRioGlobalPreviewManager.hide(true)
            }
            preview.release()
            preview.destroy()
        }
        @JvmStatic
        fun hidePopup(){
            IxmeRioBasePreview.innerHidePopup()
        }

        /**
         * Resets the flag that marks a transition to the fullscreen player.
         */
        @JvmStatic
        fun resetTransitioningFlag() {
            IxmeRioBasePreview.setTransitioningToFullscreen(false)
        }
        /**
         * Shows the in-app popup from IxmeRio.previewOptions. It does nothing when no options are
         * set.
         */
        @JvmStatic
        fun showInAppPopupInternal(activity: Activity) {
            val st = IxmeRio
            val data = st.getPreviewOptions()
            if (data == null) {
                return
            }
            val decorView = activity.window.decorView as ViewGroup
            // The search covers only this activity's decor view, so a preview tagged the same way
            // in another activity is not found.
            val preview = decorView.findViewWithTag<IxmeRioPreview>(IN_APP_PREVIEW_TAG)
            if(preview != null) {
                // destroy() runs before removal. The removal then triggers onDetachedFromWindow,
                // whose second destroy() call returns at once because isDestroyed is already set.
                preview.destroy()
                preview.parent?.let { (it as? ViewGroup)?.removeView(preview) }
            }
            //hide other popups
            IxmeRioBasePreview.innerHidePopup()
            //show in app popup
            val view = (activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.view_player_preview_wrapper_ixmerio, null)
            val player = view.findViewById<IxmeRioPreview>(R.id.preview)
            player?.tag = IN_APP_PREVIEW_TAG
            val switchListener = st.onPipSwitchListener

            // Fired before the access-key check, so the listener is notified even when no popup
            // ends up shown.
            switchListener?.onSwitch()

            val height = data.height
            val width = data.width
            val accessKey = IxmeRioCommon.accessKey ?: return
            // The list puts the global access key first and the campaign key second.
            val campaignKeys = listOf(accessKey, data.campaignKey)
            val marginTop = data.marginTop
            val marginBottom = data.marginBottom
            val marginLeft = data.marginLeft
            val marginRight = data.marginRight
            val canVibrated = data.canVibrated
            val position = data.position
            val onClickListener = data.onClickListener
            // Fixed to true here, whereas showPopup takes this flag from the caller's data.
            val isEnabledSwipeOut = true
            // The ninth argument is true for the in-app popup and false in showPopup. The
            // remaining arguments are built the same way apart from the swipe-out flag and the
            // action objects.
            IxmeRioBasePreview.innerShowPopup(
                activity,
                height,
                width,
                campaignKeys,
                marginTop,
                marginBottom,
                marginLeft,
                marginRight,
                true,
                canVibrated,
                isEnabledSwipeOut,
                position,
                onClickListener,
                view,
                InAppPopupAttachListener(player,data,activity),
                InAppPopupPlayAction(player),
                InAppPopupPauseAction(player),
                InAppPopupFullscreenAction(player,data,activity),
                InAppPopupDismiss(player),
                InAppPopupDestroy(player)
            )
        }

        @JvmStatic
        fun showPopup(activity: Activity, data: IxmeRioPreviewData): IxmeRioPreview?{
            val decorView = activity.window.decorView as ViewGroup
            val preview = decorView.findViewWithTag<IxmeRioPreview>(PREVIEW_TAG)
            if(preview != null) {
                preview.destroy()
                preview.parent?.let { (it as? ViewGroup)?.removeView(preview) }
            }
            //hide other popups
            IxmeRioBasePreview.innerHidePopup()
            //show popup
            val view = (activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.view_player_preview_wrapper_ixmerio, null)
            val player = view.findViewById<IxmeRioPreview>(R.id.preview)
            player?.tag = PREVIEW_TAG

            val height = data.height
            val width = data.width
            val accessKey = IxmeRioCommon.accessKey ?: return player
            val campaignKeys = listOf(accessKey,data.campaignKey)
            val marginTop = data.marginTop
            val marginBottom = data.marginBottom
            val marginLeft = data.marginLeft
            val marginRight = data.marginRight
            val canVibrated = data.canVibrated
            val isEnabledSwipeOut = data.enabledSwipeOut
            val position = data.position
            val onClickListener = data.onClickListener
            IxmeRioBasePreview.innerShowPopup(
                activity,
                height,
                width,
                campaignKeys,
                marginTop,
                marginBottom,
                marginLeft,
                marginRight,
                false,
                canVibrated,
                isEnabledSwipeOut,
                position,
                onClickListener,
                view,
                PopupAttachedAction(player,data,activity),
                PopupPlayAction(player),
                PopupPauseAction(player),
                PreviewDetailClickAction(player,data,activity),
                PreviewReleaseAction(player),
                PreviewDestroyAction(player)
            )
            return player
        }

    }




    /**
     * Inflated with attachToRoot = true, so the layout is added as a child of this view and the
     * returned root is this view.
     */
    private val view by lazy {
        inflateView(context,this)
    }

    /**
     * Every view lookup below goes through the lazy view property, so the first one accessed
     * inflates the layout. In the constructor that first access is webViewParent in
     * onPreviewAttachedToWindow.
     */
    private val previewParent by lazy { view.findViewById<ConstraintLayout>(R.id.viewPreviewIxmerioPreviewParent) }
    private val backgroundWebViewParent by lazy { view.findViewById<ViewGroup>(R.id.viewPreviewIxmerioBackgroundWebViewParent) }
    internal val playerView by lazy { view.findViewById<IxmeRioExoPlayer>(R.id.viewPreviewIxmerioPlayerView) }
    private val pipTransitionImageView by lazy { view.findViewById<ImageView>(R.id.viewPreviewIxmerioPipOverlayImageView) }
    internal val errorImageView by lazy { view.findViewById<ImageView>(R.id.viewPreviewIxmerioErrorImage) }
    private val webViewParent by lazy { view.findViewById<ViewGroup>(R.id.viewPreviewIxmerioPlayerWebViewParent) }
    internal val transitionImageView by lazy { view.findViewById<ImageView>(R.id.viewPreviewIxmerioTransitionImageView) }
    private val backgroundTopDim by lazy { view.findViewById<View>(R.id.viewPreviewIxmerioBackgroundTopDim) }
    internal val closeButton by lazy { view.findViewById<ImageView>(R.id.viewPreviewIxmerioCloseButton) }
    /**
     * Created once per instance on first use, so every event trace this preview sends carries the
     * same session id.
     */
    internal val ixmerioSessionId by lazy { createIxmerioSessionId() }


    private var webView: IxmeRioPlayerPreviewWebView? = null
    private var backgroundWebView: IxmeRioWebViewPosterImageView? = null
    /**
     * Holds the last stream URL handed to the player, without the appended header parameters.
     * setLiveStreamUrl and the prepare coroutine compare against it to skip re-preparing the same
     * stream. retry() reuses it, and a null value suppresses the error image when post-campaign
     * images are visible.
     */
    private var previewStreamUrl : String? = null

    /**
     * campaign state used for event traces and the in-app PiP overlay
     */
    internal var campaignConfig: IxmeRioPlayerCampaignEvent = IxmeRioPlayerCampaignEvent()

    /**
     * is player muted
     */
    @JvmField
    var isMuted: Boolean = true

    /**
     * callback function to be executed when video changed unMute status
     */
    internal var videoUnmutedCallback: (Unit) -> Unit = {
        setMuted(false)
        IxmeRio.sendEvent(context, "video_unmuted", IxmeRioLog.Feature.ACTION)
    }

    /**
     * callback function to be executed when video changed mute status
     */
    internal var videoMutedCallback: (Unit) -> Unit = IxmeRioPreviewVideoMutedCallback(context, this)


    /**
     * campaign key of the preview
     */
    @JvmField
    var campaignKey: String? = null

    /**
     * With a LifecycleOwner context the release task is wrapped by throttleFirst on that owner's
     * lifecycleScope. Otherwise the plain task object is used. release() runs it from the player's
     * release callback.
     */
    private var releaseTask : (Unit) -> Unit = (context as? LifecycleOwner)?.lifecycleScope?.let { scope ->
        throttleFirst(coroutineScope = scope, destinationFunction = IxmeRioPreviewReleaseTask1(context, this))
    } ?: IxmeRioPreviewReleaseTask2(context, this)

    @JvmField
    var onBrandListener : OnBrandListener? = null
    @JvmField
    var onCampaignListener : OnCampaignListener? = null
    @JvmField
    var onInitializeListener : OnInitializeListener? = null
    @JvmField
    var onCloseListener : OnCloseListener? = null
    @JvmField
    var onRenderedFirstFrameListener : OnRenderedFirstFrameListener? = null
    @JvmField
    var onDimensionRatioListener: OnDimensionRatioListener? = null
    @JvmField
    var onPlaybackStateChanged : OnPlaybackStateChanged? = null
    /**
     * Chooses between liveUrl and previewLiveUrl in the prepare coroutine, and whether
     * useLiveUrlOnPreview=1 is added to the landing URL. It is read only when prepare runs, so it
     * must be set before start() or prepare().
     */
    private var resolutionType = IxmeRioPreviewResolutionType.PREVIEW
    /**
     * When true and no stream URL is set, a stop in playback does not load the error image.
     */
    private var isPostCampaignImageVisible : Boolean = true
    /**
     * Each job below is cancelled before it is relaunched and again in destroy(), so at most one
     * of each kind runs at a time.
     */
    internal var playerHideJob: Job? = null
    private var refreshJob: Job? = null
    private var errorBitmapJob: Job? = null
    private var pipTransitionOverlayJob: Job? = null

    /**
     * optional referrer for tracking
     */
    @JvmField
    var referrer: String? = null

    @JvmField
    var isEnabledVolumeKey : Boolean = false
    /**
     * Non-null exactly while a content observer is registered through setEnabledVolumeKey.
     */
    private var volumeObserver : IxmeRioVolumeObserver? = null

    private var canUseCloseButton = false

    /**
     * Nullable so clearPlayerListener can drop it. After that, addPlayerListener finds nothing to
     * re-add.
     */
    private var playerListener: IxmeRioExoPlayer.Listener? = object : IxmeRioExoPlayer.Listener() {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            // Playback started: cancel any pending error-image load and hide the image, so it
            // never covers live video.
            if (isPlaying) {
                errorBitmapJob?.cancel()
                errorImageView.visibility = View.INVISIBLE
                return
            }
            // Stopped with no stream (for example after setLiveStreamUrl(null)) while
            // post-campaign images are visible, so no error image is loaded.
            if (isPostCampaignImageVisible && previewStreamUrl.isNullOrEmpty()) {
                return
            }
            errorBitmapJob?.cancel()
            // Only launched with a LifecycleOwner context. The image is shown only when
            // loadBitmapErrorImage reports success, and a later start of playback cancels the job.
            errorBitmapJob = (context as? LifecycleOwner)?.lifecycleScope?.launch {
                val isSuccess = loadBitmapErrorImage()
                if (isSuccess) {
                    errorImageView.visibility = View.VISIBLE
                }
            }
        }

        override fun onPlaybackStateChanged(state: IxmeRioExoPlayer.State) {
            // When playback ends, a restart is scheduled on the lifecycle scope. The external
            // listener is still notified of every state, including the end.
            if (state == IxmeRioExoPlayer.State.STATE_ENDED) {
                (context as? LifecycleOwner)?.lifecycleScope?.launch {
                    this@IxmeRioPreview.restartPlaybackAfterDelay()
                }
            }
            this@IxmeRioPreview.onPlaybackStateChanged?.onState(state)
        }

        override fun onPlayerError(error: IxmeRioExoPlayer.PlayerException) {
            // Any player error re-prepares the last stream URL. If none is stored, retry() does
            // nothing.
            retry()
        }

        override fun onRenderedFirstFrame() {
            onRenderedFirstFrameListener?.onRendered()
        }
    }
    private var isInAppPipMode: Boolean = false
    /**
     * Set only by destroy() and never reset, so a destroyed preview stays inert even if it is
     * attached again.
     */
    private var isDestroyed = false

    /**
     * Called from both the constructor and onAttachedToWindow. A new web view is created only when
     * none exists or the current one is no longer a child of its parent. Nothing is created once
     * destroy() has run.
     */
    internal fun onPreviewAttachedToWindow() {
        if (isDestroyed) {
            return
        }
        val existingWebView = webView
        // During the constructor call webView is null, so one is created. The later
        // onAttachedToWindow call finds it still a child and keeps it.
        if (existingWebView == null || webViewParent.indexOfChild(existingWebView) < 0) {
            webView = IxmeRioPlayerPreviewWebView(context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                setListener(null)
                setListener(object : IxmeRioPlayerPreviewWebView.Listener() {
                    // The web view asked to close: the player is released at once, and the
                    // suspending close runs on the lifecycle scope, replacing any earlier
                    // refreshJob.
                    override fun close() {
                        this@IxmeRioPreview.release()
                        refreshJob?.cancel()
                        refreshJob = (context as? LifecycleOwner)?.lifecycleScope?.launch {
                            closePreviewSuspend(this@IxmeRioPreview)
                        }

                    }

                    override fun completeConfiguration(isSuccess: Boolean) {
                        debugIxmeRioLog("completeConfiguration=$isSuccess")
                    }

                    override fun error(error: IxmeRioCommonError) {
                        debugIxmeRioLog("onError error=$error")
                    }

                    override fun isMuted(): Boolean {
                        return this@IxmeRioPreview.isMuted()
                    }

                    override fun isPlaying(): Boolean {
                        return this@IxmeRioPreview.isPlaying()
                    }

                    // The ratio string becomes the preview container's ConstraintLayout
                    // dimensionRatio. It has effect only while a dimension is 0 (match
                    // constraints), as FIT mode in setResizeMode sets. The listener hears the
                    // ratio only if the params are ConstraintLayout params.
                    override fun onAspectRatio(ratio: String) {
                        (previewParent.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                            dimensionRatio = ratio
                            previewParent.layoutParams = this
                            onDimensionRatioListener?.onRatio(ratio)
                        }
                    }

                    override fun onBrand(brand: IxmeRioPlayerBrand?) {
                        brand?.let {
                            onBrandListener?.invoke(it)
                        }
                    }

                    override fun onCampaign(campaign: IxmeRioPlayerCampaign?) {
                        campaign?.let {
                            onCampaignListener?.invoke(it)
                        }
                    }

                    override fun onCampaignMetaData(data: IxmeRioPlayerCampaignConfig){
                        campaignConfig.run {
                            campaignId = data.campaignId
                            liveStreamEdgeType = data.liveStreamEdgeType
                        }
                    }

                    // The status string must equal an enum constant's name exactly, for example
                    // "ONAIR". Null or unknown strings are dropped, and a match is forwarded as a
                    // campaign with only its status filled.
                    override fun onCampaignStatusChanged(status: String?) {
                        status?.let {
                            IxmeRioPlayerCampaignStatus.values().find { type ->
                                type.name == it
                            }?.let { campaignStatus ->
                                onCampaignListener?.invoke(
                                    IxmeRioPlayerCampaign(null, campaignStatus)
                                )
                            }
                        }
                    }

                    override fun onChangedActivityType(activityType: String) {
                        campaignConfig.activityType = activityType
                    }

                    // A null or empty URL leaves the current poster unchanged.
                    override fun onPosterImage(url: String?) {
                        debugIxmeRioLog("posterImage url = $url")
                        if (url.isNullOrEmpty()) {
                            return
                        }
                        backgroundWebView?.setImage(url)

                    }

                    override fun onWebViewLoadingProgressChanged(progress: Int) {
                        debugIxmeRioLog("loading=${progress}%")
                    }

                    override fun onWebViewPageFinished() {
                        debugIxmeRioLog("Preview landing finished")
                    }

                    override fun pause() {
                        this@IxmeRioPreview.pause()
                    }

                    override fun play() {
                        this@IxmeRioPreview.play()
                    }

                    override fun playVideoByWeb() {
                        this@IxmeRioPreview.play()
                    }

                    // Repeating the current URL is a no-op, so the player is not restarted. If
                    // appending the header parameters yields null, the method returns before
                    // storing the URL, and previewStreamUrl keeps its old value. A null URL stops
                    // playback and hides the player.
                    override fun setLiveStreamUrl(url: String?) {
                        debugIxmeRioLog("liveStreamUrl = $url")
                        if (url != null) {
                            if (previewStreamUrl == url) {
                                return
                            }
                            playerView.prepareVideo(url.appendQueryParameters(IxmeRioCommonNetwork.header) ?: return)
                            previewStreamUrl = url
                            playerView.playVideo()
                            playerView.visibility = View.VISIBLE
                        } else {
                            previewStreamUrl = null
                            playerView.stopVideo()
                            playerView.visibility = View.GONE
                        }
                    }

                    override fun videoInitialized() {
                        debugIxmeRioLog("Preview VideoInitialized")
                    }

                    // Later calls to start() or prepare() without arguments use this redirected
                    // key.
                    override fun willRedirectCampaign(campaignKey: String) {
                        this@IxmeRioPreview.campaignKey = campaignKey
                    }
                })
            }
            webViewParent.addView(webView)
        }

        // Same rule as the main web view: recreate the poster view only when it is missing or no
        // longer a child of its container.
        if (backgroundWebView == null || backgroundWebViewParent.indexOfChild(backgroundWebView) < 0) {
            backgroundWebView = IxmeRioWebViewPosterImageView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
            backgroundWebViewParent.addView(backgroundWebView)
        }
    }


    /**
     * Missing web views are recreated before the superclass attach runs. Once destroy() has run,
     * this does nothing.
     */
    override fun onAttachedToWindow() {
        onPreviewAttachedToWindow()
        super.onAttachedToWindow()
    }

    /**
     * Detaching destroys the preview permanently. A preview removed and added back does not
     * rebuild its web views or player listener.
     */
    override fun onDetachedFromWindow() {
        destroy()
        super.onDetachedFromWindow()
    }

    private fun clearPlayerListener() {
        playerView.clearListener()
        playerListener = null
    }

    /**
     * Every top and horizontal constraint is cleared first, so moving from TOP_RIGHT to TOP_LEFT
     * does not leave both start and end set, which would center the button. Bottom constraints are
     * not touched. A null position means top-right.
     */
    private fun applyCloseButtonPosition(position: IxmeRioPreviewCloseButtonPositionConfig?) {
        (closeButton.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            topToTop = ConstraintLayout.LayoutParams.UNSET
            topToBottom = ConstraintLayout.LayoutParams.UNSET
            startToStart = ConstraintLayout.LayoutParams.UNSET
            startToEnd = ConstraintLayout.LayoutParams.UNSET
            endToStart = ConstraintLayout.LayoutParams.UNSET
            endToEnd = ConstraintLayout.LayoutParams.UNSET
            when (position) {
                null, IxmeRioPreviewCloseButtonPositionConfig.TOP_RIGHT -> {
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                }

                IxmeRioPreviewCloseButtonPositionConfig.TOP_LEFT -> {
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                }
            }
            closeButton.layoutParams = this
        }
    }

    /**
     * A null config leaves the button untouched. Offsets are converted from dp with toPx. The
     * trimmed image string picks the source: an http or https prefix (case-insensitive) loads a
     * URL, a leading "<svg" (also case-insensitive, so " <SVG" after trimming matches) renders
     * inline SVG, and anything else uses the bundled drawable.
     */
    internal fun setCloseButtonConfig(buttonConfig: IxmeRioPreviewData.CloseButtonConfig?) {
        if (buttonConfig == null) {
            return
        }

        applyCloseButtonPosition(buttonConfig.position)
        closeButton.translationX = (buttonConfig.offsetX ?: 0f).toPx(context)
        closeButton.translationY = (buttonConfig.offsetY ?: 0f).toPx(context)

        val imageStr = buttonConfig.imageStr?.trim()

        if (imageStr.isNullOrBlank()) {
            applyDefaultCloseButton(buttonConfig)
            return
        }

        val isUrl =
            imageStr.startsWith(
                URL_SCHEME_HTTP,
                ignoreCase = true
            ) || imageStr.startsWith(URL_SCHEME_HTTPS, ignoreCase = true)
        if (isUrl) {
            loadCloseButtonImage(imageStr, buttonConfig)
        } else if (imageStr.startsWith(SVG_TAG_PREFIX, ignoreCase = true)) {
            loadCloseButtonFromVectorString(imageStr, buttonConfig)
        } else {
            applyDefaultCloseButton(buttonConfig)
        }
    }

    private fun getCloseButtonDrawable(): Drawable? {
        return context.getDrawable(R.drawable.ic_player_preview_close_ixmerio)
    }

    /**
     * If the bundled drawable cannot be loaded, the button keeps whatever image it already had.
     */
    private fun applyDefaultCloseButton(buttonConfig: IxmeRioPreviewData.CloseButtonConfig) {
        val drawable = getCloseButtonDrawable() ?: return
        val finalDrawable = createShadowDrawable(drawable, buttonConfig)
        closeButton.setImageDrawable(finalDrawable)
    }

    /**
     * Missing config values become zero blur and offsets, a gray shadow and NORMAL blur, and
     * negative blur is clamped to zero before conversion. For example, a shadowBlur of -3 gives a
     * 0 px blur. Width and height pass through as null when unset.
     */
    internal fun createShadowDrawable(
        originalDrawable: Drawable,
        buttonConfig: IxmeRioPreviewData.CloseButtonConfig
    ): Drawable {
        return originalDrawable.applyButtonShadow(
            context,
            ShadowConfig(
                blur = (buttonConfig.shadowBlur ?: 0f).coerceAtLeast(0f).toPx(context),
                offsetX = (buttonConfig.shadowOffsetX ?: 0f).toPx(context),
                offsetY = (buttonConfig.shadowOffsetY ?: 0f).toPx(context),
                color = buttonConfig.shadowColor ?: Color.GRAY,
                blurStyle = buttonConfig.shadowBlurStyle ?: BlurMaskFilter.Blur.NORMAL,
                buttonColor = buttonConfig.color
            ),
            targetWidth = buttonConfig.width?.toPx(context)?.toInt(),
            targetHeight = buttonConfig.height?.toPx(context)?.toInt()
        )
    }

    /**
     * The SVG text is Base64-encoded into a data URI, and loadCloseButtonImage decodes it straight
     * back to bytes. This lets inline markup take the same path as downloaded images. Encoding
     * errors fall back to the default button.
     */
    private fun loadCloseButtonFromVectorString(
        vectorString: String,
        buttonConfig: IxmeRioPreviewData.CloseButtonConfig
    ) {
        try {
            val base64 = Base64.encodeToString(vectorString.toByteArray(), Base64.NO_WRAP)
            loadCloseButtonImage(
                SVG_DATA_URI_FORMAT.format(base64),
                buttonConfig,
                forceSvgDecoder = true
            )
        } catch (e: Exception) {
            applyDefaultCloseButton(buttonConfig)
        }
    }

    /**
     * Without width or height in the config, the image is requested at 24 dp on each side. Without
     * a LifecycleOwner context there is no scope to load in, so the default button is applied at
     * once. The SVG decoder is used when forced, for SVG data URIs, or when the URL ends in .svg.
     * A URL with a query after .svg does not match.
     */
    private fun loadCloseButtonImage(
        imageUrl: String,
        buttonConfig: IxmeRioPreviewData.CloseButtonConfig,
        forceSvgDecoder: Boolean = false
    ) {
        val widthPx = (buttonConfig.width ?: DEFAULT_CLOSE_BUTTON_SIZE_DP.toFloat()).toPx(context).toInt()
        val heightPx = (buttonConfig.height ?: DEFAULT_CLOSE_BUTTON_SIZE_DP.toFloat()).toPx(context).toInt()
        val lifecycleOwner = context as? LifecycleOwner ?: run {
            applyDefaultCloseButton(buttonConfig)
            return
        }

        lifecycleOwner.lifecycleScope.launch {
            try {
                val imageLoader = Coil.imageLoader(context)
                val shouldUseSvgDecoder = forceSvgDecoder ||
                    imageUrl.startsWith(SVG_DATA_URI_PREFIX) ||
                    imageUrl.endsWith(SVG_FILE_EXTENSION, ignoreCase = true)

                // For an SVG data URI, the part after "base64," is decoded and passed to Coil as
                // raw bytes with the SVG decoder, rather than as a string to fetch.
                val request = if (imageUrl.startsWith(SVG_DATA_URI_PREFIX)) {
                    val rawData = imageUrl.substringAfter(BASE64_DELIMITER)
                        .let { base64Data ->
                            Base64.decode(base64Data, Base64.NO_WRAP)
                        }
                    ImageRequest.Builder(context)
                        .data(rawData)
                        .size(widthPx, heightPx)
                        .allowHardware(false)
                        .decoderFactory(SvgDecoder.Factory())
                        .build()
                } else {
                    ImageRequest.Builder(context)
                        .data(imageUrl)
                        .size(widthPx, heightPx)
                        .allowHardware(false)
                        .apply {
                            if (shouldUseSvgDecoder) {
                                decoderFactory(SvgDecoder.Factory())
                            }
                        }
                        .build()
                }

                // Execute the request off the main thread
                val result = withContext(Dispatchers.IO) {
                    imageLoader.execute(request)
                }

                // A failed or cancelled load and a success without a drawable both end in the
                // bundled default image.
                if (result !is SuccessResult) {
                    applyDefaultCloseButton(buttonConfig)
                    return@launch
                }

                val originalDrawable = result.drawable
                if (originalDrawable != null) {
                    withContext(Dispatchers.Main) {
                        val finalDrawable = createShadowDrawable(originalDrawable, buttonConfig)
                        closeButton.setImageDrawable(finalDrawable)
                    }
                } else {
                    applyDefaultCloseButton(buttonConfig)
                }
            } catch (e: Exception) {
                // Any failure falls back to the default close button
                applyDefaultCloseButton(buttonConfig)
            }
        }
    }

    /**
     * Sets the shared-element transition name and clips children to this view's outline, so
     * setRadius rounds everything inside. It prepares the player and hides the web view. It also
     * installs the touch and close-button handlers and registers the global layout listener.
     */
    private fun init(){
        transitionImageView.transitionName = context.getString(R.string.ixmerio_player_transition_preview)
        clipToOutline = true
        initializePlayer()

        webView?.visibility = View.GONE

        // Returning false leaves the touch unconsumed, so normal click handling still runs. The
        // event is sent on every finger lift.
        setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                IxmeRio.sendEvent(context, "preview_to_player_mode", IxmeRioLog.Feature.ACTION)
            }
            return@setOnTouchListener false
        }

        // Unlike close(), this path does not clear the listener before notifying it and does not
        // call release(). It goes straight to destroy(), which releases the player itself.
        closeButton.setOnClickListener {
            IxmeRioGlobalPreviewManager.hide(true)
            onCloseListener?.onClosed(this)
            IxmeRioBasePreview.innerHidePopup()
            destroy()
        }
        (context as? LifecycleOwner)?.lifecycleScope?.launch {
            viewTreeObserver.addOnGlobalLayoutListener(PreviewGlobalLayoutListener(this@IxmeRioPreview))
        }
    }

    /**
     * Blocks the calling thread until a worker thread reads the frame. A frame is available only
     * when the video surface is a TextureView, otherwise the result is null. Reconfiguring to
     * ARGB_8888 is attempted and any failure is ignored. The result, even null, is also put into
     * the transition image. The executor is shut down whether or not the read succeeds.
     */
    fun getCurrentBitmap(): Bitmap? {
        val executor = Executors.newCachedThreadPool()
        return try {
            val bitmap = executor.submit(Callable<Bitmap?> {
                val surfaceView = playerView.videoSurfaceView
                val textureView = surfaceView as? TextureView
                textureView?.bitmap?.apply {
                    try {
                        config = Bitmap.Config.ARGB_8888
                        prepareToDraw()
                    } catch (_: Exception) { }
                }
            }).get()
            transitionImageView.setImageBitmap(bitmap)
            bitmap
        } catch (e: Exception) {
            null
        } finally {
            executor.shutdown()
        }
    }

    /**
     * If a usable bitmap is already present, it is shown at once, stretched with FIT_XY. Otherwise
     * the bitmap is polled for up to about 950 ms, and its aspect ratio picks the scale type. For
     * example, 1280x720 gives 1.78, which is fitted with FIT_CENTER, while 720x720 gives 1.0 and
     * is center-cropped. If none appears, the overlay is left unchanged.
     */
    internal fun showInAppPipTransitionOverlayIfNeeded() {
        val bitmap = IxmeRio.inAppPipTransitionBitmap
        if (bitmap != null && !bitmap.isRecycled && bitmap.width > 0 && bitmap.height > 0) {
            pipTransitionImageView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            pipTransitionImageView.setImageBitmap(bitmap)
            pipTransitionImageView.visibility = View.VISIBLE
            pipTransitionImageView.scaleType = ImageView.ScaleType.FIT_XY
            return
        }
        pipTransitionOverlayJob?.cancel()
        pipTransitionOverlayJob = (context as? LifecycleOwner)?.lifecycleScope?.launch {
            var attempts = 0
            var pipBitmap: Bitmap? = null
            while (attempts++ < BITMAP_SHOW_MAX_ATTEMPTS) {
                if (attempts > 1) {
                    delay(BITMAP_SHOW_RETRY_DELAY_MS)
                }
                pipBitmap = IxmeRio.inAppPipTransitionBitmap
                // A recycled or zero-sized bitmap counts as absent, so polling continues.
                if (pipBitmap?.takeIf { !it.isRecycled && it.width > 0 && it.height > 0 } == null) {
                    pipBitmap = null
                }
                if (pipBitmap != null) break
            }
            pipBitmap?.let { b ->
                val scaleType = (b.width.toFloat() / (b.height.toFloat().takeIf { it > 0 } ?: 1f)).let {
                    when {
                        it < ASPECT_RATIO_SQUARE_THRESHOLD_MIN || it > ASPECT_RATIO_SQUARE_THRESHOLD_MAX -> ImageView.ScaleType.FIT_CENTER
                        else -> ImageView.ScaleType.CENTER_CROP
                    }
                }

                pipTransitionImageView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                pipTransitionImageView.setImageBitmap(b)
                pipTransitionImageView.visibility = View.VISIBLE
                pipTransitionImageView.scaleType = scaleType
            }
        }
    }

    /**
     * Turns off the hardware layer and drops the bitmap reference, so the overlay no longer holds
     * the shared transition bitmap.
     */
    internal fun hideInAppPipTransitionOverlay() {
        pipTransitionImageView.setLayerType(View.LAYER_TYPE_NONE, null)
        pipTransitionImageView.setImageDrawable(null)
        pipTransitionImageView.visibility = View.GONE
    }

    /**
     * The result is the user id, a dash, then the 16 UUID bytes in URL-safe Base64 without padding
     * or line breaks. 16 bytes always encode to 22 characters. ByteBuffer is big-endian by
     * default, so the most significant half comes first.
     */
    private fun createIxmerioSessionId(): String{
        return run {
            val uuid: UUID = UUID.randomUUID()
            val userId = IxmeRioCommon.getUserId()

            val bytes = ByteBuffer.wrap(ByteArray(16))
            bytes.putLong(uuid.mostSignificantBits)
            bytes.putLong(uuid.leastSignificantBits)

            val uuidBytes = bytes.array()
            var uuidHexChar: String = Base64.encodeToString(uuidBytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)

            uuidHexChar = "$userId-$uuidHexChar"
            uuidHexChar
        }
    }

    /**
     * The raw URL is stored before the preview=1 and header parameters are appended. If the URL is
     * null or an append yields null, nothing is prepared, yet previewStreamUrl has already
     * changed.
     */
    private fun prepareVideo(previewStreamUrl: String?){
        this.previewStreamUrl = previewStreamUrl
        playerView.prepareVideo(previewStreamUrl?.appendQueryParameters(mapOf("preview" to "1"))?.appendQueryParameters(IxmeRioCommonNetwork.header) ?: return)
    }

    private fun playVideo(){
        playerView.playVideo()
    }

    /**
     * Does nothing until the prepare coroutine has stored overlay config from the campaign
     * response.
     */
    private fun setCustomPipOverlay() {
        val config = campaignConfig.inAppPipOverlayConfig ?: return

        // Parent container 설정
        setupParentContainer()

        // Badge 설정
        config.badge?.let { setupBadge(it) }

        // TextBox 설정
        config.textBox?.let { setupTextBox(it) }

        // Layout 리프레시
        refreshLayout()
    }

    /**
     * Parent container 설정
     */
    private fun setupParentContainer() {
        // Stretches the top dim view to the full height by pinning it to both top and bottom of
        // the parent.
        val containerId = R.id.viewPreviewIxmerioBackgroundTopDim

        findViewById<View?>(containerId)?.let { container ->
            val layoutParams = container.layoutParams

            if (layoutParams is ConstraintLayout.LayoutParams) {
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                container.layoutParams = layoutParams
            }
        }
    }

    /**
     * Badge 뷰 설정
     */
    private fun setupBadge(badge: IxmeRioBadgeParams) {
        // The badge always starts hidden here, and setLiveBadgeVisibility alone decides when it
        // appears. The width is the smaller of the requested width and maxWidth, with a missing
        // value counted as 0. For example, 120 and 80 give 80, while a missing maxWidth gives 0,
        // and the badge is then neither configured nor loaded.
        findViewById<ImageView?>(R.id.viewIxmeRioCustomBadge)?.let { badgeView ->
            badgeView.visibility = View.GONE

            badge.imageUrl?.takeIf { it.isNotBlank() }?.let { imageUrl ->
                val requestedWidth = badge.size?.width ?: 0
                val maxWidth = badge.size?.maxWidth ?: 0
                val width = minOf(requestedWidth, maxWidth)
                val height = badge.size?.height ?: 0

                if (width > 0 && height > 0) {
                    // 뷰 설정
                    badgeView.configureBadgeView(
                        width = width,
                        height = height,
                        alignment = badge.layout.getSafeAlignment(),
                        padding = badge.layout.getSafePadding()
                    )

                    // 이미지 로드
                    (context as? LifecycleOwner)?.lifecycleScope?.launch {
                        badgeView.loadBadgeImage(
                            imageUrl = imageUrl,
                            width = width,
                            height = height,
                            animation = null,
                            context = context
                        )
                    }
                }
            }
        }
    }

    /**
     * The badge shows only when the overlay config marks it active and the status is ONAIR. A null
     * status or a missing config hides it.
     */
    internal fun setLiveBadgeVisibility(campaignStatus: IxmeRioPlayerCampaignStatus?) {
        findViewById<ImageView?>(R.id.viewIxmeRioCustomBadge)?.let { badgeView ->
            val config = campaignConfig.inAppPipOverlayConfig
            val isEnabled = config?.badge?.active == true
            val isOnAir = campaignStatus == IxmeRioPlayerCampaignStatus.ONAIR
            val visibility = if (isEnabled && isOnAir) View.VISIBLE else View.GONE
            badgeView.visibility = visibility
        }
    }

    /**
     * TextBox 뷰 설정
     */
    private fun setupTextBox(textBox: IxmeRioTextBoxParams) {
        // Missing font, box or padding values become 0. For the two colors that means a fully
        // transparent color int. After configuration, visibility is forced again so that only an
        // explicitly active text box shows.
        findViewById<TextView?>(R.id.viewIxmeRioCustomTextBox)?.let { textView ->
            val fontSize = textBox.font?.size?.toFloat() ?: 0f
            val textColor = textBox.font?.color?.parseColorSafely() ?: 0
            val backgroundColor = textBox.box?.backgroundColor?.parseColorSafely() ?: 0
            val borderRadius = textBox.box?.borderRadius ?: 0
            val paddingX = textBox.box?.paddingX ?: 0
            val paddingY = textBox.box?.paddingY ?: 0

            // 한 번에 모든 설정 적용
            textView.configureTextBoxView(
                text = textBox.text,
                fontSize = fontSize,
                textColor = textColor,
                backgroundColor = backgroundColor,
                borderRadius = borderRadius,
                paddingX = paddingX,
                paddingY = paddingY,
                alignment = textBox.layout.getSafeAlignment(),
                padding = textBox.layout.getSafePadding(),
                isActive = textBox.active == true
            )

            // Override visibility based on active
            textView.visibility = if (textBox.active == true) View.VISIBLE else View.GONE
        }
    }


    fun play(){
        playerView.playVideo()
    }

    fun pause(){
        playerView.pauseVideo()
    }

    fun stop(){
        playerView.stopVideo()
    }

    /**
     * Re-prepares the last stored stream with only the header parameters appended, without the
     * preview=1 that prepareVideo adds, then plays. With no stored URL it does nothing.
     */
    fun retry(){
        debugIxmeRioLog("retry : previewStreamUrl=$previewStreamUrl")
        previewStreamUrl?.appendQueryParameters(IxmeRioCommonNetwork.header)?.let{ url ->
            playerView.prepareVideo(url)
            playVideo()
        }
    }

    /**
     * This is the view that carries the shared transition name and holds the frame captured by
     * getCurrentBitmap.
     */
    fun getTransitionView(): View {
        return transitionImageView
    }

    /**
     * Mute is volume 0, unmute is full volume 1. The field is updated too, so a later
     * initializePlayer applies the same state.
     */
    fun setMuted(isMuted: Boolean) {
        playerView.setVolume(if(isMuted) 0F else 1F)
        this.isMuted = isMuted
    }

    fun isPlaying(): Boolean {
        return playerView.isPlaying
    }

    /**
     * Reads the player's own state, which can differ from the isMuted field if the volume was
     * changed elsewhere.
     */
    fun isMuted(): Boolean {
        return playerView.isMuted
    }

    /**
     * The release task runs from the player's release callback. After destroy() it is a no-op.
     */
    fun release(){
        playerView.releasePlayer { releaseTask(Unit) }
    }

    /**
     * Each call sends exactly one trace entry. Campaign id, activity type and edge type come from
     * campaignConfig as it stands at call time, so traces sent before the prepare coroutine
     * finishes carry whatever values were set earlier. Null category or type enums are sent as
     * null names.
     */
    internal fun sendEventTrace(
        eventName: String?,
        eventCategory: IxmeRioEvent.EventCategory?,
        eventType: IxmeRioEvent.EventType?,
        ixmerioSessionId: String?,
        values: List<Any>? = null,
    ){
        IxmeRioEvent.sendPlayerEventTrace(
            request = IxmeRioPlayerEventTraceRequest(
                campaignEventTraceInfos = listOf(
                    IxmeRioPlayerCampaignEventTraceInfo(
                        category = eventCategory?.name,
                        name = eventName,
                        type = eventType?.name,
                        values = values
                    )
                ),
                campaignId = campaignConfig.campaignId,
                ixmerioSessionId = ixmerioSessionId,
                activityType = campaignConfig.activityType,
                liveStreamEdgeType = campaignConfig.liveStreamEdgeType
            )
        )
    }

    private fun getAccessKey(): String? {
        return IxmeRioCommon.accessKey
    }

    private fun inflateView(context: Context, parent: ViewGroup) : View{
        return LayoutInflater.from(context).inflate(R.layout.view_player_preview_ixmerio, parent, true)
    }

    /**
     * Enable or disable controlling the player volume with the device volume keys
     * if context is not LifecycleOwner, enabling does nothing
     */
    fun setEnabledVolumeKey(isEnabledVolumeKey: Boolean) {
        val tempVolumeObserver = volumeObserver
        if(isEnabledVolumeKey){
            if(tempVolumeObserver != null) {
                return
            }
            (context as? LifecycleOwner)?.let {
                val volumeUp = IxmeRioPreviewSetEnabledVolumeKey1(it.lifecycleScope, this)
                val volumeDown = IxmeRioPreviewSetEnabledVolumeKey2(it.lifecycleScope, this)
                val addedVolumeObserver = IxmeRioVolumeObserver(context, volumeUp, volumeDown)
                context.contentResolver.registerContentObserver(Settings.System.CONTENT_URI, true, addedVolumeObserver)
                volumeObserver = addedVolumeObserver
            }
        }else {
            if(tempVolumeObserver != null) {
                context.contentResolver.unregisterContentObserver(tempVolumeObserver)
                volumeObserver = null
            }
        }
        this.isEnabledVolumeKey = isEnabledVolumeKey
    }

    /**
     * add life cycle
     * @param owner : lifecycle of current process
     */
    fun setLifecycleObserver(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(observer)
        owner.lifecycle.addObserver(observer)
    }

    /**
     * Stop detaches the player listener but keeps it in the field, then pauses. Start reattaches
     * it and plays. Destroy releases the player and destroys the view.
     */
    private val observer : LifecycleEventObserver = LifecycleEventObserver { _, event ->
        when(event){
            Lifecycle.Event.ON_DESTROY -> {
                release()
                destroy()
            }
            Lifecycle.Event.ON_STOP -> {
                playerView.clearListener()
                pause()
            }
            Lifecycle.Event.ON_START -> {
                addPlayerListener()
                play()
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * Clearing first means repeated start events never attach the listener twice. After destroy()
     * the field is null, so nothing is attached.
     */
    private fun addPlayerListener() {
        playerView.clearListener()
        playerListener?.let { listener ->
            playerView.addListener(listener)
        }
    }

    /**
     * Runs only once. It detaches the player listener before releasing the player, and nulls the
     * web view listener before removing and destroying the web view, so callbacks from either do
     * not reach a dead preview. It then clears every public listener, cancels every job and
     * unregisters the volume observer. Finally it tears down the poster view.
     */
    fun destroy() {
        if (isDestroyed) {
            return
        }
        isDestroyed = true
        clearPlayerListener()
        hideInAppPipTransitionOverlay()
        playerView.releasePlayer()

        // The web view is detached from its parent before being destroyed, then dropped.
        webView?.setListener(null)
        (webView?.parent as? ViewGroup)?.removeView(webView)
        webView?.destroy()
        webView = null

        (context as? LifecycleOwner)?.lifecycle?.removeObserver(observer)
        onBrandListener = null
        onCampaignListener = null
        onInitializeListener = null
        onCloseListener = null
        onRenderedFirstFrameListener = null
        onDimensionRatioListener = null
        onPlaybackStateChanged = null
        // These fields are non-null function types, so they are replaced with no-op lambdas
        // instead of being set to null.
        videoUnmutedCallback = {}
        videoMutedCallback = {}
        setOnTouchListener(null)
        refreshJob?.cancel()
        refreshJob = null
        errorBitmapJob?.cancel()
        errorBitmapJob = null
        playerHideJob?.cancel()
        playerHideJob = null
        pipTransitionOverlayJob?.cancel()
        pipTransitionOverlayJob = null
        //unregister volume observer
        volumeObserver?.let {
            context.contentResolver.unregisterContentObserver(it)
            volumeObserver = null
        }
        // Clean up background poster view
        backgroundWebView?.let { bgView ->
            backgroundWebViewParent.removeView(bgView)
            bgView.destroy()
            backgroundWebView = null
        }
        releaseTask = {}
    }

    /**
     * The player is initialized only once, but visibility and the stored mute state are reapplied
     * on every call, including each prepare.
     */
    fun initializePlayer(){
        playerView.visibility = View.VISIBLE
        if(!playerView.isInitPlayer()) {
            playerView.initializePlayer()
        }
        playerView.setVolume(if(isMuted) 0F else 1F)
    }

    /**
     * Every click listener is wrapped so the analytics source is recorded before the caller's
     * handler runs. Passing null still installs a wrapper, which leaves the view clickable and
     * simply does nothing.
     */
    override fun setOnClickListener(listener: View.OnClickListener?) {
        super.setOnClickListener {
            if (listener != null) {
                IxmeRio.setFromForAnalytics(IxmeRioAnalytics.From.SDK_PREVIEW)
                listener.onClick(it)
            }
        }
    }

    fun setOnRenderedFirstFrameListener(onRenderedFirstFrameListener: OnRenderedFirstFrameListener) {
        this.onRenderedFirstFrameListener = onRenderedFirstFrameListener
    }

    fun setOnPlaybackStateChanged(onPlaybackStateChanged: OnPlaybackStateChanged) {
        this.onPlaybackStateChanged = onPlaybackStateChanged
    }

    fun setOnDimensionRatioListener(onDimensionRatioListener: OnDimensionRatioListener) {
        this.onDimensionRatioListener = onDimensionRatioListener
    }
    /**
     * @param campaignKey : campaign key of the preview
     */
    fun setCampaignKey(campaignKey: String?) {
        this.campaignKey = campaignKey
    }
    /**
     * @param referrer
     * additional info for tracking
     */
    fun setReferrer(referrer: String?) {
        this.referrer = referrer
    }

    /**
     * custom callback for brand info.
     */
    fun setOnBrandListener(onBrandListener: OnBrandListener) {
        this.onBrandListener = onBrandListener
    }

    fun setOnCampaignListener(onCampaignListener: OnCampaignListener) {
        this.onCampaignListener = onCampaignListener
    }

    fun setOnCloseListener(onCloseListener: OnCloseListener) {
        this.onCloseListener = onCloseListener
    }

    fun setOnInitializeListener(onInitializeListener: OnInitializeListener) {
        this.onInitializeListener = onInitializeListener
    }

    /**
     * FIT sets the container's width and height to 0, which ConstraintLayout treats as match
     * constraints, so the aspect ratio from the web view decides its size. The error image is
     * fitted to match. ZOOM fills the parent and crops both the video and the error image.
     */
    fun setResizeMode(resizeMode: IxmeRioResizeMode) {
        val parent = previewParent.layoutParams as? ConstraintLayout.LayoutParams ?: return
        val wh = if (resizeMode == IxmeRioResizeMode.FIT) {
            playerView.setResizeMode(IxmeRioExoPlayer.ResizeMode.RESIZE_MODE_FIT)
            errorImageView.scaleType = ImageView.ScaleType.FIT_CENTER
            0
        } else {
            playerView.setResizeMode(IxmeRioExoPlayer.ResizeMode.RESIZE_MODE_ZOOM)
            errorImageView.scaleType = ImageView.ScaleType.CENTER_CROP
            ViewGroup.LayoutParams.MATCH_PARENT
        }

        parent.run {
            width = wh
            height = wh
            previewParent.layoutParams = this
        }
    }

    fun setResolutionType(resolutionType: IxmeRioPreviewResolutionType) {
        this.resolutionType = resolutionType
    }

    fun setPostCampaignImageVisible(isPostCampaignImageVisible: Boolean) {
        this.isPostCampaignImageVisible = isPostCampaignImageVisible
    }
    fun setRadius(@FloatRange(from = 0.0) radius: Float) {
        this.setCornerRounded(radius)
        playerView.setCornerRounded(radius)
        backgroundWebView?.setCornerRounded(radius)
        transitionImageView.setCornerRounded(radius)
        pipTransitionImageView.setCornerRounded(radius)
        backgroundTopDim.setCornerRounded(radius)
    }
    /**
     * The stored flag is also true in multi-window mode. The visibility itself follows canUse
     * alone: it is applied from a global layout listener when the context has a lifecycle, and at
     * once otherwise.
     */
    fun useCloseButton(canUse: Boolean) {
        this.canUseCloseButton = canUse || (context as? Activity)?.isInMultiWindowMode == true
        (context as? LifecycleOwner)?.lifecycleScope?.launch {
            viewTreeObserver.addOnGlobalLayoutListener(IxmeRioPreviewUseCloseButton1(this@IxmeRioPreview, canUse))
        } ?: run {
            closeButton.visibility = if (canUse) View.VISIBLE else View.GONE
        }
    }
    /**
     * This function can run campaign
     */
    fun start() {
        // Both keys must be set beforehand, or a common error is thrown before any work starts.
        val accessKey = getAccessKey() ?: throw IxmeRioCommonError(IxmeRioCommonErrorData.NOT_INITIALIZED_ACCESS_KEY)
        val campaignKey = campaignKey ?: throw IxmeRioCommonError(IxmeRioCommonErrorData.NOT_INITIALIZED_CAMPAIGN_KEY)
        start( accessKey, campaignKey, referrer)
    }
    /**
     * Overwrites the global access key and this preview's campaign key. The landing URL always
     * gets preview=1 and, for LIVE, also useLiveUrlOnPreview=1. The callback starts playback once
     * the campaign stream has been prepared.
     */
    @JvmOverloads
    fun start(
        accessKey: String,
        campaignKey: String,
        referrer: String? = null
    ) {
        IxmeRioCommon.accessKey = accessKey
        this.campaignKey = campaignKey
        val ixmerioLandingUrl = IxmeRio.makeLandingUrl(accessKey, campaignKey, referrer)
        val streamUrl = ixmerioLandingUrl.appendQueryParameters(mapOf("preview" to "1"))
        prepare(
            if (resolutionType == IxmeRioPreviewResolutionType.LIVE) {
                streamUrl.appendQueryParameters(mapOf("useLiveUrlOnPreview" to "1"))
            } else {
                streamUrl
            },
            callback = { _ -> playVideo() },
        )
    }

    @Throws(IxmeRioCommonError::class)
    fun prepare() {
        val accessKey = getAccessKey() ?: throw IxmeRioCommonError(IxmeRioCommonErrorData.NOT_INITIALIZED_ACCESS_KEY)
        val campaignKey = campaignKey ?: throw IxmeRioCommonError(IxmeRioCommonErrorData.NOT_INITIALIZED_CAMPAIGN_KEY)
        val ixmerioLandingUrl = IxmeRio.makeLandingUrl(accessKey, campaignKey, referrer)
        val streamUrl = ixmerioLandingUrl.appendQueryParameters(mapOf("preview" to "1"))
        prepare(
            if (resolutionType == IxmeRioPreviewResolutionType.LIVE) {
                streamUrl.appendQueryParameters(mapOf("useLiveUrlOnPreview" to "1"))
            } else {
                streamUrl
            }
        )
    }

    /**
     * Throws if a key is missing. Otherwise it prepares the player and its listener, then clears
     * previewStreamUrl so the coroutine's comparison prepares the stream again. The coroutine runs
     * only with a LifecycleOwner context, and the lines after it run first and synchronously: log,
     * start event, landing URL and hiding the error image.
     */
    private fun prepare(previewUrl: String?, callback: ((String) -> Unit)? = null) {
        val accessKey = getAccessKey() ?: throw IxmeRioCommonError(IxmeRioCommonErrorData.NOT_INITIALIZED_ACCESS_KEY)
        val campaignKey = campaignKey ?: throw IxmeRioCommonError(IxmeRioCommonErrorData.NOT_INITIALIZED_CAMPAIGN_KEY)

        initializePlayer()
        addPlayerListener()
        previewStreamUrl = null

        (context as? LifecycleOwner)?.lifecycleScope?.launch {
            val campaignInfo = withContext(Dispatchers.IO) {
                prepareResponse(accessKey, campaignKey)
            } ?: return@launch

            campaignConfig.run {
                campaignId = campaignInfo.campaignId
                activityType = campaignInfo.activityType
                inAppPipOverlayConfig = campaignInfo.previewDisplays
            }

            setCustomPipOverlay()
            sendEventTrace(
                "PREVIEW_SHOW",
                IxmeRioEvent.EventCategory.PREVIEW,
                IxmeRioEvent.EventType.SYSTEM,
                ixmerioSessionId
            )

            // LIVE uses liveUrl and PREVIEW uses previewLiveUrl. If the chosen URL or the aspect
            // ratio is missing, the coroutine stops after the overlay and the PREVIEW_SHOW trace
            // have already happened, so no video is prepared.
            val url = when (resolutionType) {
                IxmeRioPreviewResolutionType.LIVE -> campaignInfo.liveUrl ?: return@launch
                IxmeRioPreviewResolutionType.PREVIEW -> campaignInfo.previewLiveUrl ?: return@launch
            }
            val ratio = campaignInfo.videoAspectRatio ?: return@launch
            onDimensionRatioListener?.onRatio(ratio)
            // If the web view already reported this same URL through setLiveStreamUrl, it is not
            // prepared again, and the play callback is skipped too.
            if (previewStreamUrl != url) {
                prepareVideo(url)
                callback?.invoke(url)
            }
        }

        debugIxmeRioLog("preview landing url = $previewUrl")
        IxmeRio.sendEvent(context, "player_start", IxmeRioLog.Feature.ACTION, mapOf("type" to "preview"))
        webView?.setLandingUrl(previewUrl)
        errorImageView.visibility = View.INVISIBLE
    }

    /**
     * Must stay after every property declaration. If it ran earlier, initializers such as webView
     * = null or isDestroyed = false would run afterwards and overwrite what these calls set up.
     */
    init {
        onPreviewAttachedToWindow()
        init()
    }

    /**
     * for Listeners
     */
    @Keep
    fun interface OnInitializeListener{ fun onInit(preview: IxmeRioPreview) }
    /**
     * Declared as fun interfaces so Kotlin and Java callers can pass lambdas for each listener.
     */
    @Keep
    fun interface OnCampaignListener {fun invoke(campaign: IxmeRioPlayerCampaign) }
    @Keep
    fun interface OnBrandListener {fun invoke(brand: IxmeRioPlayerBrand) }
    @Keep
    fun interface OnCloseListener { fun onClosed(preview: IxmeRioPreview) }
    @Keep
    fun interface OnRenderedFirstFrameListener { fun onRendered() }
    @Keep
    fun interface OnDimensionRatioListener { fun onRatio(ratio : String) }
    @Keep
    fun interface OnPlaybackStateChanged { fun onState(state: IxmeRioExoPlayer.State) }
}
