/*
 * Models the popular-keyword block of a search form as one grouped list item, bound to a single
 * layout through layoutId. It carries an optional header, the filters and ranked keyword entries,
 * and each entry turns its rank change into an icon and a color resource.
 */
package com.dordedor.zigzag.presentation.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.HeaderElement
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback

data class UxSearchFormPopularKeywordUiModel(
    val searchContentHeader: HeaderElement?,
    val filterItemList: List<Filter>,
    val popularKeywordItemList: List<PopularKeywordItem>,
    override val logIndexProxy: LogIndexContext2.LogIndexStore,
) : GroupItemUiModel {
    override val layoutId: Int
        get() = R.layout.view_ux_search_form_popular_keyword

    /**
     * Built once from the same filter list; being outside the constructor, equals ignores it, and
     * copy builds it afresh.
     */
    val filterTap = FilterTap(filterItemList)

    data class PopularKeywordItem(
        val keyword: String,
        val ranking: Int,
        val status: RankChange,
        val position: Int,
        val selectedFilter: Filter?,
        val ubl: UxUbl? = null
    ) : StringResourceItem(R.layout.search_form_popular_keyword_item), ItemDiffCallback.DiffItem {
        // Fixed at construction, e.g. ranking 3 gives "3".
        val rankingText = ranking.toString()

        @DrawableRes
        val iconResId: Int = when (status) {
            RankChange.UP -> R.drawable.icon_arrow_up_solid_12
            RankChange.DOWN -> R.drawable.icon_arrow_down_solid_12
            else -> R.drawable.icon_minus_bold_12
        }

        @ColorRes
        val colorResId: Int = when (status) {
            RankChange.UP -> R.color.color_semantic_accent_primary
            RankChange.DOWN -> R.color.color_semantic_sub_blue_primary
            else -> R.color.color_semantic_icon_tertiary
        }
    }

    data class PopularKeywordPage(
        val itemList: List<PopularKeywordItem>
    ) : StringResourceItem(R.layout.search_form_popular_keyword_page), ItemDiffCallback.DiffItem

    enum class RankChange {
        DOWN, UP, NONE
    }

    data class FilterTap(
        val filterItemList: List<Filter>
    )
}
