/*
 * Describes one shop in UxSearchedShopCarouselResponse.searchedShopList: identity, display data,
 * links and state flags.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.UxBadgeNormal

/**
 * category, badgeList and aliasList default to null; the nullable links and isBookmarkHidden have
 * no default, so they must be passed.
 */
data class UxSearchedShopResponse(
    val id: String,
    val bookmarkCount: Int,
    val category: String? = null,
    val name: String,
    val mainDomain: String,
    val isSavedShop: Boolean,
    val styleList: List<String>,
    val typicalImageUrl: String,
    val badgeList: List<UxBadgeNormal>? = null,
    val aliasList: List<String>? = null,
    val status: String,
    val isDisabled: Boolean,
    val deeplinkUrl: String?,
    val weblinkUrl: String?,
    val isBookmarkHidden: Boolean?,
)
