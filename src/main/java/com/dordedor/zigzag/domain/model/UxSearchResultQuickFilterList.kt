/*
 * Wraps a list of quick filters as a single UxItem.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxItem

data class UxSearchResultQuickFilterList(
    val filterList: List<UxSearchResultQuickFilter>,
) : UxItem
