/*
 * Keeps the bookmark flags and bookmark counts of shops shown in search carousels in step with
 * user taps and service results. toggleBookmark flips the flag on screen at once, then asks
 * BookmarkService to remove or add the shop, and puts the old flag back if that call fails. Both
 * setters read the current list through uxUiModelList and rebuild each carousel with the matching
 * apply method. They publish a new Success list through updateUxUiModelList only when some store
 * matched.
 */
package com.dordedor.zigzag.presentation.ui.component.search

import androidx.lifecycle.LiveData
import app.analytics.LogObject
import app.state.AsyncState
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.model.SearchedShopCarouselUiModel
import com.dordedor.zigzag.service.bookmark.BookmarkService
import com.dordedor.zigzag.domain.model.ShopIdentifiable
import com.dordedor.zigzag.util.BookmarkUtils
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation

/**
 * uxUiModelList is a function, not a LiveData, so each update reads the list that is current at
 * call time.
 */
class DefaultSearchUxBookMarkHandler(
    private val uxUiModelList: () -> LiveData<AsyncState<List<ListItemModel>>>,
    private val bookmarkService: BookmarkService,
    val updateUxUiModelList: (AsyncState<List<ListItemModel>>) -> Unit,
) : ShopBookmarkListener {

    override fun toggleBookmark(
        navigation: LogNavigation,
        shopIdentifiable: ShopIdentifiable,
        bookmarked: Boolean,
        extraData: HashMap<LogExtraKey, Any>?,
    ) {
        // Optimistic update: the screen shows the new state before the service answers, so each
        // callback below must undo it on failure.
        setBookmarkState(shopIdentifiable.shopId, !bookmarked)

        if (bookmarked) {
            bookmarkService.removeShopWithCallback(shopIdentifiable.shopId, shopIdentifiable.mainDomain) {
                if (it.isSuccess) {
                    val copiedExtra = BookmarkUtils.copyExtraData(extraData)
                    // A successful removal is logged as an object click, while a successful add
                    // below is logged as an object view.
                    AnalyticsLogger.logObjectClickWithData(navigation, LogObject.Shop2(shopIdentifiable.shopId).fromAttributes(copiedExtra), copiedExtra)
                } else {
                    // The removal failed, so this restores the flag the user saw before tapping.
                    setBookmarkState(shopIdentifiable.shopId, bookmarked)
                }
            }
        } else {
            bookmarkService.addShopOrRequestLogin(shopIdentifiable.shopId) {
                if (it.isSuccess) {
                    val copiedExtra = BookmarkUtils.copyExtraData(extraData)
                    AnalyticsLogger.logObjectViewWithData(navigation, LogObject.Shop2(shopIdentifiable.shopId).fromAttributes(copiedExtra), copiedExtra)
                } else {
                    setBookmarkState(shopIdentifiable.shopId, bookmarked)
                }
            }
        }
    }

    override fun setBookmarkState(shopId: String, bookmarked: Boolean) {
        // Does nothing unless the list is in the Success state; any other state is left untouched.
        val list = (uxUiModelList.invoke().value as? AsyncState.Success<List<ListItemModel>>)?.value ?: return
        val items = list.toMutableList()
        var isBookmarked = false
        list.forEachIndexed { index, uiModel ->
            if (uiModel is SearchedShopCarouselUiModel) {
                val (itemBookmarked, changedItem) = applyBookmarkState(uiModel, shopId, bookmarked)
                items[index] = changedItem
                // This flag means some store matched shopId, not that the shop is bookmarked. For
                // example, setting shop "A" to false still sets it to true when a carousel holds
                // "A".
                isBookmarked = isBookmarked || itemBookmarked
            }
        }
        // With no match anywhere, the list is not republished and observers see no change.
        if (isBookmarked) {
            updateUxUiModelList(AsyncState.Success(items))
        }
    }

    override fun applyBookmarkState(
        uiModel: SearchedShopCarouselUiModel,
        shopId: String,
        bookmarked: Boolean,
    ): Pair<Boolean, SearchedShopCarouselUiModel> {
        val items = uiModel.storeList
        var isBookmarked = false
        val newItems = items.run {
            map {
                when (it.dataModel.shopId == shopId) {
                    // also runs on the original item only to record the match. copy then builds a
                    // new store with isBookmarked replaced, and stores that do not match stay the
                    // same instances.
                    true -> it.also { isBookmarked = true }.copy(
                        isBookmarked = bookmarked,
                    )
                    false -> it
                }
            }
        }
        // The carousel is copied even when nothing matched; callers use the Boolean to decide
        // whether to publish.
        return Pair(isBookmarked, uiModel.copy(storeList = newItems))
    }

    override fun applyBookmarkCount(
        uiModel: SearchedShopCarouselUiModel,
        shopId: String,
        bookmarkCount: Int,
    ): Pair<Boolean, SearchedShopCarouselUiModel> {
        // Same pattern as applyBookmarkState, but replaces data.bookmarkCount on the matching
        // store instead.
        val items = uiModel.storeList
        var isBookmarked = false
        val newItems = items.run {
            map {
                when (it.dataModel.shopId == shopId) {
                    // Only bookmarkCount inside dataModel changes; the store's isBookmarked stays
                    // as it was.
                    true -> it.also { isBookmarked = true }.copy(data = it.dataModel.copy(bookmarkCount = bookmarkCount))
                    false -> it
                }
            }
        }
        return Pair(isBookmarked, uiModel.copy(storeList = newItems))
    }

    override fun setBookmarkCount(shopId: String, bookmarkCount: Int) {
        // Example: with three list items where only index 1 is a carousel holding shop "B",
        // setBookmarkCount("B", 12) replaces index 1 and publishes all three items.
        val list = (uxUiModelList.invoke().value as? AsyncState.Success<List<ListItemModel>>)?.value ?: return
        val items = list.toMutableList()
        var isBookmarked = false
        list.forEachIndexed { index, uiModel ->
            if (uiModel is SearchedShopCarouselUiModel) {
                val (itemBookmarked, changedItem) = applyBookmarkCount(uiModel, shopId, bookmarkCount)
                items[index] = changedItem
                isBookmarked = isBookmarked || itemBookmarked
            }
        }
        if (isBookmarked) {
            updateUxUiModelList(AsyncState.Success(items))
        }
    }
}
