/*
 * Turns a paged response of UI components into a UxPageInfo. mapResponse reads the paging fields
 * and sends each entry of uiItemList and topItemList through toItem, which dispatches on the
 * entry's concrete response type to a builder. Builders drop components they cannot show by
 * returning null, mostly when a required list filters down to empty or a required field is
 * missing, and the callers' mapNotNull removes them. Filter lists share toFilters, goods lists
 * share toGoodsCards and banner groups share toImageBanners. The only state is the convertFlag
 * fixed at construction, which some goods paths pass on to convertToUxGoodsCard.
 */
package com.dordedor.zigzag.data.response.mapper

import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.data.model.UxAdBannerCardResponse
import com.dordedor.zigzag.component.data.model.UxBenefitsCardResponse
import com.dordedor.zigzag.component.data.model.UxButtonResponse
import com.dordedor.zigzag.component.data.model.UxComponentResponse
import com.dordedor.zigzag.component.data.model.UxGoodsCarouselResponse
import com.dordedor.zigzag.component.data.model.UxGoodsGroupResponse
import com.dordedor.zigzag.component.data.model.UxImageResponse
import com.dordedor.zigzag.component.data.model.UxItemGoodsResponse
import com.dordedor.zigzag.component.data.model.UxPromotionFloatingBannerResponse
import com.dordedor.zigzag.component.data.model.UxQuaneTecResponse
import com.dordedor.zigzag.component.data.model.UxTextAndMoreButtonResponse
import com.dordedor.zigzag.component.data.model.UxTextResponse
import com.dordedor.zigzag.component.data.model.UxTimeDealCardResponse
import com.dordedor.zigzag.component.domain.model.UxGoodsCard
import com.dordedor.zigzag.component.domain.model.UxGoodsCarousel
import com.dordedor.zigzag.component.domain.model.UxGoodsCarouselStyle
import com.dordedor.zigzag.component.domain.model.UxGoodsGroup
import com.dordedor.zigzag.component.domain.model.UxImage
import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.component.domain.model.UxOneOffNotificationInfo
import com.dordedor.zigzag.component.domain.model.UxText
import com.dordedor.zigzag.data.model.mapper.ResponseMapper
import com.dordedor.zigzag.data.response.model.GraphResult
import com.dordedor.zigzag.data.response.model.UxAdDisplayXMidBannerResponse
import com.dordedor.zigzag.data.response.model.UxCategoryResponse
import com.dordedor.zigzag.data.response.model.UxCheckButtonAndSortingResponse
import com.dordedor.zigzag.data.response.model.UxChipButtonAndProductListGridGroupResponse
import com.dordedor.zigzag.data.response.model.UxChipButtonGridGroupResponse
import com.dordedor.zigzag.data.response.model.UxClpCategoryListResponse
import com.dordedor.zigzag.data.response.model.UxDdpTemplateResponse
import com.dordedor.zigzag.data.response.model.UxFullWidthEntryBannerResponse
import com.dordedor.zigzag.data.response.model.UxFullWidthImageBannerGroupResponse
import com.dordedor.zigzag.data.response.model.UxGoodsGridGroupResponse
import com.dordedor.zigzag.data.response.model.UxHybridPromotionResponse
import com.dordedor.zigzag.data.response.model.UxImageBannerGroupResponse
import com.dordedor.zigzag.data.response.model.UxItemChildResponse
import com.dordedor.zigzag.data.response.model.UxItemFilterResponse
import com.dordedor.zigzag.data.response.model.UxLineWithMarginResponse
import com.dordedor.zigzag.data.response.model.UxLottieBannerWithLandingButtonResponse
import com.dordedor.zigzag.data.response.model.UxNoResultsResponse
import com.dordedor.zigzag.data.response.model.UxPageInfoResponse
import com.dordedor.zigzag.data.response.model.UxPredictionChallengeResponse
import com.dordedor.zigzag.data.response.model.UxProductListGroupResponse
import com.dordedor.zigzag.data.response.model.UxProductReviewSummaryGroupResponse
import com.dordedor.zigzag.data.response.model.UxPromotionTCResponse
import com.dordedor.zigzag.data.response.model.UxQuickMenuResponse
import com.dordedor.zigzag.data.response.model.UxRankingProductListGridGroupResponse
import com.dordedor.zigzag.data.response.model.UxRankingSegmentTabResponse
import com.dordedor.zigzag.data.response.model.UxSearchFormBannerResponse
import com.dordedor.zigzag.data.response.model.UxSearchFormStoreQuickMenuResponse
import com.dordedor.zigzag.data.response.model.UxSearchGoodsGroupResponse
import com.dordedor.zigzag.data.response.model.UxSearchKeywordGuideResponse
import com.dordedor.zigzag.data.response.model.UxSearchLazyLoadingResponse
import com.dordedor.zigzag.data.response.model.UxSearchPopularKeywordResponse
import com.dordedor.zigzag.data.response.model.UxSearchQuickMenuResponse
import com.dordedor.zigzag.data.response.model.UxSearchRecentKeywordResponse
import com.dordedor.zigzag.data.response.model.UxSearchResultCategoryFilterTabResponse
import com.dordedor.zigzag.data.response.model.UxSearchResultExtraHeaderResponse
import com.dordedor.zigzag.data.response.model.UxSearchResultFilterBarResponse
import com.dordedor.zigzag.data.response.model.UxSearchResultQuickFilterGroupResponse
import com.dordedor.zigzag.data.response.model.UxSearchResultToggleFilterResponse
import com.dordedor.zigzag.data.response.model.UxSearchResultToolbarResponse
import com.dordedor.zigzag.data.response.model.UxSearchSegmentKeywordResponse
import com.dordedor.zigzag.data.response.model.UxSearchSuggestedKeywordResponse
import com.dordedor.zigzag.data.response.model.UxSearchedShopCarouselResponse
import com.dordedor.zigzag.data.response.model.UxSearchedShopResponse
import com.dordedor.zigzag.data.response.model.UxSegmentTabResponse
import com.dordedor.zigzag.data.response.model.UxSelectionAndCheckBoxAndSortingResponse
import com.dordedor.zigzag.data.response.model.UxSelectionAndSortingResponse
import com.dordedor.zigzag.data.response.model.UxSingleHorizontalCardGroupResponse
import com.dordedor.zigzag.data.response.model.UxTextTitleResponse
import com.dordedor.zigzag.data.response.model.UxWebPageResponse
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.domain.model.SegmentTabStyle
import com.dordedor.zigzag.domain.model.UxAdDisplayXMidBanner
import com.dordedor.zigzag.domain.model.UxCategory
import com.dordedor.zigzag.domain.model.UxCategoryStyle
import com.dordedor.zigzag.domain.model.UxCheckButtonAndSorting
import com.dordedor.zigzag.domain.model.UxChipButton
import com.dordedor.zigzag.domain.model.UxChipButtonAndProduct
import com.dordedor.zigzag.domain.model.UxChipButtonAndProductListGridGroup
import com.dordedor.zigzag.domain.model.UxChipButtonGridGroup
import com.dordedor.zigzag.domain.model.UxFullWidthImageBannerGroup
import com.dordedor.zigzag.domain.model.UxGoodsGridGroup
import com.dordedor.zigzag.domain.model.UxHybridPromotion
import com.dordedor.zigzag.domain.model.UxImageBannerGroup
import com.dordedor.zigzag.domain.model.UxImageBannerGroup.UxImageBanner
import com.dordedor.zigzag.domain.model.UxImageBannerGroup.UxImageBanner.UiType
import com.dordedor.zigzag.domain.model.UxNoResults
import com.dordedor.zigzag.domain.model.UxPageInfo
import com.dordedor.zigzag.domain.model.UxProductListGroup
import com.dordedor.zigzag.domain.model.UxSearchFormGoodsGroup
import com.dordedor.zigzag.domain.model.UxSearchFormSegmentKeyword
import com.dordedor.zigzag.domain.model.UxSearchLazyLoading
import com.dordedor.zigzag.domain.model.UxSearchedShop
import com.dordedor.zigzag.domain.model.UxSearchedShopCarousel
import com.dordedor.zigzag.domain.model.UxSegmentTab
import com.dordedor.zigzag.domain.model.UxSelectionAndCheckBoxAndSorting
import com.dordedor.zigzag.domain.model.UxSelectionAndSorting
import com.dordedor.zigzag.domain.model.UxSelectionAndSortingStyle
import com.dordedor.zigzag.domain.model.UxSelectionBottomSheetStyle
import com.dordedor.zigzag.domain.model.UxSortingStyle
import com.dordedor.zigzag.domain.model.UxTextTitle
import com.dordedor.zigzag.domain.model.UxWebPage
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.extension.unboxOrZero
import com.dordedor.zigzag.extension.uxBadgeNormalToBadgeElement
import com.dordedor.zigzag.extension.uxCommonButtonToButtonElement
import com.dordedor.zigzag.extension.uxCommonTextToTextElement
import com.dordedor.zigzag.presentation.model.js.ShareContentData
import com.dordedor.zigzag.presentation.util.ResourceUtils
import com.dordedor.zigzag.shared_model.shop.ShopState
import com.dordedor.zigzag.util.FloatUtils
import resource.getString

