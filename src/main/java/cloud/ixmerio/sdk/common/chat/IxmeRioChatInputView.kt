/*
 * Provides a chat input row: an inflated layout with a text field and a send button, whose text
 * reaches the registered send callback by a button tap or by the keyboard's send or Enter action.
 * A text watcher keeps the button enabled only while the text contains a non-whitespace character,
 * and reports the view height on every edit. show and hide switch visibility together with the
 * soft keyboard.
 */
package cloud.ixmerio.sdk.common.chat

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import cloud.ixmerio.sdk.common.R
import cloud.ixmerio.sdk.common.IxmeRioCommon

class IxmeRioChatInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {
    /**
     * Inflates the layout into this view on first access; the init block's use of btSend forces
     * that inflation during construction.
     */
    private val view: View by lazy {
        inflate(context, R.layout.view_chat_input_ixmerio, this)
    }

    private val etChat: EditText by lazy {
        view.findViewById(R.id.etChat)
    }
    private val btSend: Button by lazy {
        view.findViewById(R.id.btSend)
    }

    val inputMethodManager: InputMethodManager by lazy {
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    /**
     * Each setter replaces the previous listener, so only one of each kind is held at a time.
     */
    private var heightChangeListener: HeightChangeListener? = null
    private var sendMessageListener: SendMessageListener? = null

    /**
     * Setting empty text runs the text watcher, which disables the send button and reports the
     * height.
     */
    fun clear() {
        etChat.setText(
            ""
        )
    }

    /**
     * Checks only this view's own visibility, unlike the platform version, which also looks at its
     * ancestors.
     */
    override fun isShown(): Boolean {
        return this.visibility == VISIBLE
    }

    fun hide() {
        visibility = GONE
        inputMethodManager?.hideSoftInputFromWindow(etChat.windowToken, 0)
    }

    fun setHint(hint: String) {
        etChat.hint = hint
    }


    fun setMaxLength(length: Int) {
        // Replaces every existing input filter with a single length limit.
        etChat.filters = arrayOf(InputFilter.LengthFilter(length))
    }

    fun setOnHeightChangeListener(listener: (Int) -> Unit) {
        this.heightChangeListener = object : HeightChangeListener {
            override fun height(dp: Int) {
                listener.invoke(dp)
            }
        }
    }

    fun setOnSendMessageListener(listener: (String) -> Unit) {
        this.sendMessageListener = object : SendMessageListener {
            override fun send(message: String) {
                listener.invoke(message)
            }
        }
    }


    fun setSendBtnText(text: String) {
        btSend.text = text
    }

    fun show() {
        visibility = VISIBLE
        etChat.requestFocus()
        // Reads the height right after the visibility change, before a new layout pass, so it can
        // still be the previously measured value.
        heightChangeListener?.height(height)
        inputMethodManager?.showSoftInput(etChat, InputMethodManager.SHOW_IMPLICIT);
    }

    fun update(isLandscapeVideo: Boolean) {
        if (isLandscapeVideo) {
            this.setBackgroundResource(R.drawable.bg_common_chat_background_ixmerio)
        } else {
            this.setBackgroundColor(Color.WHITE)
        }
    }

    interface HeightChangeListener {
        fun height(dp: Int)
    }

    interface SendMessageListener {
        fun send(message: String)
    }

    init {
        btSend.setOnClickListener {
            sendMessageListener?.send(etChat.text.toString())
        }
        etChat.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    val sb = StringBuilder(s)
                    // For example, "  " trims to empty and disables the button, while " a" keeps
                    // it enabled.
                    btSend.isEnabled = s.isNotEmpty() && sb.trim().isNotEmpty()
                }
                heightChangeListener?.height(height)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Returning true in every branch consumes the action, so the editor's default handling of
        // Enter or send never runs.
        etChat.setOnEditorActionListener { v, actionId, event ->
            if (etChat.text.toString().isNotEmpty() && StringBuilder(etChat.text.toString()).trim()
                    .isEmpty()
            ) {
                // Non-empty but whitespace-only text, such as "   ", is consumed here without
                // sending.
                return@setOnEditorActionListener true
            }
            // Other editor actions, or an empty field, fall through without sending.
            if (etChat.text.toString().isNotEmpty() && (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN))) {
                sendMessageListener?.send(etChat.text.toString())
            }
            return@setOnEditorActionListener true
        }
        // The typeface is read once at construction; later changes to the live data do not reach
        // these views.
        etChat.typeface = IxmeRioCommon.typefaceLiveData.value
        btSend.typeface = IxmeRioCommon.typefaceLiveData.value

    }
}
