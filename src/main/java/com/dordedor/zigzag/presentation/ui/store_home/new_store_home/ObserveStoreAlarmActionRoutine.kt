package com.dordedor.zigzag.presentation.ui.store_home.new_store_home

/**
 * Each invoke builds a new collector, so every call starts its own collection.
 */
class ObserveStoreAlarmActionRoutine(private val fragment: NewStoreHomeFragment) {
    // Collects the view model's page events until the coroutine is cancelled.
    suspend operator fun invoke(): Nothing =
        fragment.storeHomeViewModel.uiEventFlow.collect(StoreAlarmActionCollector(fragment))
}
