/*
 * Presents a product card block spec as a ProductCardGroupComponent for the brand time deal list.
 * The companion create() maps the spec's product into a ProductCard2 flagged as a time deal and
 * pairs it with a like-state flow. The sale state decides whether sales count as started and
 * whether the status text shows. List diffing identifies items by product id and compares content
 * by full data equality. Tracking calls read the spec's ubl and the LogIndexProvider for position,
 * index and extra data.
 */
package com.dordedor.zigzag.feature.cnv.presentation.module.brand_time_deal

import app.analytics.ComponentExtraData
import app.analytics.LogParam
import app.analytics.ObjectSection
import app.analytics.Section
import app.analytics.LogObject as TrackingObject
import app.cnv.util.toUxUbl
import app.ui.ProductCardGroupComponent
import app.ui.ProductCardSource
import cnv.log.LogIndexProvider
import cnv.log.toLogEvent
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvProductCardBlockSpec
import com.dordedor.zigzag.feature.cnv.presentation.mapper.CnvProductMapper
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.TextElement
import com.pelribex.design.z_components.product.model.ProductCard2
import com.pelribex.design.z_components.product.model.ProductCardLike
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.createParamMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

data class CnvBrandTimeDealProductCardUIModel(
    val blockSpec: CnvProductCardBlockSpec,
    private val _productCard: ProductCard2,
    val logIndexProvider: LogIndexProvider,
    val saleState: SaleState,
    override val displaySalesStatus: CharSequence?,
    private val _productCardLike: StateFlow<ProductCardLike>,
    override val columnCount: Float,
    override val descriptionTitle: TextElement?,
    override val descriptionSubtitle: TextElement?,
) : ProductCardGroupComponent {

    // 상품 카드와 좋아요 상태를 제공하는 소스
    private val productCardSource: ProductCardSource = object : ProductCardSource {
        override val productCard: ProductCard2 = _productCard
        // Same flow instance the caller passed in, so like changes made through it reach the card.
        override val productCardLike: StateFlow<ProductCardLike> = _productCardLike
    }

    /**
     * True for every sale state except PREPARE.
     */
    override val isSalesStarted : Boolean = saleState != SaleState.PREPARE

    /**
     * Needs description title text and any state but SALE; for example, PREPARE with a titled
     * description shows the status, while SALE hides it.
     */
    override val isSalesStatusVisible : Boolean =
        descriptionTitle?.text != null && saleState != SaleState.SALE

    override fun getProductLogObject(): TrackingObject.Product {
        // Takes the id from the block spec's product card rather than from the mapped
        // ProductCard2.
        return TrackingObject.Product2(blockSpec.productCard.productId)
    }

    override fun getObjectSection(): ObjectSection? {
        // Null when ubl, its ublObject or the section is missing.
        return blockSpec.ubl?.ublObject?.section?.let {
            Section(it)
        }
    }

    override fun isContentTheSame(other: ProductCardGroupComponent): Boolean {
        // Data class equality compares every constructor property, including the provider and like
        // flow, using their own equals.
        return this == other
    }

    override fun isItemTheSame(other: ProductCardGroupComponent): Boolean {
        // Items with the same product id match even when sale state or text differ; other
        // component types never match.
        return other is CnvBrandTimeDealProductCardUIModel &&
            other.blockSpec.productCard.productId == this@CnvBrandTimeDealProductCardUIModel.blockSpec.productCard.productId
    }

    override fun getLinkUrl(): String? = blockSpec.ubl?.ublObject?.url

    override fun getUxUbl(): UxUbl? {
        return blockSpec.ubl?.toUxUbl()
    }

    override fun getProductCardSource(): ProductCardSource {
        return productCardSource
    }

    override fun getLogExtraData(): HashMap<LogExtraKey, Any> {
        // Entries are added in order, so a later putAll replaces any matching key from an earlier
        // step; the component type data wins.
        return createParamMap()
            .apply {
                putAll(logIndexProvider.getLogExtraData())
                blockSpec.ubl?.serverLog?.let {
                    put(LogParam.SERVER_LOG, it)
                }
                putAll(
                    ComponentExtraData.buildExtraData(
                    ComponentExtraData.ComponentType.BRAND_TIME_DEAL,
                    ComponentExtraData.SubcomponentType.PRODUCT
                ))
            }
    }

    override fun getLogPosition(): Int {
        return logIndexProvider.getPosition()
    }

    override fun getLogIndex(): LogIndex {
        return logIndexProvider.getLogIndex()
    }

    override fun getLogObject(): LogObject? {
        // With no ubl, this falls back to the interface default; otherwise the event carries the
        // provider's position.
        val ubl = blockSpec.ubl ?: return super.getLogObject()
        return ubl.toLogEvent(getLogPosition())
    }

    companion object {
        /**
         * Receives a MutableStateFlow but stores it as a StateFlow, so the model only reads likes
         * while the caller keeps the write side.
         */
        fun CnvProductCardBlockSpec.create(
            logIndexProvider: LogIndexProvider,
            saleState: SaleState,
            displaySalesStatus: CharSequence?,
            productCardLike: MutableStateFlow<ProductCardLike>,
            columnCount: Float,
            descriptionTitle: TextElement?,
            descriptionSubtitle: TextElement?,
        ) = CnvBrandTimeDealProductCardUIModel(
            blockSpec = this,
            _productCard = CnvProductMapper.toProductCard(this.productCard, isTimeDeal = true),
            logIndexProvider = logIndexProvider,
            saleState = saleState,
            displaySalesStatus = displaySalesStatus,
            _productCardLike = productCardLike,
            columnCount = columnCount,
            descriptionSubtitle = descriptionSubtitle,
            descriptionTitle = descriptionTitle,
        )
    }
}
