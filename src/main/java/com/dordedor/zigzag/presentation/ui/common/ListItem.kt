package com.dordedor.zigzag.presentation.ui.common

/**
 * A row of a grid list: how many of the grid's columns it takes, whether it takes the whole row,
 * whether it can be selected and whether it hides while the list diffs.
 */
interface ListItem : GridLayoutSpanSize {
    /**
     * A full-span row takes every column, any other row one.
     */
    override fun getSpanSize(spanCount: Int): Int = if (isFullSpan()) spanCount else 1

    fun isFullSpan(): Boolean = true

    fun isSelectable(): Boolean = true

    val isInvisibleWhenDiff: Boolean
        get() = false
}
