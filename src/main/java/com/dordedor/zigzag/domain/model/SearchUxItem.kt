/*
 * Search UxItem variants; being sealed, when-expressions over them can be exhaustive.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxItem

sealed class SearchUxItem : UxItem {

    data class UxGoodsFilter(
        val filterList: List<GoodsFilter>,
    ) : SearchUxItem()
}
