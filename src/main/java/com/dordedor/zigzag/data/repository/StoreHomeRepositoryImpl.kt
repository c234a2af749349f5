package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.component.data.query.GetShopUxComponentListQuery
import com.dordedor.zigzag.component.data.query.GetShopUxShopInfoQuery
import com.dordedor.zigzag.data.graphql.store_home.GetAllSavedShopAlarmsDisabledQuery
import com.dordedor.zigzag.data.graphql.store_home.GetShopUxAllStoreHomeCategories
import com.dordedor.zigzag.data.graphql.store_home.GetStoreHomeRecommendItemListQuery
import com.dordedor.zigzag.data.graphql.store_home.GetStoreHomeStyleContentListQuery
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.data.response.model.GraphResult
import com.dordedor.zigzag.data.response.model.ShopUxAllStoreHomeCategoriesResponse
import com.dordedor.zigzag.data.response.model.StoreHomeComponentListDataResponse
import com.dordedor.zigzag.data.response.model.StoreHomeInfoDataResponse
import com.dordedor.zigzag.data.response.model.StoreHomeStyleContentListResponse
import com.dordedor.zigzag.domain.model.StoreHomeData
import com.dordedor.zigzag.domain.model.StoreHomePageInfo
import com.dordedor.zigzag.domain.model.StoreHomeRecommendItemList
import com.dordedor.zigzag.domain.model.StoreHomeStyleContentList
import com.dordedor.zigzag.domain.model.store_home.ShopUxAllStoreHomeCategories
import com.dordedor.zigzag.domain.repository.StoreHomeRepository
import com.dordedor.zigzag.extension.unwrapData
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
 * All calls go through the single injected data source, and every method suspends until that call
 * returns.
 */
class StoreHomeRepositoryImpl(
    private val remoteDataSource: GraphRemoteDataSource,
) : StoreHomeRepository {
    /**
     * Returns only the result field of the unwrapped GraphResult wrapper and drops the rest of the
     * response.
     */
    override suspend fun getAllSavedShopAlarmsDisabled(): Boolean {
        // with brings remoteDataSource's members into scope, so the request call resolves against
        // it.
        return with(remoteDataSource) {
            // The query is a shared INSTANCE with no constructor arguments, so the request body
            // does not depend on any parameter.
            getAllSavedShopAlarmsDisabled(GetAllSavedShopAlarmsDisabledQuery.INSTANCE.toRequestBody())
                .unwrapData<GraphResult<Boolean>>()
                .result
        }
    }

    /**
     * Returns the getShopUxAllStoreHomeCategories field of the response as it is, with no further
     * mapping here.
     */
    override suspend fun getShopUxAllStoreHomeCategories(
        shopId: String,
    ): ShopUxAllStoreHomeCategories {
        return with(remoteDataSource) {
            getShopUxAllStoreHomeCategories(GetShopUxAllStoreHomeCategories(shopId).toRequestBody())
                .unwrapData<ShopUxAllStoreHomeCategoriesResponse>()
                .getShopUxAllStoreHomeCategories
        }
    }

    /**
     * Category and sorting ids travel as strings: for example, categoryId 12 becomes "12", and
     * null stays null. The flag argument is afterId == null, so it is true only when no cursor is
     * given. The PDP product id is always null on this path.
     */
    override suspend fun getStoreHomeCategoryDetailList(
        shopId: String,
        customCategoryId: String?,
        categoryId: Int?,
        sortingId: Int?,
        afterId: String?,
        filterIdList: List<String>?,
        subFilterIdList: List<String>?,
    ): StoreHomePageInfo {
        return with(remoteDataSource) {
            getShopUxComponentList(
                GetShopUxComponentListQuery(
                shopId,
                customCategoryId,
                categoryId?.toString(),
                sortingId?.toString(),
                afterId,
                filterIdList,
                afterId == null,
                subFilterIdList,
                null,
            ).toRequestBody(),
            )
                .unwrapData<StoreHomeComponentListDataResponse>().toDomain()
        }
    }

    /**
     * Sends the same query as the category-detail method, but the custom category is always null.
     * The flag is always false, even when afterId is null. The caller's pdpProductId is passed
     * through unchanged.
     */
    override suspend fun getStoreHomeComponentItemList(
        shopId: String,
        categoryId: Int?,
        sortingId: Int?,
        afterId: String?,
        filterIdList: List<String>?,
        subFilterIdList: List<String>?,
        pdpProductId: String?,
    ): StoreHomePageInfo {
        return with(remoteDataSource) {
            getShopUxComponentList(
                GetShopUxComponentListQuery(
                shopId,
                null,
                categoryId?.toString(),
                sortingId?.toString(),
                afterId,
                filterIdList,
                false,
                subFilterIdList,
                pdpProductId,
            ).toRequestBody(),
            )
                .unwrapData<StoreHomeComponentListDataResponse>().toDomain()
        }
    }

    /**
     * The flag argument is cursor == null. For example, a first call with cursor null sends true,
     * and a follow-up call with a cursor string sends false.
     */
    override suspend fun getStyleContentList(
        shopId: String,
        cursor: String?,
    ): StoreHomeStyleContentList {
        return with(remoteDataSource) {
            getStoreHomeStyleContentList(
                GetStoreHomeStyleContentListQuery(
                shopId,
                cursor,
                cursor == null,
            ).toRequestBody(),
            )
                .unwrapData<StoreHomeStyleContentListResponse>().styleContentList
        }
    }

    /**
     * If shopUxComponentList or its itemList is null, the wrapped list is null rather than empty.
     */
    override suspend fun getStoreHomeRecommendItemList(
        shopId: String,
        productId: String?,
    ): StoreHomeRecommendItemList {
        return with(remoteDataSource) {
            // Components the app cannot show map to null and are dropped.
            getShopUxRecommendItemList(GetStoreHomeRecommendItemListQuery(shopId, productId).toRequestBody())
                .unwrapData<StoreHomeComponentListDataResponse>()
                .let { response ->
                    StoreHomeRecommendItemList(response.shopUxComponentList?.itemList?.mapNotNull { it.toDomain() })
                }
        }
    }

    /**
     * Builds StoreHomeData from a single response: the shop info is always mapped, the category
     * list only when present (otherwise null), and the alarm-disabled flag is passed through as it
     * is.
     */
    override suspend fun storeHomeInfo(
        shopId: String,
    ): StoreHomeData {
        return with(remoteDataSource) {
            getShopUxShopInfo(GetShopUxShopInfoQuery(shopId).toRequestBody())
                .unwrapData<StoreHomeInfoDataResponse>().let { response ->
                    StoreHomeData(
                        response.shopUxShop.toDomain(),
                        response.categoryList?.toDomain(),
                        response.allSavedShopAlarmsDisabled,
                    )
                }
        }
    }
}

