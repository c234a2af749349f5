package com.dordedor.zigzag.presentation.ui.component

/**
 * Switches a product list between column counts and rebuilds its items for the new count.
 */
interface ToggleColumnCountBehavior<T> {

    fun getColumnCount(): Int

    suspend fun toggleColumnCount(list: List<T>): List<T>

    /**
     * Calls changeColumnCount when the stored count differs from the one in use.
     */
    fun onColumnCountRequested(changeColumnCount: () -> Unit)
}
