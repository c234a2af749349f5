/*
 * Loads one DDP product carousel and its row of category chips, and exposes them as observable UI
 * lists. fetchData requests data for the currently selected category and posts the result to
 * carouselBasicData; the mediators set up in init then derive the product cards and the chips from
 * it. Tapping a chip goes through updateCategory, which re-marks the chips and reloads only the
 * product cards, while driving loading and error. Card, chip and see-more taps are sent to
 * actionDispatcher with log objects whose indexes come from componentIndex and the item's
 * position.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_b

import app.analytics.ButtonAction
import app.analytics.LogObject
import app.analytics.LogParam
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.component.domain.model.DDPCatalogCarouselStyle
import com.dordedor.zigzag.component.domain.model.DDPCategoryItem
import com.dordedor.zigzag.component.domain.model.DDPProductCard
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.presentation.model.CatalogCarouselUIModel
import com.dordedor.zigzag.presentation.ui.ddp.DDPAction
import com.dordedor.zigzag.presentation.ui.ddp.RequestSendLog
import com.dordedor.zigzag.presentation.ui.ddp.base.toComponentGroup
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.common.DDPCategoryCarouselUIModel
import com.dordedor.zigzag.util.groupKeyOfDdpComponent
import com.pelribex.logger.ks_log.createParamMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.component.remote.DdpComponentApi

class DDPCatalogCarouselBTypeComponentViewModel(params: DDPComponentViewModel.Parameters) :
    DDPComponentViewModel(params), KoinComponent, Trackable.AtfComponent {
    private val layoutId: Int = R.layout.ddp_component_catalog_carousel_b_type
    /**
     * Resolved through Koin on first access, not passed in through the constructor.
     */
    private val repository: DdpComponentApi by inject()
    private val carouselBasicData = MutableLiveData<CatalogCarouselUIModel>()
    val carouselData: LiveData<CatalogCarouselUIModel> = carouselBasicData
    private val itemsMediator = MediatorLiveData<List<CatalogCarouselBUiModel>>()
    val items: LiveData<List<CatalogCarouselBUiModel>> = itemsMediator
    private val categoryMediator = MediatorLiveData<List<DDPCategoryCarouselUIModel>>()
    val categoryList: LiveData<List<DDPCategoryCarouselUIModel>> = categoryMediator
    private val loadingData = MutableLiveData(false)
    val loading: LiveData<Boolean> = loadingData
    /**
     * True both before any category list arrives and when the list is empty.
     */
    val categoryEmpty: LiveData<Boolean> = categoryList.map { it.isNullOrEmpty() }
    private val errorData = MutableLiveData<Throwable?>()
    val error: LiveData<Throwable?> = errorData
    /**
     * Stays null until a chip is tapped; both fetchData and updateCategory send it with the
     * request.
     */
    private var selectedCategoryId: String? = null
    override val groupId: String = groupKeyOfDdpComponent()

    init {
        // Each new carousel model rebuilds every card, and a missing item list leaves the value
        // null.
        itemsMediator.addSource(carouselBasicData) { carouselData ->
            itemsMediator.value = carouselData?.item?.itemList?.mapIndexed { index, item ->
                createProductItem(index, item)
            }
        }
        // Category chips are derived only here, so later selection changes edit categoryMediator
        // directly instead of going through carouselBasicData.
        categoryMediator.addSource(carouselBasicData) { carouselData ->
            categoryMediator.value = carouselData.categories?.toCategoryItems()
        }
    }

    override suspend fun fetchData() {
        // Clears the old cards before the request; postValue can be called from any thread.
        itemsMediator.postValue(listOf())
        val carouselObject =
            repository.getCatalogCarouselBasicOperation(id, selectedCategoryId)?.takeIf { it.item.itemList.isNotEmpty() }?.let {
                with(CatalogCarouselUIModel) { it.create() }
            } ?: throw NoDataException()
        carouselBasicData.postValue(carouselObject)
    }

    override val viewType: Int get() {
        return layoutId
    }

    /**
     * The card keeps its log object, its parameters and a LogIndex pairing the component position
     * with the card position.
     */
    private fun createProductItem(index: Int, item: DDPProductCard): CatalogCarouselBUiModel {
        // this.componentIndex is the component's position; the lambda parameter index is the card's
        // position inside the carousel.
        val logObject = LogObject.Product2(catalogProductId = item.product.catalogProductId)
            .buildEvent(itemType.toComponentGroup(), this.componentIndex)
        val logParams = createParamMap(
            LogParam.CATALOG_PRODUCT_ID to item.product.catalogProductId,
            LogParam.COMPONENT_IDX to this.componentIndex,
            LogParam.ITEM_IDX to index,
            LogParam.SERVER_LOG to item.log
        )
        return CatalogCarouselBUiModel(
            card = item,
            cardTapped = {
                actionDispatcher.dispatch(DDPAction.CardTap(item, logObject, logParams))
            },
            style = carouselData.value?.style ?: DDPCatalogCarouselStyle.SHOP,
            logObject = logObject,
            log = logParams,
            logIndex = LogIndex(this.componentIndex, index)
        )
    }

    private fun List<DDPCategoryItem>.toCategoryItems(): List<DDPCategoryCarouselUIModel> {
        // With no category selected, the first one is shown as selected
        val shouldApplySelectState = none { it.selected }
        return mapIndexed { index, categoryItem ->
            val item = if (shouldApplySelectState) {
                categoryItem.copy(selected = index == 0)
            } else {
                categoryItem
            }
            DDPCategoryCarouselUIModel(
                category = item,
                categoryTapped = {
                    onCategoryItemClicked(index, item)
                }
            )
        }
    }

    private fun onCategoryItemClicked(index: Int, item: DDPCategoryItem) {
        updateCategory(item.categoryId)
        // Null when the category has no ubl object; otherwise its idx is replaced with this
        // component's position.
        val logObject = item.ubl?.ublObject?.let { ublObject ->
            with(LogObject) { ublObject.fromUxObject() }
        }?.copy(idx = this.componentIndex)
        val optionParams = createParamMap(
            LogParam.ITEM_IDX to index,
            LogParam.COMPONENT_IDX to this.componentIndex,
            LogParam.CATEGORY_ID to item.categoryId.orEmpty()
        )
        actionDispatcher.dispatch(RequestSendLog(logObject, optionParams))
    }

    private fun updateCategory(categoryId: String?) {
        // Does nothing until the chips have been built.
        val currentCategories = categoryList.value ?: return
        // Reloads only when the category changes or the last load failed
        if (selectedCategoryId != categoryId || error.value != null) {
            selectedCategoryId = categoryId
            // A chip is marked when its categoryKeyOrId equals the tapped categoryId, and every
            // other chip is unmarked.
            categoryMediator.value = currentCategories.map {
                it.copy(
                    category = it.category.copy(
                        selected = it.categoryKeyOrId == categoryId
                    )
                )
            }
            // Clears the error, empties the cards and sets loading before the request; loading is
            // set back to false after both success and failure.
            coroutineScope.launch {
                errorData.value = null
                itemsMediator.value = listOf()
                loadingData.value = true
                try {
                    val carouselObject =
                        repository.getCatalogCarouselBasicOperation(id, selectedCategoryId)?.takeIf { it.item.itemList.isNotEmpty() }?.let {
                            with(CatalogCarouselUIModel) { it.create() }
                        } ?: throw NoDataException()
                    // Card models are built on Dispatchers.Default, and the list is assigned once
                    // the coroutine resumes on its launching context.
                    itemsMediator.value = withContext(Dispatchers.Default) {
                        carouselObject.item.itemList.mapIndexed { index, item ->
                            createProductItem(index, item)
                        }
                    }
                } catch (e: Throwable) {
                    // Any failure, including NoDataException for an empty list, is stored here and
                    // the cards stay empty.
                    errorData.value = e
                }
                loadingData.value = false
            }
        }
    }

    fun onSeeMoreClick() {
        // May be null and is dispatched as it is.
        val seeMoreClickLandingUrl = carouselData.value?.button?.landingUrl
        val logObject = LogObject.Button2(action = ButtonAction.SEE_MORE)
            .buildEvent(itemType.toComponentGroup(), componentIndex)
        val componentGroupIndex = createParamMap(
            LogParam.COMPONENT_IDX to componentIndex,
            LogParam.SERVER_LOG to carouselData.value?.button?.log
        )
        actionDispatcher.dispatch(
            DDPAction.LandingAction(seeMoreClickLandingUrl, logObject = logObject, logExtraData = componentGroupIndex)
        )
    }

    /**
     * Because updateCategory also reloads when an error is stored, this retries the same category
     * after a failure; with no error it does nothing.
     */
    fun refreshCategory() {
        updateCategory(selectedCategoryId)
    }
}
