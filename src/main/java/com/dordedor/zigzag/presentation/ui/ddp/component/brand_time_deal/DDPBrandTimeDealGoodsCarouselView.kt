/*
 * Reuses the parent goods carousel and only changes its spacing, reading grid padding from
 * spacing_0 and the gap between items from spacing_2 as pixel sizes when the view is built.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.brand_time_deal

import android.content.Context
import android.util.AttributeSet
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPGoodsCarouselView
import com.pelribex.design.extensions.getDimenPixelSize as getDimen

class DDPBrandTimeDealGoodsCarouselView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : DDPGoodsCarouselView(context, attrs, defStyleAttr) {

    override val gridLayoutPadding: Int = context.getDimen(R.dimen.spacing_0)
    override val itemSpacing: Int = context.getDimen(R.dimen.spacing_2)

}
