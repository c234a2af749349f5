/*
 * Holds the state of a shop ranking filter screen: on creation it collects filter info from a use
 * case flow, caches the options by category and has the mapper turn them into sections, exposed as
 * LiveData next to loading and error state. A tap on a category replaces the selection and
 * rebuilds the sections, while a tap on any other item toggles it in place in the current list.
 * saveSelectedFilter reads the chosen style and age values back out of the shown sections, logs
 * them and saves them with the category for this department. Saving and resetting only act once a
 * load has set selectedFilterInfo.
 */
package com.dordedor.zigzag.presentation.ui.shops.ranking.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.ButtonAction
import app.analytics.LogObject
import app.analytics.LogParam
import com.dordedor.zigzag.data.response.model.ShopFilterOptionData
import com.dordedor.zigzag.domain.model.DepartmentFilterInfo
import com.dordedor.zigzag.domain.model.ShopFilterInfo
import com.dordedor.zigzag.domain.model.ShopFilterOption
import com.dordedor.zigzag.domain.repository.ShopRankingRepository
import com.dordedor.zigzag.domain.usecase.GetShopRankingFilterInfoUseCase
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.presentation.model.ShopFilterItemUiModel
import com.dordedor.zigzag.presentation.model.ShopFilterType2
import com.dordedor.zigzag.presentation.model.ShopFilterUIModel
import com.dordedor.zigzag.presentation.model.mapper.ShopFilterUIModelMapper
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.createParamMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class ShopRankingFilterViewModel(
    private val departmentId: String,
    private val shopRankingRepository: ShopRankingRepository,
    private val getShopRankingFilterInfo: GetShopRankingFilterInfoUseCase,
    private val mapper: ShopFilterUIModelMapper
) : DisposableViewModel() {

    private var defaultCategory: String? = null

    /**
     * Null until the flow emits, and while null, saving does nothing and applyDefaultCategory
     * changes no selection.
     */
    private var selectedFilterInfo: ShopFilterInfo? = null

    val isLoading: LiveData<Boolean> get() = _loading
    private val _loading = MutableLiveData(false)

    val error: LiveData<Throwable> get() = _error
    private val _error = MutableLiveData<Throwable>()

    val filterItems: LiveData<List<ShopFilterUIModel>> get() = _filterItems
    private val _filterItems = MutableLiveData<List<ShopFilterUIModel>>()

    private var rankingFilterJob: Job? = null
    /**
     * Keyed by category, so a later emission overwrites options for the same category instead of
     * adding duplicates, and entries are never removed.
     */
    private val filterOptionsByCategory = mutableMapOf<String, ShopFilterOptionData>()

    init {
        reloadFilterInfo()
    }

    fun reloadFilterInfo() {
        // Cancelling the previous job keeps two collections from writing the same state at once.
        rankingFilterJob?.cancel()
        rankingFilterJob = fetchRankingFilterInfo()
    }
    private fun fetchRankingFilterInfo() = getShopRankingFilterInfo()
        .onStart {
            _loading.value = true
        }
        .onCompletion { _loading.value = false }
        .onEach { data ->
            data.filterList.forEach { option ->
                filterOptionsByCategory[option.category] = option
            }
            defaultCategory = data.defaultCategory
            selectedFilterInfo = data.selectedFilterInfo
            buildFilterItems()
            // Loading is cleared on each emission as well as on completion, so a flow that keeps
            // emitting does not leave loading shown.
            _loading.value = false
        }
        .catch {
            _error.value = it
        }
        .launchIn(viewModelScope)

    private fun buildFilterItems() {
        try {
            val filterOptionList = filterOptionsByCategory.values.toList()
            // With no selection the mapper gets an empty category and null style and age lists.
            var selectedCategory = selectedFilterInfo?.selectedCategory ?: ""
            _filterItems.value = mapper.buildSections(
                filterOptionList,
                selectedCategory,
                selectedFilterInfo?.selectedOption?.styleList,
                selectedFilterInfo?.selectedOption?.ageList
            )
        } catch (noDataException: NoDataException) {
            // Only NoDataException is caught here, and the sections keep their previous value.
            _error.value = noDataException
        }
    }

    fun applyDefaultCategory() {
        defaultCategory?.let {
            // Calling copy through a null selection leaves it null, so in that case only the
            // sections are rebuilt.
            selectedFilterInfo = selectedFilterInfo?.copy(
                selectedCategory = it,
                selectedOption = ShopFilterOption()
            )
        }
        buildFilterItems()
    }
    fun saveSelectedFilter(navigation: LogNavigation) = viewModelScope.launch {
        // Nothing is logged or saved before filter info has loaded.
        val filterInfo = selectedFilterInfo ?: return@launch
        // The values come from the shown sections, not selectedFilterInfo, because style and age
        // toggles only update _filterItems; for a STYLE section with a selected and b unselected,
        // styleList is [a], and a missing section gives null.
        val styleList = _filterItems.value?.find { it.type == ShopFilterType2.STYLE }?.filterList
            ?.filter { it.isSelected }
            ?.map { it.value }
        val ageList = _filterItems.value?.find { it.type == ShopFilterType2.AGE }?.filterList
            ?.filter { it.isSelected }
            ?.map { it.value }

        // Style and age are only logged when something is selected
        AnalyticsLogger.logObjectEventWithData(
            navigation,
            LogObject.Button2(ButtonAction.CONFIRM).buildEvent(),
            createParamMap(
                LogParam.CATEGORY to filterInfo.selectedCategory
            ).apply {
                if (!styleList.isNullOrEmpty()) put(LogParam.STYLE, styleList)
                if (!ageList.isNullOrEmpty()) put(LogParam.AGE, ageList)
            }
        )

        // The saved lists may be null or empty even though logging skipped them.
        shopRankingRepository.saveDepartmentShopFilterList(
            DepartmentFilterInfo(departmentId,
                ShopFilterInfo(
                    selectedCategory = filterInfo.selectedCategory,
                    selectedOption = ShopFilterOption(styleList = styleList, ageList = ageList)
                )
            )
        )
    }
    fun selectFilterItem(filterItem: ShopFilterItemUiModel) {
        when (filterItem.type) {
            ShopFilterType2.CATEGORY -> {
                // Tapping the category that is already selected does nothing, while a new one
                // clears style and age and rebuilds from the cached options.
                if (filterItem.isSelected.not()) {
                    selectedFilterInfo = ShopFilterInfo(
                        selectedCategory = filterItem.value,
                        selectedOption = ShopFilterOption(null, null)
                    )
                    buildFilterItems()
                }
            }

            else -> {
                // selectedFilterInfo is not updated here, so a later rebuild shows the style and
                // age from the last load or category change.
                val newItem = filterItem.copy(isSelected = filterItem.isSelected.not())
                _filterItems.value?.find { it.type == newItem.type }?.let { viewtype ->
                    val newFilterList = viewtype.filterList?.map {
                        // Items are matched by value, so every item in the section with that value
                        // is replaced.
                        if (it.value == newItem.value) {
                            newItem
                        } else {
                            it
                        }
                    }
                    val newType = viewtype.copy(filterList = newFilterList)
                    _filterItems.value = _filterItems.value?.map {
                        if (it.type == newType.type) {
                            newType
                        } else {
                            it
                        }
                    }
                }
            }
        }
    }
}
