/*
 * Shows one draggable floating preview popup over an Activity and manages its placement, gestures
 * and teardown, with all state held in a shared companion so only one popup exists at a time.
 * innerShowPopup tears down any previous popup, builds a PopupWindow around the caller's view,
 * ties it to the Activity lifecycle and keyboard visibility, picks a start position, shows it and
 * installs a touch listener. The touch listener handles tap, drag, snapping to the nearest side
 * edge, and swipe-out dismissal when released out of bounds. innerHidePopup and clearAllResource
 * cancel the coroutine jobs, detach the listeners and drop the popup reference; the PopupWindow's
 * dismiss override also calls clearAllResource.
 */
package cloud.ixmerio.sdk.common

import android.app.Activity
import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow
import androidx.annotation.IntRange
import androidx.annotation.Keep
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import cloud.ixmerio.sdk.common.IxmeRioPreviewPositionConfig.BOTTOM_LEFT
import cloud.ixmerio.sdk.common.IxmeRioPreviewPositionConfig.BOTTOM_RIGHT
import cloud.ixmerio.sdk.common.IxmeRioPreviewPositionConfig.TOP_LEFT
import cloud.ixmerio.sdk.common.IxmeRioPreviewPositionConfig.TOP_RIGHT
import cloud.ixmerio.sdk.common.extension.getNotchHeight
import cloud.ixmerio.sdk.common.extension.getStatusBarHeight
import cloud.ixmerio.sdk.common.extension.getUsableViewHeight
import cloud.ixmerio.sdk.common.extension.getUsableViewWidth
import cloud.ixmerio.sdk.common.extension.safeUpdate
import cloud.ixmerio.sdk.common.utils.IxmeRioKeyboardVisibilityUtil
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@Keep
class IxmeRioBasePreview {
    companion object {
        /**
         * URL list of the popup now shown; innerShowPopup compares a new request against it to
         * skip rebuilding an identical preview.
         */
        private val currentVideoUrls = arrayListOf<String>()
        /**
         * True only when both coordinates of the last show came from an explicit or pending
         * initial position rather than from the corner config.
         */
        private var usingCustomInitialPosition = false
        /**
         * Coroutine that animates the popup toward a side edge after a drag; cancelled on a new
         * touch, on hide and on teardown.
         */
        internal var pastedSidePreviewJob : Job? = null
        /**
         * Delayed job started by a tap that later auto-hides or snaps the popup; at most one is
         * kept, and the previous one is cancelled first.
         */
        internal var clickActionJob : Job? = null
        private var lastDismissWasSwipeOut = false
        /**
         * The owner is held weakly so this static state does not keep a finished Activity alive;
         * the observer is removed through it on teardown.
         */
        private var lifecycleObserver: LifecycleObserver? = null
        private var lifecycleOwnerRef: WeakReference<LifecycleOwner>? = null
        internal var popupWindow: PopupWindow? = null
        /**
         * While true, the touch listener consumes every event without acting, so the popup cannot
         * be dragged or tapped during the switch.
         */
        internal val isTransitioningToFullscreen = AtomicBoolean(false)
        /**
         * One-shot start position set by setNextInitialPosition; innerShowPopup reads the pair
         * once and then resets both to null.
         */
        private var pendingInitialPositionX: Int? = null
        private var pendingInitialPositionY: Int? = null
        private const val AUTO_HIDE_AFTER_CLICK_DELAY_MS = 1000L

        /**
         * Popup size from the last innerShowPopup, reused by every later position update.
         */
        @JvmStatic var fixedWidth = 0
        @JvmStatic var fixedHeight = 0

        /**
         * Current top-left corner of the popup in window coordinates, updated by placement, drags,
         * snapping and tap handling.
         */
        @JvmStatic
        var positionX = 0

        @JvmStatic
        var positionY = 0

        private var keyboardUtil: IxmeRioKeyboardVisibilityUtil? = null

        @JvmStatic
        fun wasLastDismissSwipeOut() = lastDismissWasSwipeOut

        @JvmStatic
        fun isUsingCustomInitialPosition(): Boolean = usingCustomInitialPosition

        /**
         * The values apply only to the next innerShowPopup, and an explicit initialPositionX or
         * initialPositionY passed there wins on its own axis.
         */
        @JvmStatic
        fun setNextInitialPosition(x: Int?, y: Int?) {
            pendingInitialPositionX = x
            pendingInitialPositionY = y
        }


        @JvmStatic
        fun setTransitioningToFullscreen(value: Boolean) {
            isTransitioningToFullscreen.set(value)
        }
        /**
         * Returns true only for the caller that flips the flag from false to true, so two
         * concurrent requests cannot both start a fullscreen transition.
         */
        @JvmStatic
        fun trySetTransitioningToFullscreen(): Boolean {
            return isTransitioningToFullscreen.compareAndSet(false, true)
        }

        /**
         * Unlike clearAllResource, this runs even when the Activity is finishing, and it records
         * whether the dismissal came from a swipe for wasLastDismissSwipeOut.
         */
        @JvmStatic
        fun innerHidePopup(isSwipeOut: Boolean = false) {
            clickActionJob?.cancel()
            clickActionJob = null
            lastDismissWasSwipeOut = isSwipeOut

            pastedSidePreviewJob?.cancel()
            pastedSidePreviewJob = null
            keyboardUtil?.detachKeyboardListeners()
            keyboardUtil = null
            lifecycleObserver?.let { observer ->
                lifecycleOwnerRef?.get()?.lifecycle?.removeObserver(observer)
            }
            lifecycleObserver = null
            lifecycleOwnerRef = null

            // Dismissing runs the PopupWindow override, which also calls clearAllResource and then
            // the dismiss listener that invokes _innerDismissAction.
            if (popupWindow?.isShowing == true) {
                popupWindow?.dismiss()
            }
            popupWindow = null
            currentVideoUrls.clear()
        }

        @JvmStatic
        fun innerShowPopup(
            activity: Activity,
            @IntRange(from = 1) height: Int,
            @IntRange(from = 1) width: Int,
            videoUrls: List<String>,
            marginTop: Int,
            marginBottom: Int,
            marginLeft: Int,
            marginRight: Int,
            isAutoClosed: Boolean = true,
            canVibrated: Boolean = true,
            enabledSwipeOut: Boolean = true,
            position: IxmeRioPreviewPositionConfig = BOTTOM_RIGHT,
            onClickListener: View.OnClickListener? = null,
            _innerView: View,
            _innerInitialize: (PopupWindow?) -> Unit,
            _innerOnResumeAction: () -> Unit,
            _innerOnPauseAction: () -> Unit,
            _innerClickAction: () -> Unit,
            _innerDismissAction: () -> Unit,
            _innerDestroyAction: () -> Unit,
            initialPositionX: Int? = null,
            initialPositionY: Int? = null,
        ) {
            // ArrayList equality compares contents, so a request with the same URLs in the same
            // order only runs the destroy callback and leaves the existing popup as it is.
            if (this.currentVideoUrls == videoUrls) {
                _innerDestroyAction()
                return
            }
            // The old popup's dismiss override cleans up with the Activity it was created for, and
            // clearAllResource then resets the shared state for the new one.
            popupWindow?.dismiss()
            clearAllResource(activity)
            this.currentVideoUrls.addAll(videoUrls)
            
            // The popup is created non-focusable and non-outside-touchable so touches outside it
            // and keyboard input keep going to the Activity.
            popupWindow = object : PopupWindow(_innerView, width, height, false) {
                override fun dismiss() {
                    try {
                        clearAllResource(activity)
                        _innerView.setOnTouchListener(null)

                        super.dismiss()
                    }catch (_: Exception) {
                        
                    }
                }

                override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
                    // A PopupWindow cannot be attached to a finishing or destroyed Activity's
                    // window, so the request is dropped.
                    if (activity.isFinishing || activity.isDestroyed) return

                    (activity as? LifecycleOwner)?.lifecycleScope?.launch {
                        try {
                            super.showAtLocation(parent, gravity, x, y)
                        } catch (_: Exception) {
                            // Clearing the URL list on failure lets a retry with the same URLs
                            // pass the duplicate check instead of being ignored.
                            currentVideoUrls.clear()
                            
                        }
                    }
                }
            }.apply {
                isClippingEnabled = false
                isOutsideTouchable = false
                isTouchable = true
                isFocusable = false
                setOnDismissListener {
                    _innerDismissAction()
                }
            }
            
            // This only finds an observer left over when clearAllResource returned early because
            // the Activity was finishing.
            lifecycleObserver?.let { observer ->
                lifecycleOwnerRef?.get()?.lifecycle?.removeObserver(observer)
            }

            val newObserver = LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_RESUME -> _innerOnResumeAction()
                    Lifecycle.Event.ON_PAUSE -> _innerOnPauseAction()
                    // Destroying the Activity hides the popup so no window stays attached to a
                    // dead Activity.
                    Lifecycle.Event.ON_DESTROY -> innerHidePopup()
                    else -> Unit
                }
            }

            (activity as? LifecycleOwner)?.lifecycle?.addObserver(newObserver)
            lifecycleOwnerRef = (activity as? LifecycleOwner)?.let {
                WeakReference(it)
            }
            lifecycleObserver = newObserver
            // Explicit arguments take precedence per axis over the pending values, and both
            // pending values are consumed here whether or not they are used.
            val ipX = initialPositionX ?: pendingInitialPositionX
            val ipY = initialPositionY ?: pendingInitialPositionY
            pendingInitialPositionX = null
            pendingInitialPositionY = null
            usingCustomInitialPosition = ipX != null && ipY != null

            // swipe을 위한 위치 설정
            var maxX: Int = -1
            var maxY: Int = -1
            var minY: Int = -1
            var startX: Float = -1f
            var startY: Float = -1f
            var keyboardHeight = 0
            var isMoving = false
            fixedWidth = width
            fixedHeight = height


            // These defaults match the BOTTOM_RIGHT corner; when no custom position is given, the
            // switch on position further down overwrites them before the popup is shown.
            positionX = if (usingCustomInitialPosition) ipX!! else getUsableViewWidth(activity) - fixedWidth - marginRight
            positionY = if (usingCustomInitialPosition) ipY!! else getUsableViewHeight(activity) - fixedHeight + getNotchHeight(activity) - marginBottom
            val statusBarHeight = getStatusBarHeight(activity)

            keyboardUtil?.detachKeyboardListeners()
            keyboardUtil = IxmeRioKeyboardVisibilityUtil(
                window = activity.window,
                onShowKeyboard = { innerKeyboardHeight, displayHeight ->
                    if (innerKeyboardHeight != 0) {
                        // Example: positionY 1500, keyboard 800, fixedHeight 300 gives 1500 - 800
                        // + 150 = 850, which is above a 60 px status bar, so the popup moves to
                        // displayHeight - 300 - marginBottom; otherwise it keeps positionY.
                        popupWindow?.safeUpdate(positionX, if (positionY - innerKeyboardHeight + fixedHeight / 2 > statusBarHeight) displayHeight - fixedHeight - marginBottom else positionY, fixedWidth, fixedHeight)
                        // The stored keyboard height lowers the allowed bottom edge during drags,
                        // snapping and tap handling.
                        keyboardHeight = innerKeyboardHeight
                    }
                },
                onHideKeyboard = {
                    popupWindow?.safeUpdate(positionX, positionY, fixedWidth, fixedHeight)
                    keyboardHeight = 0
                }
            )
            keyboardUtil?.attachKeyboardListeners()

            if (!usingCustomInitialPosition) {
                when (position) {
                    TOP_LEFT -> {
                        positionX = marginLeft
                        positionY = statusBarHeight + marginTop
                    }
                    TOP_RIGHT -> {
                        positionX = getUsableViewWidth(activity) - fixedWidth - marginRight
                        positionY = statusBarHeight + marginTop
                    }
                    BOTTOM_LEFT -> {
                        positionX = marginLeft
                        positionY = getUsableViewHeight(activity) - fixedHeight + getNotchHeight(activity) - marginBottom
                    }
                    BOTTOM_RIGHT -> {
                        positionX = getUsableViewWidth(activity) - fixedWidth - marginRight
                        positionY = getUsableViewHeight(activity) - fixedHeight + getNotchHeight(activity) - marginBottom
                    }
                }
            }
            popupWindow?.showAtLocation(activity.window.decorView, Gravity.NO_GRAVITY, positionX, positionY)
            _innerView.setOnTouchListener(object : View.OnTouchListener {
                var isCanceledFlag = false
                var startEventX = 0f
                var startEventY = 0f
                var canClicked = false


                // Returning true for every event consumes the whole gesture here, so the view's
                // own click handling never runs and taps are reported through onClickListener
                // instead.
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    if (v == null) return true
                    if (event == null) return true
                    if (isTransitioningToFullscreen.get()) return true
                    // Clamps a vertical position: below the bottom limit it goes to maxY plus the
                    // notch minus keyboard and bottom margin, above minY it goes to minY plus
                    // marginTop, otherwise it is unchanged.
                    fun adjustPositionWith(_y: Int, _maxY: Int): Int {
                        return when {
                            _y > _maxY ->
                                _maxY + getNotchHeight(activity) - keyboardHeight - marginBottom
                            _y < minY -> minY + marginTop
                            else -> _y
                        }
                    }

                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            // The bounds are computed once per shown popup, on the first touch, so
                            // later layout changes are not picked up until the popup is shown
                            // again.
                            if (maxX < 0 || maxY < 0) {
                                maxX = getUsableViewWidth(activity) - fixedWidth
                                maxY = getUsableViewHeight(activity) - fixedHeight
                            }
                            if (minY < 0) {
                                minY = statusBarHeight
                            }

                            startEventX = event.x
                            startEventY = event.y
                            startX = event.rawX
                            startY = event.rawY

                            if (!isMoving) {
                                // rawX minus the touch's view-local x gives the popup's on-screen
                                // left edge; for example, rawX 800 and x 50 give 750.
                                positionX = (event.rawX - event.x).toInt()
                                positionY = (event.rawY - event.y).toInt()
                                isMoving = true
                            }
                            canClicked = false
                            // A new touch stops any running snap animation so it does not fight
                            // the drag.
                            pastedSidePreviewJob?.cancel()
                            pastedSidePreviewJob = null
                        }

                        MotionEvent.ACTION_MOVE -> {
                            // Dragging is disabled in multi-window mode, and the popup stays where
                            // it is.
                            if (activity.isInMultiWindowMode) return true

                            (activity as? LifecycleOwner)?.lifecycleScope?.launch {

                                // Subtracting the touch offset inside the view keeps the point
                                // under the finger fixed while the popup follows it.
                                positionX = event.rawX.toInt() - startEventX.toInt()
                                positionY = event.rawY.toInt() - startEventY.toInt()

                                if (canClicked) {
                                    popupWindow?.safeUpdate(positionX, positionY, fixedWidth, fixedHeight)
                                }

                                // A popup pushed past any screen edge, or below the
                                // keyboard-adjusted bottom, is marked for swipe-out and drawn at
                                // half opacity.
                                if (positionX < 0 || positionX > maxX ||
                                    positionY < statusBarHeight || positionY > maxY + getNotchHeight(activity) - keyboardHeight
                                ) {
                                    // isCanceledFlag makes the vibration fire once when the popup
                                    // first leaves the bounds rather than on every move event.
                                    if (!isCanceledFlag) {
                                        if (canVibrated) {
                                            vibrate(v.context)
                                        }

                                    }
                                    v.alpha = 0.5f
                                    isCanceledFlag = true
                                } else {
                                    v.alpha = 1.0f
                                    isCanceledFlag = false
                                }

                                if (!canClicked) {
                                    val dX = event.rawX - startX
                                    val dY = event.rawY - startY
                                    // canClicked becomes true once the pointer has moved 10 px or
                                    // more on either axis from ACTION_DOWN, and ACTION_UP treats
                                    // the gesture as a tap only while it stays false.
                                    canClicked = !(abs(dX) < 10f && abs(dY) < 10f)
                                }
                            }

                        }

                        MotionEvent.ACTION_UP -> {
                            isMoving = false
                            if (!canClicked) {
                                // handle click
                                if (isCanceledFlag && enabledSwipeOut) {
                                    innerHidePopup()
                                    return true
                                }
                                clickActionJob?.cancel()
                                clickActionJob = null
                                _innerClickAction()

                                clickActionJob = (activity as? LifecycleOwner)?.lifecycleScope?.launch {
                                    delay(AUTO_HIDE_AFTER_CLICK_DELAY_MS)
                                    if (!isActive) return@launch
                                    if (popupWindow?.isShowing != true) return@launch
                                    if (v.parent == null) return@launch

                                    // After the one second delay, and only if the popup is still
                                    // showing and attached, it is either hidden or snapped to the
                                    // nearer side, with its vertical position clamped inside the
                                    // margins.
                                    if (isAutoClosed) {
                                        innerHidePopup()
                                    } else {
                                        positionX = if (positionX < maxX / 2) marginLeft else maxX - marginRight
                                        if (positionY < statusBarHeight) {
                                            positionY = statusBarHeight + marginTop
                                        } else if (positionY > maxY + getNotchHeight(activity) - keyboardHeight) {
                                            positionY = maxY + getNotchHeight(activity) - keyboardHeight - marginBottom
                                        }

                                        popupWindow?.safeUpdate(positionX, positionY, fixedWidth, fixedHeight)
                                    }
                                }

                                v.alpha = 1.0f;
                                isCanceledFlag = false
                                canClicked = false
                                onClickListener?.onClick(v)
                                return true
                            }

                            // In multi-window mode a drag release neither snaps nor swipes out,
                            // and the popup is left where it was dropped.
                            if (activity.isInMultiWindowMode) return true

                            pastedSidePreviewJob?.cancel()
                            pastedSidePreviewJob = (activity as? LifecycleOwner)?.lifecycleScope?.launch {
                                var x = positionX
                                var y = positionY

                                delay(5)

                                // The loop ends when the job cancels itself: the next delay throws
                                // cancellation, so each side stops one step after reaching its
                                // margin.
                                repeat(Int.MAX_VALUE) {

                                    when {
                                        // Example with maxX 900 and marginLeft 16: x 100 steps to
                                        // 75, 50, 25 and 0, then 0 is below 16, so x is set to 16
                                        // and the job cancels.
                                        x < maxX / 2 -> {
                                            if (x >= marginLeft) {
                                                x -= 25
                                                popupWindow?.safeUpdate(x, positionY, fixedWidth, fixedHeight)
                                            } else {
                                                x = marginLeft
                                                popupWindow?.safeUpdate(x, positionY, fixedWidth, fixedHeight)
                                                pastedSidePreviewJob?.cancel();
                                            }
                                        }

                                        else -> {
                                            val marginAdjustedX = maxX - marginRight
                                            // Moving right, x grows by 25 until it passes maxX -
                                            // marginRight, then it is set back to that value and
                                            // the job stops.
                                            if (x <= marginAdjustedX) {
                                                x += 25
                                                popupWindow?.safeUpdate(x, positionY, fixedWidth, fixedHeight)
                                            } else {
                                                x = marginAdjustedX
                                                popupWindow?.safeUpdate(x, positionY, fixedWidth, fixedHeight)
                                                pastedSidePreviewJob?.cancel();
                                            }
                                        }
                                    }

                                    // Adjust vertical position
                                    y = adjustPositionWith(positionY, maxY)
                                    popupWindow?.safeUpdate(x, y, fixedWidth, fixedHeight)
                                    // Writing the animated values back keeps later touches,
                                    // keyboard callbacks and tap handling in step with the popup's
                                    // current place.
                                    positionX = x
                                    positionY = y

                                    delay(5)
                                }
                            }

                            // drag and canceled
                            if (isCanceledFlag) {
                                // Hiding here also cancels the snap job that was just launched, so
                                // a swiped-out popup is not animated.
                                if (enabledSwipeOut) innerHidePopup(isSwipeOut = true)
                                else {
                                    isCanceledFlag = false
                                    v.alpha = 1.0f
                                }
                            }
                            canClicked = false
                        }
                    }
                    return true
                }
            })
            _innerInitialize(popupWindow)


        }

        internal fun vibrate(context: Context) {
            // A single 15 ms segment at amplitude 50 with repeat index -1 gives one short pulse;
            // VibrationEffect needs API 26 or later.
            val millisToVibrate: Long = 15
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
            vibrator?.vibrate(VibrationEffect.createWaveform(longArrayOf(millisToVibrate), intArrayOf(50), -1))
        }

        internal fun clearAllResource(activity: Activity){
            // 모든 리소스를 해제.
            if (activity.isFinishing || activity.isDestroyed) return
            lifecycleObserver?.let { observer ->
                lifecycleOwnerRef?.get()?.lifecycle?.removeObserver(observer)
            }
            lifecycleObserver = null
            lifecycleOwnerRef = null
            pastedSidePreviewJob?.cancel()
            pastedSidePreviewJob = null
            keyboardUtil?.detachKeyboardListeners()
            keyboardUtil = null
            clickActionJob?.cancel()
            clickActionJob = null
            currentVideoUrls.clear()
            // Only the reference is dropped; the window itself is dismissed by the caller or is
            // already being dismissed by the override.
            popupWindow = null
        }

        @JvmStatic
        fun isShowing(): Boolean {
            return popupWindow?.isShowing == true
        }


    }
}
