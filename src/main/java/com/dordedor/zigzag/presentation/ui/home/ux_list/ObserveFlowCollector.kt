/*
 * Forwards each event from the view model's eventFlow to the fragment's actionMediator, for as
 * long as the given scope lives.
 */
package com.dordedor.zigzag.presentation.ui.home.ux_list

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ObserveFlowCollector(private val viewModel: HomeUxListViewModel, private val fragment: HomeUxListFragment) {

    fun observe(scope: CoroutineScope) {
        viewModel.eventFlow.onEach(fragment.actionMediator::dispatch).launchIn(scope)
    }
}
