/*
 * Carries text categories and groups of thumbnail categories in one response; either list may be
 * null.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.domain.model.ShopUxStoreHomeThumbnailCategory

data class ShopUxCategoryListResponse(
        val textCategoryList: List<ShopUxCategory>?,
        val thumbnailCategoryList: List<ThumbnailCategoryListResponse>?
) {
    /**
     * One group of thumbnail categories; its list may also be null.
     */
    data class ThumbnailCategoryListResponse(
            val categoryList: List<ShopUxStoreHomeThumbnailCategory>?
    )
}
