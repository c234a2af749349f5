package com.dordedor.zigzag.presentation.ui.integrated_search.auto_complete

/** Hands a changed page id to the view model and refreshes the auto-completes. */
internal
class ObserveAutoCompletesCollector(
    private val fragment: SearchAutoCompletesFragment
): suspend (String) -> Unit {

    override suspend fun invoke(pageId: String) {
        // Repeated identical page ids are dropped, so an unchanged page id never triggers another
        // auto-complete refresh.
        if (fragment.viewModel.pageId != pageId) {
            fragment.viewModel.pageId = pageId
            fragment.updateAutoCompletes()
        }
    }
}
