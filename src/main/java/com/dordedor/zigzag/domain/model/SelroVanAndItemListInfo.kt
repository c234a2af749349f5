/*
 * Pairs the filter items for a list with a DDPItemListInfo holding its components.
 */
package com.dordedor.zigzag.domain.model

data class SelroVanAndItemListInfo(
    val filterItemList: List<DDPComponent.DDPListFilterItem>,
    val itemListInfo: DDPItemListInfo
)
