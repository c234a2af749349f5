/*
 * Holds the saved-product shop list as an async state and derives no-data, retryable and loading
 * flags from it. The list is loaded at construction and reloaded whenever one of the merged
 * EventHub signals fires. Saved-shop add and remove events do not reload; they patch the bookmark
 * flag of matching shops in the already loaded list.
 */
package com.dordedor.zigzag.presentation.ui.saved.product.shops

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.domain.repository.SavedProductRepository
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.presentation.model.mapper.SavedProductShopsMapper
import com.dordedor.zigzag.service.bookmark.model.SavedShopEvent
import events.EventHub
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.launch
import app.state.AsyncState

class SavedProductShopsViewModel(
    private val savedProductRepository: SavedProductRepository,
    private val savedProductShopsMapper: SavedProductShopsMapper
) : DisposableViewModel() {

    /**
     * Only this class writes the backing state; shopList exposes the same object read-only, so the
     * three derived flags all follow every write here.
     */
    private val shopListState: MediatorLiveData<AsyncState<List<UiModel>>> = MediatorLiveData()
    val shopList: LiveData<AsyncState<List<UiModel>>> by ::shopListState

    /**
     * True only for a Failure whose throwable is a NoDataException, so other failures leave this
     * false.
     */
    val noDataState: LiveData<Boolean> = shopList.map(::isNoDataState)

    val retryableState: LiveData<Boolean> = shopList.map(::isRetryableState)

    /** True while the shop list is being fetched. */
    val isLoading: LiveData<Boolean> = shopList.map { it.isLoading }

    /**
     * The first fetch starts before the subscriptions, and every subscription is passed to
     * addDisposable rather than kept in a field.
     */
    init {
        fetchSavedProductShops()
        addDisposable(
            EventHub.savedAdded.subscribe(::handleShopAdded)
        )
        addDisposable(
            EventHub.savedRemoved.subscribe(::handleShopRemoved)
        )
        // Any of these signals triggers a reload of the shop list
        addDisposable(
            Observable.merge(EventHub.popcornA, EventHub.refreshSignal, EventHub.signalN)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { reloadOnSignal() }
        )
    }

    private fun handleShopAdded(add: SavedShopEvent.Add) {
        updateShopBookmark(add.shopId, true)
    }

    private fun handleShopRemoved(remove: SavedShopEvent.Remove) {
        updateShopBookmark(remove.shopId, false)
    }

    private fun reloadOnSignal() {
        fetchSavedProductShops()
    }

    private fun isNoDataState(state: AsyncState<List<UiModel>>): Boolean =
        state is AsyncState.Failure && state.throwable is NoDataException

    private fun isRetryableState(state: AsyncState<List<UiModel>>): Boolean =
        state is AsyncState.Failure && state.isRetryable

    /**
     * Patches only a Success state; while Loading or after a Failure the event is dropped. For
     * shopId "a" and true, each ShopUIModel with shopId "a" gets isSavedShop true, and all other
     * items are kept unchanged.
     */
    private fun updateShopBookmark(shopId: String, isBookmarked: Boolean) {
        (shopListState.value as? AsyncState.Success<List<UiModel>>)?.value?.let { list ->
            shopListState.value = AsyncState.Success(list.map {
                if (it is UiModel.ShopUIModel && it.shopOnSavedProduct.shop.shopId == shopId) {
                    it.copy(shopOnSavedProduct = it.shopOnSavedProduct.copy(isSavedShop = isBookmarked))
                } else it
            })
        }
    }

    /**
     * Loading is set before the repository call, and an exception from either the repository or
     * the mapper ends as Failure rather than escaping the coroutine.
     */
    fun fetchSavedProductShops() {
        viewModelScope.launch {
            shopListState.value = AsyncState.Loading
            runCatching {
                savedProductRepository.fetchShopListOnSavedProduct()
            }.mapCatching { shopsOnSavedProduct ->
                savedProductShopsMapper.toShopList(shopsOnSavedProduct, false)
            }.onSuccess { uiModels ->
                shopListState.value = AsyncState.Success(uiModels)
            }.onFailure { throwable ->
                shopListState.value = AsyncState.Failure(throwable)
            }
        }
    }
}
