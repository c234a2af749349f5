package com.dordedor.zigzag.presentation.model

/**
 * One page of a product list group (grid, ranking grid or chip-and-product-list group): the group
 * views submit their item lists to a UxListAdapter, so each page is a list item of its own.
 */
interface ProductListItemUIModel : ListItemModel {
    /**
     * The page's product cards, in display order (a ranking page starts at its first rank).
     */
    val items: List<GoodsCardUIModel>
}
