package com.dordedor.zigzag.widget

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.CodeCopyBarBinding
import com.dordedor.zigzag.R.styleable as ResourceIds
import com.dordedor.zigzag.presentation.util.showText

open class CodeCopyBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The title is shown as the label and inserted into the copied message.
     */
    enum class CopyType(val title: String) {
        ORDER_ID("주문번호")
    }

    private val clipboardManager: ClipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    private val binding = CodeCopyBarBinding.inflate(LayoutInflater.from(context), this, true)

    private var copyType: CopyType? = null

    private var primaryColor: Int = Color.WHITE
    private var copyButtonColor: Int = Color.WHITE
    private var hideBottomLine: Boolean = false

    init {
        // With no attrs, which is the case when the view is built in code, the colours stay white
        // and the bottom line stays shown.
        readAttributes(attrs)
    }

    /**
     * The four-argument form of the view constructors: the bar's own attributes (colours, bottom
     * line) are read again with defStyleRes as their default style, so a style resource given here
     * fills the ones the XML leaves out.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : this(context, attrs, defStyleAttr) {
        val attributes = context.obtainStyledAttributes(attrs, ResourceIds.CodeCopyBar, defStyleAttr, defStyleRes)
        primaryColor = attributes.getColor(2, primaryColor)
        copyButtonColor = attributes.getColor(0, copyButtonColor)
        hideBottomLine = attributes.getBoolean(1, hideBottomLine)
        attributes.recycle()
    }

    /**
     * Views a generated subclass (CodeCopyBar_) looks up by id in its onViewChanged; each stays
     * null when the inflated layout has no view with that id.
     */
    @JvmField
    protected var titleText: TextView? = null

    @JvmField
    protected var codeText: TextView? = null

    @JvmField
    protected var copyButton: Button? = null

    @JvmField
    protected var bottomLine: View? = null

    /**
     * Copies the shown code to the clipboard and, when a copy type is set, shows the copied
     * message: the copy button's action (initViews), also called by the generated subclass.
     */
    protected fun copyCode() {
        val code = binding.codeText.text
        clipboardManager.setPrimaryClip(ClipData.newPlainText(code, code))
        // The toast is shown only when a copy type has been set.
        copyType?.title?.let { type ->
            showText(resources.getString(R.string.code_copy_bar_code_copied, type), 0)
        }
    }

    /**
     * Applies the attribute colours and the bottom-line flag to the views found by id (see
     * titleText): title in the primary colour, copy button in the copy-button colour, bottom line
     * hidden when codeCopyBarHideBottomLine is set.
     */
    protected fun bindViews() {
        titleText?.setTextColor(primaryColor)
        copyButton?.setTextColor(copyButtonColor)
        bottomLine?.isVisible = hideBottomLine.not()
    }

    private fun readAttributes(attrs: AttributeSet?) {
        attrs?.let { attributeSet ->
            val attributes = context.obtainStyledAttributes(attributeSet, ResourceIds.CodeCopyBar)
            with(attributes) {
                primaryColor = getColor(2, ContextCompat.getColor(context, R.color.theme_primary))
                copyButtonColor = getColor(0, ContextCompat.getColor(context, R.color.code_copy_bar_copy_button))
                hideBottomLine = getBoolean(1, false)
            }
            attributes.recycle()
        }
    }

    /**
     * onFinishInflate calls this only when the view comes from XML. A view built in code needs its
     * caller to run it.
     */
    fun initViews() {
        binding.copyButton.setOnClickListener { copyCode() }

        binding.divider.isVisible = hideBottomLine.not()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        initViews()
    }

    /**
     * The view is visible only with a non-null type and a non-empty code. Otherwise it is hidden,
     * and the text from an earlier call stays in place.
     */
    fun setCode(
        copyType: CopyType?,
        code: String?
    ) {
        this.copyType = copyType

        val codeSet = copyType != null && code.isNullOrEmpty().not()

        binding.run {
            if (codeSet) {
                hintText.text = copyType?.title
                codeText.text = code
            }
        }

        this.visibility = if (codeSet) View.VISIBLE else View.GONE
    }
}
