/*
 * Shows review items with cursor-based paging. The first load and each appended page both go
 * through fetchItemList, which requests a page from endCursor and lets updatePaging recompute
 * hasMore and endCursor. addLoadingItemIfNeeded shows a loading footer and starts loadMore, which
 * removes the footer before appending. requestRefresh only sets a flag, and a later
 * refreshIfPending resets the cursor and reloads.
 */
package com.dordedor.zigzag.presentation.ui.review.my_review.complete

import androidx.lifecycle.LiveData
import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.domain.model.UxMyReviewList
import com.dordedor.zigzag.domain.repository.ReviewRepository
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.lifecycle.StateLiveData
import com.dordedor.zigzag.presentation.model.ReviewItemModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.state.AsyncState

class MyReviewCompleteViewModel(private val reviewRepository: ReviewRepository) : DisposableViewModel() {
    /**
     * An empty first load becomes NoDataException. loadMore instead returns the existing items
     * without the footer.
     */
    private val itemsState: StateLiveData<List<ReviewItemModel>> = StateLiveData(load = { fetchItemList().ifEmpty { throw NoDataException() } }, loadMore = {
        val currentItems = (this.value as? AsyncState.Success<List<ReviewItemModel>>)?.value.orEmpty().toMutableList()

        // 기존 loadingFooter 제거해주기!
        currentItems.filterIsInstance<ReviewItemModel.LoadingFooterItem>().forEach { item ->
            currentItems.remove(item)
        }

        currentItems + fetchItemList()
    })

    val items: LiveData<AsyncState<List<ReviewItemModel>>> = itemsState

    fun addLoadingItemIfNeeded(currentPosition: Int) {
        if (itemsState.isLoading() || !hasMore) return
        val currentItems = (itemsState.value as? AsyncState.Success<List<ReviewItemModel>>)?.value ?: return
        // Example: with 10 items, position 8 gives 10 < 11, so the footer is added and a page is
        // fetched; position 6 gives 10 >= 9, so nothing happens.
        if (currentItems.size >= currentPosition + PREFETCH_THRESHOLD) return

        val updatedItems = currentItems.toMutableList().apply {
            add(ReviewItemModel.LoadingFooterItem())
        }
        // The footer is published before loadMore runs, so the loadMore lambda finds it in the
        // Success value and removes it.
        itemsState.value = AsyncState.Success(updatedItems)
        itemsState.loadMore()
    }

    /**
     * 대기 중인 리프레시가 있으면 페이지를 리셋
     */
    fun refreshIfPending() {
        if (refreshPending) {
            resetPaging()
            refreshPending = false
        }
    }

    /**
     * 리프레시 요청 플래그 설정
     */
    fun requestRefresh() {
        refreshPending = true
    }

    fun resetPaging() {
        // hasMore and endCursor are cleared first so the refreshed load requests from a null
        // cursor.
        hasMore = false
        endCursor = null
        itemsState.reset()
        itemsState.refresh()
    }

    /**
     * 데이터 로드: endCursor 기준으로 페이지를 받아 페이징 정보를 갱신, 결과가 비어 있으면 최대 maxTry번까지 다시 불러옴
     */
    private suspend fun fetchItemList(maxTry: Int = PAGE_SIZE): List<ReviewItemModel> {
        var itemList: List<ReviewItemModel> = listOf()
        var tryCount = 0

        while (tryCount < maxTry && itemList.isEmpty()) {
            val fetchedReviewItems = reviewRepository.getUxMyReviewList(endCursor)
            updatePaging(fetchedReviewItems)
            if (fetchedReviewItems.itemList.isNotEmpty()) {
                itemList = fetchedReviewItems.itemList.map { ReviewItemModel.MyProductReviewItem.create(it) }
            } else if (!hasMore) {
                break
            }
            tryCount++
        }

        if (tryCount >= maxTry && itemList.isEmpty()) {
            throw ServerException()
        }

        return itemList
    }

    private suspend fun updatePaging(uxMyReviewList: UxMyReviewList, dispatcherForTest: CoroutineDispatcher = Dispatchers.Main) = withContext(dispatcherForTest) {
        val uxMyReviewItems = (itemsState.value as? AsyncState.Success<List<ReviewItemModel>>)?.value.orEmpty().filterIsInstance<ReviewItemModel.MyProductReviewItem>()
        // Only MyProductReviewItem entries are counted, so the footer is excluded. Example:
        // totalCount 25, 10 shown and 10 fetched gives 25 > 20, so more remain; at 20 plus 5 it
        // becomes false.
        hasMore = uxMyReviewList.totalCount > uxMyReviewItems.size + uxMyReviewList.itemList.size && !uxMyReviewList.endCursor.isNullOrEmpty()
        endCursor = uxMyReviewList.endCursor
    }

    companion object {
        private const val PREFETCH_THRESHOLD = 3
        private const val PAGE_SIZE = 10
    }

    /**
     * hasMore, endCursor and refreshPending are read by the paging methods and written only
     * through updatePaging, resetPaging and the refresh methods.
     */
    private var hasMore = false
    private var endCursor: String? = null
    private var refreshPending = false
}
