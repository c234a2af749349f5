/*
 * Drives a paged, filterable list of goods for one category and shows a one-day delivery banner on
 * top of it. categorizedItemsResource loads the first page using the current subcategory, sorting
 * and selected ids. From that page it takes a leading full-width banner group and the category
 * filters, seeds the pagination handler, and maps the remaining items; later pages come through
 * paginationHandler. A MediatorLiveData merges the list state with oneDayDeliveryBannerResource.
 * Changing the selections, sorting or subcategory resets and reloads the list.
 */
package com.dordedor.zigzag.presentation.ui.zigzin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.component.domain.model.UxGoodsCard
import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.domain.model.OneDayDeliveryBanner
import com.dordedor.zigzag.domain.model.UxCategory
import com.dordedor.zigzag.domain.model.UxFullWidthImageBannerGroup
import com.dordedor.zigzag.domain.model.ZigzinCategorizedData
import com.dordedor.zigzag.domain.repository.CategorizedItemsRepository
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.lifecycle.StateLiveData
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.model.FullWidthImageBannerOldUIModel
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.model.Clearable
import com.dordedor.zigzag.presentation.model.ScreenRefreshable
import com.dordedor.zigzag.presentation.model.OneDayDeliveryUIModel
import com.dordedor.zigzag.presentation.model.mapper.UxItemModelMapper
import com.dordedor.zigzag.presentation.ui.common.paging.PagingAware
import com.dordedor.zigzag.presentation.ui.common.paging.PaginationHandler
import com.dordedor.zigzag.presentation.ui.common.paging.UxBasePaginationHandler
import kotlinx.coroutines.launch
import app.state.AsyncState as StateResult

