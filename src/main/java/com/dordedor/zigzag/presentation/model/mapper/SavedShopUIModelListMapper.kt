/*
 * Turns a bookmarked shop list into UI rows for the saved-shop screen. Each row is given its list
 * index as its position and gets the logging data used when its story is opened. All rows carry
 * the same page name for navigation logging.
 */
package com.dordedor.zigzag.presentation.model.mapper

import app.analytics.ContentType
import app.analytics.LogObject
import app.analytics.LogParam
import app.analytics.PageName
import com.dordedor.zigzag.data.response.model.HasStoryResponse
import com.dordedor.zigzag.domain.model.UxBookmarkShopList
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.presentation.model.SavedShopListItem
import com.dordedor.zigzag.shared_model.shop.ShopState
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.createParamMap

class SavedShopUIModelListMapper : ValueMapper<UxBookmarkShopList, List<SavedShopListItem>> {

    override fun map(from: UxBookmarkShopList?): List<SavedShopListItem> {
        // A null or empty input throws NoDataException instead of returning an empty list, so the
        // caller handles the empty case through that exception.
        if (from == null || from.itemList.isEmpty()) {
            throw NoDataException()
        }
        // The same itemIdx sets both position and the ITEM_IDX log parameter, so a row's logged
        // index always matches its place in the list.
        return from.itemList.mapIndexed { itemIdx, item ->
            SavedShopListItem.ShopUiModel(
                shopId = item.shopId,
                mainDomain = item.mainDomain,
                name = item.name.value,
                logoUrl = item.logo.url,
                shopStatus = item.shopStatus ?: ShopState.NOT_DEFINED,
                position = itemIdx,
                newGoodsCount = item.newItemCount,
                hasStory = item.hasStory ?: HasStoryResponse(),
                savedShopAlarmAgreed = item.savedShopAlarmAgreed,
                navigationInfo = LogNavigation(PageName.SHOPS_BOOKMARK_LIST),
                storyLogObject = LogObject.Shop(item.shopId).toLogData(),
                storyLogData = createParamMap(
                    LogParam.VIEW_TYPE to ContentType.STORY,
                    LogParam.ITEM_IDX to itemIdx,
                ),
            )
        }
    }
}
