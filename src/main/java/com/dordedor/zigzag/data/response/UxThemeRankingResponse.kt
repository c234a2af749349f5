/*
 * Holds a theme ranking component response made of a main title and optional theme chips, each
 * chip pairing a filter item with a list of goods. Each chip turns itself into the domain
 * UxThemeRanking.UxThemeChip through toModel, which copies the filter fields and converts each
 * goods entry with convertToUxGoodsCard.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.UxCommonImage
import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.domain.model.UxThemeRanking

data class UxThemeRankingResponse(
    override val type: UxItemType,
    val mainTitle: UxTextResponse,
    val themeChips: List<UxThemeChipResponse>?
) : UxComponentResponse {

    data class ThemeChipFilterItemResponse(
        val id: String,
        val title: String,
        val icon: UxCommonImage?,
        val selected: Boolean,
        val ubl: UxUbl?
    )

    data class UxThemeChipResponse(
        val filterItem: ThemeChipFilterItemResponse,
        val itemList: List<UxItemGoodsResponse>
    ) {
        fun toModel(): UxThemeRanking.UxThemeChip {
            // A null icon stays null, while a present one is wrapped in ImageFoundation. The id,
            // title, selected flag and ubl are copied as they are.
            val filter = filterItem.let {
                UxThemeRanking.ThemeChipFilterItem(
                    id = it.id,
                    title = it.title,
                    icon = it.icon?.let { icon -> ImageFoundation(icon) },
                    selected = it.selected,
                    ubl = it.ubl
                )
            }
            // Goods keep their order, and an empty itemList gives a chip with no items.
            val items = itemList.map { it.convertToUxGoodsCard() }

            return UxThemeRanking.UxThemeChip(filter, items)
        }
    }
}
