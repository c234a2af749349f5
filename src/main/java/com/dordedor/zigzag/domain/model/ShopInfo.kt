/*
 * Immutable value holding one shop's display data, including identity, brand flag, bookmarks,
 * payment status, banners, tabs, story, alarm, floating button and hashtags; equality covers all
 * twenty constructor fields.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.data.response.HasStoryResponse
import com.dordedor.zigzag.data.response.ShopUxAlarmInfo
import com.dordedor.zigzag.data.response.ShopUxFloatingButton

data class ShopInfo(
    val id: String,
    val brandId: String?,
    val mainDomain: String,
    val name: String,
    val isBrand: Boolean,
    val typicalImageUrl: String,
    val representativeCouponV2: RepresentativeCouponV2?,
    val bookmarkCount: Int,
    val zpayStatus: ZpayStatus,
    val bannerGroup: BannerGroup?,
    val isSavedShop: Boolean,
    val isBookmarkCountDisplayed: Boolean,
    val tabList: List<ShopUxMenuTab>,
    val hasStory: HasStoryResponse?,
    val alarmInfo: ShopUxAlarmInfo?,
    val floatingButton: ShopUxFloatingButton?,
    val description: String?,
    val hashTagList: List<ShopHashTag>?,
    val showHashTagBanner: Boolean,
    val showSearchButton: Boolean,
) {
    /**
     * True when hashTagList is null or has no entries, so callers need no separate null check; it
     * is recomputed on each access and left out of equals and copy.
     */
    val hasEmptyHashTagList: Boolean
        get() = hashTagList.isNullOrEmpty()
}
