/*
 * Shows a copyable code as a type label, the code text, a copy button and an optional bottom
 * divider. Style attributes are read at construction, bindViews wires the button and divider after
 * XML inflation, and setCopyCode fills the texts and shows or hides the whole bar. A click copies
 * the shown code to the system clipboard and toasts the selected type's label.
 */
package com.dordedor.zigzag.presentation.ui.common.clipboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dordedor.zigzag.R
import com.dordedor.zigzag.R as ResourceIds
import com.dordedor.zigzag.databinding.CodeCopyBarBinding
import com.dordedor.zigzag.util.SingleToast

class CodeCopyBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    enum class CopyCodeType(val label: String) {
        ORDER_ID("주문번호")
    }

    private val clipboardManager: ClipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    private var primaryColor: Int = Color.WHITE
    private var copyButtonColor: Int = Color.WHITE
    private var hideBottomLine: Boolean = false

    private val binding = CodeCopyBarBinding.inflate(LayoutInflater.from(context), this, true)
    private var selectedCode: CopyCodeType? = null

    init {
        readStyleAttributes(attrs)
    }

    /**
     * Reads attributes by styleable index; with no attribute set nothing is read, so both colors
     * stay white and the divider stays shown.
     */
    private fun readStyleAttributes(attrs: AttributeSet?) {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, ResourceIds.styleable.CodeCopyBar)
            primaryColor = typedArray.getColor(2, ContextCompat.getColor(context, R.color.theme_primary))
            copyButtonColor = typedArray.getColor(0, ContextCompat.getColor(context, R.color.code_copy_bar_copy_button))
            hideBottomLine = typedArray.getBoolean(1, false)
            typedArray.recycle()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        bindViews()
    }

    /**
     * Called by onFinishInflate only for bars inflated from XML; a bar built in code must call it
     * itself to get a click listener and the divider setting.
     */
    fun bindViews() {
        binding.copyButton.setOnClickListener {
            copyCodeToClipboard(binding, this, it)
        }
        binding.divider.visibility = if (hideBottomLine) View.GONE else View.VISIBLE
    }

    /**
     * Needs both a type and a non-empty code: ORDER_ID with "" hides the bar and keeps the old
     * texts, though selectedCode still takes the new type.
     */
    fun setCopyCode(code: CopyCodeType?, copyCode: String?) {
        selectedCode = code
        val isCopyEnabled = code != null && !copyCode.isNullOrEmpty()
        binding.apply {
            if (isCopyEnabled) {
                hintText.text = code?.label
                codeText.text = copyCode
            }
        }
        visibility = if (isCopyEnabled) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * The clip's label and content are both the visible code text, so whatever setCopyCode
         * last showed is copied; no toast appears while no type is selected.
         */
        private fun copyCodeToClipboard(
            binding: CodeCopyBarBinding,
            codeCopyBar: CodeCopyBar,
            clickedView: View,
        ) = binding.apply {
            val text = codeText.text
            val clip = ClipData.newPlainText(text, text)
            codeCopyBar.clipboardManager.setPrimaryClip(clip)
            codeCopyBar.selectedCode?.label?.let { label ->
                SingleToast.showToast(codeCopyBar.resources.getString(R.string.code_copy_bar_code_copied, label), Toast.LENGTH_SHORT)
            }
        }
    }
}
