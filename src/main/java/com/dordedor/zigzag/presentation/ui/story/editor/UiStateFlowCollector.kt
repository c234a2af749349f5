package com.dordedor.zigzag.presentation.ui.story.editor

class UiStateFlowCollector(
    private val activity: StoryEditorActivity
) {
    /**
     * Suspends the calling coroutine until the activity's bindUiStateFlow returns.
     */
    suspend fun collectUiState() {
        activity.bindUiStateFlow()
    }
}
