package com.dordedor.zigzag.presentation.ui.common

/**
 * An item of a grid list that states how many of the grid's spans it takes.
 */
interface GridLayoutSpanSize {

    fun getSpanSize(spanCount: Int): Int
}
