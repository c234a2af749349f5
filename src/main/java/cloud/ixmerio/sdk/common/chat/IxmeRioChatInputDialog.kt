/*
 * A full-screen transparent dialog that holds the chat input view, opens with the keyboard and
 * reports the keyboard's position to a Listener. show adds a global layout listener on the decor
 * view and a lifecycle observer on the host context. dismiss removes both, so pausing the host
 * closes the dialog. On each layout pass the visible display frame is compared with the screen
 * height to decide whether the keyboard is up. The last state is kept so that later changes in
 * input height can be reported again without a new layout pass.
 */
package cloud.ixmerio.sdk.common.chat

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.annotation.Keep
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import cloud.ixmerio.sdk.common.R
import cloud.ixmerio.sdk.common.IxmeRioBaseDialog
import cloud.ixmerio.sdk.common.extension.errorIxmeRioLog
import cloud.ixmerio.sdk.common.extension.screenHeight
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class IxmeRioChatInputDialog(private val context: Context, private val listener: Listener) :
    IxmeRioBaseDialog(context) {

    private val inputView: IxmeRioChatInputView by lazy {
        findViewById(R.id.inputView)
    }


    interface Listener {
        val messageCallback: (String) -> Unit
        fun onShowKeyboard(screenHeight: Int, keyboardHeight: Int)

        /** Dialog events; the player forwards them to the page. No-ops unless overridden. */
        fun onShow() {}
        fun onDismiss() {}
        fun onBackPressed() {}

        /**
         * Text events of the page-side input (IxmeRioPlayerActivity overrides them). The dialog
         * does not call them: its text goes out through [messageCallback].
         */
        fun onText(text: String) {}
        fun onSend(text: String) {}
    }

    private var isLandscapeVideo = false
    private var isCancelable = true

    /**
     * Dismisses on any ON_PAUSE of the host; all other events are ignored.
     */
    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                this.dismiss()
            }
            else -> {

            }
        }
    }

    /**
     * The window fills the screen without dimming, so taps the input view does not take reach this
     * dialog's onTouchEvent.
     */
    init {
        setContentView(R.layout.dialog_chat_input_ixmerio)
        window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // Show the keyboard when the dialog opens.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            attributes?.windowAnimations = R.style.ixmerio_chat_input_dialog_popup_style
        }
        (context as? LifecycleOwner)?.lifecycle?.addObserver(lifecycleObserver)
    }

    /// This object stores the state and height of the keyboard; events with a 0px height do not overwrite it.
    @Keep
    private data class KeyboardState(val isShown : Boolean = false, val keyboardTop : Int = 0) {
        /**
         * Example: keyboardTop 1500 and inputHeight 120 give 1380; an input taller than
         * keyboardTop gives 0.
         */
        fun getKeyboardHeight(inputHeight : Int) : Int {
            return (keyboardTop - inputHeight).coerceAtLeast(0)
        }
        fun isKeyboardVisible() : Boolean {
            // The default state (false, 0) is never visible.
            return isShown && keyboardTop > 0
        }
        companion object {
            fun fromVisibleArea(other: KeyboardState): KeyboardState {
                return KeyboardState(other.isShown, other.keyboardTop)
            }
        }
    }
    private var _keyboardState : KeyboardState = KeyboardState()

    private fun handleKeyboardStateChange(visibleBottom : Int, oldBottom : Int) {
        // A zero visible bottom or root height returns early, leaving the stored state as it was
        // and sending no callback.
        if(visibleBottom == 0 || oldBottom == 0) return
        
        // Example: with screenHeight 2400 and a visible bottom of 1500, isShown is true and
        // keyboardTop is 1500; a bottom of 2400 means hidden.
        val keyboardState = KeyboardState(isShown = visibleBottom < screenHeight(context), keyboardTop = visibleBottom)
        _keyboardState = KeyboardState.fromVisibleArea(keyboardState)

        listener.onShowKeyboard(screenHeight(context),
            keyboardState.getKeyboardHeight(inputHeight = inputHeight()))
    }
    private fun inputHeight() = this.inputView.height

    fun clear() {
        inputView.clear()
    }

    /**
     * Any exception is logged and not rethrown. The input view is set to GONE so the next show can
     * animate it back in.
     */
    override fun dismiss() {
        try {
            (context as? LifecycleOwner)?.lifecycle?.removeObserver(lifecycleObserver)
            super.dismiss()
            listener.onDismiss()
            window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
            inputView.visibility = View.GONE
        } catch (e: Exception) {
            errorIxmeRioLog(e)
        }
    }

    /**
     * Dialog has no public getter for its cancelable flag, so isCancelable is a copy kept by
     * setCancelable. When the dialog is not cancelable and the keyboard is hidden, it is dismissed
     * here, because super.onBackPressed only cancels a cancelable dialog.
     */
    override fun onBackPressed() {
        listener.onBackPressed()
        if(!isCancelable && _keyboardState.isKeyboardVisible() == false) {
            dismiss()
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        inputView.setOnSendMessageListener(listener.messageCallback)

        // Uses the stored keyboard top with the new input height. Example: top 1500 and a height
        // change from 120 to 180 report 1320.
        inputView.setOnHeightChangeListener { height ->
            listener.onShowKeyboard(screenHeight(context),
                _keyboardState.getKeyboardHeight(inputHeight = height))
        }
    }

    /**
     * Any touch that reaches the dialog closes it when it is cancelable.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if(isCancelable) {
            this.dismiss()
        }
        return super.onTouchEvent(event)
    }

    override fun setCancelable(flag: Boolean) {
        super.setCancelable(flag)
        isCancelable = flag
    }

    fun setHint(hint: String) {
        this.inputView.setHint(hint)
    }

    /**
     * Takes effect only on the next show, which passes it to inputView.update.
     */
    fun setLandscapeVideo(isLandVideo: Boolean = false) {
        this.isLandscapeVideo = isLandVideo
    }

    fun setMaxLength(length: Int) {
        inputView.setMaxLength(length)
    }

    fun setSendBtnText(text: String) {
        inputView.setSendBtnText(text)
    }

    override fun show() {
        try {
            super.show()
            listener.onShow()
            inputView.show()
            inputView.update(isLandscapeVideo)
            // The listener is added on every show and removed in dismiss, so each call to show
            // should be followed by dismiss.
            window?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
            (context as? LifecycleOwner)?.lifecycle?.addObserver(lifecycleObserver)
            (context as? LifecycleOwner)?.lifecycleScope?.launch {
                delay(200L)
                val transitionSet = TransitionSet()
                transitionSet.addTransition(Fade())
                transitionSet.addTransition(Slide(Gravity.TOP))
                transitionSet.addTarget(inputView)
                (inputView.parent as? ViewGroup)?.let { TransitionManager.beginDelayedTransition(it, transitionSet) }
                inputView.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            errorIxmeRioLog(e)
        }
    }

    /**
     * Lazy, because the window's content view is looked up only on first use.
     */
    private val rootView: View? by lazy {
        window?.decorView?.findViewById(android.R.id.content)
    }

    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val visibleFrame = Rect()
        rootView?.getWindowVisibleDisplayFrame(visibleFrame)
        // The hierarchy's root height serves only as a nonzero check in handleKeyboardStateChange;
        // the keyboard state comes from the visible frame's bottom.
        val height: Int? = rootView?.rootView?.height
        val bottom = visibleFrame.bottom

        if (height != null) {
            handleKeyboardStateChange(
                visibleBottom = bottom,
                oldBottom = height
            )
        }
    }
}
