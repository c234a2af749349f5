/*
 * Loads a carousel of product cards with category tabs for one DDP component. fetchData posts a
 * CatalogCarouselUIModel into uiState, and two MediatorLiveData sources on uiState turn it into
 * card models and tab models. Tapping a tab goes through selectCategory and updateCategory, which
 * refetch for that category and write the cards, error and loading flag directly without posting a
 * new uiState. The mutable categoryId is shared by both paths: it is passed to the repository,
 * added to each card's log map and compared with the tapped tab.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_b

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.component.domain.model.DDPCatalogCarouselStyle
import com.dordedor.zigzag.component.domain.model.DDPCategoryItem
import com.dordedor.zigzag.component.domain.model.DDPProductCard
import com.dordedor.zigzag.domain.repository.DdpRepository
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.presentation.model.CatalogCarouselUIModel
import com.dordedor.zigzag.presentation.ui.ddp.DDPAction
import com.dordedor.zigzag.presentation.ui.ddp.RequestSendLog
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.common.DDPCategoryCarouselUIModel
import com.dordedor.zigzag.util.groupKeyOfDdpComponent
import com.pelribex.logger.ks_log.createParamMap
import app.analytics.LogParam
import app.analytics.LogObject as UxLogObjectConverter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DDPCatalogCarouselBTypeAutoComponentViewModel(
    params: DDPComponentViewModel.Parameters,
) : DDPComponentViewModel(params), KoinComponent, Trackable.AtfComponent {

    companion object {
        /**
         * How long updateCategory waits after a fetch ends before it clears the loading flag.
         */
        private const val DELAY_MS = 100L
    }

    override val viewType: Int = R.layout.ddp_component_catalog_carousel_b_type_auto
    private val repository: DdpRepository by inject()
    private val mutableState = MutableLiveData<CatalogCarouselUIModel>()
    val uiState: LiveData<CatalogCarouselUIModel> = mutableState
    /**
     * Written by two paths: handleState after each uiState, and updateCategory after a tab
     * refetch.
     */
    private val productCards =
        MediatorLiveData<List<CatalogCarouselBUiModel>>().apply {
            addSource(uiState) { handleState(this, it) }
        }
    private val productCardsLive: LiveData<List<CatalogCarouselBUiModel>> = productCards
    /**
     * Null until the first state with a selected category, or until a tab is tapped; null is
     * passed to the repository as is.
     */
    private var categoryId: String? = null
    private val categoryListMediator: MediatorLiveData<List<DDPCategoryCarouselUIModel>> =
        MediatorLiveData<List<DDPCategoryCarouselUIModel>>().apply {
            addSource(uiState) { updateCategoryList(this, it) }
        }
    val categoryList: LiveData<List<DDPCategoryCarouselUIModel>> = categoryListMediator
    /**
     * Also true while categoryList holds null, which happens when the state has no categories.
     */
    private val isCategoryEmpty: LiveData<Boolean> =
        categoryList.map { it.isNullOrEmpty() }
    private val isFetching = MutableLiveData(false)
    private val mutableError = MutableLiveData<Throwable>()
    val error: LiveData<Throwable> = mutableError
    override val groupId: String = groupKeyOfDdpComponent()
    val products: LiveData<List<CatalogCarouselBUiModel>>
        get() = productCardsLive
    val isCategoryEmptyState: LiveData<Boolean>
        get() = isCategoryEmpty
    val isLoadingState: LiveData<Boolean>
        get() = isFetching

    override suspend fun fetchData() {
        // postValue rather than value, since fetchData is a suspend call whose thread is not fixed
        // here.
        productCards.postValue(emptyList())
        val catalogCarouselBasic = repository.fetchCatalogCarouselBasicAuto(id, categoryId)
        // A null response and an empty itemList both end in NoDataException, so uiState is not
        // updated and the mediators keep their last values.
        val uiModel = catalogCarouselBasic
            ?.takeUnless { it.item.itemList.isEmpty() }
            ?.let { with(CatalogCarouselUIModel) { it.create() } } ?: throw NoDataException()
        mutableState.postValue(uiModel)
    }

    private fun handleState(
        result: MediatorLiveData<List<CatalogCarouselBUiModel>>,
        model: CatalogCarouselUIModel,
    ) {
        // Only the first state fills categoryId, so a later state does not override a tab choice.
        // Only an item flagged selected counts, so the first-tab fallback in buildCategoryItems
        // leaves it null.
        if (categoryId == null) {
            categoryId = model.categories?.find { it.selected }?.categoryId
        }
        // Cards are built on Dispatchers.Default and posted back; each list position becomes the
        // card's item index.
        coroutineScope.launch(Dispatchers.Default) {
            result.postValue(model.item.itemList.mapIndexed(::createCardItem))
        }
    }

    private fun updateCategoryList(
        mediator: MediatorLiveData<List<DDPCategoryCarouselUIModel>>,
        model: CatalogCarouselUIModel,
    ) {
        // Null categories give a null list rather than an empty one.
        mediator.value = model.categories?.let { buildCategoryItems(it) }
    }

    private fun isEmptyList(list: List<DDPCategoryCarouselUIModel>): Boolean {
        return list.isEmpty()
    }

    private fun buildCategoryItems(categories: List<DDPCategoryItem>): List<DDPCategoryCarouselUIModel> {
        // With no selected category, the first one is shown as selected.
        val shouldPreselectFirst = categories.none { it.selected }
        return categories.mapIndexed { idx, category ->
            val logItem =
                if (shouldPreselectFirst) category.copy(selected = idx == 0) else category
            DDPCategoryCarouselUIModel(
                category = logItem,
                categoryTapped = {
                    selectCategory(idx, logItem)
                },
            )
        }
    }

    private fun createCardItem(cardIdx: Int, item: DDPProductCard): CatalogCarouselBUiModel {
        // The log object takes this component's index, and the card's own position goes into the
        // param map.
        val logObject = item.ubl?.ublObject
            ?.let { UxLogObjectConverter.fromUxObject(it) }
            ?.copy(idx = componentIndex)
        val log = createParamMap(
            LogParam.ITEM_IDX to cardIdx,
            LogParam.COMPONENT_IDX to componentIndex,
        )
        // The category key is added only once a category id is known.
        categoryId?.let { log[LogParam.CATEGORY_ID] = it }
        // Style is read from the current uiState when the card is built, and SHOP is used if there
        // is no state yet.
        return CatalogCarouselBUiModel(
            card = item,
            cardTapped = {
                actionDispatcher.dispatch(
                    DDPAction.CardTap(item, logObject, log)
                )
            },
            style = uiState.value?.style ?: DDPCatalogCarouselStyle.SHOP,
            logObject = logObject,
            log = log,
            logIndex = LogIndex(componentIndex = componentIndex, itemIndex = cardIdx),
        )
    }

    private fun selectCategory(idx: Int, category: DDPCategoryItem) {
        // The refetch starts before the tap log is dispatched; the log still carries the tapped
        // tab's id, with an empty string for a null id.
        updateCategory(category.categoryId)
        val ubl = category.ubl?.ublObject
            ?.let { UxLogObjectConverter.fromUxObject(it) }
            ?.copy(idx = componentIndex)
        val log = createParamMap(
            LogParam.ITEM_IDX to idx,
            LogParam.COMPONENT_IDX to componentIndex,
            LogParam.CATEGORY_ID to category.categoryId.orEmpty(),
        )
        actionDispatcher.dispatch(
            RequestSendLog(
                logObject = ubl,
                logExtraData = log,
            ),
        )
    }

    private fun updateCategory(newCategoryId: String?) {
        // Taps before the first category list exists do nothing.
        val categoryList = (categoryList.value ?: return)
        // The same id with no stored error returns early, so tapping the selected tab does not
        // refetch, but it does refetch after a failure.
        if (categoryId == newCategoryId && mutableError.value == null) return
        categoryId = newCategoryId
        // Example: for tabs with keys "10" and "20" and newCategoryId "20", only the second ends
        // with selected=true.
        categoryListMediator.value = categoryList.map { category ->
            category.copy(
                category = category.category.copy(
                    selected = category.categoryKeyOrId == newCategoryId,
                ),
            )
        }
        // The error and cards are cleared and the loading flag is raised before the request, so
        // views show an empty, loading carousel while it runs.
        coroutineScope.launch {
            mutableError.value = null
            productCards.value = emptyList()
            isFetching.value = true
            try {
                val catalogCarouselBasic = repository.fetchCatalogCarouselBasicAuto(id, categoryId)
                val uiModel =
                    catalogCarouselBasic?.takeUnless { it.item.itemList.isEmpty() }
                        ?.let { with(CatalogCarouselUIModel) { it.create() } }
                        ?: throw NoDataException()
                val items = uiModel.item.itemList
                // Only the mapping runs on Default; the assignment happens back in coroutineScope
                // after withContext returns.
                productCards.value = withContext(Dispatchers.Default) {
                    items.mapIndexed(::createCardItem)
                }
            } catch (e: Throwable) {
                // Any failure, including NoDataException for an empty result, goes to error, and
                // the flag is still cleared below.
                mutableError.value = e
            }
            delay(DELAY_MS)
            isFetching.value = false
        }
    }

    fun onButtonClick() {
        // Does nothing until a state with a button has arrived.
        uiState.value?.button?.let { button ->
            actionDispatcher.dispatch(
                DDPAction.LandingAction(
                    logObject = button.ubl?.ublObject?.let { UxLogObjectConverter.fromUxObject(it) },
                    url = button.landingUrl,
                ),
            )
        }
    }

    fun refresh() {
        // Given the check in updateCategory, this reloads only when an error is stored, and only
        // once a category list exists.
        updateCategory(categoryId)
    }
}
