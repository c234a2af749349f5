/*
 * Appends fetched pages to a list held in LiveData and returns the combined list. A caller runs
 * handleFetchMoreAndBuildList, which takes the current items without footers, shows them with a
 * loading item, fetches using the stored pageInfo, and adds either the mapped items or an error
 * item. pageInfo is the shared cursor state: applyResponse replaces it and hasNext reads it.
 * Subclasses supply the fetcher, mapper, item factory, threshold and state updater.
 */
package com.dordedor.zigzag.presentation.ui.common.paging

import androidx.lifecycle.LiveData
import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.presentation.model.CountModel
import com.dordedor.zigzag.presentation.model.LayoutMarker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.state.AsyncState

abstract class PaginationHandler<U, R : PagingResult>(
    protected val stateLiveData: LiveData<AsyncState<List<U>>>
) {
    protected open var pageInfo: Pageable? = null

    protected abstract val itemFactory: ItemFactory<U>
    protected abstract val pageFetcher: PageFetcher<R>
    protected abstract val uiModelMapper: (R) -> List<U>
    protected abstract suspend fun updateState(state: AsyncState<List<U>>)
    protected abstract val paginationThreshold: PaginationThreshold

    /**
     * Strips LayoutMarker and CountModel entries so that footers from the last round are not
     * carried over; gives an empty list when the state is not Success.
     */
    private fun getItemsExcludingFooters(): List<U> {
        return (stateLiveData.value as? AsyncState.Success<List<U>>)?.value?.filter {
            it !is LayoutMarker && it !is CountModel
        } ?: emptyList()
    }

    /**
     * True only when both the stored info and the new page carry cursors and those cursors are
     * equal, which means the server sent the same position again.
     */
    private fun isSameEndCursor(it: R): Boolean =
        pageInfo is Pageable.HasNextValidator && it is PagingResult.PagingPage &&
            (pageInfo as? Pageable.HasNextValidator)?.endCursor == it.endCursor

    private suspend fun emitItemsIfNotEmpty(itemModels: List<U>) {
        if (itemModels.isNotEmpty()) {
            withContext(Dispatchers.Main) {
                // The loading item's index is the item count, so with 20 items it sits at index
                // 20.
                updateState(AsyncState.Success((itemModels + itemFactory.createLoading((itemModels.size))), true))
            }
        }
    }

    fun hasNext(): Boolean = pageInfo?.isValidHasNext ?: false

    fun applyResponse(response: R) {
        this.pageInfo = response
    }

    suspend fun handleFetchMoreAndBuildList(): List<U> {
        val itemModels = getItemsExcludingFooters()

        emitItemsIfNotEmpty(itemModels)

        return runCatching { pageFetcher.fetchPage(pageInfo) }
            .mapCatching {
                when {
                    // An empty page while more pages are still expected: retry with the new cursor,
                    // or report an error when the cursor did not advance.
                    it.isEmptyResult && pageInfo?.isValidHasNext == true && it.isValidHasNext -> when {
                        // If the cursor moved, the empty page is stored and loading is requested
                        // again, so the list comes back unchanged and another fetch follows. If
                        // the cursor is the same, it would repeat forever, so an error item ends
                        // it.
                        !isSameEndCursor(it) -> {
                            applyResponse(response = it)
                            withContext(Dispatchers.Main) {
                                pageFetcher.setLoading(isLoading = true)
                            }
                            itemModels
                        }

                        else -> itemModels + itemFactory.createError(throwable = ServerException(), index = itemModels.size)
                    }

                    else -> {
                        applyResponse(response = it)
                        itemModels + uiModelMapper(it)
                    }
                }
            }
            .getOrElse {
                // A throw from fetching or mapping becomes a trailing error item instead of
                // propagating.
                itemModels + itemFactory.createError(throwable = it, index = itemModels.size)
            }
    }

    sealed class PaginationThreshold(val value: Int)  {
        object ThresholdTwelve : PaginationThreshold(12)
        object ThresholdNine : PaginationThreshold(9)
        object ThresholdThree: PaginationThreshold(3)
    }
}
