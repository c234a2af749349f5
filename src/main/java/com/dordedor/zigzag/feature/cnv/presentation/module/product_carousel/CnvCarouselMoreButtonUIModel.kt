/*
 * Wraps a button block spec as the "more" entry of a product carousel, turning the spec into a
 * ButtonElement once when the model is built and carrying an optional image ratio.
 */
package com.dordedor.zigzag.feature.cnv.presentation.module.product_carousel

import app.ui.CnvCarouselItem
import app.ui.CnvMoreButtonItem
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvButtonBlockSpec
import com.dordedor.zigzag.paris.element.ButtonElement
import app.cnv.util.toButtonElement

data class CnvCarouselMoreButtonUIModel(
    val blockSpec: CnvButtonBlockSpec,
    override val imageRatio: Float?,
    override val buttonElement: ButtonElement,
) : CnvMoreButtonItem {

    /**
     * Any two more-button models count as the same item whatever their specs, so identity checks
     * treat a carousel's more button as one stable entry.
     */
    override fun isSameItem(other: CnvCarouselItem): Boolean {
        return other is CnvCarouselMoreButtonUIModel
    }

    companion object {
        fun CnvButtonBlockSpec.create(
            imageRatio: Float?,
        ) = CnvCarouselMoreButtonUIModel(
            blockSpec = this,
            imageRatio = imageRatio,
            buttonElement = toButtonElement(),
        )
    }
}
