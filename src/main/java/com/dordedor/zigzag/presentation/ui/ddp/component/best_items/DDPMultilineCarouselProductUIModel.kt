/*
 * Wraps a DDP product card as a carousel item that serves list diffing, impression tracking and
 * product tracking. create builds a log object from the catalog product id, the component group,
 * componentIdx and the card's UBL. It also builds an extra map with category, ages, indices and
 * server log, and a DDPProductCardSavedStateHolder holding the raw card and its converted UI card.
 * Every interface method then answers from these stored fields. Diffing treats catalogProductId as
 * identity and full data-class equality as content.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.best_items

import app.analytics.LogObject as LogObjectType
import app.analytics.LogParam
import app.analytics.ObjectSection
import app.analytics.Section
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.component.domain.model.DDPProductCard
import com.dordedor.zigzag.component.presentation.view.common.ComponentItem
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.presentation.model.DDPProductCardSavedStateHolder
import com.dordedor.zigzag.presentation.ui.ddp.base.DDPComponentTypeMapper
import com.dordedor.zigzag.presentation.util.convertDdpCard
import com.dordedor.zigzag.product_tracking.ProductTrackingSource
import com.dordedor.zigzag.util.tagKeyOfLogIndex
import com.pelribex.design.z_components.product.base.ProductBase
import com.pelribex.design.z_components.product.model.ProductCard2
import com.pelribex.design.z_components.product.model.ProductCardLike
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.createParamMap
import kotlinx.coroutines.flow.StateFlow
import log.ext.applyUbl
import app.ui.ProductItem

/**
 * All five constructor properties take part in equals, so a change in isSavedProduct, the log data
 * or the holder makes hasSameContent false.
 */
data class DDPMultilineCarouselProductUIModel(
    val savedStateHolder: DDPProductCardSavedStateHolder,
    val isSavedProduct: Boolean,
    val logObject: LogObject,
    val log: HashMap<LogExtraKey, Any>?,
    val logIndex: LogIndex
) : Trackable.Item, ProductItem, ProductTrackingSource {
    /**
     * Declared in the body, so it is left out of equals, hashCode and copy, and toggling it never
     * changes hasSameContent.
     */
    var selected: Boolean = false
    val style: ProductBase.ProductTheme = ProductBase.ProductTheme.NORMAL
    /**
     * Falls back to 0 when the log object carries no index value.
     */
    val objectIdx: Int
        get() = logObject.idxValue ?: 0
    /**
     * Derived once from the item's component and item indices, so it names a position in the
     * screen rather than a product.
     */
    override val trackingId: String = logIndex.tagKeyOfLogIndex()
    /**
     * Empty when the card has no ranking; otherwise its text, such as 3 giving "3".
     */
    val ranking: String
        get() = savedStateHolder.product.ranking?.toString().orEmpty()

    // Falls back to the section of the card's UBL when the log object carries none
    override fun getSection(): ObjectSection? =
        (logObject.sectionValue ?: savedStateHolder.product.ubl?.ublObject?.section)?.let(::Section)

    override fun logObject(): LogObject? = logObject

    /**
     * Keeps a null map as null, unlike extraData below.
     */
    val logExtraData: HashMap<LogExtraKey, Any>?
        get() = log

    /**
     * Never returns null: with no stored map it returns a map made by createParamMap with no
     * arguments.
     */
    override fun extraData(): HashMap<LogExtraKey, Any> = log ?: createParamMap()

    /**
     * Read from the holder, so like state follows the holder's flow rather than the isSavedProduct
     * snapshot.
     */
    val savedState: StateFlow<ProductCardLike?>
        get() = savedStateHolder.productState

    override fun getInfo(): ProductCard2 = savedStateHolder.productCard

    override fun getCatalogProductIdModel(): LogObjectType.Product =
        LogObjectType.Product(savedStateHolder.product.product.catalogProductId)

    /**
     * True only for an equal instance of this data class; an item of any other type never matches.
     */
    override fun hasSameContent(other: ProductItem) = this == other

    /**
     * An item of another type casts to null and so cannot match a non-null catalog product id.
     */
    override fun isSameItem(other: ProductItem) =
        savedStateHolder.product.product.catalogProductId == (other as? DDPMultilineCarouselProductUIModel)?.savedStateHolder?.product?.product?.catalogProductId

    companion object {
        fun DDPProductCard.create(
            componentType: DDPComponentType,
            componentIdx: Int,
            menu: String?,
            ages: String?,
            itemIdx: Int
        ): DDPMultilineCarouselProductUIModel {
            // The component index is set through copy before the card's UBL is applied.
            val logObject: LogObject = LogObjectType.Product(product.catalogProductId)
                .toLogObject(DDPComponentTypeMapper.toComponentGroup(componentType))
                .copy(idx = componentIdx)
                .applyUbl(ubl)
            // The same indices also feed logIndex below.
            val logExtraData: HashMap<LogExtraKey, Any> = createParamMap(
                LogParam.CATEGORY_ID to menu,
                LogParam.AGES to ages,
                LogParam.COMPONENT_IDX to componentIdx,
                LogParam.ITEM_IDX to itemIdx,
                LogParam.SERVER_LOG to ubl?.serverLog
            )

            // The holder keeps both this card and its converted UI card; getInfo, savedState,
            // ranking and the catalog id are all read back from it.
            val savedStateHolder = DDPProductCardSavedStateHolder(
                ddpProductCard = this,
                ddpProductCardUIModel = convertDdpCard()
            )
            // LogIndex pairs componentIdx with itemIdx; trackingId is derived from it.
            return DDPMultilineCarouselProductUIModel(
                savedStateHolder = savedStateHolder,
                isSavedProduct = isSavedProduct,
                logObject = logObject,
                log = logExtraData,
                logIndex = LogIndex(componentIdx, itemIdx)
            )
        }
    }
}
