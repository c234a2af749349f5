package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.component.domain.model.UxBadgeComponent
import com.dordedor.zigzag.component.domain.model.UxBadgeComponentType
import com.dordedor.zigzag.data.response.model.ShopUxCategoryListResponse
import com.dordedor.zigzag.data.response.model.ShopUxShopResponse
import com.dordedor.zigzag.domain.model.Banner
import com.dordedor.zigzag.domain.model.BannerGroup
import com.dordedor.zigzag.domain.model.BannerLabelStyle
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.domain.model.RepresentativeCouponV2
import com.dordedor.zigzag.domain.model.StoreHomeCategoryList
import com.dordedor.zigzag.domain.model.UxCategory
import com.dordedor.zigzag.domain.model.store_home.ShopInfo
import com.dordedor.zigzag.domain.model.store_home.StoreHomeTheme

/**
 * A null textCategoryList gives an empty item list. The row is never scrollable and starts with
 * nothing selected.
 */
private fun ShopUxCategoryListResponse.toDomain(): StoreHomeCategoryList {
    return StoreHomeCategoryList(
        uxCategory = UxCategory(
            isScrollable = false,
            items = textCategoryList?.mapIndexedNotNull { index, category ->
                category.id.toIntOrNull()?.let {
                    Filter(
                        id = it,
                        name = category.name,
                        isSelected = false,
                        order = index,
                        landingUrl = category.landingUrl
                    )
                }
            }.orEmpty()
        )
    )
}



private fun ShopUxShopResponse.toDomain() = ShopInfo(
    id = id,
    brandId = brandId,
    mainDomain = mainDomain,
    name = name,
    title = title,
    subtitle = subtitle,
    isBrand = isBrand,
    typicalImageUrl = typicalImageUrl,
    comment = comment,
    representativeCouponV2 = representativeCouponV2?.run {
        RepresentativeCouponV2(
            colorInfo = colorInfo.run {
                // colorInfo is read without a null check, unlike badgeInfo, which maps to null
                // when absent.
                RepresentativeCouponV2.ColorInfo(
                    backgroundColor = backgroundColor,
                    dividerColor = dividerColor
                )
            },
            mainTitle = mainTitle,
            description = description,
            landingTitle = landingTitle,
            remainingDate = remainingDate,
            badgeInfo = badgeInfo?.run {
                RepresentativeCouponV2.BadgeInfo(
                    text = text,
                    iconUrl = iconUrl,
                    backgroundColor = backgroundColor
                )
            },
            linkUrl = linkUrl,
            dayLimit = dayLimit,
            dateIssueEnd = dateIssueEnd,
            dateIssueExpire = dateIssueExpire,
            ubl = ubl
        )
    },
    bookmarkCount = bookmarkCount,
    zpayStatus = zpayStatus,
    bannerGroup = bannerGroup?.run {
        // A null bannerList stays null rather than becoming empty, and so does each banner's
        // labelList.
        BannerGroup(
            autoRollingInterval = autoRollingInterval,
            isAutoRolling = isAutoRolling,
            ratio = ratio,
            bannerList = bannerList?.map { banner ->
                Banner(
                    id = banner.id,
                    shopId = banner.shopId,
                    imageUrl = banner.imageUrl,
                    fallbackImageUrl = banner.fallbackImageUrl,
                    linkButton = banner.linkButton,
                    labelList = banner.labelList?.map {
                        BannerLabelStyle(
                            name = it.name,
                            nameColor = it.nameColor,
                            backgroundColor = it.backgroundColor
                        )
                    },
                    title = banner.title,
                    subTitle = banner.subTitle,
                    name = banner.name,
                    order = banner.order,
                    displayStatus = banner.displayStatus,
                    dateCreated = banner.dateCreated,
                    dateUpdated = banner.dateUpdated,
                    log = banner.log,
                    dateEnded = banner.dateEnded
                )
            }
        )
    },
    isSavedShop = isSavedShop,
    isBookmarkCountDisplayed = isBookmarkCountDisplayed,
    hasStory = hasStory,
    floatingButton = floatingButton,
    showSearchButton = showSearchButton,
    infoLandingUrl = infoLandingUrl,
    theme = theme?.let {
        // valueOf needs the exact constant name and is case-sensitive. An unknown name, like a
        // null theme, falls back to NORMAL_V2 instead of failing the whole mapping.
        try {
            StoreHomeTheme.valueOf(it)
        } catch (e: IllegalArgumentException) {
            null
        }
    } ?: StoreHomeTheme.NORMAL_V2,
    logoImage = logoImage,
    styleList = styleList,
    verticalPageBanner = verticalPageBanner?.toDomain(),
    sellerBadge = sellerBadge?.mapNotNull { sellerBadge ->
        when (sellerBadge.type) {
            // Only the IconText badge type is kept. Other types are dropped without error, while a
            // null sellerBadge list stays null.
            UxBadgeComponentType.IconText.typeName -> {
                UxBadgeComponent.UxIconTextBadge(
                    type = sellerBadge.type,
                    text = sellerBadge.text,
                    backgroundColor = sellerBadge.backgroundColor,
                    border = sellerBadge.border,
                    iconUrl = sellerBadge.iconUrl,
                    ubl = sellerBadge.ubl
                )
            }
            else -> null
        }
    },
    savedShopAlarmAgreed = savedShopAlarmAgreed
)
