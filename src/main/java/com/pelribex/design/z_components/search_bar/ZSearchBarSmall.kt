/*
 * Small-size variant of the search bar. Its one- and two-argument constructors default to the
 * zSearchBarSmallStyle attribute, and all other behaviour, including the right icon and corner
 * radius rules, comes from ZSearchBar.
 */
package com.pelribex.design.z_components.search_bar

import android.content.Context
import android.util.AttributeSet
import annotations.ViewConstructor
import com.pelribex.design.R
import com.pelribex.design.utils.DesignSystemException

class ZSearchBarSmall : ZSearchBar {
    @ViewConstructor
    @Throws(DesignSystemException::class)
    constructor(context: Context) : this(context, null, R.attr.zSearchBarSmallStyle)

    @ViewConstructor
    @Throws(DesignSystemException::class)
    constructor(context: Context, attrs: AttributeSet?) : this(
        context, attrs, R.attr.zSearchBarSmallStyle
    )

    @ViewConstructor
    @Throws(DesignSystemException::class)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    @Throws(DesignSystemException::class)
    override fun setTextAppearance(resId: Int) {
        // Only the small text appearance is accepted. Any other resource id throws before the base
        // class sees it.
        if (resId != R.style.TextAppearance_ZSearchBar_Small) {
            throw DesignSystemException.notSupported()
        }
        super.setTextAppearance(resId)
    }
}
