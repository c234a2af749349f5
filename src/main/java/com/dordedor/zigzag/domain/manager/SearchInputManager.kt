/*
 * Holds the search request for the result screen and rewrites it as the user acts. Each mutator
 * replaces `input` with a `copy` instead of changing it in place, so anyone holding an earlier
 * `input` keeps the old request. Changes to the page, query or similar product all go through
 * `applyPageDefaults`, which rebuilds the request and keeps only the fields that identify the
 * page. Filter edits set `initial` to false, while a page reset sets it to true.
 */
package com.dordedor.zigzag.domain.manager

import com.dordedor.zigzag.data.model.SearchResultInput
import com.dordedor.zigzag.domain.model.ReSearch
import com.dordedor.zigzag.domain.model.SearchFilterValueInput
import com.dordedor.zigzag.domain.model.SearchPageId
import com.dordedor.zigzag.domain.model.SearchUiFixedFilterInput
import com.dordedor.zigzag.log.model.CrJson
import com.dordedor.zigzag.service.FilterOptions

class SearchInputManager(input: SearchResultInput) {
    var input: SearchResultInput = input
        private set

    /**
     * Kept next to `input` but read and written only from outside; `setLogJson` stores its JSON in
     * `input.filterPageInputJson`, not here.
     */
    var crJson: CrJson? = null

    val pageId: String
        get() = input.pageId

    val query: String?
        get() = input.query

    val initial: Boolean
        get() = input.initial

    /**
     * 현재 페이지의 기본 조회 조건만 남기고 나머지 조건을 초기화한다.
     */
    fun applyPageDefaults() {
        // Shop pages keep query, pageId, shopIdList and brandId; other pages keep query,
        // similarSearchEntryProductId and pageId. Every other field takes the `SearchResultInput`
        // constructor default, which drops filters, sorting, reSearch and the flags.
        if (input.pageId == SearchPageId.SRP_SHOP.id) {
            input = SearchResultInput(input.query, pageId = input.pageId, shopIdList = input.shopIdList, brandId = input.brandId, initial = true)
        } else {
            input = SearchResultInput(input.query, similarSearchEntryProductId = input.similarSearchEntryProductId, pageId = input.pageId, initial = true)
        }
    }

    fun clearFilters() {
        // The flag is set on the copy that `clearFilter` then derives from, so whether it survives
        // depends on `clearFilter`.
        setInitial(false)
        input = input.clearFilter()
    }

    /**
     * 서브 필터 선택을 초기화한다.
     */
    fun reset() {
        // Only sub-filter checks are cleared; sorting ids in `filterIdList` stay.
        input = input.copy(
            subFilterIdList = null
        )
    }

    fun removeFilter(key: String) {
        setInitial(false)
        input = input.removeFilter(key)
    }

    fun setCategory(
        categoryId: String,
        subCategoryId: String? = null,
        filterValueList: List<SearchFilterValueInput>? = null,
        categoryFilterIdList: List<String>? = null
    ) {
        // `filterIdList` is replaced outright, so a selected sorting id is dropped unless it is
        // part of `categoryFilterIdList`; null arguments clear both lists.
        input = input.copy(
            displayCategoryIdList = SearchResultInput.getDisplayCategoryIdList(categoryId, subCategoryId),
            filterIdList = categoryFilterIdList,
            filterList = filterValueList
        )
    }

    fun setFlag(showsSoldOut: Boolean) {
        input = input.copy(showsSoldOut = showsSoldOut)
    }

    /**
     * Returns the sorting id that is selected afterwards, or null. For example, with filterIdList
     * ["a","s1"], selectedSortingId "s1" and filter "s2", the list becomes ["a","s2"] and "s2" is
     * returned. Toggling "s1" again gives ["a"] and null. A non-sorting filter leaves the list as
     * it was and also returns null.
     */
    fun toggleFilter(
        filter: FilterOptions.FilterOption,
        selectedSortingId: String?,
    ): String? {
        var nextSelectedSortingId: String? = null

        val selectedSortingStrIds = mutableListOf<String>()
        selectedSortingStrIds.addAll(input.filterIdList.orEmpty())

        if (filter is FilterOptions.FilterOption.SortingOption) {
            if (selectedSortingId != filter.filterStrId) {
                if (selectedSortingId != null) {
                    selectedSortingStrIds.remove(selectedSortingId)
                }
                selectedSortingStrIds.add(filter.filterStrId)
                nextSelectedSortingId = filter.filterStrId
            } else {
                selectedSortingStrIds.remove(filter.filterStrId)
            }
        }

        input = input.copy(
            filterIdList = selectedSortingStrIds.toList()
        )

        return nextSelectedSortingId
    }

