package com.dordedor.zigzag.presentation.model.mapper

import com.dordedor.zigzag.domain.usecase.GetSearchFilterUseCase
import com.dordedor.zigzag.presentation.ui.search_filter.SearchFilterConfig
import search.filter.SearchFilterService

/**
 * Registered in the mapper module with the three values its caller passes; no screen maps with it
 * yet, so it only holds them.
 */
class ShopFilterSectionUIModelMapper(
    private val config: SearchFilterConfig,
    private val getSearchFilterUseCase: GetSearchFilterUseCase,
    private val searchFilterService: SearchFilterService,
)
