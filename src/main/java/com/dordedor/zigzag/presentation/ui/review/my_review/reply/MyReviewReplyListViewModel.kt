/*
 * Backs a screen listing replies to the user's reviews, fetched page by page with a cursor, with a
 * notification-setting prompt shown at the head of the list when needed. The first load fetches a
 * reply page and the REVIEW push agreement at the same time. Later pages are appended behind a
 * temporary loading footer. hasNext and endCursor hold the shared paging state: every page fetch
 * updates them and reset clears them. Toggling the prompt sends the change, emits the outcome on
 * notificationAgreedEvents, and then either removes the prompt or rolls it back.
 */
package com.dordedor.zigzag.presentation.ui.review.my_review.reply

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.state.AsyncState
import com.dordedor.zigzag.data.model.SetUserNotificationPushAgreedInput
import com.dordedor.zigzag.domain.model.MyReviewUserReplyList
import com.dordedor.zigzag.domain.repository.NotificationRepository
import com.dordedor.zigzag.domain.repository.ReviewRepository
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.lifecycle.StateLiveData
import com.dordedor.zigzag.presentation.model.MyReviewListItemUIModel
import com.dordedor.zigzag.presentation.model.MyReviewListItemUIModel.LoadingFooterUIModel
import com.dordedor.zigzag.presentation.model.MyReviewListItemUIModel.MyReviewReplyUIModel
import com.dordedor.zigzag.presentation.model.MyReviewListItemUIModel.NotificationSettingUIModel
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class MyReviewReplyListViewModel(
    private val reviewRepository: ReviewRepository,
    private val notificationRepository: NotificationRepository
) : DisposableViewModel() {
    /**
     * Written only by updatePagination and reset. loadMore refuses to fetch while this is false,
     * and endCursor is passed to each page request, null after reset.
     */
    private var hasNext = false
    private var endCursor: String? = null

    private val itemsResult: StateLiveData<List<MyReviewListItemUIModel>> = StateLiveData(
        load = {
            coroutineScope {
                // Both requests run in parallel inside coroutineScope, so a failure in either one
                // cancels the other and fails the whole load.
                val replyListDeferred = async {
                    reviewRepository.getMyReviewUserReplyList(endCursor).apply {
                        // Paging state is updated inside the async block, so once the load
                        // finishes, endCursor already points past this page.
                        updatePagination(this)
                    }.itemList.map(::MyReviewReplyUIModel)
                }
                val notificationAgreedDeferred = async {
                    notificationRepository.getReviewReplyNotificationAgreement()
                }

                buildList {
                    val notificationAgreed = notificationAgreedDeferred.await()

                    // The prompt is added only when agreement is off, and before any reply, so it
                    // always sits at index 0 with agreed false.
                    if (!notificationAgreed) {
                        add(NotificationSettingUIModel(notificationAgreed))
                    }

                    addAll(replyListDeferred.await())
                }
            }
        },
        loadMore = {
            // Drop the loading footer before appending the next page
            ((value as? AsyncState.Success<List<MyReviewListItemUIModel>>)?.value.orEmpty().toMutableList().apply {
                removeAll { it is LoadingFooterUIModel }
            } + reviewRepository.getMyReviewUserReplyList(endCursor).apply {
                updatePagination(this)
            }.itemList.map(::MyReviewReplyUIModel))
        }
    )

    val errorLiveData: LiveData<Throwable?> = itemsResult.map { it.toError() }
    val items: LiveData<AsyncState<List<MyReviewListItemUIModel>>> = itemsResult

    /**
     * No replay or buffer is configured, so emit waits for current collectors and a result sent
     * while nobody collects is lost.
     */
    private val notificationAgreedMediator = MutableSharedFlow<AsyncState<Boolean>>()
    val notificationAgreedEvents: SharedFlow<AsyncState<Boolean>> = notificationAgreedMediator

    private suspend fun NotificationRepository.getReviewReplyNotificationAgreement(): Boolean {
        // An empty list or a missing REVIEW entry counts as not agreed.
        return getUserNotificationPushAgreementList().any {
            it.categoryId == REVIEW_CATEGORY && it.agreed
        }
    }

    /**
     * Example: a success holding only a NotificationSettingUIModel counts zero replies and yields
     * NoDataException. A failure yields its throwable, and any other state yields null.
     */
    private fun AsyncState<List<MyReviewListItemUIModel>>.toError(): Throwable? {
        return when {
            this is AsyncState.Success -> {
                if (value.count { it is MyReviewReplyUIModel } == 0) {
                    NoDataException()
                } else {
                    null
                }
            }
            this is AsyncState.Failure -> throwable
            else -> null
        }
    }

    private fun updatePagination(list: MyReviewUserReplyList) {
        hasNext = list.hasNext
        endCursor = list.endCursor
    }

    /**
     * index is the position the UI has reached. With 20 items, index 17 gives 20 < 20, so no fetch
     * happens. Index 18 gives 20 < 21, so a fetch starts. The prompt counts toward the size.
     */
    fun loadMore(index: Int) {
        // This check keeps a second footer and a duplicate request with the same cursor from
        // starting while a page is in flight.
        if (itemsResult.isLoading() || !hasNext) {
            return
        }

        val currentUIModelList = (itemsResult.value as? AsyncState.Success<List<MyReviewListItemUIModel>>)?.value

        if (currentUIModelList != null && currentUIModelList.size < index + PREFETCH_THRESHOLD) {
            // The footer is published before the request so it shows during the load. The loadMore
            // lambda strips it before appending.
            itemsResult.value = AsyncState.Success(currentUIModelList.toMutableList().apply {
                add(LoadingFooterUIModel)
            })
            itemsResult.loadMore()
        }
    }

    /**
     * Paging state is cleared before refresh so the load lambda starts from the first page again.
     */
    fun reset() {
        hasNext = false
        endCursor = null
        itemsResult.clear()
        itemsResult.refresh()
    }

    fun refreshNotificationSettingAgreed() {
        if (itemsResult.isLoading()) {
            return
        }

        // Only a loaded list is adjusted. Nothing happens before the first success or after a
        // failure.
        val currentUIModelList = (items.value as? AsyncState.Success<List<MyReviewListItemUIModel>>)?.value ?: return

        viewModelScope.launch {
            // A failed query is dropped silently and leaves the list unchanged.
            val notificationAgreed = runCatching {
                notificationRepository.getReviewReplyNotificationAgreement()
            }.getOrNull() ?: return@launch

            // The cases compare against the list captured before the query. If agreement is now on
            // and the prompt showed a different value, the prompt is removed. If agreement is off
            // and there is no prompt, one with agreed false is inserted at index 0. Otherwise
            // nothing changes.
            val beforeNotificationOn = currentUIModelList.find { it is NotificationSettingUIModel }

            when {
                beforeNotificationOn != null &&
                    notificationAgreed &&
                    (beforeNotificationOn as? NotificationSettingUIModel)?.agreed != notificationAgreed -> {
                    val changedUIModelList = currentUIModelList.filter {
                        it !is NotificationSettingUIModel
                    }
                    itemsResult.value = AsyncState.Success(changedUIModelList)
                }
                beforeNotificationOn == null && !notificationAgreed -> {
                    val changedUIModelList = currentUIModelList.toMutableList().apply {
                        add(0, NotificationSettingUIModel(false))
                    }
                    itemsResult.value = AsyncState.Success(changedUIModelList)
                }
                else -> Unit
            }
        }
    }

    fun setNotificationSettingAgreed(agreed: Boolean) {
        viewModelScope.launch {
            val currentItems = (items.value as? AsyncState.Success<List<MyReviewListItemUIModel>>)?.value ?: return@launch
            (currentItems.find { it is NotificationSettingUIModel } as? NotificationSettingUIModel)
                ?.takeIf { it.isLoading } ?: kotlin.run {
                val loadingItems = currentItems.map {
                    if (it is NotificationSettingUIModel) {
                        it.copy(agreed = agreed, isLoading = true)
                    } else {
                        it
                    }
                }

                itemsResult.value = AsyncState.Success(loadingItems)

                // The list as it is when the request ends, so items loaded meanwhile are kept.
                fun latestItems() = (itemsResult.value as? AsyncState.Success<List<MyReviewListItemUIModel>>)?.value ?: currentItems

                runCatching {
                    notificationRepository.setUserNotificationPushAgreed(
                        SetUserNotificationPushAgreedInput(
                            agreed = agreed,
                            category = REVIEW_CATEGORY
                        )
                    )
                }.onSuccess {
                    // The event is emitted before the delay, so collectors hear the result while
                    // the prompt stays visible for THROTTLE_MILLIS.
                    notificationAgreedMediator.emit(AsyncState.Success(agreed))

                    delay(THROTTLE_MILLIS)

                    // Built from the list current after the delay.
                    val removedItems = latestItems().filter {
                        it !is NotificationSettingUIModel
                    }

                    itemsResult.value = AsyncState.Success(removedItems)
                }.onFailure {
                    notificationAgreedMediator.emit(AsyncState.Failure(it))

                    val rollbackItems = latestItems().map { rollback ->
                        if (rollback is NotificationSettingUIModel) {
                            // The prompt is set to the opposite of the requested value, not to
                            // whatever it showed earlier. Clearing isLoading lets another attempt
                            // pass the guard above.
                            rollback.copy(agreed = !agreed, isLoading = false)
                        } else {
                            rollback
                        }
                    }
                    itemsResult.value = AsyncState.Success(rollbackItems)
                }
            }
        }
    }

    companion object {
        /**
         * The same category id is matched when reading agreements and sent when setting one.
         */
        private const val REVIEW_CATEGORY = "REVIEW"
        private const val THROTTLE_MILLIS = 500L
        // 앵커 아이템에 도달하기 전에 미리 로드하기 위한 threshold
        private const val PREFETCH_THRESHOLD = 3
    }
}
