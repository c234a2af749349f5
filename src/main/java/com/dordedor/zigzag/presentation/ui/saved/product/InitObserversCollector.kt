package com.dordedor.zigzag.presentation.ui.saved.product

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

// Collectors started from SavedProductFragment.initObservers.
internal fun CoroutineScope.InitObserversCollector(
    fragment: SavedProductFragment,
) {
    // All three collectors are launched in this scope, so they stop together when it is cancelled.
    // A refresh request carries no value; the error and the loading flag are handed on.
    SavedProductFragment.recommendPresenterOf(fragment).refreshRequests
        .onEach { fragment.hideActivity() }
        .launchIn(this)
    SavedProductFragment.recommendPresenterOf(fragment).errors
        .onEach { fragment.handleError(it) }
        .launchIn(this)
    SavedProductFragment.recommendPresenterOf(fragment).loading
        .onEach { fragment.setLoadingVisibility(it) }
        .launchIn(this)
}
