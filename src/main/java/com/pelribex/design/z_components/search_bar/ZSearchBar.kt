/*
 * Wraps the base search bar so its right icon clears the text and is shown only while the field
 * holds text. The one- and two-argument constructors fall back to the zSearchBarStyle attribute
 * and chain to the three-argument one, which attaches the listeners once the base view is built. A
 * text watcher and a focus listener on the inner edit text both drive the icon's visibility, and
 * focus also moves the cursor. The corner radius setters reject anything but the small and large
 * sizes with a DesignSystemException.
 */
package com.pelribex.design.z_components.search_bar

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import annotations.ViewConstructor
import com.pelribex.design.R
import com.pelribex.design.utils.DesignSystemException
import ui.searchbar.KSSearchBar as BaseSearchBar
import shape.CornerRadius

open class ZSearchBar : BaseSearchBar {
    @ViewConstructor
    @Throws(DesignSystemException::class)
    constructor(context: Context) : this(
        context, null,
        R.attr.zSearchBarStyle
    )

    @ViewConstructor
    @Throws(DesignSystemException::class)
    constructor(context: Context, attrs: AttributeSet?) : this(
        context, attrs,
        R.attr.zSearchBarStyle
    )

    @ViewConstructor
    @Throws(DesignSystemException::class)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs,
        defStyle
    ) {
        val a =
            context.obtainStyledAttributes(attrs, R.styleable.ZSearchBar, defStyle, R.style.Widget_ZSearchBar)
        a.recycle()
        // Runs after the base constructor, so getEditText and getRightIcon are called on a fully
        // built base view.
        bindListeners()
    }

    // Only the two corner radii of the search bar are supported
    @Throws(DesignSystemException::class)
    override fun setCornerRadiusPx(radius: Float) {
        // The float is truncated, so 12.9f and 12.0f both become 12 and match the same allowed
        // size. The check runs before super, so an unsupported value never reaches the base view.
        val px = radius.toInt()
        if (px != CornerRadius.SMALL.value.toInt() && px != CornerRadius.LARGE.value.toInt()) {
            throw DesignSystemException.notSupported()
        }
        super.setCornerRadiusPx(radius)
    }

    @Throws(DesignSystemException::class)
    override fun setCornerRadius(radius: CornerRadius) {
        if (radius != CornerRadius.SMALL && radius != CornerRadius.LARGE) {
            throw DesignSystemException.notSupported()
        }
        super.setCornerRadius(radius)
    }

    private fun bindListeners() {
        val editText = getEditText()

        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateRightIconVisibility(s)
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        editText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            updateSelectionForFocus(hasFocus)
        }

        // Clearing sets empty text, which fires the watcher above and hides the icon again.
        setOnRightIconClickListener {
            clearText()
        }

        // The icon starts hidden, and only a text change or a focus change makes it visible.
        getRightIcon().visibility = View.GONE
    }

    private fun clearText() {
        getEditText().setText("")
    }

    private fun updateRightIconVisibility(text: CharSequence?) {
        getRightIcon().visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    // On focus the cursor goes to the end of the text, otherwise back to the start
    private fun updateSelectionForFocus(hasFocus: Boolean) {
        // This is recomputed here as well as in the watcher, so a focus change also brings the
        // icon back in line with the current text.
        getRightIcon().visibility = if (getEditText().text.isEmpty()) View.GONE else View.VISIBLE

        getEditText().let {
            if (hasFocus) {
                // The cursor goes after the last character, so "abc" puts it at 3; an empty field gives 0.
                it.setSelection(it.text.length)
            } else {
                it.setSelection(0)
            }
        }
    }
}
