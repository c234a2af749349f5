/*
 * Models one product card in a live benefit group by wrapping a ProductCardUxItemStateHolder and
 * deriving from its goods card what display, accessibility, tracking and logging need. At
 * construction it builds a square-image ProductCardState and fixes the tracking id and
 * screen-reader text. The rest reads the same goods card on demand. Equality, hashing and text
 * output use only the five constructor properties. toBookmarkTap packs the card, position, log
 * index and merged log extras into a BookmarkTap value.
 */
package com.dordedor.zigzag.presentation.model.live_benefit_group

import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.component.domain.model.UxGoodsCard
import com.dordedor.zigzag.component.presentation.view.common.ProductFieldCollector
import com.dordedor.zigzag.domain.model.accessibility.ScreenReadable
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.presentation.model.ProductCardState
import com.dordedor.zigzag.presentation.model.ProductCardUxItemStateHolder
import com.dordedor.zigzag.presentation.util.convertGoodsCard
import com.dordedor.zigzag.product_tracking.ProductTrackingSource
import com.dordedor.zigzag.util.tagKeyOfLogIndex
import com.pelribex.design.z_components.product.base.ProductBase
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.createParamMap
import app.analytics.Section

/**
 * 라이브 혜택상품 상품 아이템
 */
data class LiveBenefitGroup(
    val domainStateHolder: ProductCardUxItemStateHolder,
    val goodsPosition: Int,
    val theme: ProductBase.ProductTheme = ProductBase.ProductTheme.NORMAL,
    val logExtraData: HashMap<LogExtraKey, Any>? = null,
    override val logIndexProxy: LogIndexContext2.LogIndexStore,
): LiveBenefitBannerModel, Trackable.TrackableItem, ScreenReadable, ProductTrackingSource {

    override val layoutId: Int = R.layout.view_ux_live_benefit_product_card_item

    /**
     * Computed once when the object is built, so logIndex must already be readable at construction
     * time.
     */
    override val trackingId: String = logIndex.tagKeyOfLogIndex()
    override val contentDescription: String = domainStateHolder.goodsCard.goods.name

    /**
     * Built once per instance from a copy with imageRatio 1f, so the card always shows a square
     * image while the holder's goods card keeps its own ratio.
     */
    val productCardUiModel: ProductCardState = run {
        val goodsCard = domainStateHolder.goodsCard
        // Comparing with true makes a null flag hide the heart icon, the same as false.
        val isVisibleHeartIconOnGoodsCardWrappedWithMyTasty = domainStateHolder.goodsCard.isEnabledNotMyTasty == true
        goodsCard
            .copy(imageRatio = 1f)
            .convertGoodsCard(isLikeVisible = isVisibleHeartIconOnGoodsCardWrappedWithMyTasty)
    }

    override fun getUxUbl(): UxUbl? = domainStateHolder.goodsCard.ubl

    /**
     * Recomputed on every read; it is null if the UBL, its ublObject or its section is null,
     * otherwise the section is wrapped in a new Section.
     */
    val ublSection: Section?
        get() = domainStateHolder.goodsCard.ubl?.ublObject?.section?.run { Section(this) }

    fun serverLog(): String? = domainStateHolder.goodsCard.log

    fun layoutResId(): Int = layoutId

    /**
     * Inspects the cached productCardUiModel, so the result reflects the square-image,
     * heart-flagged card and not the raw goods card.
     */
    fun presentFields(): List<String> {
        return ProductFieldCollector.collectPresentFields(productCardUiModel)
    }

    override fun getCatalogProductIdModel(): app.analytics.LogObject.Product = app.analytics.LogObject.Product(domainStateHolder.goodsCard.goods.catalogProductId)

    fun trackingLogIndex(): LogIndex = logIndex

    /**
     * Returns the same cached instance as productCardUiModel without rebuilding it.
     */
    val productCardUiModelValue: ProductCardState
        get() = productCardUiModel

    /**
     * Compares only the constructor properties, so derived fields such as productCardUiModel never
     * make two items unequal; logExtraData is compared by map contents and two nulls match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is LiveBenefitGroup) {
            return false
        }

        if (domainStateHolder != other.domainStateHolder) {
            return false
        }
        if (goodsPosition != other.goodsPosition) {
            return false
        }
        if (theme != other.theme) {
            return false
        }
        if (logExtraData != other.logExtraData) {
            return false
        }
        if (logIndexProxy != other.logIndexProxy) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = domainStateHolder.hashCode()
        result = 31 * result + goodsPosition.hashCode()
        result = 31 * result + theme.hashCode()
        // A null logExtraData adds 0, which matches equals treating two nulls as equal.
        result = 31 * result + (logExtraData?.hashCode() ?: 0)
        result = 31 * result + logIndexProxy.hashCode()
        return result
    }

    override fun toString(): String {
        return "UxLiveHorizontalProductCardUIModel(domainStateHolder=$domainStateHolder, goodsPosition=$goodsPosition, theme=$theme, logExtraData=$logExtraData, logIndexProxy=$logIndexProxy)"
    }

    /**
     * Starts from a fresh createParamMap() result and overlays logExtraData, so its entries
     * replace any same keys; with null extras the base map alone is returned.
     */
    override fun extraData(): HashMap<LogExtraKey, Any> {
        val result = createParamMap()
        this.logExtraData?.let { result.putAll(it) }
        return result
    }

    /**
     * Click payload for the bookmark action; equality and hashing cover all four fields.
     */
    data class BookmarkTap(
        val goodsCard: UxGoodsCard,
        val goodsPosition: Int,
        val logIndex: LogIndex,
        val logExtraData: HashMap<LogExtraKey, Any>? = null,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is BookmarkTap) {
                return false
            }

            if (goodsCard != other.goodsCard) {
                return false
            }
            if (goodsPosition != other.goodsPosition) {
                return false
            }
            if (logIndex != other.logIndex) {
                return false
            }
            if (logExtraData != other.logExtraData) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            var result = goodsCard.hashCode()
            result = 31 * result + goodsPosition.hashCode()
            result = 31 * result + logIndex.hashCode()
            result = 31 * result + (logExtraData?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "BookmarkTap(data=$goodsCard, goodsPosition=$goodsPosition, logIndex=$logIndex, logExtraData=$logExtraData)"
        }
    }

    /**
     * Passes the merged extraData() map rather than the raw field, so a BookmarkTap made here
     * never has null logExtraData.
     */
    fun toBookmarkTap(): BookmarkTap {
        return BookmarkTap(
            goodsCard = domainStateHolder.goodsCard,
            goodsPosition = goodsPosition,
            logIndex = logIndex,
            logExtraData = extraData()
        )
    }
}
