/*
 * Wraps a product card as a list item bound to the wide product card layout, carrying the tap and
 * save callbacks. It works out the card's display state once, when it is built, choosing which
 * parts to show from whether the card is selected.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.image_banner_vertical

import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPProductCard
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.BaseBindingModel
import com.dordedor.zigzag.presentation.model.ProductCardState
import com.dordedor.zigzag.presentation.util.convertDdpCard

data class DDPWideProductCardUIModel(
    val card: DDPProductCard,
    val isSelectedCard: Boolean = false,
    val cardTapped: (DDPProductCard) -> Unit,
    val saveTapped: (DDPProductCard) -> Unit,
) : BaseBindingModel(
    R.layout.ddp_child_wide_product_card
), ItemDiffCallback.DiffItem {
    // The selected card turns off more of the card's elements than the unselected one
    val uiModel: ProductCardState = if (isSelectedCard) {
        // Compared with the unselected branch, this one also hides the brand name, the badges and
        // the heart.
        card.convertDdpCard(
            isShowBrandName = false,
            isShowBadges = false,
            isShowReview = false,
            isShowPrimaryEmblems = false,
            showDiscountRate = false,
            isShowRanking = false,
            isShowHeart = false,
        )
    } else {
        // Brand name, badges and heart are not passed here, so they keep whatever defaults
        // convertDdpCard gives them.
        card.convertDdpCard(
            isShowReview = false,
            isShowPrimaryEmblems = false,
            showDiscountRate = false,
            isShowRanking = false,
        )
    }
}
