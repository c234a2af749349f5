/*
 * Holds the data for one horizontal group of product cards: a header, the full card list, how many
 * cards to show, and the group's tracking id.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.horizontal_card_group

import com.dordedor.zigzag.presentation.model.HeaderUiModel

data class HorizontalCardGroupUiModel(
    val header: HeaderUiModel,
    val cardList: List<HorizontalProductCardUiModel>,
    val displayCount: Int,
    val trackingGroupId: String
) {
    /**
     * True only when the list has more cards than are shown; for example, 6 cards with
     * displayCount 4 gives true, while 4 cards with displayCount 4 gives false.
     */
    fun hasMoreCards(): Boolean{
        return displayCount < cardList.size
    }

    override fun toString(): String =
        "PDPHorizontalCardGroupUIModel(header=$header, cardList=$cardList, displayCount=$displayCount, trackingGroupId=$trackingGroupId)"
}
