/*
 * Reuses SearchUxLoadStateHolder with the supplied input manager, mapper and repository. It
 * overrides only how one search result is fetched, routing the request through the repository's
 * lazy-load call.
 */
package com.dordedor.zigzag.presentation.ui.category_landing_page.state_holders

import com.dordedor.zigzag.data.model.SearchResultInput
import com.dordedor.zigzag.domain.manager.SearchInputManager
import com.dordedor.zigzag.domain.model.SearchResultUxItem
import com.dordedor.zigzag.domain.repository.SearchRepository
import com.dordedor.zigzag.presentation.model.mapper.UxUIModelShiftableMapper
import com.dordedor.zigzag.presentation.ui.component.search.SearchUxLoadStateHolder

class SearchResultComponentStateHolderImpl(
    inputManager : SearchInputManager,
    itemModelMapper: UxUIModelShiftableMapper,
    searchRepository: SearchRepository,
) : SearchUxLoadStateHolder(
    inputManager = inputManager,
    itemModelMapper = itemModelMapper,
    searchRepository = searchRepository
) {
    /**
     * Suspends until the repository's lazy-load request returns. Any exception it throws reaches
     * the caller unchanged, because nothing here catches it.
     */
    override suspend fun requestSearchResult(input: SearchResultInput): SearchResultUxItem {
        return searchRepository.getSearchResultWithLazyLoad(input)
    }
}
