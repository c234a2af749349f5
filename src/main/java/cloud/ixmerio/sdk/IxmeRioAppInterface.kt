/*
 * Bridges calls from page JavaScript to a native listener: each @JavascriptInterface method logs
 * the call, then forwards it, in all but one case after posting to the WebView's UI thread. Most
 * methods map one script call to one listener method. onReceiveIxmerioEvent instead routes a JSON
 * event by name: it sends user-callback events to onReceivedCommand and parses the payloads of
 * built-in events into typed arguments. Chat-input requests go through a throttle bound to the
 * WebView's lifecycle scope when one exists, and every log line is also handed to the listener's
 * webLogCallback.
 */
package cloud.ixmerio.sdk

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.annotation.Keep
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import cloud.ixmerio.sdk.common.IxmeRioCommonError
import cloud.ixmerio.sdk.common.extension.debugIxmeRioLog
import cloud.ixmerio.sdk.common.extension.errorIxmeRioLog
import cloud.ixmerio.sdk.common.extension.throttleFirst
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import org.json.JSONException
import org.json.JSONObject

/**
 * Wraps destinationFunction so that a call is dropped while the job started by the last accepted
 * call is still active; each accepted call runs the function in coroutineScope and then keeps the
 * job alive for skipMs. With the default 300 ms and a quick function, calls at 0, 100 and 350 ms
 * run only at 0 and 350.
 */
private fun <T> throttleFirst(
    skipMs: Long = 300L,
    coroutineScope: CoroutineScope,
    destinationFunction: (T) -> Unit
): (T) -> Unit {
    // Captured by the returned lambda, so each wrapper keeps its own throttle state; it is not
    // synchronized, and the only caller here invokes it from a webView.post block.
    var throttleJob: Job? = null
    return { param: T ->
        if (throttleJob?.isCompleted != false) {
            throttleJob = coroutineScope.launch {
                destinationFunction(param)
                // The delay holds the job active after the call, so calls within skipMs are
                // skipped.
                delay(skipMs)
            }
        }
    }
}

internal class IxmeRioAppInterface(private val webView: WebView, private val listener: IxmeRioAppInterfaceListener) {
    companion object {
        /**
         * Value of metadata.type that sends an event down the generic onReceivedCommand path
         * instead of the built-in handlers.
         */
        private const val USER_IMPLEMENTS_CALLBACK = "USER_IMPLEMENTS_CALLBACK"
    }

    // Throttled while the WebView has a lifecycle owner, otherwise invoked directly
    private val showChatInput = webView.findViewTreeLifecycleOwner()?.lifecycleScope?.let {
        // The lifecycle scope is looked up once, when the instance is built; if the WebView has no
        // lifecycle owner at that moment, the unthrottled fallback is used for the instance's
        // whole life.
        throttleFirst<Unit>(coroutineScope = it) {
            log("SHOW_CHAT_INPUT")
            listener.onChatClicked()
        }
    } ?: fun(_: Unit) {
        log("SHOW_CHAT_INPUT")
        listener.onChatClicked()
    }

    @Keep
    private data class ParsingShareCampaign(
        val campaignKey: String?,
        val title: String?,
        val description: String?,
        val posterUrl: String?,
    )

    @Keep
    private data class ParsingShareData(
        val campaign: ParsingShareCampaign?,
        val campaignKey: String?,
        val shareUrl: String?,
    )


    @Keep
    private data class ParsingChangedActivityType(
        val activityType: String?,
    )

    /**
     * Builds text such as JavascriptInterface.ERROR(404, Not found) and sends it to both the debug
     * log and the listener's webLogCallback.
     */
    private fun log(funcName: String, param: String = "") {
        val message = "JavascriptInterface." + funcName + "(" + param + ")"
        debugIxmeRioLog(message)
        listener.webLogCallback.invoke(message)
    }

    @JavascriptInterface
    fun CLOSE() {
        // @JavascriptInterface methods run on a WebView background thread, so the work is posted
        // to the UI thread; the script call returns before the listener runs.
        webView.post {
            log("CLOSE")
            listener.close()
        }
    }