class ZigzinCategorizedItemsViewModel(
    private val categoryId: String,
    private var subCategoryId: String?,
    private val itemModelMapper: UxItemModelMapper,
    private val zigzinCategorizedItemsRepository: CategorizedItemsRepository
) : DisposableViewModel(), ScreenRefreshable, PagingAware {

    /**
     * Sent with every page fetch. It is null until setSortingId is called and goes back to null on
     * reload(true).
     */
    private var selectedSortingId: String? = null
    /**
     * Filled by toggleSelectedId and passed to the first-page fetch and to every later page fetch.
     */
    private val selectedIds = mutableListOf<String>()

    /**
     * Fetches the first page with a null cursor. The first UxCategory supplies the filters. The
     * category entry and the leading banner group are both left out of the mapped items. The
     * mapper is reset before this page is mapped.
     */
    private val categorizedItemsResource = StateLiveData<List<ListItemModel>>(
        load = {
            val data = zigzinCategorizedItemsRepository.getCategorizedItems(
                categoryId,
                null,
                subCategoryId,
                selectedSortingId,
                selectedIds
            )
            val uxCategory = data.itemList.filterIsInstance<UxCategory>().firstOrNull()
            val uxBanner = pickBannerItem(data.itemList)

            if (data.itemList.filterIsInstance<UxGoodsCard>().isEmpty()) {
                // This runs after pickBannerItem has already launched the banner update but before
                // the filters, pagination and mapper are touched. A response without goods
                // therefore leaves those three in their previous state.
                throw NoDataException(action = ErrorType.NO_GOODS)
            }

            mutableFilters.postValue(uxCategory?.items.orEmpty())
            paginationHandler.applyResponse(data)
            itemModelMapper.reset()
            itemModelMapper.mapItems(data.itemList.filter { it !is UxCategory && it !== uxBanner })
        },
        loadMore = { paginationHandler.handleFetchMoreAndBuildList() }
    )

    /**
     * Kept apart from the item list so it can be reloaded on its own; combineState puts its value
     * at index 0 of a successful list.
     */
    private val oneDayDeliveryBannerResource = StateLiveData<ListItemModel>(
        load = {
            val apiModel = zigzinCategorizedItemsRepository.getOneDayDeliveryBanner(categoryId)
            OneDayDeliveryUIModel(apiModel, itemModelMapper.createProxy(0))
        }
    )

    private val mutableBannerGroup = MutableLiveData<FullWidthImageBannerOldUIModel>()
    val fullWidthBannerGroup: LiveData<FullWidthImageBannerOldUIModel> = mutableBannerGroup

    /**
     * Only loadBannerGroup sets this: it is true when a banner group model was produced. List
     * loading does not change it.
     */
    private val mutableLoading = MutableLiveData(false)
    val loading: LiveData<Boolean> = mutableLoading

    /**
     * Each change from either source calls combineState, which ignores the state argument and
     * reads the current value of both resources.
     */
    val categorizedItems: LiveData<StateResult<List<ListItemModel>>> = MediatorLiveData<StateResult<List<ListItemModel>>>().also {
        it.addSource(categorizedItemsResource) { state -> onCategorizedChanged(it, state) }
        it.addSource(oneDayDeliveryBannerResource) { state -> onOneDayBannerChanged(it, state) }
    }
    /**
     * Both flags derive from the combined state. A Loading or failed banner resource alone never
     * makes them true.
     */
    val isLoading = categorizedItems.map { it is StateResult.Loading }

    val hasError = categorizedItems.map { it is StateResult.Failure }

    private val mutableFilters = MutableLiveData<List<Filter>>()
    val filters: LiveData<List<Filter>> = mutableFilters

    /**
     * Later pages reuse the current filters plus a cursor. Their items are mapped whole, without
     * the category and banner filtering done for the first page.
     */
    private val paginationHandler: UxBasePaginationHandler<ZigzinCategorizedData> =
        UxBasePaginationHandler(
            pageInfoStateLiveData = categorizedItemsResource,
            uiModelMapper = { itemModelMapper.mapItems(it.itemList) },
            fetchPageInfoInvoker = { cursor ->
                zigzinCategorizedItemsRepository.getCategorizedItems(
                    categoryId, cursor, subCategoryId, selectedSortingId, selectedIds
                )
            },
            paginationThreshold = PaginationHandler.PaginationThreshold.ThresholdNine,
            logIndexContext = itemModelMapper
        )

    override fun setPaginationEnabled(enabled: Boolean) {
        paginationHandler.setLoading(enabled)
    }

    // A leading full-width banner group is shown separately and left out of the item list.
    private fun pickBannerItem(itemList: List<UxItem>?): UxItem? {
        // Only the first item is checked, so a banner group anywhere else stays in the list. A
        // null or empty list takes the loadBannerGroup(null) path.
        val item = itemList?.firstOrNull()
        if (item is UxFullWidthImageBannerGroup) {
            loadBannerGroup(item)
            return item
        }
        loadBannerGroup(null)
        return null
    }

    /**
     * Runs on viewModelScope. With a null banner, or a model that is not
     * FullWidthImageBannerOldUIModel, loading becomes false and fullWidthBannerGroup keeps its
     * last value.
     */
    private fun loadBannerGroup(banner: UxFullWidthImageBannerGroup?) = viewModelScope.launch {
        val uiModel = banner?.let {
            itemModelMapper.mapFullWidthBannerGroup(it, true, false)
        } as? FullWidthImageBannerOldUIModel
        mutableLoading.value = uiModel != null
        uiModel?.let { mutableBannerGroup.value = it }
    }

    private fun onCategorizedChanged(liveData: MediatorLiveData<StateResult<List<ListItemModel>>>, state: StateResult<List<ListItemModel>>) {
        liveData.value = combineState()
    }

    private fun onOneDayBannerChanged(liveData: MediatorLiveData<StateResult<List<ListItemModel>>>, state: StateResult<ListItemModel>) {
        liveData.value = combineState()
    }

    // Merges the item list with the one-day delivery banner, which goes on top.
    private fun combineState(): StateResult<List<ListItemModel>> {
        // Loading is checked before Failure, so a failed list is reported even when the banner has
        // loaded.
        if (categorizedItemsResource.value is StateResult.Loading) return StateResult.Loading

        if (categorizedItemsResource.value?.isFailure == true) return categorizedItemsResource.value as StateResult.Failure

        // If the list has no Success value yet, items is null and the result is an empty Success.
        // The banner is only prepended to a real list, so 20 items become 21 with the banner
        // first. The copy leaves the resource's own list unchanged.
        val itemsState = categorizedItemsResource.value as? StateResult.Success<List<ListItemModel>>
        val items = itemsState?.value?.toMutableList()

        val bannerState = oneDayDeliveryBannerResource.value as? StateResult.Success<ListItemModel>
        val bannerItem = bannerState?.value
        if (bannerItem != null && items != null) {
            items.add(0, bannerItem)
        }

        return StateResult.Success(items.orEmpty())
    }

    /**
     * Resets and loads only the banner resource while the item list stays as it is. The mediator
     * recombines when the banner state changes.
     */
    fun reloadOneDayBanner() {
        oneDayDeliveryBannerResource.reset()
        oneDayDeliveryBannerResource.load()
    }

    override fun loadPageAt(position: Int) {
        paginationHandler.onScrollPositionChanged(position)
    }

    /**
     * Toggles membership, so two calls with the same id restore the earlier selection; every call
     * reloads.
     */
    fun toggleSelectedId(id: String) {
        if (selectedIds.contains(id)) {
            selectedIds.remove(id)
        } else {
            selectedIds.add(id)
        }
        reload()
    }

    /**
     * An unchanged id returns without reloading.
     */
    fun setSortingId(sortingId: String) {
        if (selectedSortingId == sortingId) return

        selectedSortingId = sortingId
        reload()
    }

    /**
     * reload(true) sets the subcategory and sorting back to null but keeps selectedIds. refresh
     * runs before the reset, so Clearable items of the list on screen are cleared before it is
     * replaced.
     */
    fun reload(resetSelectedIds: Boolean = false) {
        if (resetSelectedIds) {
            clearSelections()
        }

        refresh()
        categorizedItemsResource.reset()
        categorizedItemsResource.load()
    }

    /**
     * Clears the toggled ids. It then marks only the filter whose strId matches the new
     * subcategory as selected, so the filters show the choice before the reload delivers new ones.
     */
    fun selectSubCategory(subCategoryId: String) {
        if (this.subCategoryId == subCategoryId) {
            return
        }

        clearSelectedIds()
        this.subCategoryId = subCategoryId
        mutableFilters.value = mutableFilters.value?.map { filter ->
            filter.copy(
                selected = filter.strId == subCategoryId
            )
        }
        reload()
    }

    private fun clearSelections() {
        subCategoryId = null
        selectedSortingId = null
    }

    private fun clearSelectedIds() {
        selectedIds.clear()
    }

    /**
     * Acts only when the combined state is Success, which includes the one-day banner item when it
     * was prepended.
     */
    override fun refresh() {
        (categorizedItems.value as? StateResult.Success<List<ListItemModel>>)?.value?.forEach {
            (it as? Clearable)?.clear()
        }
    }

    /**
     * Clears the shown items when the view model is torn down as well.
     */
    override fun onCleared() {
        super.onCleared()
        refresh()
    }
}
