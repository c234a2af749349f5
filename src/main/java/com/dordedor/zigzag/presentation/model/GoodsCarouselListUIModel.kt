/*
 * Models the items of a goods carousel as a sealed type with two variants: a product card and a
 * trailing "more" button. Each variant carries its layout resource and a log index store. The
 * index is read from that store on every access rather than copied. List diffing treats two cards
 * as the same item when their item index and goods URL match, and two more buttons when their
 * landing URLs match. Cards are built through the UxGoodsCard.create factory, which can move a
 * parsable server log into the extra log data. Impression, click and tracking calls pass through
 * to the ProductTrackingSource defaults.
 */
package com.dordedor.zigzag.presentation.model

import app.analytics.ComponentType
import app.analytics.LogParam
import app.analytics.LogObject as LogTarget
import app.analytics.ObjectSection
import app.analytics.Section
import androidx.annotation.LayoutRes
import app.ui.CnvCarouselItem
import app.ui.CnvMoreButtonItem
import app.ui.ProductCarouselItem
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable as AtfTracker
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.component.domain.model.UxButton
import com.dordedor.zigzag.component.domain.model.UxGoodsCard
import com.dordedor.zigzag.component.presentation.view.common.ComponentItem
import com.dordedor.zigzag.extension.uxButtonToButtonElement
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback.DiffItem
import com.dordedor.zigzag.product_tracking.ProductTrackingSource
import com.dordedor.zigzag.util.GridSpanUtils
import com.dordedor.zigzag.util.tagKeyOfLogIndex
import com.pelribex.design.z_components.product.base.ProductBase.ProductTheme
import com.pelribex.design.z_components.product.model.ProductCard2
import com.pelribex.design.z_components.product.model.ProductCardLike
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.createParamMap
import java.util.HashMap
import kotlinx.coroutines.flow.StateFlow
import log.ext.toLogExtras
import app.analytics2.ClickLog
import app.analytics2.ImpressionLog

