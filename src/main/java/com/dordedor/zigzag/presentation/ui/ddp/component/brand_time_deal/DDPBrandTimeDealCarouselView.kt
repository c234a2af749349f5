/*
 * Sets the brand time deal carousel's spacing from dimension resources: padding for both edges and
 * a fixed gap between items.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.brand_time_deal

import android.content.Context
import android.util.AttributeSet
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.ui.ddp.component.CarouselRecyclerView
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize

class DDPBrandTimeDealCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CarouselRecyclerView(context, attrs, defStyleAttr) {
    /**
     * Doubled to cover both sides. If the dimen resolves to 12px, this is 24px.
     */
    override val gridLayoutPadding: Int =
        resolveDimensionPixelSize(context, R.dimen.ux_goods_carousel_item_horizontal_padding) * 2

    override val itemSpacing: Int =
        resolveDimensionPixelSize(context, R.dimen.spacing_2)
}
