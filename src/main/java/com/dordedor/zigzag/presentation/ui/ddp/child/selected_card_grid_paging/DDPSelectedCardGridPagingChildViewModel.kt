/*
 * Turns a flow of selected product cards into a flow of pages for a horizontally paged grid. Each
 * page holds up to rowCount * columnCount cards together with the column count. The view type is
 * the page layout's resource id.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child.selected_card_grid_paging

import cardmodel.SelectedProductCardComponent
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.extension.mapState
import com.dordedor.zigzag.presentation.ui.ddp.BaseDDPComponentItem
import kotlinx.coroutines.flow.StateFlow

class DDPSelectedCardGridPagingChildViewModel(
    componentType: DDPComponentType,
    componentId: String,
    spanCount: Int,
    columnCount: Int,
    rowCount: Int,
    cardList: StateFlow<List<SelectedProductCardComponent>>,
) : BaseDDPComponentItem(componentType, componentId, spanCount) {
    private val layoutResId = R.layout.ddp_child_selected_card_grid_paging
    /**
     * chunked rejects a size below one, so the page size is floored at 1. For example, 2 rows by 3
     * columns gives pages of 6 cards, and 0 rows gives pages of 1 card.
     */
    private val pageSize = (rowCount * columnCount).coerceAtLeast(1)

    override val viewType: Int
        get() = layoutResId

    // Splits the cards into pages of rowCount * columnCount items.
    val cardListFlow: StateFlow<List<DDPSelectedCardGridUIModel>> =
        cardList.mapState { itemList ->
            itemList.chunked(pageSize).map { pagingList -> DDPSelectedCardGridUIModel(columnCount, pagingList) }
        }

    companion object {
        private const val STABLE_VERSION = 1
    }
}
