package com.dordedor.zigzag.domain.model

/**
 * One page of a DDP filtered list: the styling cards of the filter item, and the cursor of the
 * next page while hasNext is true.
 */
data class DDPFilteredList(
    val itemList: List<DDPComponent.DDPStylingCardItem>,
    val endCursor: String?,
    val hasNext: Boolean?,
)
