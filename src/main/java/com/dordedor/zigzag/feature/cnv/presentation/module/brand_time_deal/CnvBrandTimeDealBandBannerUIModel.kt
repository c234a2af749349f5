/*
 * Converts a brand banner block spec into a BannerModel.BannerItem for the time deal module; the
 * companion from() turns the title, shop name and optional icon image into display elements, and
 * the item exposes that icon as its image.
 */
package com.dordedor.zigzag.feature.cnv.presentation.module.brand_time_deal

import app.cnv.util.toImageFoundation
import app.cnv.util.toTextElement
import app.ui.BannerModel
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvBrandTimeDealBrandBannerBlockSpec
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation

/**
 * 밴드 배너 아이템을 나타내는 UI 모델
 */
data class CnvBrandTimeDealBandBannerUIModel(
    override val title: TextElement,
    override val shopName: TextElement?,
    private val iconImage: ImageFoundation?
) : BannerModel.BannerItem {
    override val image: ImageFoundation?
        get() = iconImage

    /**
     * Always null, so this banner item carries no link of its own.
     */
    override val landingUrl: String?
        get() = null

    companion object {
        fun CnvBrandTimeDealBrandBannerBlockSpec.from() = CnvBrandTimeDealBandBannerUIModel(
            title = title.toTextElement(),
            shopName = shopName.toTextElement(),
            iconImage = iconImage?.image?.toImageFoundation()
        )
    }
}
