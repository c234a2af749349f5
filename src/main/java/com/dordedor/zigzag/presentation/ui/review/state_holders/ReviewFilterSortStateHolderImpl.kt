/*
 * Keeps the review list's filter and sort selection. The latest filter info is held in this
 * object, while the user's current choices live in the shared manager; they are read through
 * selectedProduct.value and replaced whole through setProduct. Callers first pass info to
 * applyFilterInfo, which rebuilds the stored selection from the values the info already marks as
 * selected. After that, most setters copy the stored model with one change and write it back.
 * getFilterItems and buildFilterUIModel turn the info and the stored state into list items,
 * summary titles and a total count, and a product-group selection is kept alongside.
 */
package com.dordedor.zigzag.presentation.ui.review.state_holders

import app.product.SelectedProduct
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.UxReviewChipOptionList
import com.dordedor.zigzag.domain.model.UxReviewFilterComponent
import com.dordedor.zigzag.domain.model.UxReviewFilterInfo
import com.dordedor.zigzag.domain.model.UxReviewFilterTitleInfo
import com.dordedor.zigzag.domain.model.UxReviewListOrderType
import com.dordedor.zigzag.domain.model.UxReviewOptionDetail
import com.dordedor.zigzag.domain.model.UxReviewOptionInput
import com.dordedor.zigzag.domain.model.UxReviewProductGroupFilter
import com.dordedor.zigzag.domain.model.UxReviewRangeOption
import com.dordedor.zigzag.presentation.model.ReviewFilterOptionUiModel
import com.dordedor.zigzag.presentation.model.ReviewListItem
import com.dordedor.zigzag.presentation.model.ReviewProductGroupFilterSelection
import com.dordedor.zigzag.presentation.ui.review.list.filter.FilterListItem
import com.dordedor.zigzag.presentation.util.ResourceProvider

/**
 * Each method reads the stored model fresh from the manager, so other holders sharing the same
 * manager see and overwrite the same selection.
 */
