/*
 * Wraps one goods card from a UX state holder as a list item bound to the vertical goods card
 * layout, and answers tracking, bookmark and tag queries from it. The product card state is
 * converted from the holder's goods card when the model is built, unless one is passed in. Log
 * index values are read through the store on each access, so trackingId and logIndex follow the
 * store's current index. clear() hands cleanup to the state holder.
 */
package com.dordedor.zigzag.presentation.model

import app.analytics.LogObject
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable.TrackableItem
import com.dordedor.zigzag.component.domain.model.CardItemStyle
import com.dordedor.zigzag.component.domain.model.UxGoodsCard
import com.dordedor.zigzag.component.presentation.view.common.ProductFieldCollector
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2.LogIndexStore
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.util.convertGoodsCard
import com.dordedor.zigzag.product_tracking.ProductTrackingSource
import com.dordedor.zigzag.util.tagKeyOfLogIndex
import com.pelribex.design.z_components.product.base.ProductBase.ProductTheme

data class GoodsCardUiModel(
    val data: ProductCardUxItemStateHolder,
    val goodsPosition: Int,
    val logIndexProxy: LogIndexStore,
    val theme: ProductTheme = ProductTheme.NORMAL,
    val productCardData: ProductCardState = data.goodsCard.convertGoodsCard(isCompact = false),
) : BaseBindingModel(R.layout.view_ux_item_vertical_goods_card),
    ItemDiffCallback.DiffItem,
    ProductTrackingSource,
    Clearable,
    TrackableItem {

    override fun trackingPath(): String? =
        data.goodsCard.log

    override fun getUxUbl(): UxUbl? =
        data.goodsCard.ubl

    /**
     * A new BookmarkTap is built on every read, pairing the card with its position in the list.
     */
    val bookmarkTap: BookmarkTap
        get() = BookmarkTap(data.goodsCard, goodsPosition)

    override fun getTrackingIndex(): Int =
        goodsPosition

    val cardItemStyle: CardItemStyle
        get() = CardItemStyle.Contents

    override fun clear() {
        data.dispose()
    }

    /**
     * Derived from the store's current log index on every read, not fixed at construction.
     */
    override val trackingId: String
        get() = logIndex.tagKeyOfLogIndex()

    /**
     * The tags come from whatever ProductFieldCollector reports as present in the converted
     * productCardData, not from the raw goods card.
     */
    override fun getTags(): List<String> =
        ProductFieldCollector.collectPresentFields(productCardData)

    override fun getCatalogProductIdModel(): LogObject.Product =
        LogObject.Product2(data.goodsCard.goods.catalogProductId)

    data class BookmarkTap(val data: UxGoodsCard, val goodsPosition: Int)

    val logIndex get() = logIndexProxy.logIndex

    fun getLogIndexFromProxy(): LogIndex = logIndexProxy.logIndex

    override fun toString(): String =
        "ImageBannerAndListGoodsCardUIModel(data=$data, goodsPosition=$goodsPosition, " +
            "logIndexProxy=$logIndexProxy, theme=$theme, productCardData=$productCardData)"

}
