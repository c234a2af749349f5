/*
 * Maps a shop UX response with titles and filter lists into a domain item, picking the item type
 * by whether any check-button filters are present.
 */
package com.dordedor.zigzag.data.response.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.component.domain.model.UxText
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.domain.model.UxCheckButtonAndSorting
import com.dordedor.zigzag.domain.model.UxTextAndSorting

@StabilityInferred(parameters = 0)
data class ShopUxTextAndSortingResponse(
    override val type: ShopUxComponentType,
    val mainTitle: UxText?,
    val subTitle: UxText?,
    val checkButtonItemList: List<Filter>,
    val sortingItemList: List<Filter>
) : ShopUxComponentResponse {
    override fun toDomain(): UxItem {
        // With no check-button filters, the result is a text-and-sorting item. A missing main
        // title becomes a non-HTML UxText with empty text and no style.
        if (checkButtonItemList.isEmpty()) {
            return UxTextAndSorting(
                mainTitle = mainTitle ?: UxText(text = "", isHtmlText = false, style = null),
                subTitle = subTitle,
                sortingItemList
            )
        }
        // Otherwise, both filter lists are kept and the last argument is passed as null.
        return UxCheckButtonAndSorting(
            mainTitle = mainTitle ?: UxText(text = "", isHtmlText = false, style = null),
            subTitle = subTitle,
            checkButtonItemList, sortingItemList, null
        )
    }
}