/**
 * Produces a category bar that is never fixed and has no item selected. A null textCategoryList
 * gives an empty item list.
 */
private fun ShopUxCategoryListResponse.toDomain(): StoreHomeCategoryList {
    return StoreHomeCategoryList(
        categoryInfo = UxCategory(
            fixed = false,
            items = textCategoryList?.mapIndexedNotNull { index, category ->
                category.id.toIntOrNull()?.let {
                    // Categories whose id does not parse as an Int are skipped, but position keeps
                    // the original index, so positions can have gaps. For example, ids "10", "x"
                    // and "12" give filters 10 at position 0 and 12 at position 2.
                    Filter(
                        id = it,
                        name = category.name,
                        selected = false,
                        position = index,
                        landingUrl = category.landingUrl
                    )
                }
            }.orEmpty()
        )
    )
}

/**
 * Copies the shop response field by field into ShopInfo. Only the coupon, banner group, theme,
 * full-width banner and seller badges need their own conversion.
 */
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
        // colorInfo is read without a null check, while badgeInfo is optional. A missing badge
        // therefore gives a null BadgeInfo, and the rest of the coupon is still built.
        RepresentativeCouponV2(
            colorInfo = colorInfo.run {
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
        // A null bannerList stays null instead of becoming empty. The same holds for each banner's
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
        // valueOf matches the exact, case-sensitive enum constant name.
        try {
            StoreHomeTheme.valueOf(it)
        } catch (e: IllegalArgumentException) {
            // A theme string that names no StoreHomeTheme constant becomes null here. It then
            // falls through to NORMAL_V2, the same default used when theme itself is null.
            null
        }
    } ?: StoreHomeTheme.NORMAL_V2,
    logoImage = logoImage,
    styleList = styleList,
    uxFullWidthEntryBanner = verticalPageBanner?.toDomain(),
    sellerBadge = sellerBadge?.mapNotNull { sellerBadge ->
        when (sellerBadge.type) {
            // Only badges whose type equals the IconText type name are kept. Every other type maps
            // to null and is removed by mapNotNull, so an all-unknown list gives an empty list
            // rather than null.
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