    @JavascriptInterface
    fun CUSTOM_ACTION(json: String) {
        webView.post {
            log("CUSTOM_ACTION", json)
            // Malformed JSON is logged and the action dropped, so the listener never receives a
            // partial object.
            val jsonObject = try {
                JSONObject(json)
            } catch (e: JSONException) {
                errorIxmeRioLog(e)
                return@post
            }
            listener.customAction(jsonObject)
        }
    }


    @JavascriptInterface
    fun DISABLE_SWIPE_DOWN() {
        webView.post {
            log("DISABLE_SWIPE_DOWN")
            listener.setSwipeDown(false)
        }
    }

    @JavascriptInterface
    fun DOWNLOAD_COUPON(id: String?) {
        webView.post {
            log("DOWNLOAD_COUPON", id ?: "null")
            // A null id is logged as the text null and not forwarded.
            if (id != null) {
                listener.downloadCoupon(id)
            }
        }
    }

    @JavascriptInterface
    fun ENABLE_SWIPE_DOWN() {
        webView.post {
            log("ENABLE_SWIPE_DOWN")
            listener.setSwipeDown(true)
        }
    }

    @JavascriptInterface
    fun ENTER_PIP() {
        webView.post {
            log("ENTER_PIP")
            listener.onPIPClicked()
        }
    }

    @JavascriptInterface
    fun ERROR(code: String, message: String) {
        webView.post {
            log("ERROR", "$code, $message")
            // Only numeric codes are forwarded: "404" becomes 404, while "E404" or " 404" parse to
            // null and the error is dropped.
            code.toIntOrNull()?.let {
                listener.error(IxmeRioCommonError(it, message))
            }
        }
    }

    @JavascriptInterface
    fun GET_SDK_VERSION(): String {
        log("GET_SDK_VERSION")
        return listener.libraryVersionName
    }

    @JavascriptInterface
    fun NAVIGATION(url: String?) {
        webView.post {
            // The quotes show surrounding whitespace in the log, which matters because the URL is
            // trimmed before forwarding, e.g. ' /home ' becomes /home.
            log("NAVIGATION", if (url == null) "null" else "'$url'")
            if (url != null) {
                listener.navigation(url.trim())
            }
        }
    }

    @JavascriptInterface
    fun ON_CAMPAIGN_STATUS_CHANGED(status: String) {
        webView.post {
            log("ON_CAMPAIGN_STATUS_CHANGED", status)
            listener.onCampaignStatusChanged(status)
        }
    }

    @JavascriptInterface
    fun PAUSE_VIDEO() {
        webView.post {
            log("PAUSE_VIDEO")
            listener.pause()
        }
    }

    @JavascriptInterface
    fun PLAY_VIDEO() {
        webView.post {
            log("PLAY_VIDEO")
            listener.playVideoByWeb()
        }
    }

    @JavascriptInterface
    fun RELOAD_VIDEO() {
        webView.post {
            log("RELOAD_VIDEO")
            listener.reloadVideo()
        }
    }

    @JavascriptInterface
    fun SET_CONF(payload: String) {
        webView.post {
            log("SET_CONF", payload)
            listener.setConfiguration(payload)
        }
    }

    @JavascriptInterface
    fun SET_IS_PLAYING_VIDEO(isPlayingVideo: Boolean) {
        webView.post {
            log("SET_IS_PLAYING_VIDEO", isPlayingVideo.toString())
            listener.setIsPlayingVideo(isPlayingVideo)
        }
    }

    @JavascriptInterface
    fun SET_LIVE_STREAM_URL(url: String?) {
        webView.post {
            log("SET_LIVE_STREAM_URL", if (url == null) "null" else "'$url'")
            // Unlike NAVIGATION, a null URL is passed on to the listener as null; SET_POSTER_URL
            // does the same.
            listener.setLiveStreamUrl(url)
        }
    }

    @JavascriptInterface
    fun SET_POSTER_URL(url: String?) {
        webView.post {
            log("SET_POSTER_URL", if (url == null) "null" else "'$url'")
            listener.posterImageDownload(url)
        }
    }

