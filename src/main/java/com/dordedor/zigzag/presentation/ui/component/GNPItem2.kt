package com.dordedor.zigzag.presentation.ui.component

/**
 * A screen whose list holds dynamic-page components: once a list of items has been handed to the
 * adapter, the components among them are bound (fetched) for it.
 */
interface GNPItem2<T> {
    fun bindComponents(list: List<T>)
}
