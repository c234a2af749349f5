package com.dordedor.zigzag.presentation.widget

import android.content.Context
import android.util.AttributeSet
import com.dordedor.zigzag.R
import com.pelribex.design.z_components.tab.text.ZTextTab

class ZTextTabFilterRecyclerViewMedium @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseTabFilterRecyclerView(context, attrs, defStyleAttr) {

    /**
     * Read once at construction, so getFixedHeight returns the same pixel height without going
     * back to resources.
     */
    private val mediumHeight = resources.getDimensionPixelSize(R.dimen.z_tab_medium_height)
    private val textAppearance = ZTextTab.TextAppearance(
        R.style.ZTextTabItemMediumNormal,
        R.style.ZTextTabItemMediumSelected
    )

    override fun getFixedHeight(): Int = mediumHeight
    override fun getTextAppearance(): ZTextTab.TextAppearance = textAppearance
}
