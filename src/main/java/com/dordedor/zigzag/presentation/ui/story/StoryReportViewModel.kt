/*
 * Keeps the chosen report reason for one story and sends the report through the ReportStory use
 * case. The UI calls selectReportType first, then the suspending reportStory, whose result has
 * three states.
 */
package com.dordedor.zigzag.presentation.ui.story

import androidx.lifecycle.ViewModel
import com.dordedor.zigzag.domain.model.StoryReportType
import com.dordedor.zigzag.domain.usecase.StoryRepositoryUseCases as StoryUseCases
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class StoryReportViewModel(
    val storyId: String,
    val reportStory: StoryUseCases.ReportStory
) : ViewModel() {
    private val _selectedReportType = MutableStateFlow<StoryReportType?>(null)
    val selectedReportType = _selectedReportType.asStateFlow()


    fun selectReportType(selected: StoryReportType) {
        _selectedReportType.value = selected
    }

    /**
     * Returns null if no type is selected, false if the report throws (cancellation is
     * rethrown), otherwise the use case result.
     */
    suspend fun reportStory(): Boolean? {
        // Exceptions other than cancellation become false, and a rethrown CancellationException
        // lets the calling coroutine's cancellation propagate.
        return runCatching {
            // This is a successful null result, so getOrDefault keeps null rather than turning it
            // into false.
            val reportType = _selectedReportType.value ?: return@runCatching null
            reportStory.invoke(storyId, reportType)
        }.onFailure { if (it is CancellationException) throw it }.getOrDefault(false)
    }
}
