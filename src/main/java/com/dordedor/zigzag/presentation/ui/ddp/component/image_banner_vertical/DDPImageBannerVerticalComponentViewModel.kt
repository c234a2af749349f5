/*
 * Base view model for a vertical image banner component that holds a list of child items and turns
 * banner and product card interactions into DDP actions sent through actionDispatcher. Subclasses
 * fill mutableItems and supply the banner log object and extras, and the helpers here build card
 * log data and dispatch landing, card tap and bookmark toggle actions. From construction it
 * listens for saved-product added and removed events and updates the saved state of the matching
 * wide product card in the current list.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.image_banner_vertical

import app.analytics.LogObject as LogObjectName
import app.analytics.LogParam
import app.analytics.LogObject.Companion.toLogObject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.component.domain.model.DDPBanner
import com.dordedor.zigzag.component.domain.model.DDPProductCard
import com.dordedor.zigzag.presentation.ui.ddp.BaseDDPComponentItem
import com.dordedor.zigzag.presentation.ui.ddp.DDPAction
import com.dordedor.zigzag.presentation.ui.ddp.RequestToggleGoodsBookmark
import com.dordedor.zigzag.presentation.ui.ddp.base.DDPComponentTypeMapper
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.dordedor.zigzag.domain.model.ProductIdentifiable
import com.dordedor.zigzag.util.groupKeyOfDdpComponent
import io.reactivex.rxkotlin.plusAssign
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.createParamMap
import events.EventHub
import io.reactivex.android.schedulers.AndroidSchedulers
import org.koin.core.component.KoinComponent

abstract class DDPImageBannerVerticalComponentViewModel(
    params: DDPComponentViewModel.Parameters,
) : DDPComponentViewModel(params), KoinComponent, Trackable.AtfComponent {

    /**
     * Starts as an empty list so itemsLiveData never begins null; the adapter submits every list
     * posted here.
     */
    protected val mutableItems = MutableLiveData<List<BaseDDPComponentItem>>(emptyList())
    val itemsLiveData: LiveData<List<BaseDDPComponentItem>> = mutableItems
    override val viewType: Int = R.layout.empty
    override val groupId = groupKeyOfDdpComponent()

    /**
     * Build log object for image banner component(s)
     */
    abstract fun buildBannerLogObject(banner: DDPBanner): LogObject

    /**
     * Build log extras for banner component(s)
     */
    abstract fun buildBannerExtras(banner: DDPBanner): HashMap<LogExtraKey, Any>

    /**
     * Log object for product card component(s)
     * Built from the ubl object when one exists
     */
    protected fun buildLogObject(card: DDPProductCard): LogObject {
        // A ubl object takes precedence. Without one, a Product log object is built from
        // catalogProductId under the group mapped from itemType. Both carry componentIndex.
        return card.ubl?.ublObject?.let { LogObjectName.fromUbl(it, componentIndex) }
            ?: LogObjectName.Product(card.product.catalogProductId).toLogObject(
                DDPComponentTypeMapper.toComponentGroup(itemType),
                componentIndex,
            )
    }

    /**
     * Build log extras for all product card components
     */
    protected fun buildLogExtras(card: DDPProductCard, itemIdx: Int): HashMap<LogExtraKey, Any> {
        // componentIndex comes from this view model and itemIdx from the caller, so both indexes
        // sit in one map next to the card's catalog product id and server log.
        return createParamMap(
            LogParam.CATALOG_PRODUCT_ID to card.product.catalogProductId,
            LogParam.COMPONENT_IDX to componentIndex,
            LogParam.ITEM_IDX to itemIdx,
            LogParam.SERVER_LOG to card.log,
        )
    }

    /**
     * Builds a landing action for the banner's landingUrl, with the log object and extras produced
     * by the subclass's two abstract builders at the moment of the tap.
     */
    protected fun dispatchBannerAction(banner: DDPBanner) {
        val action =
            DDPAction.LandingAction(
                url = banner.landingUrl,
                logObject = buildBannerLogObject(banner),
                logExtraData = buildBannerExtras(banner),
            )
        actionDispatcher.dispatch(action)
    }

    /**
     * Opens the card through a CardTap action; the caller passes the log data, which
     * buildLogObject and buildLogExtras can produce.
     */
    protected fun dispatchCardClick(
        card: DDPProductCard,
        logObject: LogObject,
        log: HashMap<LogExtraKey, Any>,
    ) {
        actionDispatcher.dispatch(
            actionRequest = DDPAction.CardTap(
                productCard = card,
                logObject = logObject,
                logExtraData = log,
            ),
        )
    }

    /**
     * Requests a bookmark toggle; in this class the card's shown saved state is changed by the
     * saved-product events handled in init, not by this call.
     */
    protected fun dispatchCardEvent(
        card: DDPProductCard,
        logObject: LogObject,
        log: HashMap<LogExtraKey, Any>,
    ) {
        actionDispatcher.dispatch(
            actionRequest = RequestToggleGoodsBookmark(
                productCard = card,
                logObject = logObject,
                logExtraData = log,
            ),
        )
    }

    /**
     * There is a special bookmark case for this component, that requires selected state of product cards to be manually
     * updated after handling product select / deselect events
     */
    protected fun updateProductSelection(product: ProductIdentifiable?, isSelected: Boolean) {
        // A null product cannot match any card, so that event entry is ignored.
        if (product == null) return
        // Only the first wide product card whose product has the same id is updated; other item
        // types and cards with no UI model are skipped, and nothing happens if the list itself is
        // null.
        mutableItems.value
            ?.firstOrNull { item ->
                item is DDPWideProductCardComponent && item.itemLiveData.value?.card?.product?.isSameId(product) == true
            }?.let { item ->
                (item as DDPWideProductCardComponent).setSavedState(isSaved = isSelected)
            }
    }

    /**
     * Handle product select / deselect events
     */
    init {
        // Observing on the main thread matters because setSavedState assigns LiveData.value, which
        // must be set on the main thread.
        disposables += EventHub.savedProductAdded
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event ->
                updateProductSelection(event.savedProduct.product, true)
            }
        // A removal event can carry several products, and each is cleared separately, so an event
        // with three ids runs three lookups over the item list.
        disposables += EventHub.savedProductRemoved
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event ->
                event.productIdList.forEach { product ->
                    updateProductSelection(product, false)
                }
            }
    }
}
