/*
 * Models one product card in a brand time deal list, built from a scheduled product item by the
 * companion's create, which fixes the sale state at a given moment and assembles the card's
 * logging data. The sale state then drives which status, description and activity flags the card
 * exposes. Like state reaches the UI as a flow that is made on first request and runs in
 * likeScope. When the card is discarded, clear must be called: it disposes the saved-state holder
 * and cancels the scope.
 */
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
import com.pelribex.logger.ks_log.LogObject as BaseLogObject
import com.pelribex.logger.ks_log.LogExtraKey
import resource.getString
import app.ui.BannerItem
import app.ui.ProductCardGroupComponent
import app.ui.ProductCardSource
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.pelribex.design.z_components.product.model.ProductCard2
import com.pelribex.design.z_components.product.model.ProductCardLike
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn

data class DDPBrandTimeDealProductCardUIModel(
    private val stateHolder: DDPProductCardSavedStateHolder,
    val saleState: DDPBrandTimeDealUIModel.SaleState,
    val productStatusDescription: DDPProductCardItemWithSchedule.ProductStatusDescription?,
    override val columnCount: Float,
    private val logObject: BaseLogObject? = null,
    private val logExtraData: HashMap<LogExtraKey, Any>,
    private val logIndex: LogIndex,
    // Runs the like flow of getProductCardSource until clear(); copies share it.
    private val likeScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate),
) : Clearable,
    ProductCardGroupComponent,
    BannerItem {

    companion object {
        /**
         * Every card built by create gets this column count, whatever its index.
         */
        private const val DEFAULT_COLUMN_COUNT = 2.12f

        /**
         * index feeds both the analytics event and LogIndex. now is passed straight to
         * getSalesState, so callers that omit it get the state for time 0.
         */
        fun DDPProductCardItemWithSchedule.create(
            index: Int,
            bannerId: String? = null,
            subIndex: Int,
            now: Long = 0
        ): DDPBrandTimeDealProductCardUIModel {
            // Null when the item has no ubl or ubl object; getLogObject then falls back to the
            // interface default.
            val logObject = item.ubl?.ublObject?.let { ublObject ->
                LogObject.createEvent(ublObject, index)
            }
            return DDPBrandTimeDealProductCardUIModel(
                stateHolder = DDPProductCardSavedStateHolder(
                    item,
                    item.convertDdpCard()
                ),
                saleState = with(DDPBrandTimeDealUIModel.SaleState) { schedule.getSalesState(now) },
                productStatusDescription = this.productStatusDescription,
                columnCount = DEFAULT_COLUMN_COUNT,
                logObject = logObject,
                logIndex = LogIndex(index, subIndex),
                logExtraData = LogIndex(index, subIndex).toDataLog().apply {
                    item.ubl?.serverLog?.let { put(LogParam.SERVER_LOG, it) }
                    bannerId?.let { put(LogParam.BANNER_ID, it) }
                }
            )
        }
    }

    val spanSize: Int
        get() = 0

    val ubl: UxUbl?
        get() = productCard.ubl

    val log: String?
        get() = productCard.log

    val productLogObject: BaseLogObject?
        get() = logObject

    val productLogExtraData: HashMap<LogExtraKey, Any>
        get() = logExtraData

    val extraContent: Nothing?
        get() = null

    /**
     * Resolved once at construction, so the text does not follow later changes in sale state. Only
     * PREPARE yields a label.
     */
    override val displaySalesStatus: String? = when (saleState) {
        DDPBrandTimeDealUIModel.SaleState.PREPARE ->
            ResourceUtils.getResourceProvider().getString(R.string.brand_time_deal_sales_status_preparing_product_status)
        else -> null
    }

    /**
     * Needs a description and any state but SALE. A PREPARE card with a description is visible; a
     * SALE card with the same description is hidden.
     */
    override val isSalesStatusVisible: Boolean =
        productStatusDescription != null && saleState != DDPBrandTimeDealUIModel.SaleState.SALE

    override val descriptionTitle: TextElement? = productStatusDescription?.title?.ddpTextToTextElement()

    override val descriptionSubtitle: TextElement? = productStatusDescription?.subtitle?.ddpTextToTextElement()

    /**
     * True for every state except PREPARE, closed deals included.
     */
    override val isSalesStarted = saleState != DDPBrandTimeDealUIModel.SaleState.PREPARE

    /**
     * A Section is made only when the ubl object carries a section name.
     */
    override fun getObjectSection(): ObjectSection? =
        productCard.ubl?.ublObject?.section?.let { Section(it) }

    override fun getProductLogObject(): LogObject.Product =
        LogObject.Product2(productCard.product.catalogProductId)

    val productState: DDPProductCardSavedStateHolder
        get() = stateHolder

    val productCard: DDPProductCard
        get() = productState.product

    /**
     * The holder's like state as a non-null flow; a card built without a like button keeps the
     * saved flag it was built with. Made on the first bind.
     */
    @get:JvmName("likeProductCardSource")
    private val productCardSource: ProductCardSource by lazy {
        object : ProductCardSource {
            override val productCard: ProductCard2 = stateHolder.productCard
            /**
             * SharingStarted.Eagerly starts collecting in likeScope as soon as the source is
             * created, and keeps collecting until clear cancels the scope. filterNotNull means
             * subscribers never see a null value after the initial one.
             */
            override val productCardLike: StateFlow<ProductCardLike> = stateHolder.productState
                .filterNotNull()
                .stateIn(
                    likeScope,
                    SharingStarted.Eagerly,
                    stateHolder.productState.value ?: ProductCardLike(selected = stateHolder.product.isSavedProduct),
                )
        }
    }

    override fun getProductCardSource(): ProductCardSource = productCardSource

    /**
     * The ubl object's URL wins; the product URL is used only when there is none.
     */
    override fun getLinkUrl(): String? = productCard.ubl?.ublObject?.url ?: productCard.product.url

    override fun getUxUbl(): UxUbl? = productCard.ubl

    /**
     * Uses the item index when set, otherwise the component index.
     */
    override fun getLogPosition(): Int = logIndex.itemIndex ?: logIndex.componentIndex

    override fun getLogIndex(): LogIndex = logIndex

    override fun getLogExtraData(): HashMap<LogExtraKey, Any> = logExtraData

    override fun getLogObject(): BaseLogObject? = logObject ?: super.getLogObject()

    // The card as the DDP listener's item: product name, shop name, thumbnail and saved state.
    override val trackingId: String = "t_${stateHolder.product.product.catalogProductId}"

    override fun getPrimaryText(): TextElement = TextElement(productCard.product.name)

    override fun getSecondaryText(): TextElement? = TextElement(productCard.shop.name)

    /**
     * Follows isSalesStarted, so a closed card still counts as active; isDone reports closure
     * separately.
     */
    override fun isActive(): Boolean = isSalesStarted

    /**
     * Reads the holder directly and returns null while it has no like state, unlike the flow,
     * which falls back to isSavedProduct.
     */
    override fun getSelectedState(): Boolean? = stateHolder.productState.value?.isSelectedValue()

    override fun getImage(): ImageFoundation =
        ImageFoundation(productCard.product.imageUrl, productCard.product.webpImageUrl)

    /**
     * The badge reuses the status description title, so it is null whenever there is no
     * description.
     */
    override fun getBadge(): TextElement? = descriptionTitle

    override fun isDone(): Boolean = saleState == DDPBrandTimeDealUIModel.SaleState.CLOSED

    // Same item when both cards show the same product.
    override fun isItemTheSame(other: ProductCardGroupComponent): Boolean {
        // Any other component type gives false; identity comes from isSameId on the product, not
        // from object equality.
        return (other as? DDPBrandTimeDealProductCardUIModel)?.productCard?.product
            ?.isSameId(productCard.product) == true
    }

    override fun isContentTheSame(other: ProductCardGroupComponent): Boolean {
        // Data class equality compares every constructor property, including stateHolder,
        // likeScope and logExtraData, not only the fields shown on screen.
        return this == other
    }

    /**
     * The holder is disposed first, then the scope is cancelled, which stops the eager like
     * collection. Because copies share the scope, clearing one card stops the flow for its copies
     * too.
     */
    override fun clear() {
        productState.dispose()
        likeScope.cancel()
    }
}
