/*
 * Holds the state of an integrated search screen: the typed text, the committed keyword, how the
 * search was entered, the display mode, the page id and tracking values, a search bar placeholder
 * and lens tooltip state. Focus and input text drive the display mode through a small state
 * machine started in init, while updateSearch commits a search and forces the result mode. fetch
 * loads placeholder and lens data for the current page id on creation and again after reset. Views
 * observe StateFlows and LiveData, and one-shot signals go out through a TriggerEvent and a
 * SingleLiveEvent.
 */
package com.dordedor.zigzag.presentation.ui.integrated_search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dordedor.zigzag.data.model.SearchBarPlaceHolder
import com.dordedor.zigzag.domain.model.SearchPageId
import com.dordedor.zigzag.domain.repository.AppStateRepository
import com.dordedor.zigzag.domain.repository.SearchRepository
import com.dordedor.zigzag.domain.usecase.GetZigzinTooltipInfoUseCase
import com.dordedor.zigzag.domain.usecase.search.IsExposedLensIconUseCase
import com.dordedor.zigzag.domain.usecase.search.PromptCountUseCase
import com.dordedor.zigzag.lifecycle.SingleLiveEvent
import com.dordedor.zigzag.lifecycle.TriggerEvent
import com.dordedor.zigzag.presentation.model.SearchMode
import com.dordedor.zigzag.presentation.ui.common.ZigzinTooltipController
import com.dordedor.zigzag.presentation.ui.common.ZigzinTooltipState
import com.dordedor.zigzag.presentation.ui.integrated_search.IntegratedSearchActivity.TextInfo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Tooltip state members come from delegation to a ZigzinTooltipController built from the tooltip
 * use case, the repository and false.
 */
