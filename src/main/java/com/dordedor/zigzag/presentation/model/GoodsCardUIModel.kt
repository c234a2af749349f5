/*
 * Turns one server goods card, held in a state holder, into a grid item for a list and supplies
 * its layout, span size, tags and tracking data. The card's column count decides how many cards
 * share a row. The card view model is built once, at construction. The tap methods wrap the card,
 * its position, log index and log extras into event objects. The tracking overrides read the
 * card's log string, ubl and catalog product id.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.atf.TrackableItem
import com.dordedor.zigzag.component.domain.model.UxGoodsCard
import com.dordedor.zigzag.component.presentation.view.common.ProductFieldCollector
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.presentation.util.convertGoodsCard
import com.dordedor.zigzag.product_tracking.ProductTrackingSource
import com.dordedor.zigzag.util.tagKeyOfLogIndex
import com.pelribex.design.z_components.product.base.ProductBase
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.createParamMap
import app.analytics.Section
import app.analytics.LogObject as TrackingObject
import app.analytics2.ClickLog
import app.analytics2.ImpressionLog

data class GoodsCardUIModel (
    val domainStateHolder: ProductCardUxItemStateHolder,
    val decoStateHolder: ProductCardDecorationStateHolder = ProductCardDecorationStateHolder(domainStateHolder),
    val shopName: String?,
    val isShowBrandBadge: Boolean,
    val goodsPosition: Int,
    override val logIndexProxy: LogIndexContext2.LogIndexStore,
    val logExtraData: HashMap<LogExtraKey, Any>? = null,
    val isFomoNextLine: Boolean? = null,
    val isShowMoreButtonReviewGroup: Boolean = false,
    val theme: ProductBase.ProductTheme = ProductBase.ProductTheme.NORMAL,
    val bottomSpacing: Int? = null,
): GroupItemUiModel, Clearable, TrackableItem, Trackable.Item, ProductTrackingSource {

    override val layoutId: Int = R.layout.view_ux_item_goods_card
    /**
     * Computed once at construction and stored, unlike the getters below, which read the state
     * holder on every access.
     */
    override val trackingId: String = tagKeyOfLogIndex(logIndex)

    /**
     * Null when the card carries no column count.
     */
    val columnCount: Float? get() = domainStateHolder.goodsCard.columnCount?.toFloat()

    /**
     * Cards share a row: each takes its column's part of the grid (a server without a column count
     * lays cards out two to a row).
     */
    override val spanCount: Int
        get() = domainStateHolder.goodsCard.columnCount?.takeIf { it > 0 } ?: 2

    /**
     * Integer division: a 6-span grid with 3 columns gives each card 2 spans; a 5-span grid with 2
     * columns gives 2, leaving one span unused.
     */
    override fun getSpanSize(spanCount: Int): Int = spanCount / this.spanCount

    override fun isFullSpan(): Boolean = false

    /**
     * Passes the merged map from logExtraValue, so these extras are never null, unlike in
     * toMoreButtonTap.
     */
    fun toBookmarkTap(): BookmarkTap {
        return BookmarkTap(
            data = domainStateHolder.goodsCard,
            goodsPosition = goodsPosition,
            logIndex = logIndex,
            logExtraData = logExtraValue
        )
    }

    // "Not my taste" stays enabled only when the more button of the review group is shown as well
    val cardViewModel: ProductCardUiModel = domainStateHolder.goodsCard.copy(isEnabledNotMyTasty = domainStateHolder.goodsCard.isEnabledNotMyTasty == true && isShowMoreButtonReviewGroup).convertGoodsCard()
    /**
     * Tags come from the adjusted cardViewModel, so they follow the narrowed not-my-taste flag.
     */
    override fun getTags(): List<String> {
        return ProductFieldCollector.collectPresentFields(cardViewModel)
    }
    /**
     * Builds a new map on each read, starting from createParamMap(); logExtraData is put in last,
     * so for a shared key the caller's value wins.
     */
    val logExtraValue: HashMap<LogExtraKey, Any>
        get() = HashMap<LogExtraKey, Any>(createParamMap()).apply {
            logExtraData?.let { putAll(it) }
        }

    /**
     * Disposes the domain holder that decoStateHolder was also built from.
     */
    override fun clear() {
        domainStateHolder.dispose()
    }

    override fun trackingPath(): String? = domainStateHolder.goodsCard.log

    override fun getCatalogProductIdModel(): TrackingObject.Product = TrackingObject.Product2(domainStateHolder.goodsCard.goods.catalogProductId)

    /**
     * Returns null if ubl, its ublObject or the section is missing at any step.
     */
    override fun getSection(): Section? {
        return domainStateHolder.goodsCard.ubl?.ublObject?.section?.let { section -> Section(section) }
    }

    override fun getUxUbl(): UxUbl? = domainStateHolder.goodsCard.ubl

    override fun getTrackingIndex(): Int = goodsPosition

    fun toMoreButtonTap() = MoreButtonTap(
        data = domainStateHolder.goodsCard,
        goodsPosition = goodsPosition,
        logIndex = logIndex,
        logExtraData = logExtraData
    )

    data class MoreButtonTap(
        val data: UxGoodsCard,
        val goodsPosition: Int,
        val logIndex: LogIndex,
        val logExtraData: HashMap<LogExtraKey, Any>? = null
    )


    fun getTrackingLogIndex(): LogIndex = logIndex


    /**
     * Names ProductTrackingSource explicitly, so its default implementation is the one used.
     */
    override fun getTrackingLog(): String? {
        return super<ProductTrackingSource>.getTrackingLog()
    }

    /**
     * These overrides hand the call unchanged to the inherited default implementation.
     */
    override fun logObject(): LogObject? {
        return super.logObject()
    }

    override fun productLogObject(): LogObject? {
        return super.productLogObject()
    }

    override fun clickLog(navigation: LogNavigation): ClickLog? = super.clickLog(navigation)
    override fun impressionLog(navigation: LogNavigation): ImpressionLog? = super.impressionLog(navigation)
    override fun impressionLog(navigation: LogNavigation, viewType: ImpressionLog.ViewType): ImpressionLog? = super.impressionLog(navigation, viewType)
    data class BookmarkTap(
        val data: UxGoodsCard,
        val goodsPosition: Int,
        val logIndex: LogIndex,
        val logExtraData: HashMap<LogExtraKey, Any>? = null
    )

    data class ProductTooltipUIModel(
        val toolTipType: ToolTipType,
    ) {
        companion object {
            /**
             * Float, so it compares directly with the nullable Float columnCount.
             */
            const val COLUMN_COUNT_THRESHOLD = 2.0f
            const val MAX_COLUMN_COUNT = 3
        }

        enum class ToolTipType {
            MoreButton
        }
    }

    /**
     * Same fields as BookmarkTap and MoreButtonTap, so it is built and read the same way.
     */
    data class CancelButtonTap(
        val data: UxGoodsCard,
        val goodsPosition: Int,
        val logIndex: LogIndex,
        val logExtraData: HashMap<LogExtraKey, Any>? = null
    )

    /**
     * Pairs the cancel event with the card's column count, which may be null.
     */
    data class ProductThumbnailBlurUIModel(
        val cancelButtonTap: CancelButtonTap,
        val columnCount: Float?,
    )
}
