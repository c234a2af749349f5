/*
 * Wraps a list of UxItem entries as a single search lazy-load value.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxItem

data class SearchLazyLoadUxItem(
    val uiItemList: List<UxItem>
)
