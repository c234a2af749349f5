/*
 * Hashtag autocomplete: each typed keyword goes into a debounced stream, and once typing pauses,
 * any running search is cancelled and a new one replaces searchResults. An empty keyword clears
 * the results at once, without waiting for the debounce. A failed or empty search yields one
 * suggestion built from the keyword itself.
 */
package com.dordedor.zigzag.presentation.ui.epick.upload.hashtag.auto_complete

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.domain.model.EPickSearched
import com.dordedor.zigzag.domain.repository.EPickRepository
import com.dordedor.zigzag.presentation.model.EPickUploadHashtagAutoCompleteUiModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class EPickUploadHashtagAutoCompleteViewModel (
    private val repository: EPickRepository
): ViewModel() {

    /**
     * A StateFlow skips a value equal to the current one, so setting the same keyword twice starts
     * no new search.
     */
    private val keywordFlow = MutableStateFlow("")
    private val tagsState = MutableStateFlow<List<EPickUploadHashtagAutoCompleteUiModel>>(emptyList())
    val searchResults: StateFlow<List<EPickUploadHashtagAutoCompleteUiModel>> = tagsState.asStateFlow()
    private var fetchJob: Job? = null

    init {
        // Keywords less than 200 ms apart collapse into the last one; for example, typing "a",
        // "ab" and "abc" 50 ms apart runs one search, for "abc".
        keywordFlow
            .debounce(DEBOUNCE_MILLIS)
            .onEach { updatedKeyword ->
                fetchJob?.cancel()
                fetchJob = fetch(updatedKeyword)
            }
            .launchIn(viewModelScope)
    }

    fun updateKeyword(keyword: String) {
        keywordFlow.update { keyword }

        // The empty keyword also passes the debounce later and then sets an empty list again.
        if (keyword.isEmpty()) {
            fetchJob?.cancel()
            tagsState.value = emptyList()
        }
    }

    private fun fetch(keyword: String): Job = viewModelScope.launch {
            tagsState.update {
                if (keyword.isEmpty()) {
                    emptyList()
                } else {
                    // A failed or empty search falls back to the typed keyword itself
                    runCatching {
                        repository.getEPickSearchedTagList(keyword, SEARCH_LIMIT)
                    }
                        .getOrDefault(emptyList())
                        .also { ensureActive() }
                        .let {
                            it.ifEmpty { getFallbackResults(keyword) }
                        }
                        .map { EPickUploadHashtagAutoCompleteUiModel(it) }
                }
            }
        }

    private fun getFallbackResults(keyword: String): List<EPickSearched> {
        return listOf(EPickSearched.from(keyword))
    }

    companion object {

        /**
         * This is the most tags requested from the repository per search.
         */
        private const val SEARCH_LIMIT: Int = 10

        private const val DEBOUNCE_MILLIS: Long = 200
    }
}
