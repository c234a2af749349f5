/*
 * Backs one ranking carousel component on a DDP screen, with a category row, an age filter, a
 * product list and an action button. fetchData loads the carousel and seeds the selected category
 * and age filter from the server's flags, then posts it into carouselLiveData. The category, age
 * filter, header, product and button LiveData are all derived from that one source. Category and
 * age taps go through fetchItemList, which reloads the items for the new pair and posts a copied
 * carousel back into the same source. Other taps only dispatch actions through actionDispatcher,
 * and a selection change does nothing until a carousel has loaded.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.best_items

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.component.domain.model.SelroVanItem
import com.dordedor.zigzag.component.domain.model.DDPMultilineCarousel
import com.dordedor.zigzag.component.presentation.view.multiline_carousel.MultilineCarouselView
import com.dordedor.zigzag.domain.model.UxSelectionBottomSheetStyle
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.extension.ddpButtonToButtonElement
import com.dordedor.zigzag.extension.ddpHeaderItemToHeaderElement
import com.dordedor.zigzag.extension.mapLiveDataAsync
import com.dordedor.zigzag.extension.uxCommonHtmlTextToHtmlFoundation
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.HeaderElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.paris.foundation.StringFoundation
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.ui.ddp.DDPAction
import com.dordedor.zigzag.presentation.ui.ddp.RequestSendLog
import com.dordedor.zigzag.presentation.ui.ddp.RequestToggleGoodsBookmark
import com.dordedor.zigzag.presentation.ui.ddp.base.DDPComponentTypeMapper
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.dordedor.zigzag.util.groupKeyOfDdpComponent
import com.pelribex.logger.ks_log.createParamMap
import app.analytics.ButtonAction
import app.analytics.LogObject
import app.analytics.LogParam
import app.component.remote.DdpComponentApi
import app.ui.ProductItem
import app.ui.SelectableNamedItem
import filter2.FilterItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import log.ext.applyUbl
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DDPMultilineCarouselComponentViewModel(params: DDPComponentViewModel.Parameters) :
    DDPComponentViewModel(params),
    KoinComponent,
    Trackable.AtfComponent,
    MultilineCarouselView.Listener {

    override val viewType = R.layout.ddp_component_multiline_ranking_carousel

    /**
     * A getter reads groupKey on each access, so it sees the value set by the initializer further
     * down; a plain initializer here would run before groupKey is assigned.
     */
    override val groupId get() = groupKey

    private val api by inject<DdpComponentApi>()

    /**
     * Only source for every derived LiveData below. fetchData fills it first, and fetchItemList
     * replaces it with an updated copy.
     */
    private val carouselLiveData = MutableLiveData<DDPMultilineCarousel>()

    /**
     * Rebuilds the whole category list on each carousel emission and sets each model's tap
     * callback to call handleCategoryClick.
     */
    private val categoryListMediator = MediatorLiveData<List<DDPMultilineCarouselCategoryUIModel>>().apply {
        addSource(carouselLiveData) { carousel ->
            updateCategories(this, this@DDPMultilineCarouselComponentViewModel, carousel)
        }
    }
    val categoryList: LiveData<List<DDPMultilineCarouselCategoryUIModel>>
        get() = categoryListMediator

    /**
     * Mirrors the carousel's age list, but fetchItemList also sets it directly so a new age
     * selection shows before the reload returns.
     */
    private val ageFilterListMediator = MediatorLiveData<List<SelroVanItem>>().apply {
        addSource(carouselLiveData) { carousel ->
            updateAgeFilters(this, carousel)
        }
    }
    val ageFilterList: LiveData<List<SelroVanItem>>
        get() = ageFilterListMediator

    /**
     * Declared after ageFilterList, which it observes; declared earlier, that getter would return
     * a mediator not yet set. A carousel rebuilds the whole header, and an age list change only
     * swaps the button text, so either arrival order ends with the button showing the selected
     * age.
     */
    val headerElement = MediatorLiveData<HeaderElement?>().apply {
        addSource(carouselLiveData) { carousel ->
            updateHeader(this@DDPMultilineCarouselComponentViewModel, this, carousel)
        }
        addSource(ageFilterList) { list ->
            updateHeaderSelection(this, list)
        }
    }

    /**
     * selectedCategoryId takes precedence. Otherwise the first selected category in the current
     * list is used. componentIndex is the component's position, and itemIdx is the item's index
     * in the list.
     */
    val productList: LiveData<List<DDPMultilineCarouselProductUIModel>?> = carouselLiveData.mapLiveDataAsync(coroutineScope) { carousel ->
        carousel?.item?.itemList?.mapIndexed { index, product ->
            val selectedCategoryId = selectedCategoryId ?: categoryList.value?.firstOrNull { it.category.selected }?.category?.categoryId
            // Every product gets the same menu and ages values, with itemIdx set to its position,
            // for example 2 for the third product.
            with(DDPMultilineCarouselProductUIModel) {
                product.create(
                    componentType = itemType,
                    componentIdx = componentIndex,
                    menu = selectedCategoryId,
                    ages = ageId,
                    itemIdx = index
                )
            }
        }
    }

    /**
     * Null when no carousel has loaded yet or the carousel has no button.
     */
    val actionButton = carouselLiveData.map { carousel ->
        carousel?.button?.ddpButtonToButtonElement()
    }

    private val loadingLiveData = MutableLiveData(false)
    val loading: LiveData<Boolean> = loadingLiveData

    /**
     * Null means the last request did not fail; fetchItemList reads this so the same selection can
     * be retried after an error.
     */
    private val errorLiveData = MutableLiveData<ErrorType?>(null)
    val error: LiveData<ErrorType?> = errorLiveData

    /**
     * Updated as soon as a selection is made, before the reload finishes, so it can point at a
     * category whose items have not arrived.
     */
    private var selectedCategoryId: String? = null
    var selectedAgeFilter: SelroVanItem? = null
    /**
     * Read from the ubl object's id, a different field from the id that fetchItemList compares and
     * sends. It is used only for logging.
     */
    val ageId get() = selectedAgeFilter?.ubl?.ublObject?.id

    private val groupKey = groupKeyOfDdpComponent()

    /**
     * Throws NoDataException when the carousel has no items, so nothing is posted. The selection
     * fields are set before postValue, so the derived LiveData already see them when they rebuild.
     */
    override suspend fun fetchData() {
        val carousel = api.getRankingCatalogCarousel(id)
        if (carousel.item.itemList.isEmpty()) {
            throw NoDataException()
        }

        // The first category flagged selected, or null if none is.
        val selectedCategoryId = carousel.category.firstOrNull { it.selected }
        this.selectedCategoryId = selectedCategoryId?.categoryId
        selectedAgeFilter = carousel.ageFilterList?.firstOrNull { it.selected }

        this.carouselLiveData.postValue(carousel)
    }

    /**
     * 클릭 이벤트
     */
    override fun onProductClick(view: View, data: ProductItem) {
        val uiModel = data as? DDPMultilineCarouselProductUIModel ?: return
        val card = uiModel.savedStateHolder?.product ?: return
        actionDispatcher.dispatch(
            DDPAction.CardTap(
                productCard = card,
                logObject = uiModel.logObject,
                logExtraData = uiModel.logExtraData
            )
        )
    }

    override fun onProductBookmarkClick(view: View, data: ProductItem) {
        val uiModel = data as? DDPMultilineCarouselProductUIModel ?: return
        val card = uiModel.savedStateHolder?.product ?: return
        actionDispatcher.dispatch(
            RequestToggleGoodsBookmark(
                productCard = card,
                logObject = uiModel.logObject,
                logExtraData = uiModel.logExtraData
            )
        )
    }

    /**
     * Opens the age filter sheet with the current list, or an empty list before any load. The
     * chosen item comes back through onAgeFilterSelected.
     */
    override fun onHeaderClick(view: View, element: HeaderElement) {
        val filters = ageFilterList.value.orEmpty()
        actionDispatcher.dispatch(
            DDPAction.FilterBottomSheet(
                data = filters,
                listener = { onAgeFilterSelected(it) },
                style = UxSelectionBottomSheetStyle.FLEX_LIST
            )
        )
    }

    /**
     * Same effect as handleCategoryClick, but builds the log request from the tapped model.
     */
    override fun onItemClick(view: View, item: SelectableNamedItem) {
        val uiModel = item as? DDPMultilineCarouselCategoryUIModel ?: return
        val categoryId = uiModel.category.categoryId
        fetchItemList(categoryId, selectedAgeFilter?.id)
        actionDispatcher.dispatch(
            RequestSendLog(
                logObject = uiModel.logObject,
                logExtraData = uiModel.logExtraData,
            )
        )
    }

    private fun onAgeFilterSelected(it: FilterItem) {
        // The fetch runs for any FilterItem. The log is sent only for SelroVanItem.
        fetchItemList(selectedCategoryId, it.filterId)
        val filterData = it as? SelroVanItem ?: return

        // Null when the filter has no ubl object; the log request is dispatched anyway.
        val logObject = filterData.ubl?.ublObject?.let { ubl ->
            with(LogObject) { ubl.fromUxObject() }
        }

        val logExtraDataValue = createParamMap(
            LogParam.SERVER_LOG to filterData.ubl?.serverLog
        )

        actionDispatcher.dispatch(
            RequestSendLog(
                logObject = logObject,
                logExtraData = logExtraDataValue,
            )
        )
    }

    override fun onActionButtonClick(view: View, element: ButtonElement) {
        // Builds a button event for the component's group and index, then adds the element's ubl
        // data.
        val logObject = LogObject.Button2(ButtonAction.CATEGORY_BEST_DETAIL).createEvent(
            DDPComponentTypeMapper.toComponentGroup(itemType),
            componentIndex,
        ).applyUbl(
            element.ubl,
        )

        val logExtraDataValue = createParamMap(
            LogParam.COMPONENT_IDX to componentIndex,
            LogParam.CATEGORY_ID to selectedCategoryId,
            LogParam.AGES to ageId
        )

        actionDispatcher.dispatch(
            DDPAction.LandingAction(
                url = element.landingUrl,
                logObject = logObject,
                logExtraData = logExtraDataValue,
            )
        )
    }

    /**
     * Example: with category A and age X loaded and no error, tapping A again with X returns here,
     * while tapping B goes on to reload.
     */
    private fun fetchItemList(categoryId: String?, agesId: String?) {
        // Ignores a selection that matches both current ids unless the last request failed, so
        // repeat taps send no request.
        if (errorLiveData.value == null && selectedCategoryId == categoryId && selectedAgeFilter?.id == agesId) return
        selectedCategoryId = categoryId

        // Marks only the tapped category selected, and none if categoryId is null. It is only
        // applied when the reload succeeds.
        val newCategories = categoryList.value?.map {
            it.copy(category = it.category.copy(selected = it.category.categoryId == categoryId))
        }
        // A null agesId keeps the list as it is. Otherwise the matching entry also becomes
        // selectedAgeFilter; if nothing matches, no entry is selected and selectedAgeFilter keeps
        // its old value.
        val newAges = if (agesId != null) {
            ageFilterList.value?.map {
                if (it.id == agesId) selectedAgeFilter = it
                it.copy(selected = it.id == agesId)
            }
        } else {
            ageFilterList.value
        }
        // This is setValue, so callers must be on the main thread.
        ageFilterListMediator.value = newAges

        // Each call starts its own coroutine, so overlapping selections may finish in any order.
        // Only the latest request posts its result.
        val requestId = ++latestRequestId
        // A fresh scope with its own job, so it is not a child of coroutineScope.
        CoroutineScope(Dispatchers.Default).launch {
            loadingLiveData.postValue(true)
            errorLiveData.postValue(null)

            // An empty result and a failed call are both reported as ErrorType.SERVER.
            runCatching {
                val data = api.getRankingCatalogCarouselItems(id, categoryId, agesId)
                if (data.item.itemList.isEmpty()) {
                    throw NoDataException()
                }
                // A stale result is dropped. return@launch also skips the loading reset below,
                // which is left to the latest request.
                if (requestId != latestRequestId) return@launch

                // Without a loaded carousel there is nothing to update, so the coroutine ends here
                val copy = carouselLiveData.value?.copy(
                    category = newCategories?.map { it.category } ?: emptyList(),
                    item = data.item,
                    button = data.button,
                    ageFilterList = newAges
                ) ?: return@launch
                carouselLiveData.postValue(copy)
            }.onFailure {
                // Only the latest request may report an error, so a slow earlier failure cannot
                // override a newer success.
                if (requestId == latestRequestId) errorLiveData.postValue(ErrorType.SERVER)
            }

            if (requestId == latestRequestId) loadingLiveData.postValue(false)
        }
    }

    /**
     * Incremented on the caller's thread and read on Default dispatcher threads.
     */
    @Volatile
    private var latestRequestId = 0

    override fun dispose() {
        super.dispose()
        // Disposes the saved state of the products currently shown.
        productList.value?.forEach { it.savedStateHolder.dispose() }
    }

    companion object {
        private fun updateAgeFilters(
            mediator: MediatorLiveData<List<SelroVanItem>>,
            carousel: DDPMultilineCarousel?
        ) {
            // A null carousel clears the list.
            mediator.value = carousel?.ageFilterList
        }

        private fun updateCategories(
            mediator: MediatorLiveData<List<DDPMultilineCarouselCategoryUIModel>>,
            viewModel: DDPMultilineCarouselComponentViewModel,
            carousel: DDPMultilineCarousel?
        ) {
            // The server's selection flag is passed on as selectedCategoryId, while menu prefers
            // the view model's own choice. For example, with server flag A and user choice B, menu
            // is B.
            val selectedCategory = carousel?.category?.firstOrNull { it.selected }
            val categoryId = viewModel.selectedCategoryId ?: selectedCategory?.categoryId
            val categories = carousel?.category?.mapIndexed { index, category ->
                with(DDPMultilineCarouselCategoryUIModel) {
                    category.create(
                        componentType = viewModel.itemType,
                        componentIdx = viewModel.componentIndex,
                        selectedCategoryId = selectedCategory,
                        menu = categoryId,
                        ages = viewModel.ageId,
                        itemIdx = index,
                        categoryTapped = { id, request -> viewModel.handleCategoryClick(id, request) }
                    )
                }
            }.orEmpty()
            mediator.value = categories
        }

        /**
         * The button text comes from the first selected age filter and is empty if none is
         * selected. With no header item the result is null.
         */
        private fun updateHeader(
            viewModel: DDPMultilineCarouselComponentViewModel,
            mediator: MediatorLiveData<HeaderElement?>,
            carousel: DDPMultilineCarousel
        ) {
            val selectedAgeFilter = viewModel.ageFilterListMediator.value?.firstOrNull { it.selected }
            mediator.value = carousel.header?.let { header ->
                header.ddpHeaderItemToHeaderElement()?.copy(
                    button = ButtonElement(
                        TextElement(
                            StringFoundation(selectedAgeFilter?.name.orEmpty()),
                            selectedAgeFilter?.htmlName?.uxCommonHtmlTextToHtmlFoundation()
                        )
                    )
                )
            }
        }

        private fun updateHeaderSelection(
            mediator: MediatorLiveData<HeaderElement?>,
            list: List<SelroVanItem>?
        ) {
            // Nothing to update until updateHeader has built a header.
            if (list == null || mediator.value == null) {
                return
            }

            val selectedAgeFilter = list.firstOrNull { it.selected }
            mediator.value = mediator.value?.copy(
                button = ButtonElement(
                    TextElement(
                        StringFoundation(selectedAgeFilter?.name.orEmpty()),
                        selectedAgeFilter?.htmlName?.uxCommonHtmlTextToHtmlFoundation()
                    )
                )
            )
        }
    }

    /**
     * Same as onItemClick, but sends the log request the category model built.
     */
    private fun handleCategoryClick(id: String, request: RequestSendLog) {
        fetchItemList(id, selectedAgeFilter?.id)
        actionDispatcher.dispatch(request)
    }
}
