package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxGoodsCard
import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.component.domain.model.UxText
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.log.model.UxUbl

/**
 * A theme ranking: a title over theme chips, each chip holding its own goods cards.
 */
data class UxThemeRanking(
    val mainTitle: UxText,
    val themeChips: List<UxThemeChip>?
) : UxItem {

    data class UxThemeChip(
        val filterItem: ThemeChipFilterItem,
        val itemList: List<UxGoodsCard>
    )

    /**
     * icon stays null when the response has none.
     */
    data class ThemeChipFilterItem(
        val id: String,
        val title: String,
        val icon: ImageFoundation?,
        val selected: Boolean,
        val ubl: UxUbl?
    )
}
