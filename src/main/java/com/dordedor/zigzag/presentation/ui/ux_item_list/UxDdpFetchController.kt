package com.dordedor.zigzag.presentation.ui.ux_item_list

/**
 * Fetches the DDP components bound into a UX item list.
 */
interface UxDdpFetchController {

    /**
     * Starts a fetch for every DDP component of the list that is not loading yet.
     */
    suspend fun fetchDdpComponents()

    /**
     * Marks the DDP components from [index] to the end as not fetched.
     */
    fun resetDdpFetchedState(index: Int = 0)
}
