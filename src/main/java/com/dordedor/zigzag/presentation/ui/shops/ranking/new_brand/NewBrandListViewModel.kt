/*
 * Holds the new-brand shop ranking list as LiveData of row models, built once from the
 * constructor's ShopRanking list, and keeps each row's bookmark flag and bookmark count current. A
 * click flips the row's flag at once, then asks BookmarkService to add or remove the shop. The
 * service callback either puts the old flag back on failure or logs the click on success. Saved,
 * unsaved and count-changed events from EventHub patch matching rows through the same two update
 * helpers, whose subscriptions init ties to the view model's lifetime with addDisposable.
 */
package com.dordedor.zigzag.presentation.ui.shops.ranking.new_brand

import app.analytics.LogObject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import badge2.AutoCompleteBadge
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.ShopRanking
import com.dordedor.zigzag.domain.model.ShopRankingStyle
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.presentation.model.ShopRankingItemModel
import com.dordedor.zigzag.presentation.model.StoreInfo
import com.dordedor.zigzag.presentation.util.ResourceUtils
import com.dordedor.zigzag.presentation.util.getColorCompat
import com.dordedor.zigzag.service.bookmark.BookmarkService
import com.dordedor.zigzag.service.bookmark.model.SavedShopEvent
import com.dordedor.zigzag.domain.model.ShopIdentifiable
import com.dordedor.zigzag.shared_model.shop.ShopState
import com.dordedor.zigzag.util.BookmarkUtils
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import events.BookmarkCountChanged
import events.EventHub
import io.reactivex.android.schedulers.AndroidSchedulers
import resource.getStringResource