class IntegratedSearchViewModel(
    initialKeyword: String?,
    pageId: String,
    trackingKeyword: String?,
    trackingId: String?,
    getZigzinTooltipInfo: GetZigzinTooltipInfoUseCase,
    zigzinTooltipRepository: AppStateRepository,
    private val searchRepository: SearchRepository,
    private val isExposedLensIcon: IsExposedLensIconUseCase,
    private val isShowLensTooltip: PromptCountUseCase,
) : ViewModel(), ZigzinTooltipState by ZigzinTooltipController(getZigzinTooltipInfo, zigzinTooltipRepository, false) {
    /**
     * Set from outside; hasKeyword and canShowAutoComplete read this field, not keywordTextFlow,
     * so the two can differ.
     */
    var keyword: String? = null

    var textInfo: TextInfo? = null

    var isInitial: Boolean = true

    private val focused = MutableStateFlow(false)

    private val _inputTextFlow = MutableStateFlow(initialKeyword.orEmpty())
    val inputTextFlow: StateFlow<String> = _inputTextFlow

    private val _keywordTextFlow = MutableStateFlow(initialKeyword.orEmpty())
    val keywordTextFlow: StateFlow<String> = _keywordTextFlow

    private val _typeFlow = MutableStateFlow(SearchEntryType.INPUT)
    val typeFlow: StateFlow<SearchEntryType> = _typeFlow

    /**
     * Starts in RESULT when opened with a keyword such as "coat", and in SUMMARY for null or "".
     */
    private val _displayStateFlow = MutableStateFlow(
        if (initialKeyword.isNullOrEmpty()) {
            SearchMode.SUMMARY
        } else {
            SearchMode.RESULT
        },
    )
    val displayStateFlow: StateFlow<SearchMode> = _displayStateFlow

    private val _pageIdFlow = MutableStateFlow(pageId)
    val pageIdFlow: StateFlow<String> = _pageIdFlow.asStateFlow()

    var trackingKeyword: String? = trackingKeyword
        private set

    var trackingId: String? = trackingId
        private set

    val placeHolder: LiveData<SearchBarPlaceHolder?> get() = _placeHolder
    private val _placeHolder = MutableLiveData<SearchBarPlaceHolder?>()

    private val _lensTooltipVisible = MutableLiveData(false)
    val lensTooltipVisible: LiveData<Boolean> = _lensTooltipVisible

    private val _lensTooltipStateFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val lensTooltipStateFlow: StateFlow<Boolean> = _lensTooltipStateFlow.asStateFlow()

    /** Emits each time the lens tooltip becomes due; setLensTooltipShown ends it. */
    val lensTooltipEvent: Flow<Boolean> = lensTooltipStateFlow.filter { it }

    /**
     * False until the activity's first resume after a search; while false, resuming with a
     * keyword that can show auto-complete returns to the result screen.
     */
    var lensTooltipFlag: Boolean = false
        private set

    private val _filterBarVisibleFlow = MutableStateFlow(false)
    /** Whether the result screen shows its filter bar; the activity sets it per display state. */
    val filterBarVisibleFlow: StateFlow<Boolean> = _filterBarVisibleFlow.asStateFlow()

    private val _trigger = TriggerEvent()
    val eventLiveData: LiveData<Unit> = _trigger

    private val _text = SingleLiveEvent<String>()
    val textEventLiveData: LiveData<String> = _text

    init {
        // Switch the display mode whenever focus or the input text changes
        focused.combine(inputTextFlow) { isFocused: Boolean, text: String ->
            when (_displayStateFlow.value) {
                // Example: in SUMMARY, focusing with text "bag" moves to AUTO_COMPLETE; clearing
                // the text there returns to SUMMARY; in RESULT only focus leaves the mode, and the
                // target depends on whether the text is empty.
                SearchMode.SUMMARY -> if (isFocused && text.isNotEmpty()) _displayStateFlow.update { SearchMode.AUTO_COMPLETE }
                SearchMode.AUTO_COMPLETE -> if (text.isEmpty()) _displayStateFlow.update { SearchMode.SUMMARY }
                SearchMode.RESULT -> if (isFocused) _displayStateFlow.update {
                    if (text.isEmpty()) SearchMode.SUMMARY else SearchMode.AUTO_COMPLETE
                }
            }
        }.launchIn(viewModelScope)

        fetch()
    }

    /**
     * Each call reads pageIdFlow when it runs, so after reset it loads data for the default page
     * id.
     */
    private fun fetch() = viewModelScope.launch {
        // A failing placeholder request leaves the placeholder null instead of propagating the
        // error.
        _placeHolder.value = runCatching { searchRepository.getSearchBarPlaceHolder(pageIdFlow.value) }.getOrNull()

        _lensTooltipVisible.value = isExposedLensIcon(pageIdFlow.value)

        // The prompt count is only consulted when the lens icon is exposed, since &&
        // short-circuits on false.
        _lensTooltipStateFlow.value = _lensTooltipVisible.value == true && isShowLensTooltip.shouldShowPrompt()
    }

    fun setLensTooltipShown() = viewModelScope.launch {
        _lensTooltipStateFlow.update { false }
    }

    fun clearKeyword() {
        _keywordTextFlow.update { "" }
    }

    fun hasKeyword(): Boolean {
        return !keyword.isNullOrEmpty()
    }

    /**
     * True for a non-empty keyword unless the result screen is showing; for example, keyword "hat"
     * in SUMMARY gives true.
     */
    fun canShowAutoComplete(): Boolean {
        return !keyword.isNullOrEmpty() && displayStateFlow.value != SearchMode.RESULT
    }

    fun triggerEvent() {
        _trigger.trigger()
    }

    fun postTextEvent(text: String) {
        _text.value = text
    }

    /**
     * Drops the caller's page id and tracking values, then refetches so the placeholder and
     * tooltip match the default page.
     */
    fun reset() {
        _pageIdFlow.value = SearchPageId.default.id
        trackingKeyword = null
        trackingId = null
        fetch()
    }

    /**
     * Fires the trigger event first, then stores the type and RESULT before the text, so the mode
     * combine already sees RESULT when the new input text arrives.
     */
    fun updateSearch(
        type: SearchEntryType,
        text: String,
    ) {
        _trigger.trigger()
        _typeFlow.update { type }
        _displayStateFlow.update { SearchMode.RESULT }
        _inputTextFlow.update { text }
        _keywordTextFlow.update { text }
    }

    /**
     * Feeds the focus and text combine in init, which may change the display mode.
     */
    fun setInputText(text: String) {
        _inputTextFlow.update { text }
    }

    fun setFocused(isFocused: Boolean) {
        focused.update { isFocused }
    }

    fun setType(type: SearchEntryType) {
        _typeFlow.update { type }
    }

    fun setDisplayState(type: SearchMode) {
        _displayStateFlow.update { type }
    }

    fun setLensTooltipFlag(flag: Boolean) {
        lensTooltipFlag = flag
    }

    fun setFilterBarVisible(visible: Boolean) {
        _filterBarVisibleFlow.value = visible
    }
}
