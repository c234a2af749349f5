package com.dordedor.zigzag.presentation.ui.review.display_limited

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.UxReviewDisplayLimitedList
import com.dordedor.zigzag.domain.repository.ReviewRepository
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.lifecycle.StateLiveData
import com.dordedor.zigzag.presentation.model.BaseListItemModel
import com.dordedor.zigzag.presentation.util.ResourceProvider
import com.dordedor.zigzag.util.TextFormatValidator
import resource.getString
import app.state.AsyncState

class ReviewDisplayLimitedListViewModel(
    private val resources: ResourceProvider,
    private val reviewRepository: ReviewRepository
) : DisposableViewModel() {

    companion object {
        /**
         * 다음 페이지를 로드할 때 미리 가져올(prefetch) 기준 거리입니다.
         */
        private const val PREFETCH_DISTANCE = 6

        /**
         * 한 번의 API 호출로 가져올 리뷰 개수입니다.
         */
        private const val PAGE_SIZE = 30

        /**
         * 초기 호출 시 시작 위치입니다.
         */
        private const val INITIAL_OFFSET = 0
    }

    /**
     * API에서 받은 리뷰의 총 개수입니다.
     * 리스트 타이틀의 리뷰 개수를 제어하는데 사용됩니다.
     */
    private val totalCount = MutableLiveData<Int>()

    /**
     * Pagination loading 여부를 결정하는 값입니다.
     */
    private var hasMore = false

    /**
     * 현재 offset 위치입니다.
     */
    private var loadedCount = INITIAL_OFFSET

    /**
     * 리스트 타이틀 입니다. totalCount의 값이 갱신될 때마다 타이틀이 함께 갱신됩니다.
     */
    val title: LiveData<String> = totalCount.map { formatCount ->
        var string = resources.getString(R.string.review_restriction_display_limited_review_title)
        val appendString = TextFormatValidator.formatCount(formatCount, maxCount = 999)

        string += " $appendString"
        string
    }

    /**
     * loadedCount를 기반으로 리뷰 목록을 페이징 로딩하는 리스트입니다.
     */
    private val reviewList = StateLiveData<List<BaseListItemModel>>(
        load = {
            buildList {
                val data =
                    requestPage(limit = PAGE_SIZE, offset = loadedCount).also {
                        // Progress is updated before the empty check below, so offset and hasMore
                        // already reflect the response when NoDataException is thrown.
                        updateProgress(it)
                    }
                // Posted before the empty check so the title count still updates when the list
                // ends up in the failure state.
                totalCount.postValue(data.totalCount)

                if (data.itemList.isEmpty()) {
                    throw NoDataException()
                }

                addAll(
                    data.itemList.map { BaseListItemModel.ProductItemModel.createFrom(it) }
                )
            }
        },

        /**
         * 로딩 셀(LoadingFooterItem)을 제거하고 다음 페이지의 리뷰를 리스트 마지막에 붙여줍니다.
         */
        loadMore = {
            val items =
                (value as? AsyncState.Success<List<BaseListItemModel>>)?.value?.toMutableList()
                    ?: mutableListOf()

            /**
             * 1.
             * 현재 진행중이던 spinner 표시(셀)를 제거합니다.
             */
            items.removeAll { it is BaseListItemModel.LoadingFooterItem }


            /**
             * 2.
             * 서버에서 다음 리뷰를 가져옵니다.
             */
            val data = requestPage(limit = PAGE_SIZE, offset = loadedCount).also {
                updateProgress(it)
            }

            /**
             * 3.
             * 실제 아이템 추가
             */
            items.addAll(data.itemList.map { BaseListItemModel.ProductItemModel.createFrom(it) })

            items
        }
    )

    val reviewState: LiveData<AsyncState<List<BaseListItemModel>>> = reviewList
    val isLoading = reviewState.map { state: AsyncState<List<BaseListItemModel>> ->
        state is AsyncState.Loading
    }

    val hasError = reviewState.map { state -> state is AsyncState.Failure }

    private suspend fun requestPage(
        limit: Int,
        offset: Int
    ): UxReviewDisplayLimitedList = reviewRepository.getUxReviewDisplayLimitedList(
        limit,
        offset,
    )

    /**
     * 불러온 리뷰 개수만큼 offset을 늘리고, 더 불러올 리뷰가 있는지 갱신합니다.
     */
    private fun updateProgress(data: UxReviewDisplayLimitedList) {
        loadedCount += data.itemList.size
        // Example: totalCount 45 with pages of 30 and 15 gives loadedCount 45, so hasMore turns
        // false.
        hasMore = data.totalCount > loadedCount
    }

    fun reset() {
        hasMore = false
        // Cleared before reload so the first request starts again at offset 0.
        loadedCount = INITIAL_OFFSET

        reviewList.reset()
        reviewList.reload()
    }

    /**
     * 리스트 끝에 가까워지면 로딩 셀을 붙이고 다음 페이지를 요청합니다.
     */
    fun loadMoreIfNeeded(index: Int) {
        // Skips while a page is in flight, so loadedCount is not advanced twice for the same
        // offset.
        if (reviewList.isLoading()) return
        if (!hasMore) return

        val items: List<BaseListItemModel> =
            (reviewList.value as? AsyncState.Success<List<BaseListItemModel>>)?.value ?: return

        // Triggers when the viewed index is within PREFETCH_DISTANCE of the end. With 30 items,
        // index 25 gives 31, which exceeds 30, so the next page is requested; index 20 gives 26
        // and does nothing.
        val currentAbsolutelyPosition = index + PREFETCH_DISTANCE
        if (items.size < currentAbsolutelyPosition) {
            items
                .toMutableList()
                .apply { add(BaseListItemModel.LoadingFooterItem()) }
                .also { items ->
                    reviewList.setValue(AsyncState.Success(items))
                    // The footer is shown first, then refresh runs loadMoreCallback, which strips
                    // the footer again before appending the new page.
                    reviewList.refresh()
                }
        }
    }
}
