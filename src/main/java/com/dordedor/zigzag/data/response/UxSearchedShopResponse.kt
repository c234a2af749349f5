package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.domain.model.UxBadgeNormal

/**
 * 검색한 샵.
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
