/*
 * Loads a store group from one of two endpoints, chosen by component type, and throws
 * NoDataException when there is no group or no stores. Otherwise it posts an optional header and
 * one UI model per store to LiveData. Each UI model carries its own click lambdas: a product click
 * dispatches a card tap, and a store click dispatches a landing action. The view reports clicks
 * back through the listener methods here, which only unwrap the model and call those lambdas.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.main_home_store_group

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.LogObject
import app.analytics.LogParam
import app.component.remote.DdpComponentApi
import app.ui.ComparableUiModel
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.component.domain.model.DDPRecommendStore
import com.dordedor.zigzag.component.presentation.view.recommend_store_group.RecommendStoreItemView
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.domain.model.DDPSpace
import com.dordedor.zigzag.extension.ddpHeaderToHeaderElement
import com.dordedor.zigzag.extension.uxCommonColorToColorFoundation
import com.dordedor.zigzag.extension.uxCommonTextToTextElement
import com.dordedor.zigzag.presentation.model.HeaderModel
import com.dordedor.zigzag.presentation.ui.ddp.DDPAction
import com.dordedor.zigzag.presentation.ui.ddp.child.DDPContentHeaderItem
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.pelribex.logger.ks_log.createParamMap
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * MAIN_HOME_RECOMMEND_STORE_GROUP and CATALOG_STORE_COLLECTION_CAROUSEL: a header over a carousel of
 * store cards (name, price and three product images), bound by
 * ddp_component_main_home_recommend_store_group (variable storeGroup). The store collection carousel
 * is read as the same recommend-store model (DDPCatalogStoreCollectionCarousel.toDDPRecommendStore()).
 * The item is also the cards' click listener.
 */
class StoreGroupItem(
    params: DDPComponentViewModel.Parameters,
) : DDPComponentViewModel(params), RecommendStoreItemView.ItemClickListener, KoinComponent {

    /**
     * Koin resolves the component API lazily, on the first fetch.
     */
    private val componentApi: DdpComponentApi by inject()

    override val viewType: Int = R.layout.ddp_component_main_home_recommend_store_group

    val space: DDPSpace? = spacing

    /**
     * The store carousel shows once the stores are loaded.
     */
    val isFooterShown: LiveData<Boolean> = isLoading

    private val mutableHeaderItem = MutableLiveData<DDPContentHeaderItem>()
    val headerItem: LiveData<DDPContentHeaderItem> = mutableHeaderItem

    private val mutableUiModelList = MutableLiveData<List<DDPRecommendStoreUIModel>>()
    val uiModelList: LiveData<List<DDPRecommendStoreUIModel>> = mutableUiModelList

    override suspend fun fetchData() {
        // The catalog carousel response is converted into the recommend-store model, so both
        // branches continue with one type.
        val recommendStore = if (itemType == DDPComponentType.CATALOG_STORE_COLLECTION_CAROUSEL) {
            componentApi.getCatalogStoreCollectionCarousel(id)?.toDDPRecommendStore()
        } else {
            componentApi.getMainHomeRecommendStoreGroup(id)
        } ?: throw NoDataException()
        val storeList = recommendStore.storeList
        // A null or empty store list also throws, so a header is never shown alone.
        if (storeList.isNullOrEmpty()) throw NoDataException()
        recommendStore.header?.let {
            // postValue can be called from any thread, so fetchData does not need the main thread.
            // The header is posted only when present; otherwise headerItem keeps its earlier
            // value, or none.
            mutableHeaderItem.postValue(
                DDPContentHeaderItem(itemType, id, componentIndex, HeaderModel.Simple(it.ddpHeaderToHeaderElement())),
            )
        }
        mutableUiModelList.postValue(storeList.mapIndexed { index, store -> toUiModel(index, store) })
    }

    private fun toUiModel(index: Int, store: DDPRecommendStore.RecommendStoreItem): DDPRecommendStoreUIModel {
        // The store-level log object and extra data are kept on the model; onStoreClick passes
        // them back into onClickStore.
        val logObject = store.ubl?.ublObject?.let { LogObject.createEvent(it, componentIndex) }
        val log = createParamMap(
            LogParam.COMPONENT_IDX to componentIndex,
            LogParam.ITEM_IDX to index,
            LogParam.SERVER_LOG to store.ubl?.serverLog,
        )
        return DDPRecommendStoreUIModel(
            storeName = store.storeName.uxCommonTextToTextElement(),
            background = store.backgroundColor?.uxCommonColorToColorFoundation(),
            productList = store.products?.mapIndexed { productIndex, card ->
                DDPRecommendStoreUIModel.DDPRecommendStoreProductUIModel(
                    productCard = card,
                    logObject = card.ubl?.ublObject?.let { LogObject.createEvent(it, componentIndex) },
                    logExtraData = createParamMap(
                        LogParam.COMPONENT_IDX to componentIndex,
                        LogParam.ITEM_IDX to productIndex,
                        LogParam.CATALOG_PRODUCT_ID to card.product.catalogProductId,
                        LogParam.SERVER_LOG to card.ubl?.serverLog,
                    ),
                )
            },
            onClickProduct = { product ->
                product.productCard?.let {
                    // A product whose card is null dispatches nothing.
                    actionDispatcher.dispatch(DDPAction.CardTap(it, product.logObject, product.logExtraData))
                }
            },
            onClickStore = { storeLog, storeLogData ->
                actionDispatcher.dispatch(DDPAction.LandingAction(store.landingUrl, storeLog, storeLogData))
            },
            logObject = logObject,
            logExtraData = log,
        )
    }

    override fun onStoreClick(view: View, model: ComparableUiModel) {
        // A model of any other type is ignored.
        val store = model as? DDPRecommendStoreUIModel ?: return
        store.onClickStore(store.logObject, store.logExtraData)
    }

    /**
     * [pos] is the product slot (0, 1 or 2) of the card.
     */
    override fun onProductClick(view: View, pos: Int, model: ComparableUiModel) {
        val store = model as? DDPRecommendStoreUIModel ?: return
        // Example: a tap on slot 2 of a store with two products makes getOrNull return null, so
        // nothing is dispatched; a null productList also ends with no dispatch.
        store.productList?.getOrNull(pos)?.let(store.onClickProduct)
    }
}
