/*
 * Immutable store-home shop record that carries the shop's identity, display texts and images,
 * coupon, bookmark and saved-shop state, theme, banners and badges, and exposes a tracking id
 * derived from its id.
 */
package com.dordedor.zigzag.domain.model.store_home

import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.component.domain.model.UxBadgeComponent
import com.dordedor.zigzag.data.response.model.HasStoryResponse
import com.dordedor.zigzag.data.response.model.ShopUxFloatingButton
import com.dordedor.zigzag.data.response.model.ShopUxShopStyle
import com.dordedor.zigzag.domain.model.BannerGroup
import com.dordedor.zigzag.domain.model.RepresentativeCouponV2
import com.dordedor.zigzag.domain.model.UxFullWidthEntryBanner
import com.dordedor.zigzag.domain.model.ZpayStatus
import com.dordedor.zigzag.shared_model.ux.UxCommonImage
import com.dordedor.zigzag.shared_model.ux.UxCommonText

/**
 * As a data class, equality, hashCode, toString and copy cover only the constructor properties, so
 * trackingId is excluded from comparisons.
 */
data class ShopInfo(
    val id: String,
    val brandId: String?,
    val mainDomain: String,
    val name: String,
    val title: UxCommonText,
    val subtitle: UxCommonText,
    val isBrand: Boolean,
    val typicalImageUrl: String,
    val comment: String?,
    val representativeCouponV2: RepresentativeCouponV2?,
    val bookmarkCount: Int,
    val zpayStatus: ZpayStatus,
    val bannerGroup: BannerGroup?,
    val isSavedShop: Boolean,
    val isBookmarkCountDisplayed: Boolean,
    val hasStory: HasStoryResponse?,
    val floatingButton: ShopUxFloatingButton?,
    val showSearchButton: Boolean,
    val infoLandingUrl: String,
    val theme: StoreHomeTheme,
    val logoImage: UxCommonImage?,
    val styleList: List<ShopUxShopStyle>,
    val uxFullWidthEntryBanner: UxFullWidthEntryBanner?,
    val sellerBadge: List<UxBadgeComponent.UxIconTextBadge>?,
    val savedShopAlarmAgreed: Boolean
) : Trackable.TrackableItem {
    /**
     * Built once per instance from id, for example id "123" gives "c_t_123"; copy(id = ...) runs
     * the constructor again, so the tracking id follows the new id.
     */
    override val trackingId: String = "c_t_${id}"
}
