/*
 * A medium-size tab filter list that changes only two inherited settings: a fixed pixel height
 * from the medium tab dimension, and a text appearance that pairs the medium normal style with the
 * medium selected style.
 */
package com.dordedor.zigzag.presentation.widget

import android.content.Context
import android.util.AttributeSet
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.ui.common.recycler_view.text_tab.ZTextTabFilterRecyclerView
import com.pelribex.design.z_components.tab.text.ZTextTab

class ZTextTabFilterRecyclerViewMedium @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ZTextTabFilterRecyclerView(context, attrs, defStyleAttr) {

    /**
     * Read once at construction, so fixedHeight returns the same pixel height without going
     * back to resources.
     */
    private val mediumHeight = resources.getDimensionPixelSize(R.dimen.z_tab_medium_height)
    /**
     * Built once, like mediumHeight, so every read of textAppearance returns this same instance
     * rather than a new pair of styles.
     */
    private val mediumTextAppearance = ZTextTab.TabTextAppearance(
        R.style.ZTextTabItemMediumNormal,
        R.style.ZTextTabItemMediumSelected
    )

    override val fixedHeight: Int get() = mediumHeight
    override val textAppearance: ZTextTab.TabTextAppearance get() = mediumTextAppearance
}
