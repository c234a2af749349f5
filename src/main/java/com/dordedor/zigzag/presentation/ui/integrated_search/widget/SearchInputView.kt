/*
 * Builds a search bar from an inflated layout holding a keyword field, a tag chip, a search button
 * and a clear button, arranged by an icon mode read from XML. User actions go to one Listener.
 * KeywordTextWatcher reports each keyword and toggles the buttons. A submit becomes onUrlSearch
 * when the trimmed text is blank and url is set, and onSubmit otherwise. Callers set listener and
 * url directly, and the hint and tag through applyHint and bindTag.
 */
package com.dordedor.zigzag.presentation.ui.integrated_search.widget

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.dordedor.zigzag.R
import com.dordedor.zigzag.R as ResourceIds
import com.dordedor.zigzag.databinding.SearchInputViewBinding
import com.dordedor.zigzag.paris.extensions.setHtmlHint
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.dordedor.zigzag.presentation.util.runIfVisible
import com.dordedor.zigzag.presentation.util.setPaddingHorizontal
import com.dordedor.zigzag.presentation.util.showKeyboard
import com.dordedor.zigzag.util.ColorUtils
import com.dordedor.zigzag.util.DpUtils

class SearchInputView
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    // Mirrors the tag onto the keyword field, where KeywordTextWatcher reads it on each change to
    // decide whether to request focus.
    override fun setTag(tag: Any?) {
        super.setTag(tag)
        binding.etSearchKeyword.tag = tag
    }

    private val binding: SearchInputViewBinding = SearchInputViewBinding
        .inflate(LayoutInflater.from(context), this, true)

    private val defaultPadding: Int = resolveDimensionPixelSize(context, R.dimen.spacing_16)

    val etKeyword: EditText = binding.etSearchKeyword
    val tvTag: TextView = binding.tvTag

    var listener: Listener? = null
    // The last hint given to applyHint, forwarded as placeholderText when a blank submit goes to
    // url.
    private var hint: String? = null
    var url: String? = null
    val keyword: String?
        get() = binding.etSearchKeyword.text?.toString()

    // fromInt maps only 1 to SEARCH_ICON_START, so the default 2 or any other value gives
    // SEARCH_ICON_END.
    init {
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, ResourceIds.styleable.SearchInputView, defStyleAttr, 0)
        // Attribute at index 0 selects the icon position; defaults to SEARCH_ICON_END
        applyIconMode(IconMode.fromInt(typedArray.getInt(0, 2)))
        typedArray.recycle()
    }

    fun setKeyword(keyword: String) {
        val searchInput = binding.etSearchKeyword
        // Skipping equal text avoids firing the watchers again and moving the cursor; a new
        // keyword puts the cursor at its end.
        if (keyword != searchInput.text.toString()) {
            searchInput.setText(keyword)
            searchInput.setSelection(keyword.length)
        }
    }

    // Keeps the inflated constraints and sets no vertical padding: the left side gets
    // defaultPadding (spacing_16) and the right side gets spacing_12.
    private fun applyEndIconLayout() {
        val height = resolveDimensionPixelSize(context, R.dimen.goods_search_search_bar_input_height)
        val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, height)

        generateLayoutParams(params)

        val horizontalMargin = defaultPadding
        setPadding(
            horizontalMargin,
            0,
            resolveDimensionPixelSize(context, R.dimen.spacing_12),
            0
        )
    }

    // Narrows horizontal padding to 12dp, tints the search button gray and makes the barrier track
    // only the clear button. It then reconnects the search button to the parent and to the keyword
    // field with a 4dp margin, and the field to the button and the barrier.
    private fun applyStartIconLayout(): ConstraintSet {
        generateLayoutParams(
            ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, DpUtils.dpToPxSize(32))
        )
        setPaddingHorizontal(DpUtils.dpToPx(12))
        BindingAdapterFunctions.setImageTintColorRes(binding.btnSearch, R.color.gray_400)

        binding.barrier.setReferencedIds(intArrayOf(binding.btnClear.id))
        return ConstraintSet().apply {
            // Cloning first keeps every other inflated constraint; applyTo changes only the
            // connections set here.
            clone(this@SearchInputView)
            connect(binding.btnSearch.id, 6, ConstraintLayout.LayoutParams.PARENT_ID, 6)
            connect(
                binding.btnSearch.id,
                7,
                binding.etSearchKeyword.id,
                6,
                DpUtils.dpToPx(4)
            )
            connect(binding.btnSearch.id, 3, ConstraintLayout.LayoutParams.PARENT_ID, 3)
            connect(binding.btnSearch.id, 4, ConstraintLayout.LayoutParams.PARENT_ID, 4)

            connect(binding.etSearchKeyword.id, 6, binding.btnSearch.id, 7)
            connect(binding.etSearchKeyword.id, 7, binding.barrier.id, 7)
            applyTo(this@SearchInputView)
        }
    }

    // Both modes share the rest of the setup, and the watcher gets the mode. The final
    // bindTag(null) resets left padding to defaultPadding, so in start mode the 12dp left padding
    // becomes defaultPadding.
    private fun applyIconMode(mode: IconMode) {
        when (mode) {
            IconMode.SEARCH_ICON_END -> applyEndIconLayout()
            IconMode.SEARCH_ICON_START -> applyStartIconLayout()
        }

        background = ContextCompat.getDrawable(context, R.drawable.bg_gray_100_radius_100)
        binding.tvTag.setOnClickListener { onTagClicked() }
        binding.btnSearch.setOnClickListener { onSearchClicked() }
        binding.btnClear.setOnClickListener { onClearClicked() }
        binding.etSearchKeyword.addTextChangedListener(KeywordTextWatcher(this, mode))
        binding.etSearchKeyword.setOnFocusChangeListener(::onFocusChangedHandler)
        binding.etSearchKeyword.setOnEditorActionListener(::onEditorAction)

        bindTag(null)
    }

    // The tag is cleared before the listener is told, so it is cleared even when no listener is
    // set.
    private fun onTagClicked() {
        bindTag(null)
        listener?.onTagClick()
    }

    private fun onSearchClicked() {
        notifySubmit(false)
    }

    // Clearing the text runs the watcher, which reports an empty keyword and hides the clear
    // button.
    private fun onClearClicked() {
        binding.etSearchKeyword.apply {
            this.text = null
            showKeyboard()
        }
    }

    private fun onFocusChangedHandler(view: View, isFocused: Boolean) {
        listener?.onFocusChanged(isFocused)
    }

    // Handles the IME search action, and a hardware Enter key only on its down event; returning
    // true consumes the action.
    private fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        val isEnterKeyDown = event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN
        if (actionId == EditorInfo.IME_ACTION_SEARCH || isEnterKeyDown) {
            notifySubmit(true)
            return true
        }

        return false
    }


    // The text is trimmed before the blank check. With url set, text of "  " calls
    // onUrlSearch(url, hint); text "shoes", or a null url, calls onSubmit. isKeyboard is true from
    // the editor action and false from the button.
    private fun notifySubmit(isKeyboard: Boolean) {
        val text = binding.etSearchKeyword.text.trim()
        val shouldBeRedirect = text.isEmpty()
        val url = this.url
        if (shouldBeRedirect && url != null) {
            listener?.onUrlSearch(url = url, placeholderText = hint)
        } else {
            listener?.onSubmit(isKeyboard = isKeyboard)
        }
    }

    // An HTML hint is used only when isHtml is true and the hint is non-null; a null hint falls
    // back to goods_search. An unparseable color is swallowed by runCatching and leaves the
    // previous hint color.
    fun applyHint(isHtml: Boolean, hint: String?, color: String? = null) {
        val shouldUseHtmlHint = isHtml && hint != null
        val searchInput = binding.etSearchKeyword
        if (shouldUseHtmlHint) {
            searchInput.setHtmlHint(hint)
        } else {
            searchInput.hint = hint ?: searchInput.context.getString(R.string.goods_search)
        }

        if (color != null) {
            runCatching {
                val intColor = Color.parseColor(color)
                searchInput.setHintTextColor(intColor)
            }
        }
        // Stored even when null, so a later blank submit passes null as placeholderText.
        this.hint = hint
    }

    // Passes whether text is non-null to runIfVisible along with a block that sets it. A null or
    // unparseable color leaves the text, stroke and icon tint as they were. Left padding is 4dp
    // with a tag and defaultPadding without one; the other sides keep their padding.
    fun bindTag(text: String?, color: String? = null) {
        val isTagVisible = text != null
        binding.tvTag.runIfVisible(isTagVisible, setTextIfVisible(text))

        val intColor = ColorUtils.parseColorOrNull(color)
        if (intColor != null) {
            binding.tvTag.setTextColor(intColor)
            val background = binding.tvTag.background
            // Only a GradientDrawable background gets the 1dp colored stroke.
            if (background is GradientDrawable)
                background.setStroke(DpUtils.dpToPx(1), intColor)
            TextViewCompat.setCompoundDrawableTintList(
                binding.tvTag,
                ColorStateList.valueOf(intColor)
            )
        }

        val leftPadding = if (isTagVisible) DpUtils.dpToPx(4) else defaultPadding
        setPadding(leftPadding, paddingTop, paddingRight, paddingBottom)
    }

    private fun setTextIfVisible(text: String?): TextView.() -> Unit = {
        this.text = text
    }

    // Runs alongside KeywordTextWatcher on every change; neither replaces the other.
    fun addTextWatcher(watcher: TextWatcher) = binding.etSearchKeyword.addTextChangedListener(watcher)

    interface Listener {
        fun onTagClick()
        fun onSubmit(isKeyboard: Boolean)
        fun onUrlSearch(url: String, placeholderText: String?)
        fun onKeywordChanged(keyword: String)
        fun onFocusChanged(focused: Boolean)
    }

    // Open with empty bodies so callers override only the callbacks they need.
    open class NoOpListener : Listener {
        override fun onTagClick() {}
        override fun onSubmit(isKeyboard: Boolean) {}
        override fun onUrlSearch(url: String, placeholderText: String?) {}
        override fun onKeywordChanged(keyword: String) {}
        override fun onFocusChanged(focused: Boolean) {}
    }

    enum class IconMode {
        SEARCH_ICON_START,
        SEARCH_ICON_END;
        companion object {
            fun fromInt(mode: Int): IconMode {
                return if (mode == 1) SEARCH_ICON_START else SEARCH_ICON_END
            }
        }
    }

    private inner class KeywordTextWatcher constructor(
        private val view: SearchInputView,
        private val mode: IconMode
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(editable: Editable?) {
            // While the field has a non-null tag, every text change pulls focus to it.
            if (binding.etSearchKeyword.tag != null) {
                binding.etSearchKeyword.requestFocus()
            }
            view.listener?.onKeywordChanged(editable.toString())
            // The clear button shows only for non-empty text. In end-icon mode the search button
            // does the opposite, so typing "a" shows clear and hides search.
            binding.btnClear.visibility =
                if (editable?.isNotEmpty() == true) View.VISIBLE else View.GONE

            if (mode == IconMode.SEARCH_ICON_END) {
                binding.btnSearch.visibility =
                    if (editable?.isNotEmpty() == true) View.GONE else View.VISIBLE
            }
        }
    }
}
