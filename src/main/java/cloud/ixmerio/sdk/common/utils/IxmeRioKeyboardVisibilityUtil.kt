/*
 * Detects the soft keyboard showing and hiding by comparing the window's visible display frame
 * height across global layout passes, then calls the optional callbacks. A change of more than 350
 * px from the previous pass counts as a transition. On the first pass, the keyboard counts as
 * shown if the space below the visible frame, minus the navigation bar, exceeds that threshold.
 * Listening starts and stops either through direct calls or by adding lifecycleObserver to a
 * Lifecycle, which attaches on ON_CREATE and detaches on ON_DESTROY.
 */
package cloud.ixmerio.sdk.common.utils

import android.graphics.Rect
import android.view.ViewTreeObserver
import android.view.Window

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * Keyboard visibility util
 */
class IxmeRioKeyboardVisibilityUtil(
    private val window : Window,
    private val onShowKeyboard : ((keyboardHeightInPx: Int , contentHeightInPx : Int) -> Unit)? = null,
    private val onHideKeyboard : (() -> Unit)? = null
) {
    val lifecycleObserver = LifecycleEventObserver { _, event ->
        when(event){
            Lifecycle.Event.ON_CREATE -> attachKeyboardListeners()
            Lifecycle.Event.ON_DESTROY -> detachKeyboardListeners()
            else -> {}
        }
    }

    private var _isShowKeypad = false

    val isShowKeypad get() = _isShowKeypad

    fun attachKeyboardListeners() {
        // Removing the listener first keeps a repeated attach from registering it twice.
        window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    fun detachKeyboardListeners() {
        window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    private val windowVisibleDisplayFrame = Rect()
    private var lastVisibleDecorViewHeight = 0

    /**
     * Returns the navigation bar height, or 0 if it can't be read.
     */
    private fun getSoftNavigationHeight(): Int {
        return try {
            // An unknown name gives id 0, which makes getDimensionPixelOffset throw, so the catch
            // returns 0.
            val rid = window.context.resources.getIdentifier("navigation_bar_height", "dimen","android")
            window.context.resources.getDimensionPixelOffset(rid)
        } catch (ex: Exception) {
            0
        }
    }

    private val onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        // Get currently visible height
        window.decorView.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame)
        val visibleDecorViewHeight = windowVisibleDisplayFrame.height()
        // Zero means no earlier pass has been recorded, so there is no height to compare against
        // yet.
        if (lastVisibleDecorViewHeight != 0) {
            // Example: a previous height of 2000 px and a current height of 1200 px gives 2000 >
            // 1200 + 350, so the keyboard is reported as shown.
            if(lastVisibleDecorViewHeight  > visibleDecorViewHeight + MIN_KEYBOARD_HEIGHT_PX) {
                // Keyboard height is the part of the decor view below the visible frame, less the
                // navigation bar; for example, 2400 - 1200 - 130 = 1070 px.
                val currentKeyboardHeight = window.decorView.height - windowVisibleDisplayFrame.bottom - getSoftNavigationHeight()
                onShowKeyboard?.invoke(currentKeyboardHeight,windowVisibleDisplayFrame.bottom)
                _isShowKeypad = true
                // When the visible height has grown back by more than the minimum keyboard height
            } else if (lastVisibleDecorViewHeight + MIN_KEYBOARD_HEIGHT_PX < visibleDecorViewHeight) {
                onHideKeyboard?.invoke()
                _isShowKeypad = false
            }
        }else{
            val currentKeyboardHeight = window.decorView.height - windowVisibleDisplayFrame.bottom - getSoftNavigationHeight()
            if (currentKeyboardHeight > MIN_KEYBOARD_HEIGHT_PX) {
                onShowKeyboard?.invoke(currentKeyboardHeight,windowVisibleDisplayFrame.bottom)
                _isShowKeypad = true
            }
        }
        // Record the visible height for the next layout pass
        lastVisibleDecorViewHeight = visibleDecorViewHeight
    }

    companion object {
        private const val MIN_KEYBOARD_HEIGHT_PX = 350
    }
}
