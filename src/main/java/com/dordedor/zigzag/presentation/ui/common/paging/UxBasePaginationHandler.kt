/*
 * Connects scroll pagination to a StateLiveData of ListItemModel. A load request calls loadMore on
 * it, state updates set its value on the main thread, and pages are fetched by passing the end
 * cursor string to the supplied invoker. Footer loading and error items carry index proxies from
 * the log context.
 */
package com.dordedor.zigzag.presentation.ui.common.paging

import com.dordedor.zigzag.lifecycle.StateLiveData
import com.dordedor.zigzag.log.log_index_context.LogIndexContextBinding
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.model.UxFooterErrorUIModel
import com.dordedor.zigzag.presentation.model.UxFooterLoadingUIModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.state.AsyncState

class UxBasePaginationHandler<R: PagingResult.PagingPage>(
    private val pageInfoStateLiveData: StateLiveData<List<ListItemModel>>,
    override val uiModelMapper: (response: R) -> List<ListItemModel>,
    private val fetchPageInfoInvoker: suspend(String) -> R,
    override val paginationThreshold: PaginationThreshold,
    private val logIndexContext: LogIndexContextBinding,
): ScrollPaginationHandler<ListItemModel, R>(stateLiveData = pageInfoStateLiveData) {

    override fun setLoading(isLoading: Boolean) {
        // Only a true request does anything; setLoading(false) is ignored.
        if (isLoading) pageInfoStateLiveData.loadMore()
    }

    override suspend fun updateState(state: AsyncState<List<ListItemModel>>) {
        withContext(Dispatchers.Main){
            pageInfoStateLiveData.setValue(
                state
            )
        }
    }

    override val itemFactory: ItemFactory<ListItemModel> = object : ItemFactory<ListItemModel> {
        override fun createError(throwable: Throwable, index: Int): ListItemModel {
            // Each footer gets a log proxy for the index it takes, which is the current item
            // count.
            return UxFooterErrorUIModel(throwable, logIndexContext.createProxy(index))
        }

        override fun createLoading(index: Int): ListItemModel {
            return UxFooterLoadingUIModel(logIndexContext.createProxy(index))
        }
    }

    /**
     * When there is no cursor, such as before the first page, an empty string is passed.
     */
    override suspend fun fetchPage(pageInfo: Pageable?): R = fetchPageInfoInvoker(
        (pageInfo as? Pageable.HasNextValidator)?.endCursor ?: ""
    )
}
