/*
 * Wraps a single UxBookmarkShopList domain object as a response body.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.UxBookmarkShopList

data class UxBookmarkShopListResponse(
    val uxBookmarkShopList: UxBookmarkShopList,
)
