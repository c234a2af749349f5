/*
 * Backs a paged list of shops found for one search keyword and exposes it as LiveData. The first
 * page comes from the search repository through listState's load lambda, and later pages through
 * loadMore and loadMoreIfNeeded; endCursor and hasNextPage carry the paging position between
 * requests. Bookmark and count events from EventHub, and the user's own save toggles in
 * navigateToShop, patch rows of the loaded list by shop id. combinedState folds loading and list
 * state into one empty-result flag. refresh resets paging and reloads from the first page.
 */
package com.dordedor.zigzag.presentation.ui.integrated_search.store

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.data.model.SearchResultInput
import com.dordedor.zigzag.domain.model.UxSearchedShop
import com.dordedor.zigzag.domain.repository.SearchRepository
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.lifecycle.DisposableViewModel as BaseViewModel
import com.dordedor.zigzag.lifecycle.StateLiveData
import com.dordedor.zigzag.presentation.model.SearchedStoreListUIModel
import com.dordedor.zigzag.service.bookmark.BookmarkService
import com.dordedor.zigzag.service.bookmark.model.SavedShopEvent
import com.dordedor.zigzag.domain.model.ShopIdentifiable
import com.dordedor.zigzag.util.runPraying
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.createParamMap
import events.EventHub
import events.ShopCountUpdate
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.analytics.LogObject
import app.state.AsyncState
import java.util.Locale

/**
 * reSearchInput may be null and is passed unchanged to every page request.
 */
