/*
 * Holds a shop's UX page data as nested Kotlin data classes whose fields Gson fills from JSON. The
 * outer class carries the shop's identity, display texts, bookmark and pay state, styles and
 * optional banners, buttons and badges. Its optional representative coupon nests its own colour
 * and badge types.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.ZpayStatus
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonColor
import com.dordedor.zigzag.shared_model.ux.UxCommonImage
import com.dordedor.zigzag.shared_model.ux.UxCommonImageUrl
import com.dordedor.zigzag.shared_model.ux.UxCommonText
import com.google.gson.annotations.SerializedName

/**
 * All properties are read-only. sellerBadge and savedShopAlarmAgreed default to null and false
 * when the class is built in Kotlin without them.
 */
data class ShopUxShopResponse(
    val id: String,
    @SerializedName("brand_home_brand_id")
    val brandId: String?,
    val mainDomain: String,
    val comment: String?,
    val name: String,
    val title: UxCommonText,
    val subtitle: UxCommonText,
    val isBrand: Boolean,
    val typicalImageUrl: String,
    val representativeCouponV2: ShopUxRepresentativeCouponV2?,
    val bookmarkCount: Int,
    val zpayStatus: ZpayStatus,
    val bannerGroup: ShopUxBannerGroup?,
    val isSavedShop: Boolean,
    val isBookmarkCountDisplayed: Boolean,
    val hasStory: HasStoryResponse?,
    val floatingButton: ShopUxFloatingButton?,
    val showSearchButton: Boolean,
    val infoLandingUrl: String,
    @SerializedName("store_home_theme")
    val theme: String?,
    val logoImage: UxCommonImage?,
    val styleList: List<ShopUxShopStyle>,
    val verticalPageBanner: ShopUxFullWidthEntryBannerResponse?,
    val sellerBadge: List<ShopUxBadgeComponent>? = null,
    val savedShopAlarmAgreed: Boolean = false
) {

    /**
     * dateIssueEnd is required, while dateIssueExpire, description, badgeInfo and ubl are
     * nullable.
     */
    data class ShopUxRepresentativeCouponV2(
        val colorInfo: ShopUxColorInfo,
        val mainTitle: UxCommonText,
        val description: UxCommonText?,
        val landingTitle: UxCommonText,
        val remainingDate: UxCommonColor,
        val badgeInfo: ShopUxBadgeInfo?,
        val linkUrl: String,
        val dayLimit: Int,
        val dateIssueEnd: Long,
        val dateIssueExpire: Long?,
        val ubl: UxUbl? = null,
    ) {
        /**
         * Pairs the coupon's background colour with its divider colour.
         */
        data class ShopUxColorInfo(
            val backgroundColor: UxCommonColor,
            val dividerColor: UxCommonColor,
        )

        /**
         * Holds the badge's text and background colour; iconUrl is nullable.
         */
        data class ShopUxBadgeInfo(
            val text: UxCommonText,
            val iconUrl: UxCommonImageUrl?,
            val backgroundColor: UxCommonColor
        )
    }
}
