/*
 * Hosts a product carousel group and sets its bottom spacing from the bound model. When the
 * SearchProductItem has an action button, the bottom padding and bottom margin are both set to
 * spacing_12 pixels. Otherwise both are set to zero. refresh passes straight through to the
 * carousel group.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.goods_group

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.presentation.view.product_carousel_group.LegacyProductCarouselGroupView
import com.dordedor.zigzag.presentation.model.GroupStateViewModel
import com.dordedor.zigzag.presentation.model.SearchProductItem
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import tracking2.Refreshable

class PDPGoodsGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), Refreshable {
    private val productCarouselGroup by lazy { findViewById<LegacyProductCarouselGroupView>(R.id.vGoodsGroup) }

    override fun refresh() {
        productCarouselGroup.refresh()
    }

    fun setUiModel(uiModel: GroupStateViewModel?) {
        if (uiModel == null) return
        // This assumes state holds a SearchProductItem. Any other type throws ClassCastException.
        val item = (uiModel.state.value as SearchProductItem)
        val actionButton = item.actionButton
        // dimens is true only when an action button exists.
        val dimens = actionButton != null

        productCarouselGroup.setPadding(
            productCarouselGroup.paddingLeft,
            productCarouselGroup.paddingTop,
            productCarouselGroup.paddingRight,
            (if (dimens) context.resolveDimensionPixelSize(R.dimen.spacing_12) else 0)
        )

        // The cast requires margin-capable layout params. Reassigning layoutParams makes the new
        // bottom margin take effect.
        productCarouselGroup.layoutParams = (productCarouselGroup.layoutParams as MarginLayoutParams).apply {
            bottomMargin = if (dimens) context.resolveDimensionPixelSize(R.dimen.spacing_12) else 0
        }
    }
}
