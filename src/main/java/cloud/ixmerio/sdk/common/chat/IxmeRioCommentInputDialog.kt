/*
 * Shows a full-screen, transparent, non-cancelable dialog that hosts a chat input view and reports
 * keyboard and input-size changes to a Listener. show() attaches a layout-change listener to the
 * decor view and, after a 200 ms delay, fades and slides the input into view; dismiss() detaches
 * that listener and hides the input. The layout listener sets isShownKeyboard and keyboardHeight,
 * which the touch, back-press and height-change handlers then read. screenHeight stays 0 until the
 * first global layout that gives the input a nonzero height, and until then every layout change is
 * reported as a hidden keyboard. Every touch is also passed on to the host Activity.
 */
package cloud.ixmerio.sdk.common.chat

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.transition.Slide
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import cloud.ixmerio.sdk.common.R
import cloud.ixmerio.sdk.common.IxmeRioBaseDialog
import cloud.ixmerio.sdk.common.extension.errorIxmeRioLog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class IxmeRioCommentInputDialog(private val context: Context, private val listener: Listener) : IxmeRioBaseDialog(context) {
    private var isShownKeyboard = false
    private var keyboardHeight = 0
    private var screenHeight = 0
    private var isLandscapeVideo = false
    /**
     * The host registers this observer, obtained through getLifecycleObserver, on its own
     * lifecycle so that the dialog closes when the owner is destroyed.
     */
    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                dismiss()
            }
            else -> {}
        }
    }
    private val inputView by lazy {findViewById<IxmeRioChatInputView>(R.id.inputView)}
    init {
        setCancelable(false)
        setContentView(R.layout.dialog_chat_input_ixmerio)
        window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        window?.attributes?.windowAnimations = R.style.ixmerio_chat_input_dialog_popup_style
    }

    // A shrinking decor view means the soft keyboard came up
    private val layoutChangeListener = View.OnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
        val displayMetrics = context.resources.displayMetrics
        val currentHeight = displayMetrics.heightPixels
        // A bottom edge that grows or stays the same, a screen that has not been measured yet, or
        // a previous bottom of 0 on the first layout all count as a hidden keyboard.
        if (bottom >= oldBottom || screenHeight == 0 || oldBottom == 0) {
            isShownKeyboard = false
            listener.onHideKeyboard()
        } else {
            isShownKeyboard = true
            // The height comes from the display height, not the decor view height; for example,
            // heightPixels 2400 and bottom 1500 give keyboardHeight 900.
            keyboardHeight = currentHeight - bottom
            listener.onShowKeyboard(keyboardHeight)
        }
    }
    fun clear(){
        inputView.clear()
    }
    override fun dismiss() {
        try {
            // All steps share one try block, so if any step throws, the steps after it are skipped
            // and the exception is only logged.
            super.dismiss()
            listener.dismiss()
            window?.decorView?.removeOnLayoutChangeListener(layoutChangeListener)
            inputView.visibility = View.GONE
        }catch (e:Exception){
            errorIxmeRioLog(e)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The first touch-down while the keyboard is up hides the keyboard, and the event is still
        // delivered to both the Activity and the dialog.
        if(ev.action == MotionEvent.ACTION_DOWN && isShownKeyboard) {
            inputView.inputMethodManager.hideSoftInputFromWindow(inputView.windowToken,0)
        }
        (context as? Activity)?.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev);
    }

    fun getInputHeight() = inputView.height

    fun getLifecycleObserver(): LifecycleEventObserver = lifecycleObserver

    override fun onBackPressed() {
        // With the keyboard up, back only hides the keyboard, so a second back press is needed to
        // cancel and close the dialog.
        if(isShownKeyboard){
            inputView.inputMethodManager.hideSoftInputFromWindow(inputView.windowToken,0)
        }else {
            cancel()
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inputView.setOnSendMessageListener(listener.getMessageCallback())
        inputView.setOnHeightChangeListener {
            // This re-reports the last measured keyboard height, which is still 0 if no keyboard
            // has appeared yet.
            listener.onShowKeyboard(keyboardHeight)
        }
        inputView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                screenHeight = context.resources.displayMetrics.heightPixels
                // The listener removes itself after its first successful report, so
                // onGetInputHeight fires at most once for each onCreate.
                if (screenHeight != 0 && getInputHeight() != 0) {
                    listener.onGetInputHeight(getInputHeight())
                    inputView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
    }

    fun requestFocus() {
        inputView.requestFocus()
        inputView.inputMethodManager.showSoftInput(inputView, 0)
    }

    fun setHint(hint: String) {
        inputView.setHint(hint)
    }

    fun setLandscapeVideo(isLandVideo:Boolean = false){
        this.isLandscapeVideo = isLandVideo
    }
    fun setMaxLength(length:Int){
        inputView.setMaxLength(length)
    }
    fun setSendBtnText(text:String){
        inputView.setSendBtnText(text)
    }

    override fun show() {
        try {
            super.show()
            listener.show()
            inputView.show()
            inputView.update(isLandscapeVideo)
            window?.decorView?.addOnLayoutChangeListener(layoutChangeListener)
            (context as? LifecycleOwner)?.lifecycleScope?.launch {
                delay(200)
                val transition = TransitionSet()
                transition.addTransition(Fade())
                transition.addTransition(Slide(48))
                transition.addTarget(inputView)
                (inputView.parent as? ViewGroup)?.let { TransitionManager.beginDelayedTransition(it, transition) }
                inputView.visibility = View.VISIBLE
            }
        }catch (e:Exception){
            errorIxmeRioLog(e)
        }
    }

    /**
     * The dialog calls these methods as it shows, dismisses, detects keyboard changes and first
     * measures the input; getMessageCallback supplies the send handler once, in onCreate.
     */
    interface Listener{
        fun show()
        fun dismiss()
        fun onShowKeyboard(height: Int)
        fun onHideKeyboard()
        fun onGetInputHeight(height: Int)
        fun getMessageCallback(): ((String)->Unit)
    }
}
