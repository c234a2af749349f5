/*
 * Keeps the seller's own story archive as a paged list for the UI and publishes the shop's info
 * alongside it. StateLiveData runs fetchStoryList for the first page and fetchMoreStoryList for
 * later pages. Both store the server's endCursor, which picks the list's footer and tells
 * loadMoreIfNeeded whether another page exists. Construction loads the first page; upload events
 * reload it, and delete events drop the matching story in place.
 */
package com.dordedor.zigzag.presentation.ui.story

import androidx.lifecycle.LiveData
import com.dordedor.zigzag.data.response.model.ShopStories
import com.dordedor.zigzag.domain.usecase.StoryRepositoryUseCases as StoryUseCases
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.lifecycle.StateLiveData
import com.dordedor.zigzag.service.StorySellerService
import events.EventHub
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Calendar
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.state.AsyncState

class StoryArchiveViewModel(
    private val downloadMyStoryList: StoryUseCases.GetMyStoryList,
    private val storySellerService: StorySellerService,
) : DisposableViewModel() {

    /**
     * Paging cursor from the latest response. Null or empty means there is no further page, and
     * only null selects the end footer in toStoryItems.
     */
    private var endCursor: String? = null
    private var onStoryUploaded: (() -> Unit)? = null

    private val storyList: StateLiveData<List<StoryListItem>> = StateLiveData(
        load = { fetchStoryList() },
        loadMore = {
            // Append to whatever is currently loaded, or to nothing if no list has loaded yet
            val original = (value as? AsyncState.Success<List<StoryListItem>>)?.value ?: emptyList()
            fetchMoreStoryList(original)
        }
    )

    /**
     * Read by loadMoreIfNeeded and getStoriesOfShop; only an AsyncState.Success value counts as a
     * loaded list for them.
     */
    val storyListState: LiveData<AsyncState<List<StoryListItem>>> = storyList

    private val shopInfoState: MutableStateFlow<SimpleStoryShopInfo?> = MutableStateFlow(null)
    val shopInfo: StateFlow<SimpleStoryShopInfo?> = shopInfoState.asStateFlow()

    /**
     * Single Calendar reused by toStoryItems: it is reset to each story's createdAt before the day
     * and month are read.
     */
    private val calendar: Calendar = Calendar.getInstance()

    init {
        refreshStoryList()

        // Events are observed on the main thread. An upload reloads from the first page, then runs
        // the callback from setOnStoryUploadedCallback, if one is set.
        addDisposable(
            EventHub.storyUploaded
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    refreshStoryList()
                    onStoryUploaded?.invoke()
                }
        )

        addDisposable(
            EventHub.storyDeleted
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { storyId ->
                    removeStory(storyId)
                }
        )
    }

    val storySellerId: String?
        get() = storySellerService.sellerShopId

    fun refreshStoryList() {
        storyList.refresh()
    }

    fun loadMoreIfNeeded(lastVisibleIndex: Int) {
        // No further page to request.
        if (isEndCursorEmpty()) return

        val dataSize = (storyListState.value as? AsyncState.Success<List<StoryListItem>>)?.value?.size ?: return
        // The size includes the footer item. With 20 loaded items, a last visible index of 15
        // requests more because 15 + 6 > 20, while index 14 does not.
        if (lastVisibleIndex + LOAD_MORE_THRESHOLD > dataSize) {
            storyList.loadMore()
        }
    }

    fun setOnStoryUploadedCallback(callback: () -> Unit) {
        this.onStoryUploaded = callback
    }

    /**
     * Returns every loaded story whose group key equals the given item's, in list order. Returns
     * null when no list is loaded or no item has that key.
     */
    fun getStoriesOfShop(storyListItem: StoryListItem.Normal): List<ShopStories.Story>? {
        val currentList = (storyListState.value as? AsyncState.Success<List<StoryListItem>>)?.value ?: return null
        return currentList.filterIsInstance<StoryListItem.Normal>()
            .groupBy {
                it.toGroupKey()
            }[storyListItem.toGroupKey()]
            ?.map {
                it.storyInfo
            }
    }

    private fun isEndCursorEmpty(): Boolean {
        val cursor = endCursor
        return cursor.isNullOrEmpty()
    }

    private fun toStoryItems(storyList: List<ShopStories.Story>): List<StoryListItem> {
        val items = storyList.map {
            calendar.timeInMillis = it.createdAt

            StoryListItem.Normal(
                storyInfo = it,
                dateDay = calendar.get(Calendar.DAY_OF_MONTH),
                dateMonth = calendar.get(Calendar.MONTH) + 1
            )
        }.toMutableList<StoryListItem>()

        // Uses the cursor stored just before this call: a null cursor ends the list with a text
        // footer, and any other value ends it with a loading footer.
        if (endCursor == null) {
            items.add(StoryListItem.TextFooterItem())
        } else {
            items.add(StoryListItem.LoadingFooterItem())
        }

        return items
    }

    private fun removeStory(storyId: String) {
        // Only a loaded list is edited, and footers and other item types are kept.
        val currentList = (storyList.value as? AsyncState.Success<List<StoryListItem>>)?.value ?: return
        storyList.value = AsyncState.Success(
            item = currentList.filterNot {
                it is StoryListItem.Normal && it.storyInfo.id == storyId
            }
        )
    }

    private suspend fun fetchStoryList(): List<StoryListItem> {
        val storyListDto = downloadMyStoryList()
        shopInfoState.value = SimpleStoryShopInfo(
            shopId = storyListDto.shopId,
            shopName = storyListDto.shopName,
            shopThumbnailUrl = storyListDto.shopThumbnailUrl.orEmpty()
        )
        endCursor = storyListDto.endCursor
        val items = storyListDto.storyList
        // An empty first page becomes a NoDataException rather than a list holding only a footer.
        // By this point the shop info and cursor are already stored.
        if (items.isEmpty()) {
            throw NoDataException()
        }
        return toStoryItems(items)
    }

    private suspend fun fetchMoreStoryList(
        oldItems: List<StoryListItem>
    ): List<StoryListItem> {
        val storyListDto = downloadMyStoryList(endCursor)
        endCursor = storyListDto.endCursor
        val newItems = storyListDto.storyList
        // An empty page keeps the old list; when it was the last page (null cursor), its loading
        // footer becomes the end footer.
        if (newItems.isEmpty()) {
            if (endCursor != null) return oldItems
            return oldItems.map { if (it is StoryListItem.LoadingFooterItem) StoryListItem.TextFooterItem() else it }
        }

        val items = oldItems.toMutableList()
        // The new page takes the place of the old loading footer, and toStoryItems appends a
        // footer that matches the new cursor.
        val lastIndex = items.indexOfLast { it is StoryListItem.LoadingFooterItem }
        items.removeAt(lastIndex)
        items.addAll(toStoryItems(newItems))
        return items
    }

    companion object {
        /**
         * Number of rows before the end of the list at which the next page is requested.
         */
        const val LOAD_MORE_THRESHOLD = 6
    }

    data class SimpleStoryShopInfo(
        val shopId: String,
        val shopName: String,
        val shopThumbnailUrl: String
    )
}
