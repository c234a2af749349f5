/*
 * Edits and saves the mock server debug settings. An enabled flag and a path are loaded from
 * preferences into a Compose-observed UI state on creation. The setters replace that state
 * immutably. Saving pushes the state to the shared MockState and to preferences, updates a
 * recent-path history, and then emits a Saved event.
 */
package com.dordedor.zigzag.presentation.ui.mock_server_setting

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.data.network.MockState
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.preference.async.DebugPreference
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MockServerSettingViewModel(
    private val preference: DebugPreference,
    private val remoteMockState: MockState
) : DisposableViewModel() {
    /**
     * Each change assigns a new copy rather than mutating fields, so Compose sees every update.
     * Only this class can assign it.
     */
    var uiState by mutableStateOf(MockServerUIState())
        private set
    
    /**
     * Has no replay, so a Saved event emitted while nothing is collecting is lost.
     */
    private val mutableEvents = MutableSharedFlow<UiEvent>()
    val events: SharedFlow<UiEvent> = mutableEvents.asSharedFlow()
    
    init {
        launchLoadSetting()
    }
    
    /**
     * Any thrown exception, such as malformed JSON, yields an empty list, as does a null result
     * from Gson.
     */
    private fun parsePathList(): List<String> =
        runCatching {
            Gson().fromJson<List<String>>(
                preference.mockServerPathList,
                object : TypeToken<List<String>>() {}.type
            )
        }.getOrNull() ?: emptyList()
    
    /**
     * Preferences are read on the given dispatcher, and the result is assigned back on the scope's
     * context. A history entry is marked selected only when it equals the stored current path.
     */
    private fun launchLoadSetting(dispatcher: CoroutineDispatcher = Dispatchers.IO) = viewModelScope.launch {
        uiState = withContext(dispatcher) {
            val currentPath = preference.mockServerPath
            val isMockEnabled = preference.isMockServerEnabled
            val pathHistoryList = parsePathList()
            MockServerUIState(
                isEnabled = isMockEnabled,
                path = currentPath,
                pathHistoryList = pathHistoryList.map { item -> MockServerUIState.PathHistoryItem(item, item == currentPath) }
            )
        }
    }
    
    private fun launchSaveSetting(dispatcher: CoroutineDispatcher = Dispatchers.IO) = viewModelScope.launch {
        withContext(dispatcher) {
            remoteMockState.enabled = uiState.isEnabled
            remoteMockState.baseUrl = uiState.path
            preference.putBoolean(preference::isMockServerEnabled, uiState.isEnabled, true)

            preference.putString(preference::mockServerPath, uiState.path, true)
            // An empty path is still stored as the current path, but the history is left
            // unchanged.
            if(uiState.path.isNotEmpty()) {
                val pathHistoryList = uiState.pathHistoryList
                    .map { item -> item.path }
                    .toMutableList()

                // Most recent path goes first; history is capped at PATH_HISTORY_LIMIT entries
                pathHistoryList.remove(uiState.path)
                // For example, with history [a, b, c] and path b, the list becomes [b, a, c]. If
                // there are eleven entries, the oldest is dropped.
                pathHistoryList.add(0, uiState.path)
                val pathListJson = Gson().toJson(pathHistoryList.take(PATH_HISTORY_LIMIT))
                preference.putString(preference::mockServerPathList, pathListJson, true)
            }
        }
        // Runs only after the IO writes have finished.
        mutableEvents.emit(UiEvent.Saved)
    }
    
    fun setMockServerEnabled(enabled: Boolean) {
        uiState = uiState.copy(isEnabled = enabled)
    }
    
    /**
     * If newPath matches no history entry, every item ends up unselected.
     */
    fun changePath(newPath: String) {
        uiState = uiState.copy(
            path = newPath,
            pathHistoryList = uiState.pathHistoryList.map { item -> item.copy(isSelected = item.path == newPath) }
        )
    }
    
    fun selectPath(item: String) : Unit = changePath(item)
    
    fun saveSetting() {
        launchSaveSetting()
    }
    
    data class MockServerUIState(
        val isEnabled: Boolean = false,
        val path: String = "",
        val pathHistoryList: List<PathHistoryItem> = emptyList()
    ) {
        /**
         * Computed when the instance is built, so each copy() recomputes it from the new path.
         */
        val url: String = "https://mock-bucket.example/${path}"
        
        data class PathHistoryItem(
            val path: String,
            val isSelected: Boolean = false
        )
    }
    
    companion object {
        private const val PATH_HISTORY_LIMIT = 10
    }

    sealed class UiEvent {
        data object Saved : UiEvent()
    }
}
