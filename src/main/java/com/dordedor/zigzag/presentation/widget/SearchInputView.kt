/*
 * A rounded search bar that wraps an inflated edit field with search, clear and tag controls, and
 * reports user actions through a Listener. Construction reads a styled int attribute to pick one
 * of two icon layouts, then setupViews wires click, text, focus and editor-action handlers. Text
 * changes toggle the clear and search buttons. Submitting calls search, which picks openUrl or
 * onSearch from the current text, the url property and the hint last stored by setHint. The view's
 * tag is mirrored onto the edit field, and a non-null tag makes each text change request focus.
 */
package com.dordedor.zigzag.presentation.widget

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions
import com.dordedor.zigzag.databinding.SearchInputViewBinding
import com.dordedor.zigzag.R.styleable as ResourceIds
import com.dordedor.zigzag.paris.extensions.setHtmlHint
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.dordedor.zigzag.presentation.util.setPaddingHorizontal
import com.dordedor.zigzag.presentation.util.showKeyboard
import com.dordedor.zigzag.util.DpUtils

class SearchInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * START reconnects the search icon before the text field. END keeps the inflated constraints
     * and only changes size and padding.
     */
    enum class SearchIconMode {
        SEARCH_ICON_START, SEARCH_ICON_END;

        companion object {
            /**
             * Only 1 maps to SEARCH_ICON_START. Every other value, including the default 2 that
             * init passes, gives SEARCH_ICON_END.
             */
            fun getViewType(mode: Int): SearchIconMode {
                return when (mode) {
                    1 -> SEARCH_ICON_START
                    else -> SEARCH_ICON_END
                }
            }
        }
    }

    private val binding: SearchInputViewBinding = SearchInputViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Start padding used by END mode, and restored by setTagName whenever no tag is shown.
     */
    private val defaultPaddingStart = resolveDimensionPixelSize(context, R.dimen.spacing_16)
    val etKeyword: EditText = binding.etSearchKeyword
    val tvTag: TextView = binding.tvTag

    var listener: Listener? = null
    /**
     * Reads the field's current text each time, rather than a cached copy.
     */
    val keyword: String?
        get() = binding.etSearchKeyword.text?.toString()
    /**
     * When set, a search with blank text opens this address instead of calling onSearch.
     */
    var url: String? = null

    /**
     * Holds the last value passed to setHint, which is handed to openUrl as the title. It stays
     * null until setHint is called.
     */
    private var hint: String? = null

    init {
        val array = context.obtainStyledAttributes(attrs, ResourceIds.SearchInputView, defStyleAttr, 0)
        // Reads styleable index 0 with a default of 2, so a missing attribute resolves to
        // SEARCH_ICON_END.
        val searchIconMode = SearchIconMode.getViewType(array.getInt(0, 2))

        setupViews(searchIconMode)
        array.recycle()
    }

    private fun applyIconEndLayout() {
        val dimen = resolveDimensionPixelSize(context, R.dimen.goods_search_search_bar_input_height).let { heightPx ->
            ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx)
        }
        generateLayoutParams(dimen)
        // Pads the start with defaultPaddingStart and the end with spacing_12, and leaves top and
        // bottom at zero.
        setPadding(defaultPaddingStart, 0, resolveDimensionPixelSize(context, R.dimen.spacing_12), 0)
    }

    private fun applyIconStartLayout(): ConstraintSet {
        val dimen = DpUtils.dpToPxSize(32).let { h ->
            ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h)
        }
        generateLayoutParams(dimen)
        // The left side of this 12dp padding is later overwritten with defaultPaddingStart by the
        // setTagName(null) call at the end of setupViews.
        setPaddingHorizontal(DpUtils.dpToPx(12))
        BindingAdapterFunctions.setImageTintColor(binding.btnSearch, R.color.gray_400)
        // The barrier now follows only the clear button, so the field's end edge tracks btnClear.
        binding.barrier.referencedIds = intArrayOf(binding.btnClear.id)
        // Cloning first keeps the inflated constraints for every view not reconnected below.
        // applyTo then commits the changed set to this layout.
        val constraintSet = ConstraintSet().apply { clone(this@SearchInputView) }
        // Pins the search button to the parent's start and centres it vertically with the top and
        // bottom links, leaving a 4dp gap before the field.
        constraintSet.connect(binding.btnSearch.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        constraintSet.connect(binding.btnSearch.id, ConstraintSet.END, binding.etSearchKeyword.id, ConstraintSet.START, DpUtils.dpToPx(4))
        constraintSet.connect(binding.btnSearch.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        constraintSet.connect(binding.btnSearch.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        // The field spans from the search button's end to the barrier.
        constraintSet.connect(binding.etSearchKeyword.id, ConstraintSet.START, binding.btnSearch.id, ConstraintSet.END)
        constraintSet.connect(binding.etSearchKeyword.id, ConstraintSet.END, binding.barrier.id, ConstraintSet.END)
        constraintSet.applyTo(this)
        return constraintSet
    }

    private fun setupViews(mode: SearchIconMode) {
        when (mode) {
            SearchIconMode.SEARCH_ICON_START -> applyIconStartLayout()
            SearchIconMode.SEARCH_ICON_END -> applyIconEndLayout()
        }
        background = ContextCompat.getDrawable(context, R.drawable.bg_gray_100_radius_100)
        // Tapping the tag hides it first, then notifies the listener.
        binding.tvTag.setOnClickListener { setTagName(null).also { listener?.onClearTag() } }
        // Button taps pass fromEditor false, while the keyboard path passes true.
        binding.btnSearch.setOnClickListener { search(false) }
        binding.btnClear.setOnClickListener {
            // Clearing the text fires afterTextChanged with empty content. That hides the clear
            // button and, in END mode, shows the search button again.
            binding.etSearchKeyword.setText(null)
            binding.etSearchKeyword.showKeyboard()
        }
        binding.etSearchKeyword.run {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Both tag and requestFocus resolve on the edit field, whose tag mirrors this
                    // view's tag through setTag.
                    if (tag != null) requestFocus()
                    listener?.onChangeKeyword(s.toString())
                    binding.btnClear.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE

                    if (mode == SearchIconMode.SEARCH_ICON_END) {
                        // In END mode the search button does the opposite of the clear button: it
                        // shows only while the text is empty, so the two swap places.
                        binding.btnSearch.visibility = if (s.isNullOrEmpty()) View.VISIBLE else View.GONE
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }
        binding.etSearchKeyword.setOnFocusChangeListener { _, hasFocus ->
            listener?.onFocusChange(hasFocus)
        }
        // Handles both the IME search action and a hardware Enter key-down. Returning true
        // consumes the event, and anything else falls through to default handling.
        binding.etSearchKeyword.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)) {
                search(true)
                true
            } else {
                false
            }
        }
        setTagName(null)
    }

    private fun search(fromEditor: Boolean) {
        val keyword = binding.etSearchKeyword.text
        val url = this.url
        // Whitespace-only text counts as blank. With text "  " and url set, openUrl gets the url
        // and the stored hint. With url null, onSearch runs even for empty text.
        if (keyword.trim().isEmpty() && url != null) {
            listener?.openUrl(url, hint)
        } else {
            listener?.onSearch(fromEditor)
        }
    }

    /**
     * Watchers added here run alongside the internal watcher from setupViews.
     */
    fun addTextChangedListener(watcher: TextWatcher) {
        binding.etSearchKeyword.addTextChangedListener(watcher)
    }

    fun setHint(html: Boolean, value: String?, color: String? = null) {
        binding.etSearchKeyword.run {
            // The HTML path is taken only for a non-null value. A null value falls back to the
            // goods_search string.
            if (html && null != value) {
                setHtmlHint(value)
            } else {
                // This sets the edit field's own hint property, not this view's stored hint field.
                hint = value ?: context.getString(R.string.goods_search)
            }
            // An unparseable color is swallowed by runCatching, so the previous hint color stays.
            color?.run { runCatching { setHintTextColor(Color.parseColor(color)) } }
        }
        // Stores the raw value, even null, for use as the openUrl title.
        this.hint = value
    }

    fun setKeyword(value: String) {
        binding.etSearchKeyword.run {
            // Skipping identical text avoids firing the watchers and moving the cursor when
            // nothing changed.
            if (value == text.toString()) {
                return
            }
            setText(value)
            // Puts the cursor after the last character.
            setSelection(value.length)
        }
    }

    override fun setTag(tag: Any?) {
        super.setTag(tag)
        binding.etSearchKeyword.tag = tag
    }

    fun setTagName(tag: String?) {
        tvTag.visibility = if (null == tag) View.GONE else View.VISIBLE
        binding.tvTag.text = tag
        // Only the left padding changes: 4dp while a tag is shown, defaultPaddingStart otherwise.
        // The other sides keep their current values.
        setPadding(if (null == tag) defaultPaddingStart else DpUtils.dpToPx(4), paddingTop, paddingRight, paddingBottom)
    }

    /**
     * Every call site uses listener?., so with no listener set, user actions are dropped.
     */
    interface Listener {
        fun onChangeKeyword(value: String)
        fun onSearch(fromEditor: Boolean)
        fun onClearTag()
        fun openUrl(uri: String, title: String?)
        fun onFocusChange(hasFocus: Boolean)
    }

    /**
     * No-op base class, so callers can override only the callbacks they need.
     */
    open class DefaultListener : Listener {
        override fun onChangeKeyword(value: String) = Unit
        override fun onSearch(fromEditor: Boolean) = Unit
        override fun openUrl(uri: String, title: String?) = Unit
        override fun onFocusChange(hasFocus: Boolean) = Unit
        override fun onClearTag() = Unit
    }
}
