/*
 * Holds one vertical product card's display data and builds its logging data from a
 * LogIndexProvider and an optional CnvUbl. `create` maps a CnvProductCardBlockSpec through
 * CnvProductMapper and pairs the result with shared like and excluded flows. All log properties
 * are getters, so they are worked out again from the provider and ubl each time they are read.
 * List matching goes by product id only.
 */
package com.dordedor.zigzag.feature.cnv.presentation.module.product_card

import app.analytics.ComponentExtraData
import app.analytics.LogParam
import cnv.log.LogIndexProvider
import cnv.log.toLogEvent
import app.cnv.util.toUxUbl
import com.dordedor.zigzag.component.presentation.view.common.ComponentItem
import com.dordedor.zigzag.component.presentation.view.vertical_product_card.VerticalProductCardItem
import com.dordedor.zigzag.feature.cnv.domain.model.CnvUbl
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvProductCardBlockSpec
import com.dordedor.zigzag.feature.cnv.presentation.mapper.CnvProductMapper
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.viewtracking.model.ImpressionData
import com.pelribex.design.z_components.product.base.ProductBase
import com.pelribex.design.z_components.product.model.ProductCard2
import com.pelribex.design.z_components.product.model.ProductCardLike
import com.pelribex.logger.ks_log.ExtraKey
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.createParamMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

data class CnvVerticalProductCardUIModel(
    val productId: String,
    override val productCard: ProductCard2,
    override val productCardLike: StateFlow<ProductCardLike>,
    override val columnCount: Int,
    override val isContents: Boolean,
    override val theme: ProductBase.ProductTheme,
    override val productCardExcluded: StateFlow<Boolean>?,
    val logIndexProvider: LogIndexProvider,
    val ubl: CnvUbl? = null,
) : VerticalProductCardItem, ImpressionData {

    /**
     * Both index values are read from the provider on each access rather than fixed when the model
     * is built.
     */
    override val logIndexNumber: Int
        get() = logIndexProvider.indexNumber

    override val logIndex: LogIndex
        get() = logIndexProvider.createLogIndex()

    /**
     * Stays null when there is no ubl; otherwise the event carries the current index number.
     */
    override val ublLog: LogObject?
        get() = ubl?.toLogEvent(logIndexNumber)

    override val trackingLog: LogObject?
        get() = ublLog

    override val ublValue: UxUbl?
        get() = ubl?.toUxUbl()

    /**
     * Each read builds a new map, so changes made by the caller are never kept.
     */
    override val logExtraData: HashMap<LogExtraKey, Any>
        get() = buildLogExtraData()

    /**
     * Later writes replace earlier ones. VIEW_TYPE and the component entries therefore override
     * any same keys from the provider. SERVER_LOG is added only when both ubl and its serverLog
     * are non-null.
     */
    override fun buildLogExtraData(): HashMap<LogExtraKey, Any> {
        return createParamMap().apply {
            putAll(logIndexProvider.buildLogExtraData())
            this[ExtraKey.VIEW_TYPE] = "IMAGE"
            ubl?.serverLog?.let { log ->
                this[LogParam.SERVER_LOG] = log
            }
            putAll(ComponentExtraData.buildExtraData(ComponentExtraData.ComponentType.PRODUCT_CARD))
        }
    }

    /**
     * Only the product id is compared. For example, two models with id "1" but different like
     * flows still count as the same product.
     */
    override fun isSameProduct(other: ComponentItem): Boolean {
        return other is CnvVerticalProductCardUIModel && other.productId == productId
    }

    companion object {
        /**
         * The ubl parameter defaults to the block spec's own ubl, but a caller may pass a
         * different one or null.
         */
        fun create(
            blockSpec: CnvProductCardBlockSpec,
            productCardLike: MutableStateFlow<ProductCardLike>,
            productCardExcluded: StateFlow<Boolean>,
            logIndexProvider: LogIndexProvider,
            ubl: CnvUbl? = blockSpec.ubl,
        ): CnvVerticalProductCardUIModel {
            val mapper = CnvProductMapper
            // The mapper gets a fixed true flag for every card made here, and the theme below is
            // always NORMAL.
            val productCard = mapper.toProductCard(blockSpec.productCard, true)
            val columns = mapper.columnCount(blockSpec.productCard.uiPolicy)
            return CnvVerticalProductCardUIModel(
                productId = blockSpec.productCard.productId,
                productCard = productCard,
                productCardLike = productCardLike,
                columnCount = columns,
                isContents = blockSpec.productCard.uiPolicy.isContents,
                theme = ProductBase.ProductTheme.NORMAL,
                productCardExcluded = productCardExcluded,
                logIndexProvider = logIndexProvider,
                ubl = ubl,
            )
        }
    }
}
