/*
 * Holds a list of UxItem entries with one flag marking them as ads.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxItem

data class RelatedItemList(
    val isAd: Boolean,
    val itemList: List<UxItem>
)