class NewBrandListViewModel (
    private val bookmarkService: BookmarkService,
    val isRankingEnabled: Boolean,
    val items: List<ShopRanking>
) : DisposableViewModel() {
    /**
     * Each ShopRanking becomes one ShopUIModel whose itemPosition is its index in items, so the
     * third ranking gets position 2. Bookmark counts are shown only when isRankingEnabled is true.
     * Badge colours and the free-shipping text are read from ResourceUtils once, here, and are not
     * refreshed later.
     */
    private val mutableItemList: MutableLiveData<List<ShopRankingItemModel>> = MutableLiveData(
        items.mapIndexed { index, item ->
            ShopRankingItemModel.ShopUIModel(
                StoreInfo(
                    shopId = item.shopId,
                    mainDomain = item.mainDomain,
                    name = item.name,
                    hasCoupon = item.hasCoupon,
                    couponBadge = AutoCompleteBadge.BadgeModel(
                        style = AutoCompleteBadge.BadgeStyle.SMALL,
                        text = item.couponDescription ?: "",
                        textColor = ResourceUtils.getResourceProvider().getColorCompat(R.color.purple_400),
                        backgroundColor = ResourceUtils.getResourceProvider().getColorCompat(R.color.coupon_badge)
                    ),
                    isFreeShipping = item.isFreeShipping,
                    freeShippingBadge = AutoCompleteBadge.BadgeModel(
                        style = AutoCompleteBadge.BadgeStyle.SMALL,
                        text = ResourceUtils.getContext().getStringResource(R.string.free_shipping),
                        textColor = ResourceUtils.getResourceProvider().getColorCompat(R.color.gray_600),
                        backgroundColor = ResourceUtils.getResourceProvider().getColorCompat(R.color.free_shipping_badge)
                    ),
                    couponDescription = item.couponDescription,
                    typicalImageUrl = item.typicalImageUrl,
                    ageList = item.ageList,
                    category = item.category,
                    styleList = item.styleList.map(ShopRankingStyle::value),
                    bookmarkCount = item.bookmarkCount,
                    isShowBookmarkCount = isRankingEnabled,
                    isHiddenBookmark = null,
                    isDisabled = false,
                    status = ShopState.NORMAL,
                    trackingId = "n",
                ),
                variance = item.variance,
                ranking = item.ranking,
                isFiltered = false,
                itemPosition = index,
                isBookmarked = item.isSavedShop,
                goodsUIModelList = null,
                isAd = false,
                log = null,
            )
        }
    )
    /**
     * Read-only view of the same LiveData, so only the update helpers below can publish a new
     * list.
     */
    val itemList: LiveData<List<ShopRankingItemModel>>
        get() = mutableItemList
    /**
     * Recomputed from the list on every emission while observed; a list built from 20 rankings
     * yields 20.
     */
    val itemCount: LiveData<Int> = itemList.map { list -> countItems(list) }

    private fun onShopSaved(add: SavedShopEvent.Add) {
        updateBookmarkState(shopId = add.shopId, isBookmarked = true)
    }

    private fun onShopUnsaved(remove: SavedShopEvent.Remove) {
        updateBookmarkState(shopId = remove.shopId, isBookmarked = false)
    }

    /**
     * A null count returns before any lookup, so the row keeps its previous bookmarkCount.
     */
    private fun handleRankingUpdate(event: BookmarkCountChanged) {
        updateRanking(shopId = event.shopId, rankingValue = event.count ?: return)
    }

    private fun countItems(list: List<ShopRankingItemModel>) = list.size

    /**
     * Used on the remove path. On failure it writes back the flag the row had before the click,
     * undoing the early toggle in onShopClick. On success it logs a click event with a copy of the
     * extra data.
     */
    private fun trackShopClick(extraData: HashMap<LogExtraKey, Any>?, navigation: LogNavigation, shopIdentifiable: ShopIdentifiable, isBookmarked: Boolean, result: Result<Any?>) {
        if (!result.isSuccess) {
            updateBookmarkState(shopId = shopIdentifiable.shopId, isBookmarked = isBookmarked)
        } else {
            val copy = BookmarkUtils.copyExtraData(extraData)
            AnalyticsLogger.logObjectClickWithData(navigation, LogObject.Shop(shopIdentifiable.shopId).fromAttributes(copy), copy)
        }
    }

    /**
     * Used on the add path, with the same restore on failure; on success it logs a view event
     * rather than a click.
     */
    private fun trackBookmarkClick(extraData: HashMap<LogExtraKey, Any>?, navigation: LogNavigation, shopIdentifiable: ShopIdentifiable, isBookmarked: Boolean, result: Result<Any?>) {
        if (!result.isSuccess) {
            updateBookmarkState(shopId = shopIdentifiable.shopId, isBookmarked = isBookmarked)
        } else {
            val copy = BookmarkUtils.copyExtraData(extraData)
            AnalyticsLogger.logObjectViewWithData(navigation, LogObject.Shop(shopIdentifiable.shopId).fromAttributes(copy), copy)
        }
    }

    /**
     * Rebuilds the list and replaces every ShopUIModel whose shop id matches; other rows and other
     * item kinds pass through as they are. If the LiveData holds no list, or no row matches,
     * nothing is published, so observers see no change for shops outside this list. A match always
     * publishes, even when the flag already had that value.
     */
    private fun updateBookmarkState(shopId: String, isBookmarked: Boolean) {
        var hasShopUpdate = false
        val newList = mutableItemList.value?.map {
            if (it is ShopRankingItemModel.ShopUIModel && it.data.shopId == shopId) {
                hasShopUpdate = true
                return@map it.copy(isBookmarked = isBookmarked)
            }
            it
        }
        if (hasShopUpdate) {
            mutableItemList.value = newList
        }
    }

    /**
     * Same match-and-publish rule as updateBookmarkState, but only the StoreInfo's bookmarkCount
     * changes; ranking, variance and position stay as they were. A count of 120 for shop "a" sets
     * that row's data.bookmarkCount to 120.
     */
    private fun updateRanking(shopId: String, rankingValue: Int) {
        var hasShopUpdate = false
        val newList = mutableItemList.value?.map {
            if (it is ShopRankingItemModel.ShopUIModel && it.data.shopId == shopId) {
                hasShopUpdate = true
                return@map it.copy(
                    data = it.data.copy(bookmarkCount = rankingValue)
                )
            }
            it
        }
        if (hasShopUpdate) {
            mutableItemList.value = newList
        }
    }

    fun onShopClick(
        navigation: LogNavigation,
        shopIdentifiable: ShopIdentifiable,
        isBookmarked: Boolean,
        extraData: HashMap<LogExtraKey, Any>? = null
    ) {
        // The flag is flipped before the service answers. With isBookmarked true the row shows
        // false at once, removeShopWithCallback runs, and a failed result sets it back to true.
        updateBookmarkState(shopId = shopIdentifiable.shopId, isBookmarked = !isBookmarked)
        if (isBookmarked) {
            bookmarkService.removeShopWithCallback(
                shopId = shopIdentifiable.shopId,
                mainDomain = shopIdentifiable.mainDomain,
                callback = { result -> trackShopClick(extraData, navigation, shopIdentifiable, isBookmarked, result) }
            )
        } else {
            // Adding passes only the shop id. The callback still receives the pre-click flag so
            // that a failure can restore it.
            bookmarkService.addShopOrRequestLogin(
                shopId = shopIdentifiable.shopId,
                callback = { result -> trackBookmarkClick(extraData, navigation, shopIdentifiable, isBookmarked, result) }
            )
        }
    }

    /**
     * Subscriptions start as soon as the view model exists and are released through addDisposable.
     * Count changes are moved to the main thread before they reach updateRanking, because it sets
     * the LiveData value directly.
     */
    init {
        // listen bookmark update events
        val shopAddedDisposable = EventHub.savedAdded.subscribe { add: SavedShopEvent.Add -> onShopSaved(add) }
        addDisposable(shopAddedDisposable)

        val shopRemovedDisposable = EventHub.savedRemoved.subscribe { remove: SavedShopEvent.Remove -> onShopUnsaved(remove) }
        addDisposable(shopRemovedDisposable)

        val bookmarkCountChangedDisposable = EventHub.bookmarkCountChanged
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event: BookmarkCountChanged -> handleRankingUpdate(event) }
        addDisposable(bookmarkCountChangedDisposable)
    }

}
