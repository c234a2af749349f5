/*
 * Holds an aligned promotion banner's display settings (alignment, background colour, optional
 * border and optional refresh interval) together with the item models it shows.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.aligned_promotion_banner

import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.paris.foundation.StrokeFoundation

data class DDPAlignedPromotionBannerUiModel(
    val alignment: Alignment,
    val backgroundColor: ColorFoundation,
    val backgroundBorder: StrokeFoundation?,
    val refreshInterval: Float?,
    val itemList: List<DDPAlignedPromotionBannerItemUiModel>
) {

    enum class Alignment {
        CENTER, LEFT, RIGHT;

        companion object {
            private val DEFAULT = CENTER

            /**
             * Callers that have no alignment get CENTER from here.
             */
            fun getDefault(): Alignment = DEFAULT
        }
    }
}
