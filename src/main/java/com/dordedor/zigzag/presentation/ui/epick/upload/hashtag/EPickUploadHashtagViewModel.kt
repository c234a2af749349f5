/*
 * Holds the state of a hashtag editing screen: a selected-tag list seeded from the constructor,
 * recent and recommended tag lists loaded from the repository at construction, and the current
 * keyword. Derived StateFlows (tag items, emptiness flags, display mode) are mapped from these in
 * viewModelScope. Adding, removing and toggling tags change the selection and then rewrite
 * isSelected on the recent and recommended entries so they stay in step. Keyword input is
 * validated before it is stored, and HashtagException failures are emitted on errors.
 * saveRecentTagList merges the selection ahead of the known recent tags and persists at most five.
 */
package com.dordedor.zigzag.presentation.ui.epick.upload.hashtag

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.domain.repository.EPickRepository
import com.dordedor.zigzag.extension.mapState
import com.dordedor.zigzag.presentation.model.EPickUploadHashtagSelectedUIModel
import com.dordedor.zigzag.presentation.model.EPickUploadHashtagSummaryRecentUIModel
import com.dordedor.zigzag.presentation.model.EPickUploadHashtagSummaryRecommendedUiModel
import com.dordedor.zigzag.util.runPraying
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EPickUploadHashtagViewModel(
    hashtagList: List<String>,
    private val repository: EPickRepository,
) : ViewModel() {
    private val keywordState: MutableStateFlow<String> = MutableStateFlow("")
    val keyword: StateFlow<String> = keywordState.asStateFlow()

    /**
     * There is no replay, so an error emitted while nothing collects errors is lost.
     */
    private val errorEvents = MutableSharedFlow<HashtagException>()
    val errors: SharedFlow<HashtagException> = errorEvents.asSharedFlow()

    private val recentTagsState = MutableStateFlow<List<EPickUploadHashtagSummaryRecentUIModel>>(emptyList())
    val recentTagsFlow: StateFlow<List<EPickUploadHashtagSummaryRecentUIModel>> = recentTagsState.asStateFlow()

    private val recommendedTagsState = MutableStateFlow<List<EPickUploadHashtagSummaryRecommendedUiModel>>(emptyList())
    val recommendedTagsFlow: StateFlow<List<EPickUploadHashtagSummaryRecommendedUiModel>> = recommendedTagsState.asStateFlow()

    /**
     * Newest tags are kept first, because addTag prepends.
     */
    private val selectedTagsState: MutableStateFlow<List<String>> = MutableStateFlow(hashtagList)

    val tagItems: StateFlow<List<EPickUploadHashtagSelectedUIModel>> =
        selectedTagsState.mapState(viewModelScope) { list -> list.toTagItems() }

    val selectedTags: List<String>
        get() = selectedTagsState.value

    val hasSelectedTags: StateFlow<Boolean> = selectedTagsState.mapState(viewModelScope) { list -> list.isNotEmpty() }
    val hasRecentTags: StateFlow<Boolean> = recentTagsState.mapState(viewModelScope) { list -> list.isNotEmpty() }
    val hasRecommendedTags: StateFlow<Boolean> = recommendedTagsState.mapState(viewModelScope) { list -> list.isNotEmpty() }
    val displayMode: StateFlow<KeywordDisplayMode> = keywordState.mapState(viewModelScope) { tag -> tag.toDisplayMode() }

    init {
        loadInitialTags()
    }

    fun addTag(tag: String): Job =
        viewModelScope.launch {
            // Only the empty string is ignored here. Blank or unvalidated text is accepted as
            // given.
            if (tag.isEmpty()) return@launch
            // The count is checked before deduplication, so re-adding an already selected tag when
            // 10 are selected emits InvalidTagCount instead of moving that tag to the front.
            if (selectedTagsState.value.size < MAX_TAG_COUNT) {
                // Moves an existing tag to the front rather than duplicating it; for example, [a,
                // b] plus b gives [b, a].
                selectedTagsState.update { list -> listOf(tag) + list.filterNot { it == tag } }
                refreshSelectionFlags()
            } else {
                errorEvents.emit(HashtagException.InvalidTagCount(MAX_TAG_COUNT))
            }
        }

    fun removeTag(tag: String): Job =
        viewModelScope.launch {
            selectedTagsState.update { list -> list.filterNot { it == tag } }
            refreshSelectionFlags()
        }

    fun saveRecentTagList(): Job =
        viewModelScope.launch {
            runPraying {
                // The selection comes first, so it wins over older recent tags; for example,
                // selected [x, y] and recent [y, z, w, v, u] give [x, y, z, w, v].
                val list = (selectedTagsState.value + recentTagsState.value.map { it.text }).distinct().take(RECENT_TAG_LIMIT)
                if (list.isNotEmpty()) {
                    // LinkedHashSet keeps the merged order when the set is handed to the
                    // repository.
                    repository.saveEPickRecentSearchHashtags(LinkedHashSet<String>().apply { addAll(list) })
                }
            }
        }

    fun setKeyword(text: String) {
        runCatching {
            // Invalid characters are checked before length, so only the first failure is reported;
            // a throw leaves the keyword unchanged. For example, "ab!c" yields
            // NotAllowedChar("abc").
            text.rejectInvalidChars { throw HashtagException.NotAllowedChar(it) }
            // Text longer than 15 characters reports its first 15 characters as correctTag.
            text.rejectTooLongTag { throw HashtagException.InvalidTagLength(it, MAX_TAG_LENGTH) }
        }.also { result ->
            result.exceptionOrNull()?.run {
                // Failures that are not HashtagException are dropped silently. Emission is
                // launched because setKeyword is not a suspend function.
                if (this is HashtagException) viewModelScope.launch { errorEvents.emit(this@run) }
            }
            result.onSuccess { keywordState.update { text } }
        }
    }

    fun toggleTag(tag: String) {
        // The choice uses the selection at call time, while the add or remove itself runs later in
        // a launched coroutine.
        if (tag.isTagSelected()) removeTag(tag) else addTag(tag)
    }

    private fun String.isTagSelected() = selectedTagsState.value.contains(this)

    private fun fetchRecentTagList(): Job =
        viewModelScope.launch {
            runPraying {
                // isSelected reflects the selection at fetch time, and index is the position in
                // repository order.
                repository.getEPickRecentSearchHashtags().mapIndexed { index, tag ->
                    EPickUploadHashtagSummaryRecentUIModel(index, tag, tag.isTagSelected())
                }.let { list -> recentTagsState.update { list } }
            }
        }

    private fun fetchRecommendedTagList(): Job =
        viewModelScope.launch {
            runPraying {
                repository.getEPickRecommendTagList().mapIndexed { index, tag ->
                    EPickUploadHashtagSummaryRecommendedUiModel(index, tag, tag.isTagSelected())
                }.let { list -> recommendedTagsState.update { list } }
            }
        }

    private fun String.rejectInvalidChars(onReject: (correctTag: String) -> Unit) {
        // Every character outside digits, Latin letters and the Hangul range is stripped; any
        // difference triggers onReject with the stripped text.
        replace(INVALID_CHAR_PATTERN, "").let { correctTag ->
            if (this != correctTag) onReject(correctTag)
        }
    }

    private fun String.rejectTooLongTag(onReject: (correctTag: String) -> Unit) {
        if (this.length > MAX_TAG_LENGTH) {
            onReject(this.substring(startIndex = 0, endIndex = MAX_TAG_LENGTH))
        }
    }

    /**
     * Must run after every selection change, or the recent and recommended lists show stale
     * isSelected values.
     */
    private fun refreshSelectionFlags() {
        recentTagsState.update { list ->
            list.map { it.copy(isSelected = it.text.isTagSelected()) }
        }
        recommendedTagsState.update { list ->
            list.map { it.copy(isSelected = it.text.isTagSelected()) }
        }
    }

    /**
     * Both fetches are launched concurrently, and neither waits for the other.
     */
    private fun loadInitialTags() {
        fetchRecentTagList()
        fetchRecommendedTagList()
    }

    sealed class HashtagException : Exception() {
        data class NotAllowedChar(val correctTag: String) : HashtagException()
        data class InvalidTagLength(val correctTag: String, val maxLength: Int) : HashtagException()
        data class InvalidTagCount(val maxCount: Int) : HashtagException()
    }

    enum class KeywordDisplayMode {
        SUMMARY,
        AUTO_COMPLETE,
    }

    companion object {
        /**
         * addTag caps the selection at this count, and this is the only limit that is public.
         */
        const val MAX_TAG_COUNT = 10
        private const val RECENT_TAG_LIMIT = 5
        private const val MAX_TAG_LENGTH = 15

        // Matches anything other than digits, Latin letters and Hangul
        private val INVALID_CHAR_PATTERN = Regex("[^\\da-zA-Z\\u3131-\\uD7A3]")
    }
}

private fun List<String>.toTagItems() = map { EPickUploadHashtagSelectedUIModel(it) }
/**
 * A blank keyword, including whitespace only, shows SUMMARY; any other text switches to
 * AUTO_COMPLETE.
 */
private fun String.toDisplayMode() = isBlank().let {
    if (it) EPickUploadHashtagViewModel.KeywordDisplayMode.SUMMARY
    else EPickUploadHashtagViewModel.KeywordDisplayMode.AUTO_COMPLETE
}
