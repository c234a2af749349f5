/*
 * Extends SearchUxLoadStateHolder, passing its three dependencies to the base constructor. It
 * overrides only requestSearchResult, so results are fetched through the repository's lazy-load
 * call.
 */
package com.dordedor.zigzag.presentation.ui.integrated_search.result

import com.dordedor.zigzag.data.model.SearchResultInput
import com.dordedor.zigzag.domain.manager.SearchInputManager
import com.dordedor.zigzag.domain.model.SearchResultUxItem
import com.dordedor.zigzag.domain.repository.SearchRepository
import com.dordedor.zigzag.presentation.model.mapper.UxUIModelShiftableMapper
import com.dordedor.zigzag.presentation.ui.component.search.SearchUxLoadStateHolder

class SearchResultLazyLoader(
    inputManager: SearchInputManager,
    itemModelMapper: UxUIModelShiftableMapper,
    searchRepository: SearchRepository,
) : SearchUxLoadStateHolder(
    inputManager = inputManager,
    itemModelMapper = itemModelMapper,
    searchRepository = searchRepository
) {
    /**
     * The searchRepository used here is the base class property, which is the one passed to the
     * base constructor. The input is forwarded to it unchanged.
     */
    override suspend fun requestSearchResult(input: SearchResultInput): SearchResultUxItem {
        return searchRepository.getSearchResultWithLazyLoad(input)
    }
}
