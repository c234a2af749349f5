package com.dordedor.zigzag.domain.usecase

import com.dordedor.zigzag.data.model.SearchResultInput
import com.dordedor.zigzag.domain.model.SearchResultUxItem
import com.dordedor.zigzag.domain.repository.SearchRepository
import search.SearchResultContext

class SearchResultUseCase(
    private val input: SearchResultInput,
    private val repository: SearchRepository,
    val context: SearchResultContext,
) {

    /** The search result for the input this use case was built with, from the lazy-load request. */
    suspend operator fun invoke(): SearchResultUxItem = repository.getSearchResultWithLazyLoad(input)
}
