/*
 * Small text-tab filter list: it supplies the parent with a fixed height from the
 * z_tab_small_height dimension and a text appearance built from the small style pair.
 */
package com.dordedor.zigzag.presentation.ui.common.recycler_view.text_tab

import android.content.Context
import android.util.AttributeSet
import com.dordedor.zigzag.R
import com.pelribex.design.z_components.tab.text.ZTextTab

class ZTextTabFilterRecyclerViewSmall @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ZTextTabFilterRecyclerView(context, attrs, defStyle) {
    /**
     * getDimensionPixelSize rounds the dimension to whole pixels for the current display.
     */
    override val fixedHeight: Int = resources.getDimensionPixelSize(R.dimen.z_tab_small_height)
    
    override val textAppearance: ZTextTab.TabTextAppearance =
        ZTextTab.TabTextAppearance(R.style.ZTextTabItemSmallNormal, R.style.ZTextTabItemSmallSelected)
}
