/*
 * Holds shop data read from a JSON response with Gson, as one data class for the shop plus nested
 * classes for its representative coupon, the coupon's colors and its badge. Gson fills each
 * property from the key of the same name, except brandId and theme, whose @SerializedName
 * annotations map them to the keys brand_home_brand_id and store_home_theme. The nested and
 * domain-model types are filled the same way.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.data.model.ShopUxSellerGradeSummaryResponse
import com.dordedor.zigzag.domain.model.ShopUxMenuTab
import com.dordedor.zigzag.domain.model.UxCommonColor
import com.dordedor.zigzag.domain.model.UxCommonImage
import com.dordedor.zigzag.domain.model.UxCommonImageUrl
import com.dordedor.zigzag.domain.model.UxCommonText
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.domain.model.ZpayStatus
import com.google.gson.annotations.SerializedName

/**
 * Nullable properties may be absent and need checks before use, while lists such as menuTabList
 * and styleList are non-null; this class adds no defaults or validation of its own.
 */
data class ShopUxShop(
    val id: String,
    @SerializedName("brand_home_brand_id")
    val brandId: String?,
    val mainDomain: String,
    val comment: String?,
    val name: String,
    val sellerGradeSummary: ShopUxSellerGradeSummaryResponse?,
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
    val menuTabList: List<ShopUxMenuTab>,
    val hasStory: HasStoryResponse?,
    val alarmInfo: ShopUxAlarmInfo?,
    val floatingButton: ShopUxFloatingButton?,
    val hashTagList: List<ShopUxHashTag>?,
    val description: String?,
    val showHashTagBanner: Boolean,
    val showSearchButton: Boolean,
    val infoLandingUrl: String,
    @SerializedName("store_home_theme")
    val theme: String?,
    val logoImage: UxCommonImage?,
    val styleList: List<ShopUxShopStyle>,
) {

    /**
     * Only ubl has a default, so it may be left out when building this class in Kotlin, while
     * every other property must be passed.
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
        val ubl: UxUbl? = null
    ) {

        /**
         * Groups the coupon's background and divider colors.
         */
        data class ShopUxColorInfo(
            val backgroundColor: UxCommonColor,
            val dividerColor: UxCommonColor,
        )

        /**
         * The badge's icon may be null, while its text and background color are always expected.
         */
        data class ShopUxBadgeInfo(
            val text: UxCommonText,
            val iconUrl: UxCommonImageUrl?,
            val backgroundColor: UxCommonColor
        )
    }
}
