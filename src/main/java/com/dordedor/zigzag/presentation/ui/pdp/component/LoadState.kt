/*
 * The three load phases of a component: first load, loading more, and success. The companion
 * extensions test each phase by equality.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component

sealed interface LoadState {
    data object Loading : LoadState
    data object LoadMore : LoadState
    data object Success : LoadState

    companion object {
        fun LoadState.isLoadMore(): Boolean = this == LoadState.LoadMore

        fun LoadState.isLoading(): Boolean = this == LoadState.Loading

        fun LoadState.isSuccess(): Boolean = this == LoadState.Success
    }
}