class ReviewFilterSortStateHolderImpl(
    private val manager: SelectedProduct,
    private val resourceProvider: ResourceProvider,
    private val productId: String,
) : ReviewListFilterStateHolder {
    init {
        // Runs once on construction, so the manager is bound to this product before any filter
        // call reads or writes its state.
        manager.setProductId(productId)
    }

    companion object {
        /**
         * Chip and option summaries show one label in full and fold the rest into a count, as
         * traced in summarizeList.
         */
        private const val DEFAULT_VISIBLE_COUNT = 1
        private const val DEFAULT_DISPLAY_COUNT = 1
    }

    /**
     * Reads the same field that getFilterInfo returns, so it is null until applyFilterInfo has
     * run.
     */
    private val currentFilterInfo: UxReviewFilterInfo?
        get() = getFilterInfo()

    /**
     * Joins every selected value across all product option details, not just one component. For
     * example, values S and M give "S" plus a hidden count of 1. It returns null instead of an
     * empty string when nothing is selected, so callers can fall back to the filter title.
     */
    private val summarizeValues: String?
        get() {
            val values = getOptionDetails().flatMap { detail -> detail.valueList }
            if (values.isEmpty()) return null
            return values.summarizeList(DEFAULT_VISIBLE_COUNT)
        }

    private fun String?.isBlankText(): Boolean {
        return this.isNullOrBlank()
    }

    private fun UxReviewFilterInfo.hasCustomFilter(): Boolean {
        return this.customFilter != null
    }

    /**
     * Maps selected value ids to their labels and drops ids with no matching option or with a
     * blank label. If two options share a value, associate keeps the later label. It returns null
     * when no label survives, and the caller then shows the component's own title.
     */
    private fun UxReviewChipOptionList.summarizeSelectedChips(): String? {
        if (this.selectedOptionValueList.isEmpty()) return null

        val optionMap: Map<String?, String?> =
            this.optionList.associate { option ->
                option.value to option.label
            }

        val selectedLabels = this.selectedOptionValueList
            .mapNotNull { valueId ->
                optionMap[valueId]
            }
            .filterNot { label ->
                label.isBlankText()
            }
        return selectedLabels.ifEmpty { null }?.summarizeList(DEFAULT_DISPLAY_COUNT)
    }

    /**
     * A single-element selectedRange gives the same start and end. A preset label is used only
     * when a segment's first and last bounds both equal the selection: with selected [150, 160]
     * and a segment [150, 160] labelled "Average", the result is "Average". Otherwise the string
     * resource formats the start, the end and the measure unit. An empty selection gives null.
     */
    private fun UxReviewRangeOption.formatRangeLabel(): String? {
        val selectedStart = this.selectedRange.firstOrNull() ?: return null
        val selectedEnd = this.selectedRange.lastOrNull() ?: return null

        val matchedLabel = this.segmentRangeList.firstOrNull { segment ->
            segment.range.firstOrNull() == selectedStart &&
                    segment.range.lastOrNull() == selectedEnd
        }?.label

        if (!matchedLabel.isBlankText()) {
            return matchedLabel
        }

        return resourceProvider.getString(
            R.string.review_list_range_option_format,
            selectedStart,
            selectedEnd,
            this.measureUnit
        )
    }

    /**
     * The caller must not pass an empty list, because that yields an empty string. For example,
     * ["S","M","L"] with maxCount 1 keeps ["S"], so hiddenCount is 2 and the "with more" resource
     * gets "S" and 2. A list no longer than maxCount is simply joined with commas.
     */
    private fun List<String>.summarizeList(maxCount: Int): String {
        val visible = this.take(maxCount)
        val hiddenCount = this.size - visible.size

        return if (hiddenCount > 0) {
            resourceProvider.getString(
                R.string.review_list_filter_summary_with_more,
                visible.joinToString(", "),
                hiddenCount
            )
        } else {
            visible.joinToString(", ")
        }
    }

    /**
     * Null until applyFilterInfo runs. While it is null, every derived list is empty and every
     * count is zero.
     */
    private var filterInfo: UxReviewFilterInfo? = null

    /**
     * Stores the group selection first, then clears product option details, since they belong to
     * the previous group, and writes the new group ids into the stored state.
     */
    override fun selectProductGroupFilter(selection: ReviewProductGroupFilterSelection) {
        setProductGroupSelection(selection)
        setSelectedFilter(
            getFilterState().copy(
                optionDetailList = emptyList(),
                groupProductIdList = selection.groupProductIdList
            )
        )
    }

    /**
     * The new info must be stored before resetFilter runs, because the reset recomputes the custom
     * inputs, option details and my-custom-filter flag from filterInfo.
     */
    override fun applyFilterInfo(info: UxReviewFilterInfo) {
        filterInfo = info
        resetFilter()
    }

    override fun clearFilter() {
        // Changes only the in-use image flag. If no state exists yet, null is passed on to
        // setProduct.
        val state = manager.selectedProduct.value?.copy(
            inUseImageFilterChecked = false
        )
        manager.setProduct(state)
    }

    /**
     * Updates only the product-group selection and does not store info in filterInfo. Nothing
     * happens unless both the group filter and its title are present, and a missing isTotalProduct
     * counts as true.
     */
    override fun setFilterInfo(info: UxReviewFilterInfo) {
        info.productGroupFilter?.let { productGroupFilter: UxReviewProductGroupFilter ->
            productGroupFilter.title?.let { title: UxReviewFilterTitleInfo ->

                val totalProduct =
                    productGroupFilter.isTotalProduct ?: true
                // An existing selection keeps its id and group ids. A new one takes this product's
                // id and the stored group ids, and reading those through getFilterState may create
                // and store a default state first.
                val selection =
                    getProductGroupFilterSelection()?.copy(
                        isTotalProduct = totalProduct,
                        title = title.title,
                        ubl = title.ubl
                    ) ?: ReviewProductGroupFilterSelection(
                        id = productId,
                        isTotalProduct = totalProduct,
                        title = title.title,
                        groupProductIdList = getFilterState().groupProductIdList
                            ?: emptyList(),
                        ubl = title.ubl
                    )

                setProductGroupSelection(selection)
            }
        }
    }

    override fun onFilterDismissed() {
        // Drops the manager's stored model completely. In contrast, dismissFilter keeps the order
        // and group ids.
        manager.clear()
    }

    override fun getFilterItems(): List<FilterListItem> {
        val filterInfo = currentFilterInfo ?: return emptyList()
        val filterItems = mutableListOf<FilterListItem>()

        // The product option entry comes first in the list and is added only when the filter
        // object is present and hasProductOptionFilter is set.
        filterInfo.productOptionFilter?.takeIf { filterInfo.hasProductOptionFilter }?.let { filter ->
            val summary = summarizeValues
            // Key of the first chip list with a selection, else of the first filter component
            val key = (filter.componentList.firstOrNull { component ->
                component is UxReviewChipOptionList && component.selectedOptionValueList.isNotEmpty()
            } as? UxReviewFilterComponent)?.key
                ?: (filter.componentList.firstOrNull() as? UxReviewFilterComponent)?.key
                ?: ""

            // The title falls back to the filter's own title when no option value is selected, and
            // isSelected follows the same condition.
            filterItems.add(
                FilterListItem.ProductOptionUiModel(
                    key = key,
                    filterId = filter.title.filterId,
                    title = summary ?: filter.title.title,
                    count = null,
                    isSelected = getOptionDetails().isNotEmpty(),
                    ubl = filter.title.ubl,
                )
            )
        }

        // Custom components follow in their list order, each range or chip component giving one
        // item; any other component type adds nothing.
        if (filterInfo.customFilterExists && filterInfo.hasCustomFilter()) {
            val customFilter = filterInfo.customFilter!!

            customFilter.componentList.forEach { component ->
                when (component) {
                    is UxReviewRangeOption -> {
                        val title = component.formatRangeLabel() ?: component.displayTitle

                        filterItems.add(
                            FilterListItem.CustomFilterUiModel(
                                key = component.key,
                                filterId = customFilter.title.filterId,
                                title = title,
                                count = null,
                                isSelected = component.selectedRange.isNotEmpty(),
                                ubl = customFilter.title.ubl
                            )
                        )
                    }

                    is UxReviewChipOptionList -> {
                        val title = component.summarizeSelectedChips() ?: component.displayTitle

                        filterItems.add(
                            FilterListItem.CustomFilterUiModel(
                                key = component.key,
                                filterId = customFilter.title.filterId,
                                title = title,
                                count = null,
                                isSelected = component.selectedOptionValueList.isNotEmpty(),
                                ubl = customFilter.title.ubl
                            )
                        )
                    }

                    else -> Unit
                }
            }
        }

        return filterItems
    }


    /**
     * Replaces the whole stored model and does not merge with the previous one.
     */
    override fun setSelectedFilter(model: ReviewFilterOptionUiModel) {
        manager.setProduct(model)
    }

    /**
     * Covers the product option filter, while getSelectedOptionInputs covers the custom filter.
     * Both drop components whose input has no values.
     */
    override fun getOptionInputs(): List<UxReviewOptionInput> {
        return filterInfo?.productOptionFilter?.componentList
            ?.mapNotNull { option ->
                (option as? UxReviewFilterComponent)?.toOptionInput()?.takeIf { it.valueList.isNotEmpty() }
            }
            .orEmpty()
    }

    override fun getSelectedOptionNames(): List<String> {
        val state = manager.selectedProduct.value
        return state?.topicList.orEmpty()
    }

    /**
     * Counts values rather than details, so one detail with three values counts as 3.
     */
    override fun getSelectedCount(): Int {
        return getOptionDetails().flatMap { detail ->
            detail.valueList
        }.count()
    }

    override fun buildFilterUIModel(
        isUserBodyInputExists: Boolean,
        myCustomFilterReviewCount: Int,
        isMyCustomFilterChecked: Boolean,
        isInUseImageFilterChecked: Boolean,
        isInUseMediaFilterChecked: Boolean
    ): ReviewListItem.ReviewFilterUIModel {
        val filterInfo = currentFilterInfo ?: UxReviewFilterInfo()
        // Adds product option values, custom filter selections and topics. For example, 2 option
        // values, 1 chosen range and 1 topic give 4, which makes the reset item appear first.
        val totalSelectedCount = getSelectedCount() + getFilterCount() + getSelectedOptionNames().size
        val items = getFilterItems()
        return ReviewListItem.ReviewFilterUIModel(
            isCustomFilterExists = filterInfo.customFilterExists,
            isMyCustomFilterExists = filterInfo.myCustomFilterExists,
            isCheckedMyCustomFilter = isMyCustomFilterChecked,
            isCheckedInUseImageFilter = isInUseImageFilterChecked,
            isCheckedInUseMediaFilter = isInUseMediaFilterChecked,
            isExistUserBodyInputInfo = isUserBodyInputExists,
            myCustomFilterReviewCount = myCustomFilterReviewCount,
            myCustomFilterTitle = filterInfo.customFilter?.myCustomFilterTitle,
            inUseImageFilterTitle = filterInfo.customFilter?.inUseImageFilterTitle,
            order = order,
            filterItemList = if (totalSelectedCount > 0) {
                // The reset entry is shown only when at least one selection exists, so an
                // unfiltered list has no reset control.
                listOf(FilterListItem.ResetUiModel) + items
            } else items,
            totalSelectedCount = totalSelectedCount,
        )
    }

    override fun getOptionDetails(): List<UxReviewOptionDetail> {
        return filterInfo?.productOptionFilter?.componentList
            ?.mapNotNull { option ->
                (option as? UxReviewFilterComponent)?.toOptionDetail()?.takeIf { it.valueList.isNotEmpty() }
            }
            .orEmpty()
    }

    /**
     * Does nothing once a state is stored, so a selection already made survives repeated
     * initialisation.
     */
    override fun initializeFilter() {
        if (manager.selectedProduct.value != null) {
            return
        }
        val filterInfo = getFilterInfo()

        val state = ReviewFilterOptionUiModel(
            order = order,
            isCheckedMyCustomFilter = filterInfo?.myCustomFilterChecked == true,
            inUseImageFilterChecked = false,
            customFilterOptionList = getSelectedOptionInputs(),
            optionDetailList = getOptionDetails(),
            topicList = getSelectedOptionNames(),
            groupProductIdList = manager.selectedProduct.value?.groupProductIdList,
        )

        manager.setProduct(state)
    }

    /**
     * Lazily creates and stores a default state built from the filter info, so later
     * copy-and-write calls always have a model to copy. Repeated calls return the stored instance.
     */
    override fun getFilterState(): ReviewFilterOptionUiModel {
        val existingState = manager.selectedProduct.value

        if (existingState != null) {
            return existingState
        }

        val filterInfo = getFilterInfo()

        val state = ReviewFilterOptionUiModel(
            order = order,
            isCheckedMyCustomFilter = filterInfo?.myCustomFilterChecked == true,
            inUseImageFilterChecked = false,
            customFilterOptionList = getSelectedOptionInputs(),
            optionDetailList = getOptionDetails(),
            topicList = getSelectedOptionNames(),
            groupProductIdList = manager.selectedProduct.value?.groupProductIdList,
        )

        manager.setProduct(state)

        return state
    }

    /**
     * Falls back to the default order when no state is stored, without storing anything.
     */
    override fun getOrder(): UxReviewListOrderType =
        manager.selectedProduct.value?.order ?: UxReviewListOrderType.default

    /**
     * Clears every selection but keeps the order and group product ids from the current state.
     */
    override fun dismissFilter() {
        manager.setProduct(
            getFilterState().copy(
                isCheckedMyCustomFilter = false,
                inUseImageFilterChecked = false,
                customFilterOptionList = emptyList(),
                optionDetailList = emptyList(),
                topicList = emptyList(),
                typeList = null,
            )
        )
    }


    /**
     * A chip component counts each selected value, while a range counts once however many bounds
     * it holds. For example, 2 chips plus one range give 3.
     */
    override fun getFilterCount(): Int {
        val filterInfo = filterInfo ?: return 0
        val customFilter = filterInfo.customFilter ?: return 0
        val components = customFilter.componentList ?: return 0

        return components.sumOf { component ->
            when (component) {
                is UxReviewChipOptionList ->
                    component.selectedOptionValueList.size

                is UxReviewRangeOption ->
                    if (component.selectedRange.isNotEmpty()) 1 else 0

                else -> 0
            }
        }
    }
    /**
     * Replaces both lists whole. Topics, order and the image flag stay as stored.
     */
    override fun setOptions(
        isChecked: Boolean,
        customFilterOptionList: List<UxReviewOptionInput>,
        optionDetailList: List<UxReviewOptionDetail>,
    ) {
        manager.setProduct(
            getFilterState().copy(
                isCheckedMyCustomFilter = isChecked,
                customFilterOptionList = customFilterOptionList,
                optionDetailList = optionDetailList,
            )
        )
    }

    /**
     * Kept only in this object and not written to the manager, so it is lost with this instance.
     */
    private var productGroupSelection: ReviewProductGroupFilterSelection? = null


    fun setProductGroupSelection(selection: ReviewProductGroupFilterSelection?) {
        productGroupSelection = selection
    }

    override fun resetFilter() {
        val filterInfo = getFilterInfo()

        // When a state exists, only the my-custom-filter flag, custom inputs and option details
        // are recomputed from the info, and order, topics, the image flag and group ids are kept.
        // Otherwise a full default model is built.
        val state = manager.selectedProduct.value?.copy(
            isCheckedMyCustomFilter = filterInfo?.myCustomFilterChecked == true,
            customFilterOptionList = getSelectedOptionInputs(),
            optionDetailList = getOptionDetails(),
        ) ?: ReviewFilterOptionUiModel(
            order = order,
            isCheckedMyCustomFilter = filterInfo?.myCustomFilterChecked == true,
            inUseImageFilterChecked = false,
            customFilterOptionList = getSelectedOptionInputs(),
            optionDetailList = getOptionDetails(),
            topicList = getSelectedOptionNames(),
            groupProductIdList = manager.selectedProduct.value?.groupProductIdList,
        )

        manager.setProduct(state)
    }

    override fun getSelectedOptionInputs(): List<UxReviewOptionInput> {
        val filterInfo = filterInfo ?: return emptyList()
        val customFilter = filterInfo.customFilter ?: return emptyList()
        return customFilter.componentList
            ?.mapNotNull { option ->
                (option as? UxReviewFilterComponent)?.toOptionInput()?.takeIf { it.valueList.isNotEmpty() }
            }
            .orEmpty()
    }

    override fun getFilterInfo(): UxReviewFilterInfo? = filterInfo

    override fun toggleOption(topicKey: String, isSelected: Boolean) {
        // Starts from an empty list when no state exists, and works on a mutable copy so the
        // stored list is never changed in place.
        val current = manager.selectedProduct.value?.topicList ?: emptyList()

        val updated = current.toMutableList()

        // Passing true removes the key. Passing false leaves the key as the only topic, so the
        // list holds at most one topic after such a call.
        if(isSelected){
            updated.remove(topicKey)
        }else {
            updated.clear()
            updated.add(topicKey)
        }


        manager.setProduct(
            getFilterState().copy(
                topicList = updated
            )
        )
    }

    /**
     * Changes only the order and keeps every filter selection.
     */
    override fun setOrder(order: UxReviewListOrderType) {
        manager.setProduct(
            getFilterState().copy(
                order = order,
            )
        )
    }

    override fun getProductGroupFilterSelection(): ReviewProductGroupFilterSelection? = productGroupSelection
}
