package com.dordedor.zigzag.presentation.ui.saved.product

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

// Collectors started from SavedProductFragment.initObservers.
internal fun CoroutineScope.InitObserversCollector(
    fragment: SavedProductFragment,
) {
    // All three collectors are launched in this scope, so they stop together when it is cancelled.
    // Emitted values are ignored.
    SavedProductFragment.recommendPresenterOf(fragment).refreshRequests
        .onEach { hideActivityCoroutine(fragment) }
        .launchIn(this)
    SavedProductFragment.recommendPresenterOf(fragment).errors
        .onEach { errorHandlingCoroutine(fragment) }
        .launchIn(this)
    SavedProductFragment.recommendPresenterOf(fragment).loading
        .onEach { loadingVisibilityCoroutine(fragment) }
        .launchIn(this)
}
