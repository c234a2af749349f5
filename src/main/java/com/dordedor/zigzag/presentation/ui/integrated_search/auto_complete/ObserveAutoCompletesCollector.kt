package com.dordedor.zigzag.presentation.ui.integrated_search.auto_complete

/** Hands a changed query to the view model and refreshes the auto-completes. */
internal
class ObserveAutoCompletesCollector(
    private val fragment: SearchAutoCompletesFragment
): suspend (String) -> Unit {

    override suspend fun invoke(query: String) {
        // Repeated identical queries are dropped, so an unchanged query never triggers another
        // auto-complete refresh.
        if (fragment.viewModel.pageId != query) {
            fragment.viewModel.pageId = query
            fragment.updateAutoCompletes()
        }
    }
}
