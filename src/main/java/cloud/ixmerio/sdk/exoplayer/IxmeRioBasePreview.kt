/*
 * Shows a single floating video preview popup over an activity, then lets the user drag it, tap it
 * or fling it off-screen to close it. Every piece of state lives in the companion object, so only
 * one preview exists at a time and each innerShowPopup call replaces the previous one.
 * innerShowPopup builds the popup, ties it to the activity lifecycle and keyboard visibility,
 * places it at a corner and installs a touch listener. The listener and its coroutines share
 * positionX and positionY, which hold the popup's current top-left screen coordinates.
 * innerHidePopup tears all of this down, and PreviewPopupWindow routes show and dismiss through
 * the activity's lifecycleScope.
 */
package cloud.ixmerio.sdk.exoplayer

import android.app.Activity
import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow
import androidx.annotation.Keep
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import cloud.ixmerio.sdk.common.IxmeRioPreviewPositionConfig
import cloud.ixmerio.sdk.common.IxmeRioPreviewPositionConfig.BOTTOM_LEFT
import cloud.ixmerio.sdk.common.IxmeRioPreviewPositionConfig.BOTTOM_RIGHT
import cloud.ixmerio.sdk.common.IxmeRioPreviewPositionConfig.TOP_LEFT
import cloud.ixmerio.sdk.common.IxmeRioPreviewPositionConfig.TOP_RIGHT
import cloud.ixmerio.sdk.common.extension.getNotchHeight
import cloud.ixmerio.sdk.common.extension.getStatusBarHeight
import cloud.ixmerio.sdk.common.utils.IxmeRioKeyboardVisibilityUtil as KeyboardUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * @suppress
 */
