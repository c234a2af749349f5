/*
 * Pairs a related-item list with a flag marking it as an ad.
 */
package com.dordedor.zigzag.presentation.model

data class RelatedItemListModel(
    val isAd: Boolean,
    val itemList: List<ListItemModel>,
)
