/*
 * Keeps the similar-shop bottom sheet model in LiveData and keeps each card's bookmark flag in
 * step with saved-shop events and user taps. toggleBookmark flips the card right away, then calls
 * the bookmark service. Its callback logs analytics on success or writes the earlier flag back on
 * failure, through the companion helpers. The event subscriptions made in init are handed to
 * addDisposable.
 */
package com.dordedor.zigzag.presentation.ui.similar_shop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.LogObject
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.service.bookmark.BookmarkService
import com.dordedor.zigzag.service.bookmark.model.SavedShopEvent
import com.dordedor.zigzag.domain.model.ShopIdentifiable
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogNavigation
import events.EventHub

class SimilarShopListViewModel(
    private val bookmarkService: BookmarkService,
    similarShopItem: SimilarShopListBottomSheetUIModel,
) : DisposableViewModel() {

    private val mutableSimilarShopItem = MutableLiveData(similarShopItem)
    val similarShopItem: LiveData<SimilarShopListBottomSheetUIModel> = mutableSimilarShopItem

    private val bookmarkedState = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = bookmarkedState

    private val mutableLoading = MutableLiveData<Boolean>(false)
    val loadingState: LiveData<Boolean> = mutableLoading

    /**
     * Saved-shop events from anywhere in the app go through the same update path as local taps.
     */
    init {
        addDisposable(EventHub.savedAdded.subscribe { onShopAdded(it) })
        addDisposable(EventHub.savedRemoved.subscribe { onShopRemoved(it) })
    }

    private fun onShopAdded(addEvent: SavedShopEvent.Add) {
        updateBookmarkState(addEvent.shopId, true)
    }

    private fun onShopRemoved(removeEvent: SavedShopEvent.Remove) {
        updateBookmarkState(removeEvent.shopId, false)
    }

    /**
     * Returns without change if the model, its list or a card with this shopId is missing.
     * Otherwise it replaces every card with a matching shopId and publishes a new model copy.
     * bookmarkTap is copied explicitly, because copy() keeps the payload built at construction and
     * it would otherwise hold the stale flag.
     */
    private fun updateBookmarkState(shopId: String, isBookmarked: Boolean) {
        val items = mutableSimilarShopItem.value?.itemList ?: return
        val shopToUpdate = items.firstOrNull { it.shopId == shopId } ?: return
        val updatedShopItem = shopToUpdate.copy(
            isBookmarked = isBookmarked,
            bookmarkTap = shopToUpdate.bookmarkTap.copy(isBookmarked = isBookmarked)
        )
        val updatedList = items.map { if (it.shopId == shopId) updatedShopItem else it }
        mutableSimilarShopItem.value = similarShopItem.value?.copy(itemList = updatedList)
    }

    /**
     * isBookmark is the state before the tap. The card first shows the opposite state, then true
     * removes the shop and false adds it or asks for login.
     */
    fun toggleBookmark(navigation: LogNavigation, isBookmark: Boolean, shopIdentifiable: ShopIdentifiable) {
        updateBookmarkState(shopIdentifiable.shopId, !isBookmark)
        val shopId = shopIdentifiable.shopId
        if (isBookmark) {
            // The pre-tap isBookmark is passed on so a failed call can restore it.
            bookmarkService.removeShopWithCallback(shopId, shopIdentifiable.mainDomain) { result ->
                handleAddResult(navigation, shopId, this, isBookmark, result)
            }
        } else {
            bookmarkService.addShopOrRequestLogin(shopId) { result ->
                handleRemoveResult(navigation, shopId, this, isBookmark, result)
            }
        }
    }

    companion object {
        private fun handleAddResult(
            navigation: LogNavigation,
            shopId: String,
            viewModel: SimilarShopListViewModel,
            isBookmark: Boolean,
            result: Result<*>
        ) {
            // On failure the card goes back to the pre-tap value. For example, isBookmark true
            // shows false after the tap, and a failure sets it to true again.
            if (result.isSuccess) {
                AnalyticsLogger.logObjectClickWithData(
                    navigation = navigation,
                    logObject = LogObject.Shop2(shopId).buildEvent(),
                    data = null
                )
            } else {
                viewModel.updateBookmarkState(shopId, isBookmark)
            }
        }

        private fun handleRemoveResult(
            navigation: LogNavigation,
            shopId: String,
            viewModel: SimilarShopListViewModel,
            isBookmark: Boolean,
            result: Result<*>
        ) {
            // Same restore-on-failure rule as above. Success logs a view event rather than a click
            // event.
            if (result.isSuccess) {
                AnalyticsLogger.logObjectViewWithData(
                    navigation = navigation,
                    logObject = LogObject.Shop2(shopId).buildEvent(),
                    data = null
                )
            } else {
                viewModel.updateBookmarkState(shopId, isBookmark)
            }
        }
    }
}
