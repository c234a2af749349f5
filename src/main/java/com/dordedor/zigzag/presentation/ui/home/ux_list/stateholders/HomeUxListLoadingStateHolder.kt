/*
 * Holds the home list's loading, refreshing and empty flags as LiveData that observers can read.
 * setRefreshing writes the flag behind loadingState, and setLoading writes the flag behind
 * refreshingState.
 */
package com.dordedor.zigzag.presentation.ui.home.ux_list.stateholders

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class HomeUxListLoadingStateHolder : UxListLoadingStateHolder {

    override fun setRefreshing(refreshing: Boolean) {
        loading.value = refreshing
    }

    private val loading = MutableLiveData(false)

    /**
     * Starts out backed by the loading flag. After setLoadingState swaps in another source,
     * setRefreshing no longer changes what loadingState reports.
     */
    private var loadingStateValue: LiveData<Boolean> = loading

    override val loadingState: LiveData<Boolean>
        get() = loadingStateValue

    fun setLoadingState(value: LiveData<Boolean>) {
        loadingStateValue = value
    }

    override fun setLoading(loading: Boolean) {
        headerVisible.value = loading
    }

    private val headerVisible = MutableLiveData(false)

    override val refreshingState: LiveData<Boolean> = headerVisible

    private val empty = MutableLiveData(false)

    override fun setEmpty(isEmpty: Boolean) {
        // Assigns only on a real change, so observers are not notified again for a repeated value.
        if (empty.value != isEmpty) {
            empty.value = isEmpty
        }
    }

    override val emptyState: LiveData<Boolean>
        get() = empty
}
