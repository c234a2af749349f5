/*
 * A quick menu row: its items, selected index, multi-select flag and maximum count.
 */
package app.ui

interface ComponentUiModel {
    val selectedIndex: Int

    val isMultiSelect: Boolean

    val maxCount: Int

    val itemList: List<QuickMenuItem>
}