    @JavascriptInterface
    fun SET_USER_NAME(payload: String) {
        webView.post {
            log("SET_USER_NAME", payload)
            listener.setUserName(payload)
        }
    }

    @JavascriptInterface
    fun SET_VIDEO_CURRENT_TIME(value: Float) {
        webView.post {
            log("SET_VIDEO_CURRENT_TIME", value.toString())
            listener.seekTo(value)
        }
    }

    @JavascriptInterface
    fun SET_VIDEO_MUTE(isMuted: Boolean) {
        webView.post {
            log("SET_VIDEO_MUTE", "isMuted=$isMuted")
            listener.setVideoMute(isMuted)
        }
    }

    @JavascriptInterface
    fun SHOW_CHAT_INPUT() {
        webView.post {
            // Logging and the listener call happen inside showChatInput, so a request the throttle
            // drops leaves no log line.
            showChatInput.invoke(Unit)
        }
    }

    @JavascriptInterface
    fun SHOW_NATIVE_DEBUG() {
        webView.post {
            // Only logs; no listener method is called.
            log("SHOW_NATIVE_DEBUG")
        }
    }

    @JavascriptInterface
    fun SYSTEM_INIT() {
        webView.post {
            log("SYSTEM_INIT")
            listener.videoInitialized()
        }
    }

    @JavascriptInterface
    fun WRITTEN(_s: Int) {
        webView.post {
            log("WRITTEN", "$_s")
            listener.written(_s)
        }
    }

    @JavascriptInterface
    fun DEBUG_LOG(log: String) {
        webView.post {
            // Only logs the script's message; no listener method is called.
            log("DEBUG_LOG", log)
        }
    }