    fun setSubFilters(
        filterList: List<FilterOptions.FilterOption>,
        subFilterSortingId: String?
    ) {
        // All other ids in `filterIdList` are discarded: it becomes just the sorting id, or an
        // empty list when that is null. Only `SubCheckButtonOption` ids are kept, in the given
        // order.
        input = input.copy(
            filterIdList = listOfNotNull(subFilterSortingId).toList(),
            subFilterIdList = filterList.filterIsInstance<FilterOptions.FilterOption.SubCheckButtonOption>().map { it.filterStrId },
        )
    }

    fun setFilterValues(filterList: List<SearchFilterValueInput>, initial: Boolean = false) {
        // Defaults to false, so a plain call marks the request as non-initial.
        setInitial(initial)
        input = input.copy(filterList = filterList.toList())
    }

    fun setLogJson(json: CrJson?) {
        input = input.copy(filterPageInputJson = json)
    }

    fun setInitial(initial: Boolean) {
        input = input.copy(initial = initial)
    }

    /**
     * 페이지가 바뀐 경우에만 페이지 ID를 변경하고 기본 조회 조건으로 초기화한다.
     * 변경 여부를 반환한다.
     */
    fun changePageId(pageId: String): Boolean {
        // An unchanged page returns false before any reset, so the current filters survive.
        if (pageId == this.pageId) {
            return false
        }

        // The page id must be written first, because `applyPageDefaults` reads `input.pageId` to
        // choose which fields to keep.
        this.input = input.copy(pageId = pageId)
        applyPageDefaults()
        return true
    }

    /**
     * 검색어를 변경하고 기본 조회 조건으로 초기화한다.
     */
    fun changeQuery(query: String) {
        // Unlike `changePageId`, there is no equality check, so even the same query resets all
        // conditions.
        input = input.copy(query = query)
        applyPageDefaults()
    }

    fun setReSearch(reSearch: ReSearch?) {
        // A null `reSearch`, or one with a null `pageId`, clears the re-search input.
        input = input.copy(
            reSearch = reSearch?.pageId?.let { SearchResultInput.ReSearchInput(it) }
        )
    }

    /**
     * 유사 상품 ID가 바뀐 경우에만 변경하고 기본 조회 조건으로 초기화한다.
     */
    fun setSimilarProductId(productId: String?) {
        // Equal ids, including both null, return without resetting the filters.
        if (productId == input.similarSearchEntryProductId) {
            return
        }

        input = input.copy(similarSearchEntryProductId = productId)
        applyPageDefaults()
    }

    fun toggleSubFilter(
        subFilter: FilterOptions.FilterOption.SubCheckButtonOption,
    ) {
        // A present id is removed and a missing one is appended. For example, ["x"] toggled with
        // "y" gives ["x","y"], and then "x" gives ["y"]. `initial` is left untouched.
        val selectedSubCheckIds = (input.subFilterIdList ?: emptyList()).toMutableList()

        if (selectedSubCheckIds.contains(subFilter.filterStrId)) {
            selectedSubCheckIds.remove(subFilter.filterStrId)
        } else {
            selectedSubCheckIds.add(subFilter.filterStrId)
        }

        input = input.copy(
            subFilterIdList = selectedSubCheckIds
        )
    }

    fun setFixedFilter(fixedFilterInput: SearchUiFixedFilterInput?) {
        input = input.copy(uiFixedFilter = fixedFilterInput)
    }

    /**
     * Keeps the following requests in the mode the server answered the first page with: guided
     * when that page was a guided keyword search, the typed keyword otherwise. A new query or page
     * goes back to the default (enabled).
     */
    fun setGuidedKeywordSearch(isGuided: Boolean) {
        // The value lasts only until the next `applyPageDefaults`, which rebuilds `input` without
        // it.
        input = input.copy(enableGuidedKeywordSearch = isGuided)
    }
}
