/*
 * Exposes a UX list's loading, refreshing and empty flags as read-only LiveData, each changed
 * through its matching setter.
 */
package com.dordedor.zigzag.presentation.ui.home.ux_list.stateholders

import androidx.lifecycle.LiveData

interface UxListLoadingStateHolder {
    val loadingState: LiveData<Boolean>

    val refreshingState: LiveData<Boolean>

    val emptyState: LiveData<Boolean>

    fun setLoading(loading: Boolean)

    fun setRefreshing(refreshing: Boolean)

    fun setEmpty(empty: Boolean)
}

