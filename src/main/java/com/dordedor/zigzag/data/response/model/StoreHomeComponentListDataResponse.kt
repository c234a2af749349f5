/*
 * Turns a store-home component list response into StoreHomePageInfo. It copies the paging and
 * category fields, converts each item and resolves the theme name to a ZigzagTheme.
 */
package com.dordedor.zigzag.data.response.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.domain.model.StoreHomePageInfo
import com.dordedor.zigzag.domain.model.ZigzagTheme
import com.dordedor.zigzag.domain.exception.NoDataException

@StabilityInferred(parameters = 0)
data class StoreHomeComponentListDataResponse(
    val shopUxComponentList: ShopUxComponentListResponse? = null
) {
    fun toDomain(): StoreHomePageInfo {
        // A missing list, a null item list or an empty one all throw NoDataException.
        if (shopUxComponentList == null || shopUxComponentList.itemList.isNullOrEmpty()) {
            throw NoDataException()
        }
        return StoreHomePageInfo(
            afterId = shopUxComponentList.afterId,
            hasNextPage = shopUxComponentList.hasNextPage,
            topImageUrl = shopUxComponentList.topImageUrl,
            parentCategoryList = shopUxComponentList.parentCategoryList,
            categoryList = shopUxComponentList.categoryList,
            itemList = shopUxComponentList.itemList.mapNotNull {
                // Items that convert to null are dropped, so the page can hold fewer items than
                // the response.
                it.toDomain()
            },
            // Unknown theme names fall back to null
            storeHomeTheme = shopUxComponentList.storeHomeTheme?.let {
                try {
                    // valueOf needs an exact, case-sensitive constant name. A null theme skips the
                    // lookup.
                    ZigzagTheme.valueOf(it)
                } catch (e: IllegalArgumentException) {
                    null
                }
            }
        )
    }
}
