/*
 * Models one product card in the DDP list and wraps a saved state holder whose product and card
 * state drive what is shown. It also serves as a trackable analytics item, a carousel item and a
 * spacing decorator. Analytics data comes from the optional logObject and the log map, with
 * fallbacks to the product's ubl data. The two companion factories build the model from a
 * DDPProductCard. Each wraps the plain tap and save callbacks so that every fired action also
 * carries that card's logObject and log map.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component

import app.analytics.LogObject as AnalyticsObject
import app.analytics.LogParam
import app.analytics.ObjectSection
import app.analytics.Section
import android.graphics.Rect
import android.view.View
import app.ui.CnvCarouselItem
import app.ui.ProductCarouselItem
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable.TrackableItem
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.component.domain.model.DDPProductCard
import com.dordedor.zigzag.component.presentation.view.common.ComponentItem
import com.dordedor.zigzag.presentation.model.DDPProductCardSavedStateHolder
import com.dordedor.zigzag.presentation.ui.ddp.DDPAction
import com.dordedor.zigzag.presentation.ui.ddp.RequestToggleGoodsBookmark
import com.dordedor.zigzag.presentation.ui.ddp.base.DDPComponentTypeMapper
import com.dordedor.zigzag.presentation.ui.home.ddp.DDPItemSpace
import com.dordedor.zigzag.presentation.util.convertDdpCard
import com.dordedor.zigzag.product_tracking.ProductTrackingSource
import com.pelribex.design.z_components.product.base.ProductBase
import com.pelribex.design.z_components.product.model.ProductCard2
import com.pelribex.design.z_components.product.model.ProductCardLike
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.createParamMap
import home.decoration.DDPItemDecorator
import home.decoration.GridSpacingDecoration
import kotlinx.coroutines.flow.StateFlow
import log.ext.applyUbl

/**
 * Generated equality includes the lambda properties, which compare by reference, so list diffing
 * identity relies on isSameItem, which compares only catalogProductId. The decorator defaults to
 * grid spacing chosen by whether the product is contents.
 */
