/*
 * Hosts a web player page inside a ConstraintLayout and connects it to a host-supplied Listener.
 * setupWebView, run from init, installs chrome and page clients that report load progress and page
 * finish. It also registers a JavaScript interface named IxmeRioAppInterface whose callbacks
 * mostly forward to the current listener, while a few update global IxmeRio state or the local
 * swipe flag. setConfiguration is the main data path: a JSON payload is decoded with Gson into
 * campaign, brand and config objects plus an aspect ratio, each handed to the listener, ending
 * with completeConfiguration. Touches on the layout feed a gesture detector that turns a long
 * downward fling into a picture-in-picture request.
 */
package cloud.ixmerio.sdk

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GestureDetectorCompat
import cloud.ixmerio.sdk.common.IxmeRioCommonError
import cloud.ixmerio.sdk.common.extension.debugIxmeRioLog
import cloud.ixmerio.sdk.common.extension.errorIxmeRioLog
import cloud.ixmerio.sdk.common.webview.IxmeRioBaseWebView
import cloud.ixmerio.sdk.common.webview.IxmeRioWebViewClient
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import org.json.JSONException
import org.json.JSONObject
import kotlin.math.abs

class IxmeRioPlayerPreviewWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates the layout with this view as parent, so the first access (from setupWebView during
     * init) attaches the children to this layout.
     */
    private val view by lazy {
        View.inflate(context, R.layout.view_player_webview_ixmerio, this)
    }
    private val webView by lazy {
        view.findViewById<IxmeRioBaseWebView>(R.id.webView)
    }
    /**
     * Built lazily on the first touch event, so the listener and swipe flag it reads are looked up
     * when a fling happens, not when the detector is built.
     */
    private val gestureDetector by lazy {
        GestureDetectorCompat(
            context,
            object : GestureDetector.SimpleOnGestureListener() {
                // Claiming the down event lets the later events of the gesture arrive here
                override fun onDown(e: MotionEvent): Boolean {
                    return true
                }

                // A mostly vertical downward fling switches to picture-in-picture
                override fun onFling(
                    e1: MotionEvent?,
                    e2: MotionEvent,
                    velocityX: Float,
                    velocityY: Float
                ): Boolean {
                    // Without the starting event the distance cannot be measured, so the fling is
                    // ignored.
                    e1 ?: return false
                    val diffY = e2.getY() - e1.getY()
                    val diffX = e2.getX() - e1.getX()

                    // Only mostly vertical moves count. Example: down at y=100, up at y=500 with x
                    // moving 50 gives diffY=400 and diffX=50, so this branch runs; with
                    // velocityY=1200 and swiping enabled it reaches onPIPClicked.
                    if (abs(diffY) > abs(diffX)) {
                        // Positive diffY means the finger moved down the screen; both the
                        // 300-pixel distance and the 40 velocity must be passed, and isSwipeDown
                        // lets the page turn the gesture off.
                        if (diffY > 300f &&
                            abs(velocityY) > 40f &&
                            isSwipeDown
                        ) {
                            listener?.onPIPClicked()
                        }
                    }
                    // Returning false even after triggering PIP means the fling is never reported
                    // as consumed.
                    return false
                }
            }
        )
    }

    /**
     * Abstract members must be implemented by every host; open members default to doing nothing,
     * so a host only overrides the page events it cares about.
     */
    abstract class Listener {
        abstract fun setLiveStreamUrl(url: String?)
        abstract fun error(error: IxmeRioCommonError)

        abstract fun close()
        abstract fun pause()
        abstract fun play()
        open fun reloadVideo() {}
        open fun seekTo(value: Float) {}
        abstract fun playVideoByWeb()
        open fun customAction(obj: JSONObject) {}
        open fun setUserName(payload: String?) {}
        open fun onVibrate(type: String) {}
        open fun willRedirectCampaign(campaignKey: String) {}
        open fun written(result: Int) {}
        abstract fun onAspectRatio(aspectRatio: String)
        open fun setVideoMute(isMuted: Boolean) {}
        abstract fun isMuted(): Boolean
        abstract fun isPlaying(): Boolean
        abstract fun videoInitialized()
        abstract fun onPosterImage(url: String?)
        open fun navigation(url: String?) {}
        open fun openDeeplink(scheme: String) {}
        open fun downloadCoupon(id: String?) {}
        open fun playSound(alias: String, url: String) {}
        abstract fun onWebViewLoadingProgressChanged(progress: Int)
        abstract fun onWebViewPageFinished()
        open fun onClickShareButton(data: IxmeRioPlayerShareData) {}
        abstract fun onCampaign(data: IxmeRioPlayerCampaign?)
        abstract fun onBrand(data: IxmeRioPlayerBrand?)
        abstract fun onCampaignMetaData(data: IxmeRioPlayerCampaignConfig)
        open fun setSwipeDown(isEnabled: Boolean) {}
        open fun setIsPlayingVideo(isPlayingVideo: Boolean) {}
        open fun onCampaignStatusChanged(status: String?) {}
        open fun onPIPClicked() {}
        open fun onChatClicked() {}
        abstract fun completeConfiguration(success: Boolean)
        open fun onCampaignInfo(jsonObject: JSONObject?) {}
        open fun onChangedActivityType(activityType: String) {}
        open fun setMode(isReplay: Boolean) {}
    }

    /**
     * Every bridge callback reads this through a safe call, so while it is null the page's events
     * are dropped and the query methods answer false.
     */
    private var listener: Listener? = null

    private var isSwipeDown: Boolean = false

    /**
     * Runs after listener and isSwipeDown are initialised but before videoNumerator and
     * videoDenominator; that is fine because setupWebView only registers callbacks, and none of
     * them reads the ratio fields until later.
     */
    init {
        // Overrides the field's false default, so downward flings trigger PIP until the page calls
        // setSwipeDown(false).
        isSwipeDown = true
        setupWebView()
    }

    /**
     * Default ratio is 9:16, the same value setConfiguration reports when the payload has no
     * aspect ratio.
     */
    private var videoNumerator = 9
    private var videoDenominator = 16

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /**
     * Formats the stored pair back into "numerator:denominator", e.g. "9:16" by default.
     */
    fun getVideoAspectRatio() : String{
        return "${videoNumerator}:${videoDenominator}"
    }
    /**
     * Null input, or input that does not split into exactly two parts, leaves the stored ratio
     * unchanged. Example: "16:9" stores 16 and 9, while "16:9:1" or "wide" are ignored.
     */
    private fun setVideoAspectRatio(value: String?){
        value ?: return
        val split = value.split(":")
        if(split.size == 2){
            videoNumerator = split[0].toIntOrNull()?:return
            videoDenominator = split[1].toIntOrNull()?:return
            debugIxmeRioLog("videoNumerator=$videoNumerator, videoDenominator=$videoDenominator")
        }
    }

    private fun setupWebView() {
        webView.webChromeClient = object : WebChromeClient() {
            override fun onJsAlert(
                view: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                // Confirming straight away and returning true means no dialog is shown; a
                // JavaScript confirm() call therefore always resolves as accepted.
                result?.confirm()
                return true
            }

            override fun onJsConfirm(
                view: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                result?.confirm()
                return true
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                listener?.onWebViewLoadingProgressChanged(newProgress)
            }
        }
        // Calls the base client first so its own page-finished handling runs before the listener
        // is told.
        webView.webViewClient = object : IxmeRioWebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                listener?.onWebViewPageFinished()
            }
        }
        // The name passed at the end is the global name the page script uses, and destroy removes
        // the interface under that same name.
        webView.addJavascriptInterface(
            IxmeRioAppInterface(webView, object : IxmeRioAppInterfaceListener {
                // Forwards the ratio string as-is without storing it, so getVideoAspectRatio does
                // not change here, unlike the ratio path in setConfiguration.
                override fun onConfigReceived(videoAspectRatio: String) {
                    listener?.onAspectRatio(videoAspectRatio)

                }

                override fun onClickShareButton(
                    data: IxmeRioPlayerShareData
                ) {
                    listener?.onClickShareButton(data)
                }

                override fun close() {
                    listener?.close()
                }

                override fun reloadVideo() {
                    listener?.reloadVideo()
                }

                override fun playVideoByWeb() {
                    listener?.playVideoByWeb()
                }

                override fun openDeeplink(scheme: Uri) {
                    listener?.openDeeplink(scheme.toString())
                }

                override fun error(error: IxmeRioCommonError) {
                    listener?.error(error)
                }

                override fun customAction(obj: JSONObject) {
                    listener?.customAction(obj)
                }

                override fun setLiveStreamUrl(url: String?) {
                    listener?.setLiveStreamUrl(url)
                }

                // An empty key is ignored; otherwise the key is stored globally before the
                // listener is told, so the listener can already read the new key.
                override fun willRedirectCampaign(ck: String) {
                    if (ck.isNotEmpty()) {
                        IxmeRio.setCampaignKey(ck)
                        listener?.willRedirectCampaign(ck)
                    }
                }

                override fun onSuccessCampaignJoin() {
                    IxmeRio.setSuccessCampaignJoin(true)
                }

                override fun setVideoMute(isMuted: Boolean) {
                    listener?.setVideoMute(isMuted)
                }

                // With no listener attached the page is told the video is neither muted nor
                // playing.
                override fun isMuted(): Boolean {
                    return listener?.isMuted() ?: false
                }

                override fun isPlaying(): Boolean {
                    return listener?.isPlaying() ?: false
                }

                override fun setIsPlayingVideo(isPlayingVideo: Boolean) {
                }

                override fun getLibraryVersionName(): String {
                    return "1.8.1"
                }

                override fun videoInitialized() {
                    listener?.videoInitialized()
                }

                override fun getWebLogCallback(): (String) -> Unit {
                    return {
                    }
                }

                override fun onCampaignStatusChanged(status: String) {
                    listener?.onCampaignStatusChanged(status)
                }

                // An EVENT_LOG command whose data converts to log data is sent to the handler's
                // log and onEvent first. Every command, EVENT_LOG included, is then passed on to
                // onReceivedCommand, and nothing happens when the global handler is null.
                override fun onReceivedCommand(context: Context, command: String, data: JSONObject) {
                    if (command == "EVENT_LOG") {
                        val logData = IxmeRioLog.Data.fromJSONObject(data)
                        if (logData != null) {
                            IxmeRio.handler?.log(logData)
                            IxmeRio.handler?.onEvent(context, logData)
                        }
                    }
                    IxmeRio.handler?.onReceivedCommand(context, command, data)
                }

                override fun onChangedActivityType(activityType: String) {
                    listener?.onChangedActivityType(activityType)
                }

                override fun navigation(url: String?) {
                    listener?.navigation(url)
                }

                override fun onPIPClicked() {
                    listener?.onPIPClicked()
                }

                override fun downloadCoupon(id: String?) {
                    listener?.downloadCoupon(id)
                }

                override fun onChatClicked() {
                    listener?.onChatClicked()
                }

                override fun setUserName(payload: String) {
                    listener?.setUserName(payload)
                }

                override fun written(result: Int) {
                    listener?.written(result)
                }

                // Posting moves the parsing and all listener calls onto the view's UI thread
                // queue, so they run after the bridge call has returned.
                override fun setConfiguration(payload: String) {
                    webView.post {
                        try {
                            // Parsing into a JSONObject and writing it back out makes a malformed
                            // payload throw JSONException into the outer catch, which reports
                            // completeConfiguration(false).
                            JSONObject(payload).toString().let { json ->
                                val campaignInternal = try {
                                    val type = object : TypeToken<IxmeRioPlayerCampaignInternal>() {}.type
                                    GsonBuilder().serializeNulls().create().fromJson<IxmeRioPlayerCampaignInternal>(json, type)
                                } catch (ex: Exception){
                                    null
                                }
                                // The same configJson is decoded three times, once each into the
                                // campaign, brand and config types, each from its own normalised
                                // copy.
                                val configJson = campaignInternal?.configJson
                                if (configJson != null) {
                                    // If configJson is not valid JSON the exception is thrown
                                    // here, before any campaign, brand or aspect ratio callback,
                                    // and reaches the outer catch.
                                    val campaignJson = JSONObject(configJson).toString()
                                    val campaign = try {
                                        val type = object : TypeToken<IxmeRioPlayerCampaign>() {}.type
                                        GsonBuilder().serializeNulls().create().fromJson<IxmeRioPlayerCampaign>(campaignJson, type)
                                    } catch (ex: Exception){
                                        null
                                    }
                                    // Called even when decoding failed, so the listener may
                                    // receive null, as it may for onBrand below.
                                    listener?.onCampaign(campaign)
                                    val brandJson = JSONObject(configJson).toString()
                                    val brand = try {
                                        val type = object : TypeToken<IxmeRioPlayerBrand>() {}.type
                                        GsonBuilder().serializeNulls().create().fromJson<IxmeRioPlayerBrand>(brandJson, type)
                                    } catch (ex: Exception){
                                        null
                                    }
                                    listener?.onBrand(brand)
                                    val configString = JSONObject(configJson).toString()
                                    val config = try {
                                        val type = object : TypeToken<IxmeRioPlayerCampaignConfig>() {}.type
                                        GsonBuilder().serializeNulls().create().fromJson<IxmeRioPlayerCampaignConfig>(configString, type)
                                    } catch (ex: Exception){
                                        null
                                    }
                                    // Unlike campaign and brand, metadata is reported only when
                                    // decoding succeeded.
                                    if(config != null){
                                        listener?.onCampaignMetaData(config)
                                    }
                                }
                                // A present ratio is parsed into the stored fields and then read
                                // back, so an unparseable value reports the previous ratio; a
                                // missing ratio reports "9:16" without changing the stored fields.
                                val aspectRatio = campaignInternal?.videoAspectRatio
                                if (aspectRatio != null) {
                                    setVideoAspectRatio(aspectRatio)
                                    listener?.onAspectRatio(getVideoAspectRatio())
                                } else {
                                    listener?.onAspectRatio("9:16")
                                }
                                // A missing or undecodable campaign is treated as not a replay.
                                listener?.setMode(campaignInternal?.isReplay ?: false)
                                // Missing campaign info becomes an empty JSON object, so the
                                // listener never gets null here.
                                listener?.onCampaignInfo(JSONObject(campaignInternal?.campaignInfo ?: emptyMap<String, Any>()))
                                // Reached whenever no JSONException occurred, even if
                                // campaignInternal itself failed to decode.
                                listener?.completeConfiguration(true)
                            }
                        }catch (ex:JSONException){
                            errorIxmeRioLog(ex)
                            listener?.completeConfiguration(false)
                        }
                    }
                }

                override fun playSound(alias: String, url: String) {
                    listener?.playSound(alias, url)
                }

                override fun vibrate(type: String) {
                    listener?.onVibrate(type)
                }

                override fun posterImageDownload(url: String?) {
                    listener?.onPosterImage(url)
                }

                override fun setScreenOrientation(orientation: String) {
                }

                override fun setVideoPosition(
                    x: Int,
                    y: Int,
                    width: Int,
                    height: Int,
                    centerCrop: Boolean
                ) {
                }

                override fun setPlaybackSpeed(rate: Float) {
                }

                override fun stopSound(alias: String) {
                }

                // Updates the flag read by onFling before telling the listener, so the gesture
                // change applies even if no listener is set.
                override fun setSwipeDown(isEnabled: Boolean) {
                    isSwipeDown = isEnabled
                    listener?.setSwipeDown(isEnabled)
                }

                override fun seekTo(value: Float) {
                    listener?.seekTo(value)
                }

                override fun play() {
                    listener?.play()
                }

                override fun pause() {
                    listener?.pause()
                }

                override fun onChangedVideoExpanded(videoExpanded: Boolean) {
                }

            }), "IxmeRioAppInterface"
        )
    }

    /**
     * Returns early once the web view reports it is destroyed.
     */
    fun destroy() {
        if (webView.isDestroyed) {
            return
        }
        // The interface is removed and the listener cleared before the WebView is destroyed, so
        // any callback still pending hits a null listener and does nothing.
        webView.removeJavascriptInterface("IxmeRioAppInterface")
        setListener(null)
        webView.destroy()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Because onDown returns true, the detector claims every down event, so this layout
        // receives the rest of each gesture; super only runs for events the detector does not
        // consume.
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event)
    }

    /**
     * Loads only while the web view is attached to a parent; a null URL is ignored.
     */
    fun setLandingUrl(url: String?) {
        if (webView.parent != null) {
            url?.let { webView.loadUrl(it) }
        }
    }
}