class SearchedStoreListViewModel(
    private val keyword: String,
    private val pageId: String,
    private val reSearchInput: SearchResultInput.ReSearchInput?,
    private val searchRepository: SearchRepository,
    private val bookmarkService: BookmarkService,
) : BaseViewModel() {

    /**
     * Cursor for the next page request; null asks for the first page, so refresh resets it before
     * reloading.
     */
    private var endCursor : String? = null
    /**
     * Stays false until a response reports more pages. While it is false, loadMoreIfNeeded does
     * nothing and createFooterItem may add the footer.
     */
    private var hasNextPage = false
    private val keywordLiveData = MutableLiveData<String>()
    private val listState = StateLiveData<List<SearchedStoreListUIModel>>(
        load = {
            val data = searchRepository.searchStoreList(
                keyword,
                null,
                endCursor,
                pageId,
                reSearchInput
                )
            withContext(Dispatchers.Main) {
                // The cursor and page flag are written back before the models are built, so
                // createFooterItem below sees this response's hasNextPage.
                endCursor = data.endCursor
                hasNextPage = data.hasNextPage
            }

            mutableListOf<SearchedStoreListUIModel>().apply {
                // Indices passed to fromSearchedShop count from zero within this response.
                data.itemList.forEachIndexed { index, shop ->
                    add(SearchedStoreListUIModel.SearchedStoreUIModel.fromSearchedShop(index, shop))
                }
                // The footer goes after the shops, only on the last page and only when no shop
                // matches the keyword.
                createFooterItem(data.itemList)?.let { add(it) }
            }
        },
        loadMore = {
            // Keep the current items without the loading footer and append the next page.
            val itemModels = (value as? AsyncState.Success)?.item?.toMutableList()?.apply {
                // Strips any LoadingUIModel placeholder, such as the one added by
                // loadMoreIfNeeded. If the current value is not a Success, the next page starts
                // from an empty list.
                filterIsInstance<SearchedStoreListUIModel.LoadingUIModel>().forEach { remove(it) }
            } ?: mutableListOf()
            runPraying {
                val data = searchRepository.searchStoreList(
                    keyword,
                    null,
                    endCursor,
                    pageId,
                    reSearchInput
                    )
                withContext(Dispatchers.Main) {
                    endCursor = data.endCursor
                    hasNextPage = data.hasNextPage
                }
                // As in load, the indices restart at zero for each page, so they are positions
                // within this page rather than in the whole list.
                data.itemList.forEachIndexed { index, shop ->
                    itemModels.add(SearchedStoreListUIModel.SearchedStoreUIModel.fromSearchedShop(index, shop))
                }
                // Uses the same footer rule as the first page, judged only on this page's shops.
                createFooterItem(data.itemList)?.let { itemModels.add(it) }
            }
            itemModels
        }
    )
    /**
     * Renames the JVM getter so it does not clash with the explicit getListResult() method, which
     * would otherwise have the same JVM name.
     */
    @get:JvmName("listResultState")
    val listResult: LiveData<AsyncState<List<SearchedStoreListUIModel>>> = listState
    private val keywordResult: LiveData<String> = keywordLiveData
    /**
     * Holds the progress of refresh and sendShopAddRequest, and drives isLoading and
     * isLoadingState.
     */
    private val loadState = MutableLiveData<AsyncState<Boolean>>()
    val isLoading: LiveData<Boolean> = loadState.map { it.isLoading }

    /**
     * Recomputes isEmptyResult whenever the loading flag or the list state changes, so observers
     * get one value. Both callbacks ignore their argument.
     */
    private val combinedState = MediatorLiveData<Boolean>().apply {
        addSource(isLoading, this@SearchedStoreListViewModel::updateEmptyStateOnLoading)
        addSource(listResult, this@SearchedStoreListViewModel::updateEmptyState)
    }

    init {
        // Each subscription is added to the base class's disposables. Save and unsave events set
        // the bookmark flag of the matching rows.
        EventHub.addEvents().subscribe { onShopSaved(it) }.addToDisposables()
        EventHub.removeEvents().subscribe { onShopUnsaved(it) }.addToDisposables()
        // Observed on the main thread because onShopUpdated ends by setting listState.value, which
        // LiveData requires on the main thread.
        EventHub.lastGoodsDateUpdates
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onShopUpdated(it) }
            .addToDisposables()
        // A change in bookmark counts triggers a full reload from the first page rather than a
        // patch of single rows.
        EventHub.bookmarkCountChanged.subscribe { refresh() }.addToDisposables()
    }

    private fun updateEmptyState(state: Any?) {
        combinedState.value = isEmptyResult()
    }

    private fun updateEmptyStateOnLoading(isLoading: Boolean?) {
        combinedState.value = isEmptyResult()
    }

    private fun onShopSaved(save: SavedShopEvent.Add) {
        updateSavedState(save.shopId, true)
    }

    private fun onShopUnsaved(unsave: SavedShopEvent.Remove) {
        updateSavedState(unsave.shopId, false)
    }

    private fun onShopUpdated(update: ShopCountUpdate) {
        updateShopCount(update.shopId, update.count)
    }

    /**
     * Returns null while more pages remain. Otherwise, for example, the keyword "Shoe Store"
     * normalizes to "shoestore". If no shop in the list reports isMatched for it,
     * StoreAddRequestUIModel(keyword, false) is returned.
     */
    private fun createFooterItem(list: List<UxSearchedShop>): SearchedStoreListUIModel.StoreAddRequestUIModel? {
        if (hasNextPage) return null
        return if (list.any { it.isMatched(getNormalizedKeyword()) }.not()) {
            SearchedStoreListUIModel.StoreAddRequestUIModel(keyword, false)
        } else {
            null
        }
    }

    // Lower-cased keyword without spaces and hyphens, used to match shop names.
    private fun getNormalizedKeyword(): String {
        // Locale.US keeps the lower-casing independent of the device locale; for example,
        // "Shoe-Store A" becomes "shoestorea".
        return keyword.lowercase(Locale.US).replace(" ", "").replace("-", "")
    }

    /**
     * A loaded list counts as empty only while nothing is loading and loadState is not a Failure.
     * A failed load counts as empty only when its error is NoDataException and nothing is loading.
     * Every other state counts as not empty.
     */
    fun isEmptyResult(): Boolean {
        val state = listState.value
        return when {
            state is AsyncState.Success -> isLoading.value != true && !isLoadingState()
            state is AsyncState.Failure && isLoading.value != true -> (state.throwable is NoDataException)
            else -> false
        }
    }


    /**
     * Does nothing while a load runs or no next page exists. With 20 items, visible row 15 gives
     * 20 < 21 and starts a load, while row 14 gives 20 < 20 and does not. A LoadingUIModel row is
     * published first so a placeholder shows during the request.
     */
    fun loadMoreIfNeeded(lastVisibleItemPos: Int) {
        if (!listState.isLoading() && hasNextPage) {
            val state = listState.value
            if (state is AsyncState.Success) {
                state.item?.let { list ->
                    if (list.size < lastVisibleItemPos + PREFETCH_MARGIN) {
                        val newList = list.toMutableList().apply {
                            add(SearchedStoreListUIModel.LoadingUIModel())
                        }
                        listState.value = AsyncState.Success(newList)
                        listState.load()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Rows of slack before the end of the list at which loadMoreIfNeeded starts the next page.
         */
        private const val PREFETCH_MARGIN = 6

        const val SRP_STORE_SOURCE = "srp_store"
    }

    fun getListResult(): LiveData<AsyncState<List<SearchedStoreListUIModel>>> {
        return listResult
    }

    /**
     * An empty keyword skips the request and publishes a NoDataException failure directly.
     * Otherwise paging is reset so the load starts from the first page, and the list is cleared
     * before reloading.
     */
    fun refresh() {
        if (keyword.isEmpty()) {
            keywordLiveData.value = ""
            loadState.value = AsyncState.Loading
            listState.value = AsyncState.Failure(NoDataException())
        } else {
            hasNextPage = false
            endCursor = null
            keywordLiveData.value = keyword
            loadState.value = AsyncState.Loading
            listState.clear()
            listState.refresh()
        }
    }

    fun getKeywordLiveData() = keywordResult

    fun getLoadingLiveData() = isLoading

    /**
     * Returns true only when loadState holds a Failure. isEmptyResult uses it to withhold the
     * empty flag for a loaded list.
     */
    fun isLoadingState(): Boolean {
        return loadState.value is AsyncState.Failure
    }

    fun getCombinedState(): MediatorLiveData<Boolean> {
        return combinedState
    }

    /**
     * Works on a copy of the list and publishes it only if a row changed. Every row with the shop
     * id is updated, and nothing happens unless the list is loaded. It also rolls back the
     * optimistic toggle from navigateToShop.
     */
    private fun updateSavedState(shopId: String, isSaved: Boolean) {
        when (val state = listState.value) {
            is AsyncState.Success -> {
                state.item?.let { uiModels ->
                    val newList = uiModels.toMutableList()
                    var updated = false
                    for (i in newList.indices) {
                        val item = newList[i]
                        if (item is SearchedStoreListUIModel.SearchedStoreUIModel && item.data.shopId == shopId) {
                            newList[i] = item.copy(isBookmarked = isSaved)
                            updated = true
                        }
                    }

                    if (updated) {
                        listState.value = AsyncState.Success(newList)
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Uses the same copy-and-publish pattern as updateSavedState, replacing only bookmarkCount
     * inside each matching row's data.
     */
    private fun updateShopCount(shopId: String, count: Int) {
        when (val state = listState.value) {
            is AsyncState.Success -> {
                state.item?.let { uiModels ->
                    val newList = uiModels.toMutableList()
                    var updated = false
                    for (i in newList.indices) {
                        val item = newList[i]
                        if (item is SearchedStoreListUIModel.SearchedStoreUIModel && item.data.shopId == shopId) {
                            newList[i] = item.copy(data = item.data.copy(bookmarkCount = count))
                            updated = true
                        }
                    }

                    if (updated) {
                        listState.value = AsyncState.Success(newList)
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Replaces any existing add-request footer with one built with true. If the list is not loaded
     * or has no items, it returns before loadState is set. An exception while rebuilding the list
     * sets loadState to Failure.
     */
    fun sendShopAddRequest() {
        if (TextUtils.isEmpty(keyword)) return

        viewModelScope.launch {
            loadState.value = try {
                when (val state = listState.value) {
                    is AsyncState.Success -> {
                        val newList = state.item?.toMutableList() ?: return@launch
                        newList.removeAll { it is SearchedStoreListUIModel.StoreAddRequestUIModel }
                        newList.add(SearchedStoreListUIModel.StoreAddRequestUIModel(keyword, true))
                        listState.value = AsyncState.Success(newList)
                        AsyncState.Success(true)
                    }

                    else -> return@launch
                }

            } catch (e: Exception) {
                AsyncState.Failure(e)
            }
        }
    }

    /**
     * Toggles optimistically: the row is set to the opposite of isSaved before the bookmark call.
     * The callback then either logs the change or restores isSaved if the call failed. Removal
     * also passes the shop's mainDomain.
     */
    fun navigateToShop(
        navigation: LogNavigation,
        shop: ShopIdentifiable,
        isSaved: Boolean,
        extra: HashMap<LogExtraKey, Any>? = null,
    ) {
        val state = isSaved.not()
        updateSavedState(shop.shopId, state)
        if (!isSaved) {
            bookmarkService.addShopOrRequestLogin(shop.shopId) {
                logShopNavigation(navigation, shop, isSaved, extra, it)
            }
        } else {
            bookmarkService.removeShopWithCallback(
                shopId = shop.shopId,
                mainDomain = shop.mainDomain,
                callback = {
                    logShopNavigationFallback(navigation, shop, isSaved, extra, it)
                })
        }
    }

    /**
     * On success, merges extra into a fresh parameter map and logs a save. On failure, sets the
     * row back to isSaved, the value it had before navigateToShop flipped it.
     */
    private fun logShopNavigation(
        navigation: LogNavigation,
        shop: ShopIdentifiable,
        isSaved: Boolean,
        extra: HashMap<LogExtraKey, Any>?,
        result: Result<Unit>,
    ) {
        if (result.isSuccess) {
            val finalExtra = createParamMap()
            extra?.let { finalExtra.putAll(it) }
            AnalyticsLogger.logObjectSaveWithData(navigation, logObject = LogObject.Shop2(shop.shopId).fromAttributes(finalExtra), data = finalExtra)
        } else {
            updateSavedState(shop.shopId, isSaved)
        }
    }

    /**
     * Does the same for removal: it logs a saved-content removal on success and restores the saved
     * flag on failure.
     */
    private fun logShopNavigationFallback(
        navigation: LogNavigation,
        shop: ShopIdentifiable,
        isSaved: Boolean,
        extra: HashMap<LogExtraKey, Any>?,
        result: Result<Unit>,
    ) {
        if (result.isSuccess) {
            val finalExtra = createParamMap()
            extra?.let { finalExtra.putAll(it) }
            AnalyticsLogger.logSavedContentRemoveWithData(navigation, logObject = LogObject.Shop2(shop.shopId).fromAttributes(finalExtra), finalExtra)
        } else {
            updateSavedState(shop.shopId, isSaved)
        }
    }
}
