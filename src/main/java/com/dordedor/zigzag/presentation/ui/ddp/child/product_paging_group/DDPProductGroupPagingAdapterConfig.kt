/*
 * Bundles the optional settings ProductPagingAdapter reads for each page's nested grid: columns,
 * items per page, span sizes and an item decoration.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child.product_paging_group

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal data class DDPProductGroupPagingAdapterConfig(
    val spanCount: Int = 3,
    val productPageCount: Int? = null,
    val sizeLookUp: GridLayoutManager.SpanSizeLookup? = null,
    val isFixedHeight: Boolean = true,
    val itemDecoration: RecyclerView.ItemDecoration? = null
)
