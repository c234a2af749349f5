/*
 * Turns touches into two gestures and pushes the native player's state into the page as
 * JavaScript. A mostly vertical downward fling fires onSwipeDown, and a pinch switches the video
 * between fitting and cropping. Pinch state lives in canPinchInOut and lastPinch, and
 * isResizeModeFit reads it. Each public sender builds its payload and goes through the private on
 * overloads. These post an evaluateJavascript call, and the override hands every script to the log
 * listener before running it.
 */
package cloud.ixmerio.sdk.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.webkit.ValueCallback
import androidx.core.view.GestureDetectorCompat
import androidx.lifecycle.Lifecycle
import cloud.ixmerio.sdk.IxmeRio
import cloud.ixmerio.sdk.common.utils.IxmeRioNetworkType
import cloud.ixmerio.sdk.common.webview.IxmeRioBaseWebView
import org.json.JSONObject
import kotlin.math.abs

/**
 * The player page. Native player events reach the page as `IxmeRioCommand.on('<event>', <payload>)`
 * calls, the form IxmeRioPlayerActivity uses for the chat input events.
 */
class IxmeRioPlayerWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : IxmeRioBaseWebView(context, attrs, defStyleAttr) {

    /**
     * IN is reported when the gesture's total scale ends below 1, OUT when it ends above 1.
     */
    enum class Pinch { IN, OUT }

    interface OnPinchInOutListener {
        fun onPinch(pinch: Pinch)
    }

    private var onSwipeDown: (() -> Unit)? = null
    private var evaluateLogListener: ((String) -> Unit)? = null
    private var onPinchInOutListener: OnPinchInOutListener? = null
    /**
     * Read by onScaleBegin. While false, the scale detector drops each pinch at its start, so
     * lastPinch stays as it was.
     */
    private var canPinchInOut = false
    /**
     * Null until the first pinch, and null again after pinching is turned off. Otherwise it holds
     * the latest pinch.
     */
    private var lastPinch: Pinch? = null

