/*
 * Builds a chat input bar from an inflated layout holding an IxmeRioChatEditText and a send
 * button, and passes the typed text to a send callback from either the button or the keyboard's
 * send or Enter action. A text watcher enables the button only for non-blank text and reports the
 * bar's height to an optional height callback after each change. The same watcher removes any
 * inserted text that matches the current clipboard and then empties the clipboard.
 * setOnSendMessageListener must be called before anything is sent, because the send callback is a
 * lateinit field.
 */
package cloud.ixmerio.sdk.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import cloud.ixmerio.sdk.R

class ChatInputView : ConstraintLayout {

    lateinit var etChat: IxmeRioChatEditText
    lateinit var btSend: Button
    /**
     * Optional, so every height report is skipped while it is null.
     */
    private var heightChangeListener: HeightChangeListener? = null
    /**
     * Read on each send, so sending before a listener is set throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sendMessageListener: SendMessageListener

    /**
     * The current laid-out height in pixels, which is 0 before the first layout pass.
     */
    val inputHeight: Int
        get() = this.height


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Both shorter constructors lead here, so initViews runs once for each instance whichever
     * constructor is used.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int?) : super(context, attrs, defStyleAttr!!) {
        initViews(context)
    }


    private fun initViews(context: Context?) {

        // Inflation must come first, because the findViewById lookups below find the children only
        // after they are attached to this view.
        inflate(context, R.layout.view_chat_input_ixmerio, this)

        etChat = findViewById<View>(cloud.ixmerio.sdk.R.id.etChat) as IxmeRioChatEditText
        btSend = findViewById<View>(cloud.ixmerio.sdk.R.id.btSend) as Button
        // Sends the raw, untrimmed text; the watcher below disables the button while the text is
        // blank.
        btSend.setOnClickListener(label@{
            sendMessageListener.send(etChat!!.text.toString())
        })
        etChat.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

                try {
                    // If the field now contains the whole clipboard text, the characters just
                    // inserted are cut out. For example, with "hi" in the field and "abc" pasted
                    // at start 2 and count 3, the field holds "hiabc", which contains "abc". The
                    // range 2..5 is removed, leaving "hi" with the cursor at 2.
                    val clipboard =
                        context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clipboardText = clipboard.primaryClip?.getItemAt(0)?.coerceToText(context)?.toString() ?: ""
                    if (clipboardText.isNotEmpty() && etChat.text.toString().contains(clipboardText)) {
                        // The clipboard is emptied before setText because setText fires this
                        // watcher again. The nested call then reads empty clipboard text and skips
                        // this block instead of cutting a second time.
                        clipboard.setPrimaryClip(
                            ClipData.newPlainText(
                                "text",
                                ""
                            )
                        )
                        val etChatText = etChat.text.toString()
                        val processedText =
                            etChatText.removeRange(start, start + count).toString()
                        etChat.setText(processedText)
                        etChat.setSelection(start)
                    }
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                charSequence?.let {
                    val typedText = StringBuilder(it)
                    // Enabled only when the text has a non-whitespace character, so "   " trims to
                    // empty and disables the button.
                    btSend.isEnabled = !it.isNullOrEmpty() && typedText.trim().isNotEmpty()
                }
                // Reported after every text change, whether or not the height differs from the
                // last report.
                heightChangeListener?.height(inputHeight)
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })
        // Sends for the IME send action or a hardware Enter key-down, but only for non-blank text.
        // Returning true marks every editor action as handled, blank ones included, so no default
        // action follows.
        etChat.setOnEditorActionListener { textView, actionId, event ->
            val chat = etChat!!.text.toString()
            val msg = StringBuilder(chat)
            if (chat.isNotEmpty() && msg.trim().isNotEmpty()) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    sendMessageListener.send(etChat!!.text.toString())
                } else if (
                    event != null &&
                    event.keyCode == KeyEvent.KEYCODE_ENTER &&
                    event.action == KeyEvent.ACTION_DOWN) {
                    sendMessageListener.send(etChat!!.text.toString())
                }
            }
            true
        }

    }

    interface SendMessageListener {
        fun send(message: String)
    }

    /**
     * Wraps the lambda in a SendMessageListener, and each call replaces the previous listener.
     */
    fun setOnSendMessageListener(listener: (String) -> Unit) {
        sendMessageListener = object : SendMessageListener {
            override fun send(message: String) {
                listener(message)
            }
        }
    }

    fun setSendBtnText(text: String) {
        btSend!!.text = text
    }

    fun clear() {
        // setText fires the watcher, so clearing also disables the send button and reports the
        // height.
        etChat!!.setText("")
    }

    /**
     * Closes the soft keyboard tied to the edit text's window as well as hiding the bar.
     */
    fun hide() {
        this.visibility = View.GONE
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(etChat!!.windowToken, 0)
    }

    /**
     * Checks only this view's own visibility, not its ancestors', so both INVISIBLE and GONE give
     * false.
     */
    override fun isShown(): Boolean {
        return this.visibility == View.VISIBLE
    }

    /**
     * Focus is requested before showSoftInput, which works on the focused view; SHOW_IMPLICIT is a
     * request the system may decline.
     */
    fun show() {
        this.visibility = View.VISIBLE
        etChat!!.requestFocus()
        heightChangeListener?.height(inputHeight)
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(etChat!!, InputMethodManager.SHOW_IMPLICIT)
    }

    fun setHint(hint: String) {
        etChat!!.hint = hint
    }

    fun setMaxLength(maxLength: Int) {
        // Replaces all existing input filters with a single length limit, so input beyond
        // maxLength is cut off as it is entered.
        etChat!!.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
    }

    interface HeightChangeListener {
        fun height(height: Int)
    }

    fun setOnHeightChangeListener(listener: (Int) -> Unit) {
        heightChangeListener = object : HeightChangeListener {
            override fun height(height: Int) {
                listener(height)
            }
        }
    }

    /**
     * Lets the host send the current height again whenever it needs a fresh value.
     */
    fun refreshInputHeight() {
        heightChangeListener?.height(inputHeight)
    }

    fun setCustomFontTypeface(typeface: Typeface?,buttonTypeface:Typeface?) {
        etChat!!.setTypeface(typeface)
        btSend!!.setTypeface(buttonTypeface)
    }

}
