package com.dordedor.zigzag.presentation.model

/**
 * A screen model whose list items can carry a highlight; clearItemHighlights removes them all.
 */
interface ItemsClearable {
    fun clearItemHighlights()
}