    /**
     * Same rule as IxmeRioWebView: a mostly vertical fling more than 300 px down at over 40 px/s.
     */
    private val gestureDetector = GestureDetectorCompat(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // A fling without a known down event is ignored.
            e1 ?: return false
            val diffX = e2.x - e1.x
            val diffY = e2.y - e1.y
            // Example: diffX 50, diffY 400, velocityY 1200 is a swipe down. With diffY 250 it is
            // not, and with diffY -400 (upward) it is not.
            if (abs(diffY) > abs(diffX) && diffY > 300 && abs(velocityY) > 40) {
                onSwipeDown?.invoke()
            }
            // Returning false leaves the fling unconsumed, so onTouchEvent still passes the event
            // to the WebView's own handling.
            return false
        }
    })

    /**
     * Fingers moving apart (scale above 1) is a pinch out, together a pinch in; one report per gesture.
     */
    private val scaleGestureDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        // The product of every scale factor in one gesture, so it ends as the total zoom of that
        // gesture.
        private var scale = 1f

        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            // Resets the total for each new gesture. Returning canPinchInOut makes the detector
            // drop the gesture while pinching is off, so onScale and onScaleEnd are not called.
            scale = 1f
            return canPinchInOut
        }

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Example: factors 0.9 then 0.8 give 0.72, which onScaleEnd reports as IN.
            scale *= detector.scaleFactor
            return true
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {
            // A gesture with no net change reports nothing and keeps the last pinch.
            if (scale == 1f) return
            val pinch = if (scale < 1f) Pinch.IN else Pinch.OUT
            lastPinch = pinch
            onPinchInOutListener?.onPinch(pinch)
        }
    })

    fun setOnSwipeDown(listener: () -> Unit) {
        onSwipeDown = listener
    }

    fun setEvaluateLogListener(listener: (String) -> Unit) {
        evaluateLogListener = listener
    }

    fun setOnPinchInOutListener(listener: OnPinchInOutListener?) {
        onPinchInOutListener = listener
    }

    /** Turning pinching off also forgets the last pinch, so the video goes back to cropping. */
    fun setCanPinchInOut(canPinchInOut: Boolean) {
        this.canPinchInOut = canPinchInOut
        if (!canPinchInOut) {
            lastPinch = null
        }
    }

    /** True after a pinch in, until pinching is turned off or a pinch out follows. */
    fun isResizeModeFit(): Boolean = lastPinch == Pinch.IN

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The scale detector sees every event, but its result is not used to consume the event. A
        // pinch still goes on to the fling detector and the WebView.
        scaleGestureDetector.onTouchEvent(event)
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event)
    }

    override fun evaluateJavascript(script: String, resultCallback: ValueCallback<String>?) {
        // The listener receives every script, including each one built by on, before the page runs
        // it.
        evaluateLogListener?.invoke(script)
        super.evaluateJavascript(script, resultCallback)
    }

    /**
     * With no payload the page receives an empty object, {}.
     */
    private fun on(event: String, payload: JSONObject = JSONObject()) {
        on(event, payload.toString())
    }

    /** [json] is sent as it is; an empty text (a failed serialization) sends nothing. */
    private fun on(event: String, json: String) {
        if (json.isEmpty()) return
        // The JSON text goes into the script as it is, so it must already be valid JSON. Example:
        // reloadBtn(true) runs IxmeRioCommand.on('reloadbtn',{"visible":true});. post queues the
        // call on the view's UI thread.
        post { evaluateJavascript("IxmeRioCommand.on('$event',$json);", null) }
    }

    fun sendLifecycleState(event: Lifecycle.Event) {
        // The event's constant name is sent, e.g. ON_RESUME.
        on("lifecyclestate", JSONObject().put("state", event.name))
    }

    fun reloadBtn(isVisible: Boolean) {
        on("reloadbtn", JSONObject().put("visible", isVisible))
    }

    fun completeCustomAction(id: String) {
        on("customactioncomplete", JSONObject().put("id", id))
    }

    fun customActionResult(
        id: String,
        isSuccess: Boolean,
        message: String?,
        couponStatus: IxmeRio.CouponPopupStatus,
        alertType: IxmeRio.CouponPopupResultAlertType?
    ) {
        on("customactionresult", resultOf(id, isSuccess, message, couponStatus, alertType))
    }

    fun completeDownloadCoupon(id: String) {
        on("downloadcouponcomplete", JSONObject().put("id", id))
    }

    fun couponDownloadResult(
        id: String,
        isSuccess: Boolean,
        message: String?,
        couponStatus: IxmeRio.CouponPopupStatus,
        alertType: IxmeRio.CouponPopupResultAlertType?
    ) {
        on("downloadcouponresult", resultOf(id, isSuccess, message, couponStatus, alertType))
    }

    /**
     * JSONObject.NULL keeps message and alertType present as JSON null. Putting a plain null would
     * remove the key instead.
     */
    private fun resultOf(
        id: String,
        isSuccess: Boolean,
        message: String?,
        couponStatus: IxmeRio.CouponPopupStatus,
        alertType: IxmeRio.CouponPopupResultAlertType?
    ): JSONObject = JSONObject()
        .put("id", id)
        .put("isSuccess", isSuccess)
        .put("message", message ?: JSONObject.NULL)
        .put("couponStatus", couponStatus.name)
        .put("alertType", alertType?.name ?: JSONObject.NULL)

    /** [json] is the metadata object as JSON text. */
    fun onVideoMetadataUpdated(json: String) {
        on("videometadataupdated", json)
    }

    fun setIsPlayingVideo(isPlaying: Boolean) {
        on("videoplaying", JSONObject().put("isPlaying", isPlaying))
    }

    fun hiddenChatInput() {
        on("chatinputhidden")
    }

    fun setChatListMarginBottom(height: Int) {
        on("chatlistmarginbottom", JSONObject().put("height", height))
    }

    fun onPIPModeChanged(isPipMode: Boolean) {
        on("pipmodechanged", JSONObject().put("isPipMode", isPipMode))
    }

    /** [duration] in seconds. */
    fun onVideoDurationChanged(duration: Float) {
        // Widened to double so the double overload of put is used.
        on("videodurationchanged", JSONObject().put("duration", duration.toDouble()))
    }

    fun onVideoError(error: JSONObject) {
        // The error object is sent unchanged.
        on("videoerror", error)
    }

    /** [json] is the chat message object as JSON text. */
    fun write(json: String) {
        on("write", json)
    }

    /** [json] is the command object ("command", "payload") as JSON text. */
    fun sendCommandMessage(json: String) {
        on("commandmessage", json)
    }

    fun videoInitialized() {
        on("videoinitialized")
    }

    fun onChangedNetworkCapability(networkType: IxmeRioNetworkType) {
        on("networkcapabilitychanged", JSONObject().put("type", networkType.name))
    }

    fun setVideoMute(isMuted: Boolean) {
        on("videomute", JSONObject().put("isMuted", isMuted))
    }

    /** [sec] is the play position in seconds. */
    fun onVideoTimeUpdated(sec: Float) {
        on("videotimeupdated", JSONObject().put("sec", sec.toDouble()))
    }
}
