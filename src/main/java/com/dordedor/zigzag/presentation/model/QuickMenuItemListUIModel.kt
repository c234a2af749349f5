package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.log.log_index_context.LogIndexContext
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import com.dordedor.zigzag.util.groupKeyOfLogIndex
import app.ui.QuickMenuItem

data class QuickMenuItemListUIModel(
    override val itemList: List<QuickMenuItem>,
    override val spanCount: Int,
    val isAnimated: Boolean,
    val showDefaultBottomPadding: Boolean = true,
    override val logIndexProxy: LogIndexContext2.LogIndexStore,
) : GroupItemUiModel, ItemListModel, Trackable.AtfComponent {

    override val layoutId: Int = R.layout.view_ux_item_quick_menu

    /**
     * Computed once at construction from the log index, so models whose log index yields the same
     * group key share one groupId.
     */
    override val groupId: String = groupKeyOfLogIndex(logIndex)

    // Component index taken from this item's log index
    override val selectedIndex: Int = logIndex.componentIndex

    // A quick menu opens one item per tap; it never holds a multiple selection.
    override val isMultiSelect: Boolean = false

    // The menu view lays its grid out with this many columns (QuickMenuView's span count).
    override val maxCount: Int
        get() = spanCount
}
