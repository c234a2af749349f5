/*
 * Wraps a product-card block spec as a list item that supplies a ProductCard2 for display and
 * impression and log data for analytics. Nearly every log value is computed on each read from
 * blockSpec.ubl and the LogIndexProvider, so index-based values follow the provider's state at the
 * moment they are read. viewTrackingModel is the one exception and is built once at construction.
 * The companion create maps the spec's card through CnvProductMapper and stores a like flow
 * supplied by the caller, which can be shared.
 */
package com.dordedor.zigzag.feature.cnv.presentation.module.catalog_image

import app.analytics.ComponentExtraData
import app.analytics.ComponentExtraData.ComponentType
import app.analytics.ComponentExtraData.SubcomponentType
import app.analytics.LogParam
import app.analytics.LogObject as LogTarget
import app.analytics.ObjectSection
import app.analytics.Section
import com.dordedor.zigzag.component.presentation.view.common.ComponentItem
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvProductCardBlockSpec
import com.dordedor.zigzag.feature.cnv.presentation.mapper.CnvProductMapper
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.viewtracking.model.ImpressionData
import com.pelribex.design.z_components.product.base.ProductBase.ProductTheme
import com.pelribex.design.z_components.product.model.ProductCard2
import com.pelribex.design.z_components.product.model.ProductCardLike
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.createParamMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import cnv.log.LogIndexProvider
import cnv.log.toLazyLoggableModel
import cnv.log.toLogEvent
import app.cnv.util.toUxUbl

data class CnvCatalogImageProductCardUIModel(
    val blockSpec: CnvProductCardBlockSpec,
    override val productCard: ProductCard2,
    val logIndexProvider: LogIndexProvider,
    override val isContents: Boolean = false,
    override val theme: ProductTheme = ProductTheme.NORMAL,
    override val productCardLike: StateFlow<ProductCardLike?> = MutableStateFlow(null),
    private val catalogExtraData: HashMap<LogExtraKey, Any> = ComponentExtraData.buildExtraData(
        component = ComponentType.CATALOG_IMAGE,
        subcomponent = SubcomponentType.PRODUCT
    ),
) : ComponentItem, ImpressionData {

    /**
     * This is evaluated once at construction and is null when the spec has no ubl.
     */
    val viewTrackingModel: ImpressionData? = blockSpec.ubl?.toLazyLoggableModel(logIndexProvider = logIndexProvider)

    /**
     * A new map is built on every read, so changes made to a returned map are not kept.
     */
    override val logExtraData: HashMap<LogExtraKey, Any> get() = buildLogExtraData()

    /**
     * The merge order matters. Provider data goes in first, then the server log, and
     * catalogExtraData last, so its keys replace any equal keys added earlier.
     */
    fun buildLogExtraData() = createParamMap().apply {
        putAll(logIndexProvider.getLogExtraData())
        blockSpec.ubl?.serverLog?.let { put(LogParam.SERVER_LOG, it) }
        putAll(catalogExtraData)
    }

    val index: Int
        get() = logIndexProvider.getIndex()
    override val logObject: LogObject?
        get() = logEvent
    val ubl: UxUbl?
        get() = blockSpec.ubl?.toUxUbl()
    val sectionTarget: ObjectSection?
        get() = blockSpec.ubl?.ublObject?.section?.let(::Section)
    /**
     * This is null without a ubl, and otherwise uses the index the provider holds at the time of
     * the call.
     */
    val logEvent: LogObject?
        get() = blockSpec.ubl?.let { it.toLogEvent(index) }

    /**
     * Identity depends only on the product id in the block spec. Two models with the same id but a
     * different theme, like state or log data still count as the same item.
     */
    override fun isSameItem(other: ComponentItem): Boolean {
        return other is CnvCatalogImageProductCardUIModel &&
                other.blockSpec.productCard.productId == blockSpec.productCard.productId
    }

    /**
     * This is built from the product id alone, so it exists even when ubl is null.
     */
    val productIdentifier: LogTarget.Product
        get() = LogTarget.Product2(blockSpec.productCard.productId)

    val logIndex: LogIndex
        get() = logIndexProvider.getLogIndex()
    val url: String?
        get() = blockSpec.ubl?.ublObject?.url

    companion object {
        /**
         * As an extension, this is called as spec.create(...). isContents and theme keep their
         * defaults of false and NORMAL. The mutable flow is stored as a read-only StateFlow, so
         * only the caller can change the like state.
         */
        fun CnvProductCardBlockSpec.create(
            logIndex: LogIndexProvider,
            productCardLikeFlow: MutableStateFlow<ProductCardLike?>,
            catalogExtraData: HashMap<LogExtraKey, Any> = ComponentExtraData.buildExtraData(
                component = ComponentType.CATALOG_IMAGE,
                subcomponent = SubcomponentType.PRODUCT
            )
        ): CnvCatalogImageProductCardUIModel {
            return CnvCatalogImageProductCardUIModel(
                blockSpec = this,
                productCard = CnvProductMapper.toProductCard(productCard),
                logIndexProvider = logIndex,
                productCardLike = productCardLikeFlow,
                catalogExtraData = catalogExtraData
            )
        }
    }
}
