/*
 * Starts loading the next page when the scroll position nears the end of a Success list. The
 * handler is its own PageFetcher, so subclasses supply fetchPage and setLoading.
 */
package com.dordedor.zigzag.presentation.ui.common.paging

import androidx.lifecycle.LiveData
import com.dordedor.zigzag.presentation.model.CountModel
import com.dordedor.zigzag.presentation.model.PersonalizedRecommendErrorUIModel
import app.state.AsyncState

abstract class ScrollPaginationHandler<U, R : PagingResult>(
    stateLiveData: LiveData<AsyncState<List<U>>>
) : PaginationHandler<U, R>(stateLiveData), PageFetcher<R> {

    override val pageFetcher: PageFetcher<R> by lazy { this }

    private fun isLastItemPageInfo(): Boolean =
        (stateLiveData.value as? AsyncState.Success)?.value?.last() is CountModel

    private fun isLastItemPlaceholder(): Boolean =
        (stateLiveData.value as? AsyncState.Success)?.value?.last() is PersonalizedRecommendErrorUIModel

    /**
     * Example: with threshold 9 and 30 items, only positions above 21 trigger loading. Loading
     * also needs more pages to remain and the last item to be neither a CountModel nor an error
     * placeholder.
     */
    override fun onScrollPositionChanged(position: Int) {
        if (this.stateLiveData.value is AsyncState.Success && (this.stateLiveData.value as AsyncState.Success).value.isNotEmpty()) {
            val threshold = paginationThreshold.value
            val totalItemCount = (this.stateLiveData.value as AsyncState.Success).value.size
            if (this.pageInfo?.isValidHasNext == true &&
                !isLastItemPageInfo() &&
                !isLastItemPlaceholder() &&
                position > totalItemCount - threshold
            ) {
                this.setLoading()
            }
        }
    }
}