/**
 * Holds no mutable state besides the constructor flag, so one instance can map any number of
 * responses, and every conversion from it uses the same convertFlag.
 */
class PageInfoUxMapper(
    private val convertFlag: Boolean
) : ResponseMapper<GraphResult<UxPageInfoResponse>, UxPageInfo> {

    /**
     * Yields a component only when searchSegmentKeywordType exactly names a UxSearchSegmentType
     * constant. enumValueOf throws on any other name and runCatching turns that into null, so a
     * null or unrecognised type drops this one component instead of failing the page.
     */
    private fun UxSearchSegmentKeywordResponse.toDomain() = run {
        val type = searchSegmentKeywordType?.let {
            runCatching {
                enumValueOf<UxSearchFormSegmentKeyword.UxSearchSegmentType>(it)
            }.getOrNull()
        }
        type?.let {
            UxSearchFormSegmentKeyword(
                id = id,
                searchSegmentKeywordType = it,
                searchContentHeader = searchContentHeader,
                segmentKeywordItemList = segmentKeywordItemList
            )
        }
    }

    /**
     * A goods item without productUrl is dropped; any other item is converted with the mapper's
     * convertFlag, the same rule toGoodsCards applies to whole lists.
     */
    private fun UxItemGoodsResponse.toGoodsCard(): UxGoodsCard? {
        if (productUrl == null) return null
        return convertToUxGoodsCard(convertFlag)
    }

    /**
     * An empty componentList yields no carousel at all. lineCount defaults to 1 and
     * itemColumnCount is always null on this path. Because toGoodsCards then removes cards lacking
     * productUrl, a non-empty response can still give a carousel whose itemList is empty.
     */
    private fun UxGoodsCarouselResponse.toGoodsCarousel(): UxGoodsCarousel? {
        if (componentList.isEmpty()) {
            return null
        }

        return UxGoodsCarousel(
            lineCount = lineCount?.toInt() ?: 1,
            itemColumnCount = null,
            style = style?.let { runCatching { enumValueOf<UxGoodsCarouselStyle>(it) }.getOrNull() },
            moreButton = moreButton?.toDomain(),
            itemList = componentList.toGoodsCards()
        )
    }

    /**
     * Items without strId are removed from both lists before mapping, and only an empty
     * check-button list rejects the component; a sorting list that filters down to nothing still
     * produces one, with an empty sortingItemList.
     */
    private fun UxCheckButtonAndSortingResponse.toDomain(): UxCheckButtonAndSorting? {
        val checkButtonItemList = this.checkButtonItemList.filter { it.strId != null }
        val sortingItemList = this.sortingItemList.filter { it.strId != null }

        if (checkButtonItemList.isEmpty()) {
            return null
        }

        return UxCheckButtonAndSorting(
            checkButtonItemList = checkButtonItemList.toFilters(),
            sortingItemList = sortingItemList.toFilters(),
            columnShiftingButtonList = columnShiftingButtonList
        )
    }

    /**
     * Here items are filtered on id rather than strId, and the component is dropped when either
     * list is empty after filtering. Missing values fall back to fixed = false, TEXT style and
     * COMPACT bottom sheet. updateText is passed through as received, whereas the check-box
     * variant below converts it with uxCommonTextToTextElement.
     */
    private fun UxSelectionAndSortingResponse.toDomain(): UxSelectionAndSorting? {
        val selectionItemList = selectionItemList.filter { it.id != null }
        val sortingItemList = sortingItemList.filter { it.id != null }

        if (selectionItemList.isEmpty() || sortingItemList.isEmpty()) {
            return null
        }

        return UxSelectionAndSorting(
            fixed = fixed ?: false,
            selectionItems = selectionItemList.toFilters(),
            sortingItems = sortingItemList.toFilters(),
            style = uxSelectionSortingStyle ?: UxSelectionAndSortingStyle.TEXT,
            updateText = updateText,
            updateTooltip = updateTooltipInfo?.let { tooltipInfo ->
                UxOneOffNotificationInfo(
                    id = tooltipInfo.id,
                    uxCommonText = tooltipInfo.text
                )
            },
            selectionBottomSheetStyle = selectionBottomSheetStyle ?: UxSelectionBottomSheetStyle.COMPACT
        )
    }

    /**
     * This one never returns null, so the component is built even when every list filters down to
     * empty. A null checkButtonItemList stays null for checkboxButtonList, while an empty one gives
     * an empty list.
     */
    private fun UxSelectionAndCheckBoxAndSortingResponse.toDomain(): UxSelectionAndCheckBoxAndSorting {
        val checkButtonItemList = checkButtonItemList?.filter { it.id != null }
        val selectionItemList = selectionItemList.filter { it.id != null }
        val sortingItemList = sortingItemList.filter { it.id != null }

        // Missing values default to fixed = false, COMPACT bottom sheet and ARROW_DOWN sorting
        // style; the tooltip is built only when updateTooltipInfo is present.
        return UxSelectionAndCheckBoxAndSorting(
            fixed = fixed ?: false,
            selectionItems = selectionItemList.toFilters(),
            sortingItems = sortingItemList.toFilters(),
            checkboxButtonList = checkButtonItemList?.toFilters(),
            updateText = updateText?.uxCommonTextToTextElement(),
            updateTooltip = updateTooltipInfo?.let {
                UxOneOffNotificationInfo(
                    id = it.id,
                    uxCommonText = it.text
                )
            },
            selectionBottomSheetStyle = selectionBottomSheetStyle ?: UxSelectionBottomSheetStyle.COMPACT,
            uxSortingStyle = uxSortingStyle ?: UxSortingStyle.ARROW_DOWN
        )
    }

    /**
     * position is the index within the list passed in, after any id filtering by the caller.
     * For example, if the first of three items is filtered out, the remaining two get 0 and 1.
     * Children are numbered from 0 within their own parent, are not filtered on id, and never
     * receive depth. The tooltip is kept only when showTooltip is true and the text is non-empty.
     */
    private fun List<UxItemFilterResponse>.toFilters(depth: Int? = null): List<Filter> {
        // Each response item becomes exactly one Filter. Null strId and name become empty strings
        // and a null selected or disabled becomes false, so those fields are never null in the
        // result.
        return mapIndexed { i, component ->
            Filter(
                id = component.id.unboxOrZero(),
                strId = component.strId ?: "",
                name = component.name ?: "",
                selected = component.selected == true,
                description = component.description,
                children = component.children?.mapIndexed { j, child ->
                    Filter(
                        id = child.id.unboxOrZero(),
                        name = child.name ?: "",
                        selected = child.selected == true,
                        description = child.description,
                        position = j,
                        key = child.key,
                        tooltipText = null,
                        dotInfo = child.dotInfo?.let {
                            // A child's dotInfo is copied into a UxOneOffNotificationInfo with its
                            // id and text, and a null dotInfo stays null. Child filters get no
                            // strId, imageUrl, style or htmlName from this mapping.
                            UxOneOffNotificationInfo(
                                id = it.id,
                                uxCommonText = it.text
                            )
                        },
                        ubl = child.ubl
                    )
                },
                imageUrl = component.imageUrl,
                position = i,
                disabled = component.disabled == true,
                log = component.log,
                key = component.key,
                tooltipText = if (component.showTooltip == true && !component.tooltipText.isNullOrEmpty()) component.tooltipText else null,
                style = component.style,
                dotInfo = component.dotInfo?.let {
                    UxOneOffNotificationInfo(
                        id = it.id,
                        uxCommonText = it.text
                    )
                },
                ubl = component.ubl,
                htmlName = component.htmlName,
                depth = depth
            )
        }
    }

    /**
     * A null list gives an empty list, so callers can pass optional lists directly. Cards whose
     * productUrl is null are skipped and the others are converted with convertFlag in their
     * original order; for example, five items with two missing productUrl give three cards.
     */
    private fun List<UxItemGoodsResponse>?.toGoodsCards(): List<UxGoodsCard> {
        if (this == null) return emptyList()

        return mapNotNull { component ->
            if (component.productUrl == null) {
                return@mapNotNull null
            }

            return@mapNotNull component.convertToUxGoodsCard(convertFlag)
        }
    }

    /**
     * A missing image maps to null rather than to an empty UxImage, so callers can hand the result
     * straight to a nullable image field.
     */
    private fun UxImageResponse?.toDomain(): UxImage? {
        if (this == null) return null

        return UxImage(
            imageUrl = imageUrl,
            aspectRatio = aspectRatio,
            log = log,
            linkUrl = linkUrl,
        )
    }

    /**
     * Always yields a UxHybridPromotion; only its share part can be absent.
     */
    private fun toHybridPromotion(response: UxHybridPromotionResponse): UxHybridPromotion {
        return response.run {
            UxHybridPromotion(
                nativeHeader, webviewContent,
                shareContext.takeIf { !it?.actions.isNullOrEmpty() }?.run {
                    ShareContentData(
                        actions.orEmpty(), content, title ?: "", log
                    )
                }
            )
        }
    }

    /**
     * A web page component is kept only when its url is non-empty; otherwise the item is dropped.
     */
    private fun toWebPage(response: UxWebPageResponse): UxWebPage? = response.run {
        if (url.isNotEmpty()) UxWebPage(url) else null
    }

    /**
     * Tabs without an id are removed; if none remain, return@run ends the run block with null,
     * which becomes the function's result. Missing fixed and style default to false and FIXED.
     */
    private fun toSegmentTab(response: UxSegmentTabResponse) = response.run {
        val filterItemList = this.filterItemList
            .filter { it.id != null }

        if (filterItemList.isEmpty()) {
            return@run null
        }

        UxSegmentTab(
            filterItemList = filterItemList.toFilters(),
            fixed = fixed ?: false,
            segmentTabStyle = segmentTabStyle ?: SegmentTabStyle.FIXED
        )
    }

    /**
     * An empty componentList drops the group. Unlike toGoodsCards, every card here is converted
     * without a productUrl check, so the group holds exactly as many cards as the response.
     */
    private fun toGoodsGridGroup(response: UxGoodsGridGroupResponse) = response.run {
        if (componentList.isEmpty()) return@run null
        UxGoodsGridGroup(
            mainTitle = mainTitle.toDomain(),
            backgroundColor = backgroundColor,
            componentList = componentList.map {
                it.convertToUxGoodsCard(convertFlag)
            }
        )
    }

    /**
     * An empty title text drops the component. The optional info is mapped only when present, and
     * isSponsored defaults to false.
     */
    private fun toTextTitle(response: UxTextTitleResponse) = response.run {
        if (text.isNotEmpty()) {
            val domainInfo = info?.toDomain()
            UxTextTitle(
                title = text,
                subTitle = subText,
                info = domainInfo,
                isSponsored = isSponsored ?: false
            )
        } else null
    }

    /**
     * A null list gives an empty list. No banner is filtered out, so groupPosition is simply each
     * banner's index, running 0, 1, 2 and on without gaps. A null id or imageUrl becomes an empty
     * string.
     */
    private fun toImageBanners(
        response: List<UxItemChildResponse>?,
        defaultUiType: UiType
    ) = response?.mapIndexed { index, banner ->
        UxImageBanner(
            id = banner.id.orEmpty(),
            imageUrl = banner.imageUrl.orEmpty(),
            backgroundImageUrl = banner.backgroundImageUrl,
            landingUrl = banner.landingUrl,
            log = banner.log,
            groupPosition = index,
            uiType = defaultUiType.let {
                // Every banner takes the group's default UiType unless
                // defaultUiType.isClpImageBanner(banner.uiType) returns true, in which case it
                // becomes CLP_FULL_WIDTH. For example, in a BASIC group a banner that passes the
                // check is CLP_FULL_WIDTH while its siblings stay BASIC.
                if (it.isClpImageBanner(banner.uiType)) UiType.CLP_FULL_WIDTH else it
            },
            mainTitleFirst = banner.mainTitleFirst,
            mainTitleSecond = banner.mainTitleSecond,
            subTitle = banner.subTitle,
            videoUrl = banner.videoUrl,
            updateInterval = banner.updateInterval,
            soundEnabled = banner.soundEnabled,
            ubl = banner.ubl,
            dimmed = banner.dimmed,
            shopId = banner.shopId
        )
    } ?: emptyList()

    /**
     * Category items without an id are dropped, and an empty result gives null. The component's
     * depth is stored on UxCategory and also passed to toFilters, so every top-level Filter
     * carries it while their children do not. Style defaults to CATEGORY_TEXT.
     */
    private fun toCategory(response: UxCategoryResponse) = response.run {
        val categoryItemList = this.filterItemList
            .filter { it.id != null }

        if (categoryItemList.isEmpty()) {
            return@run null
        }

        UxCategory(
            fixed = fixed ?: false,
            items = categoryItemList.toFilters(depth),
            depth = depth,
            style = uxCategoryStyle ?: UxCategoryStyle.CATEGORY_TEXT
        )
    }

    /**
     * backgroundColor is the one required field: without it the banner is dropped, whatever else
     * is set.
     */
    private fun toAdDisplayXMidBanner(response: UxAdDisplayXMidBannerResponse) = response.run {
        if (backgroundColor == null) return@run null

        UxAdDisplayXMidBanner(
            id = id,
            mainCopy = mainCopy,
            subCopy = subCopy,
            imageUrl = imageUrl,
            landingUrl = landingUrl,
            log = log,
            backgroundColor = backgroundColor
        )
    }

    /**
     * uiItemList is required: a null list throws NoDataException, while an empty list yields a
     * page with no items. Entries that map to null, such as unknown types or components that fail
     * their own checks, are dropped by mapNotNull along with those that throw.
     */
    override fun mapResponse(data: GraphResult<UxPageInfoResponse>): UxPageInfo {
        val result = data.result
        // Items that fail to map are skipped
        val itemList = data.result.uiItemList?.mapNotNull {
            runCatching { it.toItem() }.getOrNull()
        } ?: throw NoDataException()
        // Unlike uiItemList, these entries are not wrapped in runCatching, so a top item that
        // throws fails the whole mapping. A null topItemList stays null instead of throwing.
        val topItemList = result.topItemList?.mapNotNull { it.toItem() }
        // hasNext defaults to false, and an empty endCursor becomes null, so consumers see null
        // for both a missing and an empty cursor. ubl is always null on this path.
        return UxPageInfo(
            hasNext = result.hasNext ?: false,
            pageName = result.pageName.orEmpty(),
            endCursor = if (result.endCursor.isNullOrEmpty()) null else result.endCursor,
            type = result.type.orEmpty(),
            items = itemList,
            reSearch = result.reSearch,
            topItemList = topItemList,
            ubl = null
        )
    }

    /**
     * Maps one component for callers outside this mapper, with the same rules as the extension
     * below.
     */
    @JvmName("toItemOf")
    fun toItem(response: UxComponentResponse?): UxItem? = response.toItem()

    fun UxComponentResponse?.toItem(): UxItem? {
        return when (this) {
            is UxSearchResultFilterBarResponse -> this.toDomain()
            is UxSearchResultQuickFilterGroupResponse -> this.toDomain()
            is UxSearchResultToolbarResponse -> this.toDomain()
            is UxSearchResultCategoryFilterTabResponse -> this.toDomain()
            is UxChipButtonGridGroupResponse -> {
                // Chips are copied one to one with no filtering, so an empty chipList still
                // produces a group.
                UxChipButtonGridGroup(
                    mainTitle = mainTitle.toDomain(),
                    backgroundColor = backgroundColor,
                    maxRows = maxRows,
                    chipList = chipList.map {
                        UxChipButton(
                            landingUrl = it.landingUrl,
                            text = it.text,
                            backgroundColor = it.backgroundColor,
                            ubl = it.ubl
                        )
                    }
                )
            }
            is UxProductListGroupResponse -> {
                // Cards here are converted one for one, without the productUrl check that
                // toGoodsCards applies.
                UxProductListGroup(
                    mainTitle = mainTitle.toDomain(),
                    backgroundColor = backgroundColor,
                    isAutoRolling = isAutoRolling,
                    isShowIndicator = isShowIndicator,
                    maxRows = maxRows,
                    updateInterval = updateInterval,
                    componentList = componentList.map { it.convertToUxGoodsCard() }
                )
            }
            is UxChipButtonAndProductListGridGroupResponse -> {
                // Each chip carries its own goods list, converted card by card with no filtering,
                // and an empty chipAndProductList still yields the component.
                UxChipButtonAndProductListGridGroup(
                    mainTitle = mainTitle.toDomain(),
                    backgroundColor = backgroundColor,
                    chipList = chipAndProductList.map {
                        UxChipButtonAndProduct(
                            id = it.id,
                            name = it.name,
                            icon = it.icon,
                            ubl = it.ubl,
                            itemList = it.itemList.map { it.convertToUxGoodsCard() }
                        )
                    },
                    isAutoRolling = isAutoRolling,
                    updateInterval = updateInterval,
                    maxRows = maxRows,
                    chipType = chipType
                )
            }
            is UxAdDisplayXMidBannerResponse -> toAdDisplayXMidBanner(this)
            is UxAdBannerCardResponse -> this.toDomain()
            is UxBenefitsCardResponse -> this.toDomain()
            is UxCategoryResponse -> toCategory(this)
            is UxCheckButtonAndSortingResponse -> this.toDomain()
            is UxDdpTemplateResponse -> this.toDomain()
            is UxFullWidthImageBannerGroupResponse -> {
                // A missing aspectRatio, or one that FloatUtils.nullIfNearZero turns into null,
                // falls back to 1.0f. A missing interval gives 0 and a missing isAutoRolling gives
                // false. Banners start as FULL_WIDTH and may switch one by one in toImageBanners.
                UxFullWidthImageBannerGroup(
                    id = id,
                    ratio = aspectRatio?.let { FloatUtils.nullIfNearZero(it) } ?: 1.0f,
                    interval = updateInterval?.toInt() ?: 0,
                    isAutoRolling = isAutoRolling ?: false,
                    items = toImageBanners(
                        response = itemList,
                        defaultUiType = UiType.FULL_WIDTH
                    )
                )
            }
            is UxGoodsGridGroupResponse -> toGoodsGridGroup(this)
            is UxQuickMenuResponse -> this.toDomain()
            is UxSegmentTabResponse -> toSegmentTab(this)
            is UxSelectionAndSortingResponse -> this.toDomain()
            is UxSelectionAndCheckBoxAndSortingResponse -> this.toDomain()
            is UxLineWithMarginResponse -> this.toDomain()
            is UxGoodsGroupResponse -> {
                // The carousel is built inline rather than through toGoodsCarousel, so an empty
                // componentList does not drop the group and itemColumnCount is taken from the
                // response. Unknown style names become null through runCatching around valueOf.
                UxGoodsGroup(
                    id = id,
                    position = position,
                    mainTitle = mainTitle.toDomain(),
                    subTitle = subTitle?.toDomain(),
                    image = image.toDomain(),
                    moreButton = moreButton?.toDomain(),
                    actionButton = actionButton?.toDomain(),
                    goodsCarousel = UxGoodsCarousel(
                        lineCount = goodsCarousel.lineCount?.toInt() ?: 1,
                        itemColumnCount = goodsCarousel.itemColumnCount,
                        style = goodsCarousel.style?.let {
                            runCatching {
                                UxGoodsCarouselStyle.valueOf(it)
                            }.getOrNull()
                        },
                        moreButton = goodsCarousel.moreButton?.toDomain(),
                        itemList = goodsCarousel.componentList.toGoodsCards()
                    ),
                    isAd = isAd
                )
            }
            is UxTextResponse -> this.toDomain()
            is UxTextTitleResponse -> toTextTitle(this)
            is UxItemGoodsResponse -> this.toGoodsCard()
            is UxSingleHorizontalCardGroupResponse -> this.toDomain()
            is UxClpCategoryListResponse -> this.toDomain()
            is UxTextAndMoreButtonResponse -> this.toDomain()
            is UxSearchedShopCarouselResponse -> {
                // Every shop goes through toSearchedShop with no filtering. The more button is
                // converted only when present.
                UxSearchedShopCarousel(
                    searchedShopList = searchedShopList.map { toSearchedShop(it) },
                    moreButton = searchedShopListMoreButton?.uxCommonButtonToButtonElement()
                )
            }
            is UxWebPageResponse -> toWebPage(this)
            is UxGoodsCarouselResponse -> this.toGoodsCarousel()
            is UxImageBannerGroupResponse -> {
                // Uses the same ratio, interval and auto-rolling defaults as the full-width group,
                // but its banners start as BASIC.
                UxImageBannerGroup(
                    id = id,
                    ratio = aspectRatio?.let { FloatUtils.nullIfNearZero(it) } ?: 1.0f,
                    interval = updateInterval?.toInt() ?: 0,
                    isAutoRolling = isAutoRolling ?: false,
                    items = toImageBanners(
                        response = itemList,
                        defaultUiType = UiType.BASIC
                    )
                )
            }
            is UxQuaneTecResponse -> this.toDomain()
            is UxNoResultsResponse -> {
                // A missing main title falls back to the localized search_no_result_title string
                // read through ResourceUtils.getContext(), so this branch reads app resources
                // while mapping. aspectRatio becomes a Float with 1.0f as the default, and
                // displayShopAddButton defaults to false.
                UxNoResults(
                    mainTitle = noResultsMainTitle?.toDomain() ?: UxText(
                        getString(ResourceUtils.getContext(), R.string.search_no_result_title),
                        false,
                        null
                    ),
                    subTitle = noResultsSubTitle?.toDomain(),
                    imageUrl = imageUrl,
                    aspectRatio = aspectRatio?.toFloat() ?: 1.0f,
                    displayShopAddButton = displayShopAddButton ?: false
                )
            }
            is UxSearchKeywordGuideResponse -> this.toDomain()
            is UxTimeDealCardResponse -> this.toDomain()
            is UxProductReviewSummaryGroupResponse -> this.toDomain()
            is UxHybridPromotionResponse -> toHybridPromotion(this)
            is UxPromotionTCResponse -> this.toDomain()
            is UxPromotionFloatingBannerResponse -> this.toDomain()
            is UxLottieBannerWithLandingButtonResponse -> this.toDomain()
            is UxSearchResultExtraHeaderResponse -> this.toDomain()
            is UxButtonResponse -> this.toDomain()
            is UxSearchRecentKeywordResponse -> this.toDomain()
            is UxSearchQuickMenuResponse -> this.toDomain()
            is UxSearchFormBannerResponse -> this.toDomain()
            is UxSearchPopularKeywordResponse -> this.toDomain()
            is UxSearchSuggestedKeywordResponse -> this.toDomain()
            is UxSearchSegmentKeywordResponse -> this.toDomain()
            is UxSearchGoodsGroupResponse -> {
                // Builds the carousel the same way as the UxGoodsGroup branch, keeping the group
                // even when no cards remain after productUrl filtering.
                UxSearchFormGoodsGroup(
                    searchContentHeader = searchContentHeader,
                    goodsCarousel = UxGoodsCarousel(
                        lineCount = goodsCarousel.lineCount?.toInt() ?: 1,
                        itemColumnCount = goodsCarousel.itemColumnCount,
                        style = goodsCarousel.style?.let {
                            runCatching {
                                UxGoodsCarouselStyle.valueOf(it)
                            }.getOrNull()
                        },
                        moreButton = goodsCarousel.moreButton?.toDomain(),
                        itemList = goodsCarousel.componentList.toGoodsCards()
                    )
                )
            }
            is UxSearchFormStoreQuickMenuResponse -> this.toDomain()
            is UxPredictionChallengeResponse -> this.toDomain()
            is UxRankingSegmentTabResponse -> this.toDomain()
            is UxRankingProductListGridGroupResponse -> this.toDomain()
            is UxSearchLazyLoadingResponse -> {
                UxSearchLazyLoading(id, shape)
            }
            is UxFullWidthEntryBannerResponse -> this.toDomain()
            is UxSearchResultToggleFilterResponse -> this.toDomain()
            else -> null
        }
    }

    /**
     * Public, so the carousel branch and outside callers share one conversion. status is matched
     * by exact ShopState name, and a null or unknown value becomes NOT_DEFINED instead of
     * throwing. Badges are converted one by one when the list is present, and a null badgeList
     * stays null.
     */
    fun toSearchedShop(res: UxSearchedShopResponse): UxSearchedShop = res.run {
        UxSearchedShop(
            id = id,
            name = name,
            mainDomain = mainDomain,
            bookmarkCount = bookmarkCount,
            category = category,
            isSavedShop = isSavedShop,
            styleList = styleList,
            typicalImageUrl = typicalImageUrl,
            badgeList = badgeList?.map { it.uxBadgeNormalToBadgeElement() },
            aliasList = aliasList,
            isDisabled = isDisabled,
            status = status?.let { runCatching { enumValueOf<ShopState>(it) }.getOrNull() }
                ?: ShopState.NOT_DEFINED,
            deeplink = deeplinkUrl,
            weblink = weblinkUrl,
            isBookmarkHidden = isBookmarkHidden
        )
    }
}
