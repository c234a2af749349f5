package com.dordedor.zigzag.presentation.ui.ddp.component.brand_time_deal

import app.analytics.LogObject
import app.analytics.LogParam
import app.analytics.ObjectSection
import app.analytics.Section
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPProductCard
import com.dordedor.zigzag.component.domain.model.DDPProductCardItemWithSchedule
import com.dordedor.zigzag.extension.ddpTextToTextElement
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.presentation.model.Clearable
import com.dordedor.zigzag.presentation.model.DDPBrandTimeDealUIModel
import com.dordedor.zigzag.presentation.model.DDPProductCardSavedStateHolder
import com.dordedor.zigzag.presentation.util.ResourceUtils
import com.dordedor.zigzag.presentation.util.convertDdpCard
import com.pelribex.logger.ks_log.BaseLogObject
import com.pelribex.logger.ks_log.LogExtraKey
import resource.getString
import ui.ProductCardGroupComponent

data class DDPBrandTimeDealProductCardUIModel(
    private val stateHolder: DDPProductCardSavedStateHolder,
    val saleState: DDPBrandTimeDealUIModel.SaleState,
    val productStatusDescription: DDPProductCardItemWithSchedule.ProductStatusDescription?,
    override val columnCount: Float,
    val logObject: BaseLogObject? = null,
    val logExtraData: HashMap<LogExtraKey, Any>
) : Clearable,
    ProductCardGroupComponent {

    companion object {
        private const val DEFAULT_COLUMN_COUNT = 2.12f

        fun DDPProductCardItemWithSchedule.create(
            index: Int,
            bannerId: String? = null,
            subIndex: Int,
            now: Long = 0
        ): DDPBrandTimeDealProductCardUIModel {
            // Null when the item has no UBL object, so this card then carries no event log object.
            val logObject = item.ubl?.ublObject?.let { ublObject ->
                LogObject.createEvent(ublObject, index)
            }
            return DDPBrandTimeDealProductCardUIModel(
                stateHolder = DDPProductCardSavedStateHolder(
                    item,
                    item.convertDdpCard()
                ),
                saleState = DDPBrandTimeDealUIModel.SaleState.fromSchedule(schedule, now),
                productStatusDescription = this.productStatusDescription,
                columnCount = DEFAULT_COLUMN_COUNT,
                logObject = logObject,
                logExtraData = LogIndex(index, subIndex).toDataLog().apply {
                    // Keys are added only for non-null values, so missing server log or banner id
                    // leave no entry in the map.
                    item.ubl?.serverLog?.let { put(LogParam.SERVER_LOG, it) }
                    bannerId?.let { put(LogParam.BANNER_ID, it) }
                }
            )
        }
    }

    override val spanSize: Int
        get() = 0

    override val ubl: UxUbl?
        get() = productState.productCard.ubl

    override val log: String?
        get() = productState.productCard.log

    override val productLogObject: BaseLogObject?
        get() = logObject

    override val productLogExtraData: HashMap<LogExtraKey, Any>
        get() = logExtraData

    override val extraContent: Nothing?
        get() = null

    /**
     * Computed once at construction, so ResourceUtils must be ready whenever a card is built. The
     * text exists only in PREPARE.
     */
    override val statusText: String? = when (saleState) {
        DDPBrandTimeDealUIModel.SaleState.PREPARE ->
            ResourceUtils.get().getString(R.string.brand_time_deal_sales_status_preparing_product_status)
        else -> null
    }

    /**
     * Hidden during SALE even when a description exists; shown in every other state that has one.
     */
    override val isStatusVisible: Boolean =
        productStatusDescription != null && saleState != DDPBrandTimeDealUIModel.SaleState.SALE

    override val titleElement: TextElement? = productStatusDescription?.title?.ddpTextToTextElement()

    override val subtitleElement: TextElement? = productStatusDescription?.subtitle?.ddpTextToTextElement()

    override val isNotPreparing = saleState != DDPBrandTimeDealUIModel.SaleState.PREPARE

    override val objectSection: ObjectSection?
        get() = productState.productCard.ubl?.ublObject?.section?.let { Section(it) }

    override val productObject: LogObject.Product
        get() = LogObject.Product2(productState.productCard.product.catalogProductId)

    override val productState: DDPProductCardSavedStateHolder
        get() = stateHolder

    val productCard: DDPProductCard
        get() = productState.productCard

    // Same item when both cards show the same product.
    override fun isSameAs(other: ProductCardGroupComponent): Boolean {
        // Cards of any other type never match, even if they show the same product.
        return (other as? DDPBrandTimeDealProductCardUIModel)?.productCard?.product
            ?.isSameId(productCard.product) == true
    }

    override fun hasSameContentsAs(other: ProductCardGroupComponent): Boolean {
        // Data-class equality compares every constructor field, including the state holder and the
        // log extra map, not just the visible content.
        return this == other
    }

    /**
     * Disposes the shared state holder; call only when this card is no longer shown.
     */
    override fun clear() {
        productState.dispose()
    }
}
