/*
 * Bundles a results-page request: the product and page ids plus optional filters, cursor,
 * re-search and JSON state.
 */
package com.dordedor.zigzag.data.model

import com.dordedor.zigzag.domain.model.SearchFilterValueInput
import com.dordedor.zigzag.domain.model.SearchUiFixedFilterInput
import com.dordedor.zigzag.log.model.CrJson

/**
 * All fields except productId and pageId have defaults, so a first request needs only those two;
 * the after cursor then stays null.
 */
data class SimilarSearchResultV2Input(
    val productId: String,
    val pageId: String,
    val filterList: List<SearchFilterValueInput>? = null,
    val uiFixedFilter: SearchUiFixedFilterInput? = null,
    val filterIdList: List<String>? = null,
    val after: String? = null,
    val initial: Boolean = false,
    val reSearch: SearchResultInput.ReSearchInput? = null,
    val subFilterIdList: List<String>? = null,
    val filterPageInputJson: CrJson? = null,
)