data class DDPProductCardUIModel(
    val stateHolder: DDPProductCardSavedStateHolder,
    val columnCount: Float? = null,
    val rankingFormat: String = "%02d",
    val cardTapped: (DDPProductCard) -> Unit,
    val saveTapped: (DDPProductCard) -> Unit,
    val logObject: LogObject? = null,
    val log: HashMap<LogExtraKey, Any>,
    private val defaultItemDecorator: DDPItemDecorator = GridSpacingDecoration(stateHolder.product.isContents),
) : DDPComponentModel, TrackableItem, DDPItemDecorator, ProductCarouselItem, ProductTrackingSource {
    /**
     * For example, catalogProductId 123 gives "t_123".
     */
    override val trackingId: String = "t_${stateHolder.product.product.catalogProductId}"
    override val productCard: ProductCard2 = stateHolder.productCard
    override val theme: ProductBase.ProductTheme = ProductBase.ProductTheme.NORMAL
    override val layoutResId: Int = R.layout.ddp_item_goods_card
    /**
     * Observed once at construction, so every productCardLike read returns the same flow instance.
     */
    private val states: StateFlow<ProductCardLike?> = stateHolder.productState
    override val isContents: Boolean get() = stateHolder.product.isContents
    override fun getSection(): ObjectSection? {
        // Takes the logObject's section first, then the ubl object's section, and returns null
        // only when both are absent.
        return (logObject?.sectionValue ?: stateHolder.product.ubl?.ublObject?.section)?.let {
            Section(it)
        }
    }

    override val productCardLike: StateFlow<ProductCardLike?> get() = states
    override fun productLogObject(): LogObject? = logObject
    /**
     * Defaults to index 0 when there is no logObject.
     */
    override fun getTrackingIndex(): Int = logObject?.idxValue ?: 0
    override fun getCatalogProductIdModel(): AnalyticsObject.Product =
        AnalyticsObject.Product2(stateHolder.product.product.catalogProductId)
    override fun extraData(): HashMap<LogExtraKey, Any> = log

    var selected: Boolean = false
        private set

    override fun isSameItem(other: ComponentItem): Boolean {
        // Any other item type yields false, and two cards match whenever their catalog product ids
        // are equal, even if their other fields differ.
        return (other as? DDPProductCardUIModel)?.let {
            it.stateHolder.product.product.catalogProductId == stateHolder.product.product.catalogProductId
        } ?: false
    }

    override fun isSameItem(other: CnvCarouselItem): Boolean {
        return (other as? DDPProductCardUIModel)?.let {
            it.stateHolder.product.product.catalogProductId == stateHolder.product.product.catalogProductId
        } ?: false
    }

    override fun getItemOffsets(view: View, outRect: Rect, space: DDPItemSpace) {
        // Spacing is fully delegated to the constructor-supplied decorator.
        defaultItemDecorator.getItemOffsets(view, outRect, space)
    }

    companion object {
        /**
         * Builds a logObject only when the card has ubl data, indexed by componentIdx. The log map
         * records component and item indexes plus the server log. Both are captured once, so every
         * later tap or save reuses these same instances.
         */
        fun DDPProductCard.fromCard(
            itemIdx: Int,
            componentIdx: Int,
            columnCount: Float,
            cardTapped: (DDPAction.CardTap) -> Unit,
            saveTapped: (RequestToggleGoodsBookmark) -> Unit,
        ): DDPProductCardUIModel {
            val logObject = ubl?.ublObject?.let {
                AnalyticsObject.fromUblObject(it, componentIdx)
            }
            val log = createParamMap(
                LogParam.COMPONENT_IDX to componentIdx,
                LogParam.ITEM_IDX to itemIdx,
                LogParam.SERVER_LOG to ubl?.serverLog,
            )
            return DDPProductCardUIModel(
                stateHolder = DDPProductCardSavedStateHolder(this, convertDdpCard()),
                columnCount = columnCount,
                cardTapped = { cardTapped(DDPAction.CardTap(it, logObject, log)) },
                saveTapped = { saveTapped(RequestToggleGoodsBookmark(it, logObject, log)) },
                logObject = logObject,
                log = log,
            )
        }

        /**
         * Unlike fromCard, this always builds a logObject: it keys it by catalog product id, takes
         * its section from the component type's group and then applies the ubl data. The log map
         * also carries the catalog product id, and columnCount may be null here.
         */
        fun DDPProductCard.fromCardWithType(
            columnCount: Float?,
            componentIdx: Int,
            itemIdx: Int,
            type: DDPComponentType,
            cardTapped: (DDPAction.CardTap) -> Unit,
            saveTapped: (RequestToggleGoodsBookmark) -> Unit,
        ): DDPProductCardUIModel {
            val logObject = AnalyticsObject.buildEvent(
                objectKey = AnalyticsObject.Product2(product.catalogProductId),
                objectSection = DDPComponentTypeMapper.toComponentGroup(type),
                objectIdx = componentIdx,
            ).applyUbl(ubl)
            val log = createParamMap(
                LogParam.CATALOG_PRODUCT_ID to product.catalogProductId,
                LogParam.COMPONENT_IDX to componentIdx,
                LogParam.ITEM_IDX to itemIdx,
                LogParam.SERVER_LOG to ubl?.serverLog,
            )
            return DDPProductCardUIModel(
                stateHolder = DDPProductCardSavedStateHolder(this, convertDdpCard()),
                columnCount = columnCount,
                cardTapped = { cardTapped(DDPAction.CardTap(it, logObject, log)) },
                saveTapped = { saveTapped(RequestToggleGoodsBookmark(it, logObject, log)) },
                logObject = logObject,
                log = log,
            )
        }
    }
}
