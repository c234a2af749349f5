/*
 * Collects the view model's actions into ActivityEventCollector, suspending until the flow
 * completes or the caller is cancelled.
 */
package com.dordedor.zigzag.presentation.ui.pdp.child

internal suspend fun PDPBaseComponentListFragment.observeViewModelFlow() {
    viewModel.actions.collect(ActivityEventCollector(this))
}
