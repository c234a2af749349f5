/*
 * Starts five concurrent coroutines in the receiver scope for MainActivity. Four are flow
 * collectors; the fifth shows a home popup for each value of the live-commerce flow.
 */
package com.dordedor.zigzag.presentation.ui.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchInitObservers(activity: MainActivity) {
    launch { messageFlowCollector(activity) }
    launch { dialogFlowCollector(activity) }
    launch { tooltipFlowCollector(activity) }
    launch { tabLayoutFlowCollector(activity) }

    // Cancelling the receiver scope stops this collector together with the other four.
    launch {
        getMainViewModelOf(activity).startLiveCommerceIfNeeded()
            .collectLatest { showHomePopup(activity, it) }
    }
}
