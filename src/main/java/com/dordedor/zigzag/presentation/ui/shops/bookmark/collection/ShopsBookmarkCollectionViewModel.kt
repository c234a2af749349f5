/*
 * Builds the paged list of collection items for bookmarked shops and exposes it as LiveData, with
 * loading and error flags derived from it. StateLiveData runs first-page and follow-up loads
 * through getNewBookmarkCollection, which fetches from the repository, maps the result and appends
 * header, divider and all-read entries. Each successful fetch stores afterId and hasNextPage,
 * which loadMore then reads. setSavedShops restarts loading from scratch.
 */
package com.dordedor.zigzag.presentation.ui.shops.bookmark.collection

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.dordedor.zigzag.data.preference.AppPreference
import com.dordedor.zigzag.domain.model.NewGoodsSavedShop
import com.dordedor.zigzag.domain.model.ShopIdentifier
import com.dordedor.zigzag.domain.repository.NewProductCollectionRepository
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.lifecycle.StateLiveData
import com.dordedor.zigzag.presentation.model.Clearable
import com.dordedor.zigzag.presentation.model.CollectionItemModel
import com.dordedor.zigzag.presentation.model.ScreenRefreshable
import com.dordedor.zigzag.presentation.model.mapper.ShopBookmarkCollectionUIModelMapper
import com.dordedor.zigzag.service.bookmark.BookmarkService
import app.state.AsyncState

class ShopsBookmarkCollectionViewModel(
    private val repository: NewProductCollectionRepository,
    private val mapper: ShopBookmarkCollectionUIModelMapper,
    private val bookmarkService: BookmarkService,
    private val preference: AppPreference

) : DisposableViewModel(), ScreenRefreshable {

    companion object {
        // Number of items before the end of the list at which the next page is requested
        private const val pageSize = 9
    }

    private var itemCount: Int = 0
    private var afterId: String? = null
    private var hasNextPage = false
    private val savedShops = mutableListOf<NewGoodsSavedShop>()
    /**
     * Entries are never removed here, so each shop id triggers at most one bookmark request for
     * the ViewModel's lifetime.
     */
    private var requestedShopIds = linkedMapOf<String, String>()

    private val uiModelsState = StateLiveData<List<CollectionItemModel>>(
        load = { getNewBookmarkCollection(null, mutableListOf()) },
        loadMore = {
            val uiModels = (value as? AsyncState.Success<List<CollectionItemModel>>)?.item.orEmpty().toMutableList()
            uiModels.removeAll { it is CollectionItemModel.LoadingItemModel }
            getNewBookmarkCollection(afterId, uiModels)
        }
    )

    val uiModels: LiveData<AsyncState<List<CollectionItemModel>>> = uiModelsState
    val isLoading = uiModels.map { it is AsyncState.Loading }
    val hasError = uiModels.map { it is AsyncState.Failure }

    /**
     * Returns true until the info-message flag is set, which happens on the first successful fetch
     * below, so the info header is added at most once.
     */
    private fun isLoggedOut() = preference.isShopsBookmarkCollectionInfoMessageShown.not()

    /**
     * Any repository failure is rethrown by getOrThrow after skipping the onSuccess block, so no
     * paging state is changed on failure.
     */
    private suspend fun getNewBookmarkCollection(afterId: String?, uiModels: MutableList<CollectionItemModel>): List<CollectionItemModel> = runCatching {
        repository.getNewProductCollectionList(afterId)
    }.onSuccess {
        this.afterId = it.afterId
        this.hasNextPage = it.hasNextPage

        if (isLoggedOut()) {
            uiModels.add(CollectionItemModel.InfoHeaderItemModel())
            preference.isShopsBookmarkCollectionInfoMessageShown = true
        }
        // This afterId is the parameter, the cursor used for this request, not the one just stored
        // from the response.
        mapper.setHeaderText(afterId)
        uiModels.addAll(mapper.map(it))

        // On the last page, a divider is added only when that page has items, and the all-read
        // item always ends the list.
        if (hasNextPage.not()) {
            if (it.itemList.isNullOrEmpty().not()) {
                uiModels.add(CollectionItemModel.DividerItemModel())
            }
            uiModels.add(CollectionItemModel.AllReadItemModel)
        }
    }.map {
        uiModels
    }.getOrThrow()

    private fun addShopBookmark(shopId: String, shopMainDomain: String) {
        bookmarkService.addShopOrRequestLogin(shopId)
    }

    fun bookmarkShop(shopId: String, shopMainDomain: String) {
        if (requestedShopIds.containsKey(shopId).not()) {
            requestedShopIds[shopId] = shopId
            addShopBookmark(shopId, shopMainDomain)
        }
    }

    /**
     * Clears existing items first, then sets hasNextPage from whether the list is non-empty; the
     * following load overwrites it with the repository's value.
     */
    fun setSavedShops(list: List<NewGoodsSavedShop>) {
        refresh()
        this.savedShops.clear()
        this.savedShops.addAll(list)
        hasNextPage = savedShops.isNotEmpty()
        itemCount = savedShops.size
        uiModelsState.reset()
        uiModelsState.load()
    }

    fun loadMore(position: Int) {
        if (hasNextPage && (uiModelsState.isLoading().not())) {
            val uiModels = (uiModelsState.value as? AsyncState.Success<List<CollectionItemModel>>)?.item ?: return
            // Example with 20 items shown: position 12 gives 20 < 21, so a loading item is
            // appended and the next page is requested; position 10 gives 20 < 19, so nothing
            // happens.
            if (uiModels.size < position + pageSize) {
                val lastItem = if (hasNextPage) CollectionItemModel.LoadingItemModel() else CollectionItemModel.AllReadItemModel
                uiModelsState.value = AsyncState.Success(uiModels + lastItem)
                if (hasNextPage) {
                    uiModelsState.loadMore()
                }
            }
        }
    }

    /**
     * Only items implementing Clearable are cleared; the list itself is left as it is.
     */
    override fun refresh() {
        (uiModelsState.value as? AsyncState.Success<List<CollectionItemModel>>)?.item?.forEach {
            (it as? Clearable)?.clear()
        }
    }

    override fun onCleared() {
        super.onCleared()

        refresh()
    }
}
