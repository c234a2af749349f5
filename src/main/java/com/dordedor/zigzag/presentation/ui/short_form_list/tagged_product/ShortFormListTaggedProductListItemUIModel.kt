/*
 * Wraps a tagged product card as one row of a data-bound list and turns taps on that row into
 * Action values that carry the goods card and its list position. withAdjustedStyle returns a copy
 * of the card with the like control hidden and the thumbnail set to a fixed ratio.
 */
package com.dordedor.zigzag.presentation.ui.short_form_list.tagged_product

import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.UxGoodsCard
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.BaseBindingModel
import com.dordedor.zigzag.presentation.model.ProductCardUiModel
import com.pelribex.design.z_components.product.model.ProductCardImage2

/**
 * 숏폼 > 태깅한 상품 리스트 아이템 모델
 */
data class ShortFormTaggedProductListItem(
    val model: UxGoodsCard,
    val position: Int,
    val productCard: ProductCardUiModel,
) : BaseBindingModel(R.layout.short_form_list_tagged_product_list_item),
    ItemDiffCallback.DiffItem {

    /** 이미지 스타일 변경 */
    fun withAdjustedStyle() = productCard.copy(
        like = productCard.like?.copy(visible = false),
        thumbnail = productCard.thumbnail?.copy(
            imageSetting = ProductCardImage2.ImageSetting.Ratio(ratio = productImageScale),
        ),
    )

    fun toOpenProductAction(): Action = Action.OpenProduct(model, position)

    fun toToggleBookmarkAction(): Action = Action.ToggleBookmark(model, position)

    /**
     * 리스트 아이템 액션
     */
    sealed class Action {
        data class OpenProduct(val goodsCard: UxGoodsCard, val position: Int) : Action()
        // Both actions carry the same two fields, so a handler can tell them apart only by
        // subtype.
        data class ToggleBookmark(val goodsCard: UxGoodsCard, val position: Int) : Action()
    }

    companion object {
        /**
         * Passed as the thumbnail ratio in withAdjustedStyle.
         */
        private const val productImageScale = 1.2f
    }
}