    @JavascriptInterface
    fun onReceiveIxmerioEvent(ixmerioEvent: String, payload: String?) {
        webView.post {
            log("onReceiveIxmerioEvent", "ixmerioEvent=$ixmerioEvent, payload=$payload")
            try {
                val commandEvent = JSONObject(ixmerioEvent)
                val name = commandEvent.getString("name")
                // get throws when type is absent, and any value other than the exact marker string
                // selects the built-in handlers below.
                val isUserImplementedCallbackType = commandEvent.getJSONObject("metadata").get("type") == USER_IMPLEMENTS_CALLBACK
                if (isUserImplementedCallbackType) {
                    val isRedirectCampaign =
                        name == "WILL_REDIRECT_CAMPAIGN"
                    // Both special names first call their own hook and then reach
                    // onReceivedCommand below, so the listener is notified twice.
                    if (name == "ON_SUCCESS_CAMPAIGN_JOIN") {
                        listener.onSuccessCampaignJoin()
                    } else if (isRedirectCampaign) {
                        // A redirect without a payload stops here and also skips
                        // onReceivedCommand.
                        if (payload == null) {
                            return@post
                        }
                        val payloadJSON = JSONObject(payload)
                        // A missing ck key yields an empty campaign key: {"ck":"abc"} gives abc,
                        // and {} gives "".
                        val campaignKey: String = if (payloadJSON.has("ck")) payloadJSON.getString("ck") else ""
                        listener.willRedirectCampaign(campaignKey)
                    }
                    // Every other user-callback event reaches this generic hook, with a null
                    // payload replaced by an empty JSON object; a payload that is not valid JSON
                    // throws and is logged.
                    listener.onReceivedCommand(webView.context, name, JSONObject(payload ?: "{}"))
                    return@post
                }

                // Built-in events all read their payload, so a null payload drops them.
                if (payload == null || name == null) {
                    return@post
                }

                // Names not listed here are ignored after the entry log line.
                when (name) {
                    "ON_CLICK_SHARE_BUTTON" -> {
                        try {
                            // A Gson failure yields null, which skips the callback without
                            // logging; the surrounding try logs errors thrown while building or
                            // delivering the share data.
                            val data = try {
                                GsonBuilder().serializeNulls().create().fromJson<ParsingShareData>(payload, object : TypeToken<ParsingShareData?>() {}.type)
                            } catch (_: Exception) {
                                null
                            }
                            if (data != null) {
                                val campaign = data.campaign
                                // The campaign key comes from the payload's top-level campaignKey,
                                // while title, description and poster come from the nested
                                // campaign, which may be null.
                                listener.onClickShareButton(
                                    IxmeRioPlayerShareData(
                                        campaign = IxmeRioPlayerShareCampaign(
                                            campaignKey = data.campaignKey,
                                            title = campaign?.title,
                                            description = campaign?.description,
                                            thumbnail = campaign?.posterUrl,
                                        ),
                                        url = data.shareUrl
                                    )
                                )
                            }
                        } catch (e: Exception) {
                            errorIxmeRioLog(e)
                        }
                    }

                    "ON_CHANGED_ACTIVITY_TYPE" -> {
                        val data = try {
                            GsonBuilder().serializeNulls().create().fromJson<ParsingChangedActivityType>(payload, object : TypeToken<ParsingChangedActivityType?>() {}.type)
                        } catch (_: Exception) {
                            null
                        }
                        if (data != null) {
                            // A payload without activityType ends handling without a callback.
                            val activityType = data.activityType ?: return@post
                            listener.onChangedActivityType(activityType)
                        }
                    }

                    "ON_CHANGED_VIDEO_EXPANDED" -> {
                        // Here and in the cases below, a missing or wrongly typed field makes
                        // org.json throw; the final catch logs it and the event is dropped.
                        val payloadJSON = JSONObject(payload)
                        val isExpanded = payloadJSON.getBoolean("videoExpanded")
                        listener.onChangedVideoExpanded(isExpanded)
                    }

                    "ON_CONFIG_RECEIVED" -> {
                        val payloadJSON = JSONObject(payload)
                        val videoAspectRatio = payloadJSON.getString("videoAspectRatio")
                        listener.onConfigReceived(videoAspectRatio)
                    }

                    "OPEN_DEEPLINK" -> {
                        val payloadJSON = JSONObject(payload)
                        // Uri.parse does not validate, so any string in scheme becomes a Uri.
                        val uri = Uri.parse(payloadJSON.getString("scheme"))
                        listener.openDeeplink(uri)
                    }

                    "PLAY_SOUND" -> {
                        val payloadJSON = JSONObject(payload)
                        val alias = payloadJSON.getString("alias")
                        val url = payloadJSON.getString("url")
                        listener.playSound(alias, url)
                    }

                    "SET_PLAYBACK_SPEED" -> {
                        val payloadJSON = JSONObject(payload)
                        // The rate is read as a double and narrowed to a float, e.g. 1.25 becomes
                        // 1.25f.
                        val rate = payloadJSON.getDouble("rate")
                        listener.setPlaybackSpeed(rate.toFloat())
                    }

                    "SET_SCREEN_ORIENTATION" -> {
                        val payloadJSON = JSONObject(payload)
                        val orientation = payloadJSON.getString("orientation")
                        listener.setScreenOrientation(orientation)
                    }

                    "SET_VIDEO_POSITION" -> {
                        val payloadJSON = JSONObject(payload)
                        // getInt accepts any JSON number and truncates it, so 10.7 becomes 10.
                        val x = payloadJSON.getInt("x")
                        val y = payloadJSON.getInt("y")
                        val width = payloadJSON.getInt("width")
                        val height = payloadJSON.getInt("height")
                        val centerCrop = payloadJSON.getBoolean("centerCrop")
                        listener.setVideoPosition(x, y, width, height, centerCrop)
                    }

                    "VIBRATE" -> {
                        val payloadJSON = JSONObject(payload)
                        val type = payloadJSON.getString("type")
                        listener.vibrate(type)
                    }

                    "STOP_SOUND" -> {
                        val payloadJSON = JSONObject(payload)
                        listener.stopSound(payloadJSON.getString("alias"))
                    }
                }
            } catch (e: Exception) {
                errorIxmeRioLog(e)
            }
        }
    }
}