@Keep
class IxmeRioBasePreview {
    companion object {
        /**
         * Holds the URL list of the preview on screen, so a repeated show call with an equal list
         * does nothing; PreviewPopupWindow.dismiss clears it, after which the same list can be
         * shown again.
         */
        private val currentVideoUrls: MutableList<String> = mutableListOf()
        private var popupWindow: PopupWindow? = null
        private var lifecycleObserver : LifecycleObserver? = null
        private var observedLifecycle : Lifecycle? = null
        private var keyboardUtil : KeyboardUtil? = null
        /**
         * Current top-left x of the popup in screen pixels; the keyboard callbacks, the touch
         * handler and the slide job all read and overwrite it.
         */
        @JvmStatic
        var positionX: Int = 0
        @JvmStatic
        var positionY: Int = 0
        @JvmStatic
        var fixedWidth: Int = 0
        @JvmStatic
        var fixedHeight: Int = 0
        /**
         * The coroutine that slides the popup to the nearest side after a drag; it is cancelled
         * whenever a new touch, show or hide begins, so two animations never move the popup
         * together.
         */
        private var pastedSidePreviewJob: Job? = null

        @JvmStatic
        fun innerHidePopup() {
            // Detaching the keyboard listener first stops a keyboard callback from calling update
            // on a popup that is being dismissed.
            keyboardUtil?.detachKeyboardListeners()
            keyboardUtil = null
            pastedSidePreviewJob?.cancel()
            popupWindow?.dismiss()
            popupWindow = null
        }

        @JvmStatic
        fun innerShowPopup(activity: Activity, height: Int, width: Int,
                           videoUrls: List<String>, topMargin: Int, bottomMargin: Int, leftMargin: Int,rightMargin: Int, isAutoClosed : Boolean = true,
                           canVibrated : Boolean= true , disableSwipeOut : Boolean = true, position : IxmeRioPreviewPositionConfig = BOTTOM_RIGHT, listener: View.OnClickListener? = null,
                           _innerView : View , _innerInitialize : (PopupWindow?) -> Unit,
                           _innerOnResumeAction : () -> Unit, _innerOnPauseAction : () -> Unit ,_innerClickAction : () -> Unit, _innerDismissAction : () -> Unit) {
            // Compares the lists by content and order, so showing the same URLs while they are
            // still recorded leaves the existing popup untouched.
            if(currentVideoUrls == videoUrls) return
            pastedSidePreviewJob?.cancel()
            popupWindow?.dismiss()
            currentVideoUrls.clear()
            currentVideoUrls.addAll(videoUrls)
            // The popup is not focusable, so the activity keeps input focus and the keyboard,
            // while clipping is turned off so the popup can be placed partly over system bars.
            popupWindow = PreviewPopupWindow(_innerView , width, height, activity).apply {
                isClippingEnabled = false
                setOnDismissListener {
                    _innerDismissAction.invoke()
                }
            }
            // The old observer may be attached to another activity's lifecycle, so it is removed
            // from the lifecycle it was registered on, not from the current activity.
            lifecycleObserver?.let {
                observedLifecycle?.removeObserver(it)
            }
            lifecycleObserver = LifecycleEventObserver { _, event ->
                when(event) {
                    Lifecycle.Event.ON_RESUME -> {
                        _innerOnResumeAction()
                    }
                    Lifecycle.Event.ON_PAUSE -> {
                        _innerOnPauseAction()
                    }
                    // Hides the popup when the activity is destroyed so it does not outlive the
                    // window it is anchored to; the observer itself stays registered until the
                    // next show call removes it.
                    Lifecycle.Event.ON_DESTROY -> innerHidePopup()
                    Lifecycle.Event.ON_ANY -> {}

                    else -> {}
                }
            }.also {
                if(activity is LifecycleOwner) {
                    activity.lifecycle.addObserver(it)
                    observedLifecycle = activity.lifecycle
                }
            }

            // Set to -1 as a marker that the drag limits are not known yet; the first ACTION_DOWN
            // fills them in, and they are shared by every closure created in this call.
            var maxX = -1
            var maxY = -1
            var startX = -1f
            var startY = -1f

            fixedWidth = width
            fixedHeight = height
            // The stored position is the bottom-right spot. For example, width 1080, popup width
            // 300 and right margin 30 give x 750; height 2000, popup height 400, notch 80 and
            // bottom margin 50 give y 1630.
            positionX =
                _innerView.resources.displayMetrics.widthPixels - fixedWidth - rightMargin
            positionY =
                _innerView.resources.displayMetrics.heightPixels - fixedHeight + getNotchHeight(
                    activity
                ) - bottomMargin
            // Updated by the keyboard callbacks and read by the drag bounds and the side snap, so
            // the popup is kept above an open keyboard.
            var keyboardHeight = 0
            var isMoving = false
            val statusBarHeight = getStatusBarHeight(activity)

            keyboardUtil?.detachKeyboardListeners()
            // When the keyboard opens, the popup moves only if at least half of it would stay
            // below the status bar after moving up by the keyboard height. Example: y 1630,
            // keyboard 800 and popup height 400 give 1630 - 800 + 200 = 1030, which is above a
            // status bar of 80, so y becomes visibleHeight - 400 - 50. positionY is left
            // unchanged, so the hide callback can restore it.
            keyboardUtil = KeyboardUtil(activity.window, { height, visibleHeight ->
                // Keyboard shown: move the popup above it when it would be covered
                if(height != 0) {
                    popupWindow?.update(positionX , if(((positionY -height) + (fixedHeight / 2)) > statusBarHeight) {
                        visibleHeight - fixedHeight - bottomMargin
                    } else positionY , fixedWidth , fixedHeight)
                    keyboardHeight = height
                }
            }, {
                // Keyboard hidden: restore the stored position
                popupWindow?.update(positionX, positionY, fixedWidth , fixedHeight)
                keyboardHeight = 0
            }).apply {
                lifecycleObserver.let { observer ->
                    if(activity is LifecycleOwner) {
                        activity.lifecycle.addObserver(observer)
                    }
                }
                // Listeners are attached only after the callbacks above exist, so the first
                // keyboard event already sees the new popup.
                attachKeyboardListeners()
            }


            // Only the four listed corners show the popup; any other value leaves it created but
            // not shown. Each corner uses the same margin arithmetic as the stored position above.
            when(position) {
                TOP_LEFT -> {popupWindow?.showAtLocation(activity.window.decorView, Gravity.NO_GRAVITY, leftMargin, statusBarHeight + topMargin)}
                TOP_RIGHT -> {popupWindow?.showAtLocation(activity.window.decorView, Gravity.NO_GRAVITY, _innerView.resources.displayMetrics.widthPixels - fixedWidth - rightMargin, statusBarHeight + topMargin)}
                BOTTOM_LEFT -> {popupWindow?.showAtLocation(
                    activity.window.decorView, Gravity.NO_GRAVITY,
                    leftMargin,
                    _innerView.resources.displayMetrics.heightPixels - fixedHeight + getNotchHeight(
                        activity
                    ) - bottomMargin
                )}
                BOTTOM_RIGHT -> {popupWindow?.showAtLocation(
                    activity.window.decorView, Gravity.NO_GRAVITY,
                    _innerView.resources.displayMetrics.widthPixels - fixedWidth - rightMargin,
                    _innerView.resources.displayMetrics.heightPixels - fixedHeight + getNotchHeight(
                        activity
                    ) - bottomMargin
                )}
                else -> {}
            }

            // A touch that moves less than 10 px is treated as a tap. A larger move drags the
            // popup, and on release it slides to the nearest side, or closes if it was released
            // outside the screen bounds.
            _innerView.setOnTouchListener(object : View.OnTouchListener {
                private var touchX = 0f
                private var touchY = 0f
                private var lastOffsetX = 0f
                private var lastOffsetY = 0f
                var canClicked = false
                var canceledFlag = false


                override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                    if (view == null) return true
                    if (event == null) return true

                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            // The limits are the largest top-left coordinates that keep the whole
                            // popup on screen, for example 1080 - 300 = 780 for x.
                            if (maxX < 0 || maxY < 0) {
                                maxX =
                                    _innerView.resources.displayMetrics.widthPixels - fixedWidth
                                maxY =
                                    _innerView.resources.displayMetrics.heightPixels - fixedHeight
                            }
                            // event.x and event.y are the finger's offset inside the popup, so raw
                            // minus offset gives the popup's top-left on screen.
                            touchX = event.x
                            touchY = event.y
                            startX = event.rawX
                            startY = event.rawY

                            if (!isMoving) {
                                positionX = event.rawX.toInt() - touchX.toInt()
                                positionY = event.rawY.toInt() - touchY.toInt()
                                isMoving = true
                            } else {
                                lastOffsetX = positionX - event.rawX
                                lastOffsetY = positionY - event.rawY
                            }
                            canClicked = false
                            // Stops any running side slide, so the drag starts from wherever the
                            // popup is now.
                            pastedSidePreviewJob?.cancel()
                            pastedSidePreviewJob = null
                        }
                        MotionEvent.ACTION_UP -> {
                            isMoving = false
                            // Here canClicked is still false, meaning the finger never moved 10
                            // px, so this release counts as a tap.
                            if (!canClicked) {
                                _innerClickAction()
                                if(activity is LifecycleOwner) {
                                    // After a one-second delay the popup either closes or snaps to
                                    // a side. Example: maxX 780 and x 300 give 300 < 390, so x
                                    // becomes leftMargin; y is clamped below the status bar or
                                    // above the bottom limit.
                                    activity.lifecycleScope.launch {
                                        delay(1000)
                                        if (isAutoClosed) {
                                            innerHidePopup()
                                        } else {
                                            positionX =
                                                if (positionX < maxX / 2) leftMargin else maxX - rightMargin
                                            if (positionY < statusBarHeight) {
                                                positionY = statusBarHeight + topMargin
                                            } else if (positionY > maxY + getNotchHeight(
                                                    activity
                                                ) - keyboardHeight
                                            ) {
                                                positionY = maxY + getNotchHeight(
                                                    activity
                                                ) - bottomMargin
                                            }
                                            popupWindow?.update(
                                                positionX,
                                                positionY,
                                                fixedWidth,
                                                fixedHeight
                                            )
                                        }
                                    }
                                }
                                _innerView.alpha = 1f
                                canceledFlag = false
                                canClicked = false
                                listener?.onClick(_innerView)
                                return true
                            }

                            // In multi-window mode the slide and the release-outside close are
                            // both skipped.
                            if (activity.isInMultiWindowMode) return true
                            pastedSidePreviewJob?.cancel()
                            pastedSidePreviewJob = null
                            if(activity is LifecycleOwner) {
                                // Moves 25 px every 5 ms toward the side chosen by comparing x
                                // with half of maxX. Example: from 300 with leftMargin 30, x goes
                                // 275, 250, … 25, then is set to 30 and the job cancels itself;
                                // the next delay throws and ends the loop.
                                pastedSidePreviewJob =
                                    activity.lifecycleScope.launch {
                                        var tmpX = positionX
                                        var tmpY = positionY
                                        // Slide the popup towards the nearest side in small steps
                                        for (i in 0 until Int.MAX_VALUE) {
                                            delay(5)
                                            if (tmpX < maxX / 2) {
                                                if (tmpX >= leftMargin) {
                                                    tmpX -= 25
                                                    popupWindow?.update(tmpX, positionY, fixedWidth, fixedHeight)
                                                } else {
                                                    tmpX = leftMargin
                                                    popupWindow?.update(tmpX, positionY, fixedWidth, fixedHeight)
                                                    pastedSidePreviewJob?.cancel()
                                                }
                                            } else {
                                                if (tmpX <= maxX - rightMargin) {
                                                    tmpX += 25
                                                    popupWindow?.update(tmpX, positionY, fixedWidth, fixedHeight)
                                                } else {
                                                    tmpX = maxX - rightMargin
                                                    popupWindow?.update(tmpX, positionY, fixedWidth, fixedHeight)
                                                    pastedSidePreviewJob?.cancel()
                                                }
                                            }
                                            // y snaps only if it lies inside the top margin band
                                            // below the status bar or inside the bottom margin
                                            // band above the bottom limit, where the limit is
                                            // reduced by the keyboard height; otherwise y stays
                                            // put.
                                            if (positionY >= statusBarHeight && positionY < statusBarHeight + topMargin) {
                                                tmpY = statusBarHeight + topMargin
                                                popupWindow?.update(tmpX, tmpY, fixedWidth, fixedHeight)
                                            } else if (positionY > (maxY + getNotchHeight(activity) - keyboardHeight - bottomMargin) && positionY <= (maxY + getNotchHeight(activity) - keyboardHeight)) {
                                                tmpY = maxY + getNotchHeight(activity) - keyboardHeight - bottomMargin
                                                popupWindow?.update(tmpX, tmpY, fixedWidth, fixedHeight)
                                            }
                                            positionX = tmpX
                                            positionY = tmpY
                                        }
                                    }
                            }
                            // Releasing while the popup was marked out of bounds closes it, and
                            // closing also cancels the slide job just started.
                            if (canceledFlag) {
                                innerHidePopup()
                            }
                            canClicked = false
                        }
                        MotionEvent.ACTION_MOVE -> {
                            if (activity.isInMultiWindowMode) return true
                            if(activity is LifecycleOwner) {
                                // Each move event launches a coroutine on the activity's scope,
                                // which reads the shared touch offsets and writes positionX and
                                // positionY there.
                                activity.lifecycleScope.launch {
                                    positionX = event.rawX.toInt() - touchX.toInt()
                                    positionY = event.rawY.toInt() - touchY.toInt()

                                    // The popup follows the finger only after the 10 px threshold
                                    // was crossed on an earlier move event, since canClicked is
                                    // updated at the end of this block.
                                    if (canClicked) {
                                        popupWindow?.update(positionX, positionY, fixedWidth, fixedHeight)
                                    }
                                    if (disableSwipeOut) {
                                        if (((positionX >= 0) && (positionX <= maxX)) && (positionY >= statusBarHeight && positionY <= maxY + getNotchHeight(
                                                activity
                                            ) - keyboardHeight)
                                        ) {
                                            _innerView.alpha = 1f
                                            canceledFlag = false
                                        } else {
                                            // Vibration fires only on the change from inside to
                                            // outside, because canceledFlag is already true on
                                            // later out-of-bounds moves.
                                            if (!canceledFlag && canVibrated) {
                                                vibrateOnce(_innerView.context)
                                            }
                                            _innerView.alpha = 0.5f
                                            canceledFlag = true
                                        }
                                    }
                                    if (!canClicked) {
                                        // Becomes true once the finger has moved 10px or more from the start point
                                        canClicked = !(((event.rawX - startX < 10) && (event.rawX - startX > -10)) && ((event.rawY - startY < 10) && (event.rawY - startY > -10)))
                                    }
                                }
                            }
                        }
                    }
                    return true
                }
            })
            // Called last, so the caller receives the popup after listeners and placement are set
            // up.
            _innerInitialize.invoke(popupWindow)
        }

        @JvmStatic
        fun isShowing() : Boolean {
            // Returns false when no popup exists, for example after innerHidePopup.
            return popupWindow?.isShowing  ?: false
        }

        /**
         * A PopupWindow whose show and dismiss are tied to the activity's state. If the activity
         * is not a LifecycleOwner, neither call reaches the real PopupWindow.
         */
        class PreviewPopupWindow(
            private val innerView : View,
            private val popupWidth: Int,
            private val popupHeight: Int,
            private val activity: Activity,
        ) : PopupWindow(innerView, popupWidth, popupHeight, false) {
            override fun dismiss() {
                // Clearing the URL list first lets a later show call with the same URLs pass the
                // equality check in innerShowPopup.
                currentVideoUrls.clear()
                // While the activity is finishing the popup is dismissed at once, as its
                // lifecycleScope may already be cancelled. Otherwise the actual dismiss runs on
                // the activity's lifecycleScope.
                if(activity.isFinishing) {
                    try {
                        super.dismiss()
                    }
                    catch(e : Exception) {
                    }
                    return
                }
                if(activity is LifecycleOwner) {
                    activity.lifecycleScope.launch {
                        try {
                            super.dismiss()
                        }
                        catch(e : Exception) {
                        }
                    }

                }
            }
            override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
                // Nothing is shown for a finishing activity, so no window is attached to a window
                // that is going away.
                if (activity.isFinishing) return
                if(activity is LifecycleOwner) {
                    activity.lifecycleScope.launch {
                        try {
                            super.showAtLocation(parent, gravity, x, y)
                        }
                        catch(e : Exception) {
                            // A failed show clears the recorded URLs, so calling innerShowPopup
                            // again with the same list is not ignored.
                            currentVideoUrls.clear()
                        }
                    }
                }
            }
        }

        /**
         * Gives one short haptic pulse when a dragged popup first leaves the allowed area.
         */
        fun vibrateOnce(context: Context) {
            val vibrationPattern = longArrayOf(15)
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                // Plays a single 15 ms segment at amplitude 50 on the 1 to 255 scale; -1 is the
                // repeat index that turns repetition off.
                vibrator?.vibrate(VibrationEffect.createWaveform(vibrationPattern, intArrayOf(50), -1)) // 한 번만 울림
            } else {
                // Before API 26 only a duration can be given, so the same 15 ms is used at the
                // default strength.
                @Suppress("DEPRECATION")
                vibrator?.vibrate(vibrationPattern[0])
            }
        }
    }
}
