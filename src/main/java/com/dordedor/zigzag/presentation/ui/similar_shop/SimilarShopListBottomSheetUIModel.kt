/*
 * Holds a bottom-sheet title, an optional column count and its shop card items.
 */
package com.dordedor.zigzag.presentation.ui.similar_shop

data class SimilarShopListBottomSheetUIModel(
    val title: String,
    val columnCount: Float?,
    val itemList: List<SimilarShopListItem.ShopCardItem>
) : SimilarShopMarker
