/*
 * Builds a list item that shows a header, an image and up to three product cards, turning the
 * first three entries of the card list into display models when it is constructed. The tap
 * factories look up a card by its position and wrap its goods data with the item's logIndex. clear
 * disposes every card holder.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.UxGoodsCard
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.presentation.util.convertGoodsCard
import com.dordedor.zigzag.shared_model.ux.UxCommonImage
import com.pelribex.design.z_components.product.base.ProductBase
import com.pelribex.logger.ks_log.LogExtraKey
import java.util.HashMap

data class ImageCardUIModel(
    val header: HeaderModel,
    val image: UxCommonImage,
    private val productCardList: List<ProductCardUxItemStateHolder>,
    override val logIndexProxy: LogIndexContext2.LogIndexStore,
    val theme: ProductBase.ProductTheme = ProductBase.ProductTheme.NORMAL,
    val ubl: UxUbl?
) : ListItemModel, Clearable {
    override val layoutId: Int = R.layout.view_ux_item_image_card

    val buttonHolder = HeaderModel.Integrated.TapIcon(header.element.button)

    val title: String = "Contents"

    // Missing cards fall back to an empty card model
    val firstCardModel = getProductCard(0)?.goodsCard?.let {
        it.convertGoodsCard()
    } ?: ProductCardUiModel()

    /**
     * Positions 0, 1 and 2 give the three fixed slots. With a two-card list, thirdCardModel
     * becomes an empty ProductCardUiModel.
     */
    val secondCardModel = getProductCard(1)?.goodsCard?.let {
        it.convertGoodsCard()
    } ?: ProductCardUiModel()

    val thirdCardModel = getProductCard(2)?.goodsCard?.let {
        it.convertGoodsCard()
    } ?: ProductCardUiModel()

    /**
     * True only when the header has a button and that button has a non-null landingUrl.
     */
    val hasLandingUrl: Boolean = header.element.button?.landingUrl != null

    /**
     * runCatching turns any index outside the list, including a negative one, into null instead of
     * an exception. For example, with two cards, getProductCard(2) returns null.
     */
    fun getProductCard(position: Int) = kotlin.runCatching {
        productCardList[position]
    }.getOrNull()

    /**
     * Returns null when no card exists at the position, so callers must handle a missing tap.
     * logExtraData starts as null.
     */
    fun createBookmarkTap(position: Int): BookmarkTap? {
        val product = getProductCard(position) ?: return null
        return BookmarkTap(
            data = product.goodsCard,
            goodsPosition = position,
            logIndex = logIndex
        )
    }

    fun createGoodsCardTap(position: Int): GoodsCardTap? {
        val product = getProductCard(position) ?: return null
        return GoodsCardTap(
            data = product.goodsCard,
            goodsPosition = position,
            logIndex = logIndex
        )
    }

    override fun clear() {
        productCardList.forEach { it.dispose() }
    }

    data class BookmarkTap(
        val data: UxGoodsCard,
        val goodsPosition: Int,
        val logIndex: LogIndex,
        val logExtraData: HashMap<LogExtraKey, Any>? = null
    )

    data class GoodsCardTap(
        val data: UxGoodsCard,
        val goodsPosition: Int,
        val logIndex: LogIndex,
        val logExtraData: HashMap<LogExtraKey, Any>? = null
    )

    companion object {
        /**
         * Matches the three card slots read by the properties above.
         */
        const val CARD_COUNT = 3
    }
}