sealed class GoodsCarouselListUIModel(
    @LayoutRes val layoutRes: Int,
    open val logIndexProxy: LogIndexContext2.LogIndexStore,
    open val logExtraData: HashMap<LogExtraKey, Any>? = null,
) : StringResourceItem(layoutRes), DiffItem, CnvCarouselItem {

    /**
     * A getter, not a stored value, so any index the store holds now is what diffing and logging
     * see, without rebuilding the model.
     */
    val logIndex: LogIndex get() = logIndexProxy.logIndex

    override fun areContentsTheSame(newItem: DiffItem): Boolean =
        super<DiffItem>.areContentsTheSame(newItem)

    /**
     * For example, two cards with itemIndex 3 and the same goods URL count as the same item even
     * if prices or badges differ. A card compared with a more button, or any other pairing, falls
     * to the DiffItem default.
     */
    override fun areItemsTheSame(other: DiffItem): Boolean = when {
        this is CarouselGoodsCardUIModel && other is CarouselGoodsCardUIModel -> {
            logIndex.itemIndex == other.logIndex.itemIndex &&
                domainStateHolder.goodsCard.goods.url == other.domainStateHolder.goodsCard.goods.url
        }
        this is CarouselMoreUIModel && other is CarouselMoreUIModel -> {
            button().landingUrl == other.button().landingUrl
        }
        else -> super<DiffItem>.areItemsTheSame(other)
    }

    override fun isSameItem(newItem: CnvCarouselItem): Boolean =
        super<CnvCarouselItem>.isSameItem(newItem)

    data class CarouselGoodsCardUIModel(
        val domainStateHolder: ProductCardUxItemStateHolder,
        val decoStateHolder: ProductCardDecorationStateHolder = ProductCardDecorationStateHolder(domainStateHolder),
        val carouselType: GoodsGroupUiModel,
        val goodsPosition: Int,
        val shopName: String?,
        override val logIndexProxy: LogIndexContext2.LogIndexStore,
        override val logExtraData: HashMap<LogExtraKey, Any>? = null,
        override val theme: ProductTheme = ProductTheme.NORMAL,
    ) : Clearable, Trackable, AtfTracker.Item, ProductTrackingSource, ProductCarouselItem,
        GoodsCarouselListUIModel(R.layout.view_ux_item_goods_carousel_goods_card, logIndexProxy) {

        // Captured once from the state holder at construction; productCardLike hands out this same
        // flow instance.
        private val productFlow: StateFlow<ProductCardLike?> = domainStateHolder.uiModelFlow

        // Evaluated once when the model is built, so isContents keeps this value even if the
        // card's data later changes.
        private val hasContents: Boolean = domainStateHolder.goodsCard.isContents()

        fun log(): String? = domainStateHolder.goodsCard.log

        fun ubl(): UxUbl? = domainStateHolder.goodsCard.ubl

        // Falls back to the best brand section for that carousel type when the card has no UBL section
        fun objectSection(): ObjectSection? {
            // A section from the card's UBL object wins and is wrapped in Section; the carousel
            // type is only consulted when that chain yields null.
            return domainStateHolder.goodsCard.ubl?.ublObject?.section?.let {
                Section(it)
            }
                ?: if (carouselType is GoodsGroupUiModel.GoodsGroupAll) {
                    ComponentType.BEST_BRAND_ITEM
                } else {
                    null
                }
        }

        fun componentIndex(): Int = logIndex.componentIndex

        // Bundles what a bookmark tap handler needs; the extra data comes from the
        // ProductTrackingSource implementation, not straight from logExtraData.
        fun toBookmarkTap(): BookmarkTap {
            return BookmarkTap(
                carouselType = this.carouselType,
                goodsPosition = this.goodsPosition,
                data = domainStateHolder.goodsCard,
                logIndex = logIndex,
                logExtraData = extraData(),
            )
        }

        // Recomputed from the current log index on each read, so it follows changes in the store.
        override val trackingId: String
            get() = logIndex.tagKeyOfLogIndex()

        data class BookmarkTap(
            val carouselType: GoodsGroupUiModel,
            val goodsPosition: Int,
            val data: UxGoodsCard,
            val logIndex: LogIndex,
            val logExtraData: HashMap<LogExtraKey, Any>?,
        )

        // Null when the card has no column count; a count of 2 becomes 2.0f.
        val columnCount: Float?
            get() = domainStateHolder.goodsCard.columnCount?.toFloat()

        override val isContents: Boolean get() = hasContents

        fun product2(): LogTarget.Product = LogTarget.Product(domainStateHolder.goodsCard.goods.catalogProductId)

        fun productTheme(): ProductTheme = theme

        // Several supertypes declare extraData, so the ProductTrackingSource version is chosen
        // explicitly; the overrides below follow the same pattern.
        override fun extraData(): HashMap<LogExtraKey, Any> = super<ProductTrackingSource>.extraData()

        // Same identity rule as areItemsTheSame: matching item index and goods URL. Anything that
        // is not a goods card model gives false.
        override fun isSameItem(newItem: ComponentItem): Boolean =
            (newItem as? CarouselGoodsCardUIModel)?.let {
                logIndex.itemIndex == it.logIndex.itemIndex &&
                    domainStateHolder.goodsCard.goods.url == it.domainStateHolder.goodsCard.goods.url
            } ?: false

        override fun isSameItem(newItem: CnvCarouselItem): Boolean {
            return (newItem as? CarouselGoodsCardUIModel)?.let {
                logIndex.itemIndex == it.logIndex.itemIndex &&
                    domainStateHolder.goodsCard.goods.url == it.domainStateHolder.goodsCard.goods.url
            } ?: false
        }

        fun logIndexValue(): LogIndex = logIndex

        override fun trackingPath(): String? = super<ProductTrackingSource>.trackingPath()

        override val productCardLike: StateFlow<ProductCardLike?> get() = productFlow

        override val productCard: ProductCard2 get() = domainStateHolder.uxState

        override fun impressionLog(navigation: LogNavigation): ImpressionLog? =
            super<ProductTrackingSource>.impressionLog(navigation)

        override fun impressionLog(
            navigation: LogNavigation,
            viewType: ImpressionLog.ViewType,
        ): ImpressionLog? = super<ProductTrackingSource>.impressionLog(navigation, viewType)

        override fun logObject(): LogObject? = super<ProductTrackingSource>.logObject()

        override fun clickLog(navigation: LogNavigation): ClickLog? =
            super<ProductTrackingSource>.clickLog(navigation)

        override fun productLogObject(): LogObject? =
            super<ProductTrackingSource>.productLogObject()

        // Releases the domain state holder; the deco holder and productCardLike both read from it.
        override fun clear() {
            domainStateHolder.dispose()
        }

        // Builds a new map on each call. createParamMap supplies the base entries, then
        // logExtraData entries are added and override any key they share.
        fun createLogExtraData(): HashMap<LogExtraKey, Any> = createParamMap().apply {
            logExtraData?.let { putAll(it) }
        }

        companion object {
            fun UxGoodsCard.create(
                productTheme: ProductTheme,
                carouselType: GoodsGroupUiModel,
                goodsPosition: Int,
                hasShopName: Boolean,
                parseServerLog: Boolean,
                logIndexProxy: LogIndexContext2.LogIndexStore,
                logExtraData: HashMap<LogExtraKey, Any>? = null,
            ): CarouselGoodsCardUIModel {
                // The shop name is kept only when the caller asks for it, so carousels without
                // shop labels get null.
                val shopName = if (hasShopName) goods.shopName else null
                val logExtraDataMap = createParamMap().apply { logExtraData?.let { putAll(it) } }
                // A server log that parses goes into the extra data and is dropped from the card
                val parsedLog =
                    if (parseServerLog && this.log != null)
                        // runCatching turns a parse exception into a failed Result instead of
                        // aborting creation. A failed parse keeps the raw log on the card.
                        runCatching { this.log?.toLogExtras() }
                    else
                        null

                // Trace: with parseServerLog true and a log that parses, the parsed extras are
                // stored under SERVER_LOG and the card copy gets a null log. With parseServerLog
                // false or a null log, parsedLog is null and the original log is kept.
                val log = if (parsedLog?.isSuccess == true) {
                    parsedLog?.getOrNull()?.let { logExtraDataMap[LogParam.SERVER_LOG] = it }
                    null
                } else {
                    this.log
                }

                // The holder is built from this copy, so the receiver card keeps its own log
                // value.
                val cardCopy = copy(log = log)

                return CarouselGoodsCardUIModel(
                    domainStateHolder = ProductCardUxItemStateHolder(cardCopy),
                    carouselType = carouselType,
                    goodsPosition = goodsPosition,
                    shopName = shopName,
                    logIndexProxy = logIndexProxy,
                    logExtraData = logExtraDataMap,
                    theme = productTheme,
                ).apply {
                    // The footnote is pushed after construction into the deco holder, which
                    // defaults to one built from the same domain holder; a card without a footnote
                    // passes null.
                    decoStateHolder.updateFootNote(cardCopy.footNote?.let(::FootNoteUIModel))
                }
            }
        }
    }

    data class CarouselMoreUIModel(
        val carouselType: GoodsGroupUiModel,
        val goodsPosition: Int,
        override val imageRatio: Float?,
        private val uxButton: UxButton,
        override val logIndexProxy: LogIndexContext2.LogIndexStore,
        override val logExtraData: HashMap<LogExtraKey, Any>? = null,
    ) : CnvMoreButtonItem,
        GoodsCarouselListUIModel(R.layout.view_ux_item_goods_carousel_more, logIndexProxy, logExtraData) {

        /**
         * Converted once at construction; button() and tap both reuse this element.
         */
        override val buttonElement: ButtonElement = uxButton.uxButtonToButtonElement()

        /**
         * Created eagerly, so every more model carries a ready tap payload with its carousel type
         * and position.
         */
        val tap: CarouselMoreTap =
            CarouselMoreTap(carouselType, goodsPosition, buttonElement)

        /**
         * Compares the raw button's link URL; any item that is not a more button model gives
         * false.
         */
        override fun isSameItem(newItem: CnvCarouselItem): Boolean {
            return (newItem as? CarouselMoreUIModel)?.let {
                uxButton.linkUrl == it.uxButton.linkUrl
            } ?: false
        }

        fun button(): ButtonElement = buttonElement

        data class CarouselMoreTap(
            val carouselType: GoodsGroupUiModel,
            val goodsPosition: Int,
            val data: ButtonElement,
        )

        companion object {
            fun UxButton.create(
                carouselType: GoodsGroupUiModel,
                goodsPosition: Int,
                imageRatio: Float?,
                logIndexProxy: LogIndexContext2.LogIndexStore,
                logExtraData: HashMap<LogExtraKey, Any>? = null,
            ): CarouselMoreUIModel {
                return CarouselMoreUIModel(
                    carouselType = carouselType,
                    goodsPosition = goodsPosition,
                    imageRatio = imageRatio ?: GridSpanUtils.defaultSpan(),
                    uxButton = this,
                    logIndexProxy = logIndexProxy,
                    logExtraData = logExtraData,
                )
            }
        }
    }
}
