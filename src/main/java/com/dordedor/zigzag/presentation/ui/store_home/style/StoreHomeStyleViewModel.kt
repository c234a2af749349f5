/*
 * Loads a shop's style content page by page and publishes the list state through a StateFlow. On a
 * refresh, fetch resets the state to Loading. On a load-more, it appends a footer loading item to
 * the current Success list. It then asks the repository for the page after endCursor and replaces
 * the state with the earlier style items plus the new ones, or with Fail on any error.
 * loadMoreIfNeeded starts the next page as scrolling nears the end, and hasNext and endCursor
 * carry the paging position between calls.
 */
package com.dordedor.zigzag.presentation.ui.store_home.style

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.domain.model.ZigzagTheme
import com.dordedor.zigzag.domain.repository.StoreHomeRepository
import com.dordedor.zigzag.extension.isNetworkError
import com.dordedor.zigzag.extension.unboxOrZero
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.ListItemUIModel
import com.dordedor.zigzag.presentation.model.ListItemUIModel as StoreHomeStyleUIModel
import com.dordedor.zigzag.presentation.model.UxFooterLoadingUIModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class StoreHomeStyleViewModel(
    private val shopId: String,
    private val storeHomeRepository: StoreHomeRepository
) : ViewModel() {
    companion object {
        /**
         * This is how many items may remain past the requested index before the next page is
         * fetched.
         */
        private const val LOAD_MORE_THRESHOLD = 6
    }

    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState.Loading)
    val uiStateFlow: StateFlow<UiState> = _uiState.asStateFlow()

    private var hasNext: Boolean = false
    private var endCursor: String? = null
    private val makeProxy: LogIndexContext2 = LogIndexContext2()

    sealed class UiState {
        // This is true while a refresh or a page append is running, so loadMoreIfNeeded does not
        // start overlapping fetches.
        fun isBusy(): Boolean {
            return this is Loading || this is Success && isLoadMore
        }

        object Loading : UiState()
        data class Fail(val errorType: ErrorType) : UiState()

        data class Success(
            val storeHomeTheme: ZigzagTheme,
            val styleContentList: List<ItemDiffCallback.DiffItem>,
            val isLoadMore: Boolean = false
        ) : UiState()
    }

    init {
        fetch(isRefresh = true)
    }

    private fun fetch(isRefresh: Boolean) = viewModelScope.launch {
        if (isRefresh) {
            _uiState.update { UiState.Loading }
        } else {
            // A load-more that starts from Loading or Fail leaves the state unchanged, but the
            // fetch still runs.
            val success = _uiState.value as? UiState.Success
            if (success != null) {
                // The footer takes the current list size as its index, which is the slot right
                // after the last item.
                _uiState.update {
                    success.copy(
                        styleContentList = success.styleContentList + UxFooterLoadingUIModel(makeProxy.createProxy(success.styleContentList.size)),
                        isLoadMore = true
                    )
                }
            }
        }

        runCatching {
            val originUIState = uiStateFlow.value as? UiState.Success
            // filterIsInstance drops the footer added above. On a refresh the state is already
            // Loading, so the list starts empty.
            val initialContentList = originUIState?.styleContentList?.filterIsInstance<StoreHomeStyleUIModel.StyleUIModel>() ?: emptyList()

            if (isRefresh) endCursor = null
            val response = storeHomeRepository.getStyleContentList(shopId, endCursor)
            endCursor = response.endCursor
            hasNext = response.hasNext

            // An unknown theme name becomes null, which falls back to NORMAL below.
            val storeHomeTheme: ZigzagTheme? = response.storeHomeTheme?.let {
                try {
                    ZigzagTheme.valueOf(it)
                } catch (e: IllegalArgumentException) {
                    null
                }
            }
            // Indices continue from the kept items: with 10 existing items, the first new item
            // gets index 10.
            val startIndex = initialContentList.size
            val styleContentList = response.contentList.mapIndexed { index, member ->
                StoreHomeStyleUIModel.StyleUIModel(
                    member.key,
                    response.itemAspectRatio,
                    member.thumbnailImageUrl,
                    member.linkUrl,
                    makeProxy.createProxy(index + startIndex)
                )
            }

            _uiState.update {
                UiState.Success(
                    storeHomeTheme = if (isRefresh) {
                        storeHomeTheme ?: ZigzagTheme.NORMAL
                    } else {
                        // A load-more keeps the theme of the first page and ignores the theme in
                        // the response.
                        originUIState?.storeHomeTheme ?: ZigzagTheme.NORMAL
                    },
                    styleContentList = initialContentList + styleContentList,
                    isLoadMore = false
                )
            }
        }.onFailure { e ->
            _uiState.update {
                // Any failure, including one during a load-more, replaces the whole list with
                // Fail.
                UiState.Fail(if (e.isNetworkError) ErrorType.NETWORK else ErrorType.SERVER)
            }
        }
    }

    fun loadMoreIfNeeded(index: Int) {
        // For example, with 20 items, index 15 gives 20 < 21, so the next page loads; index 14
        // gives 20 < 20, which is false.
        if (hasNext && uiStateFlow.value.isBusy().not() && (_uiState.value as? UiState.Success)?.styleContentList?.size.unboxOrZero() < index + LOAD_MORE_THRESHOLD) {
            fetch(isRefresh = false)
        }
    }

    fun refresh() {
        fetch(isRefresh = true)
    }
}
