/*
 * Bundles a total count, optional button text, the filter groups, and the current selection as
 * entries and inputs.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.shared_model.ux.UxCommonText

data class SearchFilterAndCount(
    val totalCount: Int,
    val ctaButton: UxCommonText? = null,
    val filterList: List<SearchFilter>,
    val selectedFilterList: List<SelectedSearchFilter>,
    val selectedFilterInputList: List<SearchFilterValueInput>,
)
