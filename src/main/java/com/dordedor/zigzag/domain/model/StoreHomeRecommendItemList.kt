/*
 * Holds recommended items for the store home; a null list means none were returned.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxItem

data class StoreHomeRecommendItemList(
    val itemList: List<UxItem>?
)
