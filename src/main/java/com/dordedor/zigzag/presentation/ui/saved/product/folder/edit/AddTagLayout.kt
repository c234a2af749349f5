/*
 * Provides a vertical row where the user names a tag or folder, with a thumbnail, a text field and
 * a confirm button. On each text change it trims the text and asks the TagListener about
 * duplicates to enable the button. It then strips disallowed characters or cuts the text to 15
 * characters, rewriting the field and showing a toast. Pressing Done or the button passes the
 * trimmed text to onSubmit. The binding exists only after onFinishInflate, so the public methods
 * must not be called before then.
 */
package com.dordedor.zigzag.presentation.ui.saved.product.folder.edit

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import app.imageloader.ImageLoaderHolder
import app.imageloader2.CrossFadeMode
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.MyGoodsAddTagLayoutBinding
import com.dordedor.zigzag.util.SingleToast
import java.util.regex.Pattern

class AddTagLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    interface TagListener {
        fun onSubmit(tag: String?)
        fun isDuplicate(tag: String?): Boolean
    }

    /**
     * Any access before onFinishInflate throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: MyGoodsAddTagLayoutBinding

    // Characters that are not allowed in a tag name
    private val specialCharPattern = Pattern.compile("[\"#&-)+\\x2D;->|]")

    private var listener: TagListener? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // With attachToParent set to true, the inflated views are added after any children
        // declared in XML.
        binding = MyGoodsAddTagLayoutBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        initListeners()
    }

    private fun initListeners() {
        orientation = VERTICAL
        binding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // NO-OP
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // This predicate drops spaces and control characters at both ends, so "  bag "
                // becomes "bag".
                val text = s?.toString()?.trim { it <= ' ' } ?: ""
                // When no listener is set, no text counts as a duplicate.
                val isDuplicate = listener?.isDuplicate(text) ?: false
                binding.button.isEnabled = text.isNotEmpty() && !isDuplicate

                val matcher = specialCharPattern.matcher(text)
                if (matcher.find()) {
                    val newText = matcher.replaceAll("")
                    // setText runs this callback again with the cleaned text. The second pass no
                    // longer matches, so it stops there and recomputes the button state for the
                    // cleaned text.
                    binding.input.setText(newText)
                    // For an empty result the cursor is left where setText puts it.
                    if (newText.isNotEmpty()) {
                        binding.input.setSelection(newText.length)
                    }
                    SingleToast.showToastResId(R.string.saved_product_foler_not_allow_special_char, 0)
                } else if (text.length > MAX_NAME_LENGTH) {
                    binding.input.setText(text.substring(0, MAX_NAME_LENGTH))
                    binding.input.setSelection(MAX_NAME_LENGTH)
                    SingleToast.showToastResId(R.string.saved_product_folder_invalid_name_count, 0)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // NO-OP
            }
        })
        binding.input.setOnEditorActionListener { v, actionId, event -> onEditorAction(v, actionId, event) }
        binding.button.setOnClickListener { onConfirmClick(it) }
    }

    private fun getInputMethodManager(): InputMethodManager? {
        return context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    }

    private fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // Returning true when the button is disabled consumes Done, so a blocked name does
            // nothing. Done is never passed to the default handling in that case.
            if (!binding.button.isEnabled) return true
            listener?.onSubmit(binding.input.text.toString().trim { it <= ' ' })
            return true
        }
        return false
    }

    private fun onConfirmClick(v: View) {
        // A disabled button gets no clicks, so this runs only for non-empty, non-duplicate text.
        listener?.onSubmit(binding.input.text.toString().trim { it <= ' ' })
    }

    fun hideKeyboard() {
        getInputMethodManager()?.hideSoftInputFromWindow(binding.input.windowToken, 0)
    }

    fun showKeyboard() {
        binding.input.requestFocus()
        getInputMethodManager()?.showSoftInput(binding.input, InputMethodManager.SHOW_IMPLICIT)
    }

    fun loadThumbnail(url: String?) {
        binding.icon.scaleType = ImageView.ScaleType.CENTER_CROP
        // The gray color shows at once, until the loader replaces it, including when url is null.
        binding.icon.setImageResource(R.color.gray_150)
        ImageLoaderHolder.createLoader(context)
            .setFileName(url)
            .setPlaceholderRes(R.color.gray_150)
            .setTransition(CrossFadeMode.CROSS_FADE)
            .into(binding.icon)
    }

    fun setFolderName(name: String?) {
        // The name is appended to any existing text rather than replacing it. It passes through
        // the TextWatcher, so it is filtered and cut like typed text.
        binding.input.append(name ?: "")
    }

    fun setListener(listener: TagListener?) {
        this.listener = listener
    }

    fun setThumbnailVisible(visible: Boolean) {
        binding.card.isVisible = visible
    }

    companion object {
        private const val MAX_NAME_LENGTH = 15
    }
}
