/*
 * Adapts a product card block spec into a carousel item that also supplies impression-tracking
 * data. The companion create maps the spec's product card to a ProductCard2 and keeps the
 * LogIndexProvider, which later feeds the log index, the log object and the extra data. The
 * logging values come from the spec's optional ubl: when it is absent, the log object falls back
 * to the interface default, and the URL, section and UxUbl are null. Both isSameItem overloads
 * treat two models as the same item when their product ids match.
 */
package com.dordedor.zigzag.feature.cnv.presentation.module.product_carousel

import app.analytics.LogObject as ComplexObject
import app.analytics.ComponentExtraData
import app.analytics.LogParam
import app.analytics.ObjectSection
import app.analytics.Section
import app.ui.CnvCarouselItem
import app.ui.ProductCarouselItem
import com.dordedor.zigzag.component.presentation.view.common.ComponentItem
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
import cnv.log.LogIndexProvider
import cnv.log.toLogEvent
import app.cnv.util.toUxUbl
import java.util.HashMap

/**
 * productCardLike defaults to a new flow holding null for each construction, so models built
 * without one never share like state.
 */
data class CnvCarouselProductUIModel(
    val blockSpec: CnvProductCardBlockSpec,
    override val productCard: ProductCard2,
    val logIndexProvider: LogIndexProvider,
    override val isContents: Boolean = false,
    override val theme: ProductBase.ProductTheme = ProductBase.ProductTheme.NORMAL,
    override val productCardLike: StateFlow<ProductCardLike?> = MutableStateFlow(null),
) : ProductCarouselItem,
    ImpressionData {
    override fun isSameItem(other: CnvCarouselItem): Boolean {
        return other is CnvCarouselProductUIModel &&
            other.blockSpec.productCard.productId == blockSpec.productCard.productId
    }

    fun getLogIndex(): LogIndex {
        return logIndexProvider.logIndex()
    }

    /**
     * Read through the provider on each access rather than stored, so the value follows whatever
     * the provider returns when logging happens.
     */
    val logIndexId: Int
        get() = logIndexProvider.index()

    override fun productLogObject(): LogObject? {
        // Without a UBL the default log object is used
        val ubl = blockSpec.ubl ?: return super.productLogObject()
        return ubl.toLogEvent(logIndexId)
    }

    override val logObject: LogObject? get() {
        return productLogObject()
    }

    /**
     * Rebuilt on every read, so each access returns a new map that reflects the provider's current
     * extra data.
     */
    override val logExtraData: HashMap<LogExtraKey, Any> get() {
        return buildLogExtraData()
    }

    /**
     * Order matters: the provider extras go in first, then VIEW_TYPE, the server log and the
     * component data, so a later put overwrites the same key from the provider; for example, a
     * provider VIEW_TYPE is replaced by IMAGE.
     */
    fun buildLogExtraData(): HashMap<LogExtraKey, Any> = createParamMap().apply {
        putAll(logIndexProvider.extraData())

        put(ExtraKey.VIEW_TYPE, "IMAGE")

        // 서버 가공 로그
        blockSpec.ubl?.serverLog?.let { put(LogParam.SERVER_LOG, it) }

        putAll(
            ComponentExtraData.buildExtraData(
                ComponentExtraData.ComponentType.PRODUCT_CAROUSEL_GROUP,
                ComponentExtraData.SubcomponentType.PRODUCT,
            )
        )
    }

    fun getUrl(): String? = blockSpec.ubl?.ublObject?.url

    /**
     * Null when the ubl, its object or its section is missing; otherwise the section value is
     * wrapped in Section.
     */
    val sectionTracking: ObjectSection?
        get() = blockSpec.ubl?.ublObject?.section?.let(::Section)

    override fun getUxUbl(): UxUbl? = blockSpec.ubl?.toUxUbl()

    override fun isSameItem(other: ComponentItem): Boolean {
        return other is CnvCarouselProductUIModel &&
            other.blockSpec.productCard.productId == blockSpec.productCard.productId
    }

    val productKey: ComplexObject.Product
        get() = ComplexObject.Product2(blockSpec.productCard.productId)

    companion object {
        fun CnvProductCardBlockSpec.create(
            logIndexProvider: LogIndexProvider,
            productCardLike: StateFlow<ProductCardLike?> = MutableStateFlow(null)
        ) = CnvCarouselProductUIModel(
            blockSpec = this,
            productCard = CnvProductMapper.toProductCard(this.productCard),
            logIndexProvider = logIndexProvider,
            productCardLike = productCardLike,
        )
    }
}
