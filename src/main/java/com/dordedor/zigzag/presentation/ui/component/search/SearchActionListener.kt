package com.dordedor.zigzag.presentation.ui.component.search

import com.dordedor.zigzag.domain.model.ShopIdentifiable
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import java.util.HashMap

/**
 * Actions on a search result list: a shop bookmarked, a product card tapped, and the key that
 * tells one list of items from another.
 */
interface SearchActionListener {
    fun toggleBookmark(
        navigation: LogNavigation,
        shopIdentifiable: ShopIdentifiable,
        isBookmarked: Boolean,
        extras: HashMap<LogExtraKey, Any>?
    )

    fun onClickProductCard(index: Int, productId: String?, enabled: Boolean, extra: Int)

    fun getItemKey(it: List<ListItemModel>?): String?
}
