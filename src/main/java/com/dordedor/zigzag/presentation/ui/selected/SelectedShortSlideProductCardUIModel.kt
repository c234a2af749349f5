package com.dordedor.zigzag.presentation.ui.selected

import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPProductCard
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback as BindingDiffUtil
import com.dordedor.zigzag.presentation.model.BaseBindingModel
import com.dordedor.zigzag.presentation.model.ProductCardUiModel
import com.dordedor.zigzag.presentation.util.convertDdpCard
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject

data class SelectedShortSlideProductCardUiModel(
    val card: DDPProductCard,
    val width: Int,
    val marginEnd: Float,
    val cardTapped: (DDPProductCard) -> Unit,
    val saveTapped: (DDPProductCard) -> Unit,
    val logObject: LogObject,
    val logData: HashMap<LogExtraKey, Any>? = null
) : BaseBindingModel(R.layout.selected_short_slide_horizontal_product_card_item),
    BindingDiffUtil.DiffItem {

    /**
     * Built once per instance from card, with the review (rating) and like (heart) parts turned
     * off; the converter builds no sold-out, lock, ripple or shopping-box parts. Declared in the
     * body, so it is not part of equals or hashCode.
     */
    val productCardUiModel: ProductCardUiModel = card.convertDdpCard(
        isShowReview = false,
        isShowHeart = false
    )
}
