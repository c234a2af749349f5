package com.dordedor.zigzag.presentation.model.mapper

import app.ui.Margin2
import com.dordedor.zigzag.domain.model.UxProductListGroup
import com.dordedor.zigzag.domain.model.UxChipButtonAndProductListGridGroup
import com.dordedor.zigzag.domain.model.UxRankingProductListGridGroup
import com.dordedor.zigzag.domain.model.ChipButtonType
import com.dordedor.zigzag.presentation.model.ProductListGridGroupUIModel
import com.dordedor.zigzag.presentation.model.ProductListGridGroupItemUIModel
import com.dordedor.zigzag.presentation.model.ChipButtonAndProductListGroupUIModel
import com.dordedor.zigzag.presentation.model.UxRankingProductListGridGroupUiModel
import com.dordedor.zigzag.presentation.model.BrandChipDefaultUIModel
import com.dordedor.zigzag.presentation.model.TextChipUiModel
import com.dordedor.zigzag.domain.model.UxSearchFormBanner
import com.dordedor.zigzag.domain.model.UxSearchFormGoodsGroup
import com.dordedor.zigzag.domain.model.UxSearchFormPopularKeyword
import com.dordedor.zigzag.domain.model.UxSearchFormRecentKeyword
import com.dordedor.zigzag.domain.model.UxSearchFormSegmentKeyword
import com.dordedor.zigzag.domain.model.UxSearchFormStoreQuickMenu
import com.dordedor.zigzag.domain.model.UxSearchFormSuggestedKeyword
import com.dordedor.zigzag.extension.searchFormContentHeaderToHeaderElement
import com.dordedor.zigzag.presentation.model.UxSearchFormBannerUiModel
import com.dordedor.zigzag.presentation.model.UxSearchFormGoodsGroupUiModel
import com.dordedor.zigzag.presentation.model.UxSearchFormPopularKeywordUiModel
import com.dordedor.zigzag.presentation.model.UxSearchFormRecentKeywordUiModel
import com.dordedor.zigzag.presentation.model.UxSearchFormSegmentKeywordUIModel
import com.dordedor.zigzag.presentation.model.UxSearchFormStoreQuickMenuUIModel
import com.dordedor.zigzag.presentation.model.UxSearchFormSuggestedKeywordUiModel
import app.ui.TextUIModel
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.UxAdBannerCard
import com.dordedor.zigzag.component.domain.model.UxBenefitsCard
import com.dordedor.zigzag.component.domain.model.UxPromotionFloatingBanner
import com.dordedor.zigzag.component.domain.model.UxQuaneTec
import com.dordedor.zigzag.component.domain.model.UxTimeDealCard
import com.dordedor.zigzag.domain.model.UxChipButtonGridGroup
import com.dordedor.zigzag.domain.model.UxLottieBannerWithLandingButton
import com.dordedor.zigzag.extension.uxCommonButtonToButtonElement
import com.dordedor.zigzag.extension.uxCommonColorToColorFoundation
import com.dordedor.zigzag.extension.uxCommonImageUrlToImageFoundation
import com.dordedor.zigzag.presentation.model.ChipButtonGridGroupUIModel
import com.dordedor.zigzag.presentation.model.ChipButtonUiModel
import com.dordedor.zigzag.presentation.model.QuaneTecUIModel
import com.dordedor.zigzag.presentation.model.UxAdBannerCardUIModel
import com.dordedor.zigzag.presentation.model.UxBenefitsCardUIModel
import com.dordedor.zigzag.presentation.model.UxLottieBannerWithLandingButtonUIModel
import com.dordedor.zigzag.presentation.model.UxPromotionFloatingBannerUIModel
import com.dordedor.zigzag.presentation.model.UxTimeDealCardUIModel
import com.dordedor.zigzag.presentation.toBannerViewModel
import com.dordedor.zigzag.util.GridSpanUtils
import com.dordedor.zigzag.component.domain.model.UxGoodsGroup
import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.component.domain.model.UxGoodsCard
import com.dordedor.zigzag.component.domain.model.UxGoodsCarousel
import com.dordedor.zigzag.component.domain.model.UxTextAndMoreButton
import com.dordedor.zigzag.domain.model.UxAdDisplayXMidBanner
import com.dordedor.zigzag.domain.model.UxCategory
import com.dordedor.zigzag.domain.model.UxCheckButtonAndSorting
import com.dordedor.zigzag.domain.model.UxFullWidthEntryBanner
import com.dordedor.zigzag.domain.model.UxGoodsGridGroup
import com.dordedor.zigzag.domain.model.UxPredictionChallenge
import com.dordedor.zigzag.domain.model.UxQuickMenuItem
import com.dordedor.zigzag.domain.model.UxQuickMenuItemList
import com.dordedor.zigzag.domain.model.UxSearchKeywordGuide
import com.dordedor.zigzag.domain.model.UxSearchResultExtraHeader
import com.dordedor.zigzag.domain.model.UxSearchResultToggleFilter
import com.dordedor.zigzag.domain.model.UxSegmentTab
import com.dordedor.zigzag.domain.model.UxSelectionAndCheckBoxAndSorting
import com.dordedor.zigzag.domain.model.UxSelectionAndSorting
import com.dordedor.zigzag.domain.model.UxNoResults
import com.dordedor.zigzag.domain.model.UxTextTitle
import com.dordedor.zigzag.domain.model.UxWebPage
import com.dordedor.zigzag.domain.model.UxFullWidthImageBannerGroup
import com.dordedor.zigzag.domain.model.UxLineWithMargin
import com.dordedor.zigzag.domain.model.UxLiveBenefitGroup
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.extension.parseColorOrNull
import com.dordedor.zigzag.extension.uxCommonImageToImageFoundation
import com.dordedor.zigzag.extension.uxCommonTextToTextElement
import com.dordedor.zigzag.extension.unboxOrZero
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import com.dordedor.zigzag.log.log_index_context.LogIndexContextBinding
import com.dordedor.zigzag.presentation.model.ProductCarouselGroupUiModel
import com.dordedor.zigzag.presentation.model.FullWidthImageBannerOldUIModel
import com.dordedor.zigzag.presentation.model.FullWidthImageBannerOldUIModel.BannerItemUIModel.FullWidthImageBannerOldItemUIModel
import com.dordedor.zigzag.presentation.model.FullWidthImageBannerOldUIModel.BannerItemUIModel.FullWidthVideoBannerOldItemUIModel
import com.dordedor.zigzag.presentation.model.CategoryUIModel
import com.dordedor.zigzag.presentation.model.CheckButtonAndSortingUiModel
import com.dordedor.zigzag.presentation.model.GoodsCardUIModel
import com.dordedor.zigzag.presentation.model.GoodsCarouselListUIModel.CarouselGoodsCardUIModel.Companion.create as carouselCard
import com.dordedor.zigzag.presentation.model.GoodsCarouselUIModel
import com.dordedor.zigzag.presentation.model.GoodsGroupUiModel
import com.dordedor.zigzag.presentation.model.GoodsGridGroupUiModel
import com.dordedor.zigzag.presentation.model.GroupItemUiModel
import com.dordedor.zigzag.presentation.model.NoResultsUIModel
import com.dordedor.zigzag.presentation.model.ProductCardUxItemStateHolder
import com.dordedor.zigzag.presentation.model.QuickMenuItemListUIModel
import com.dordedor.zigzag.presentation.model.QuickMenuItemUiModel
import com.dordedor.zigzag.presentation.model.SearchKeywordGuideUIModel
import com.dordedor.zigzag.presentation.model.SearchResultToggleFilterUiModel
import com.dordedor.zigzag.presentation.model.SegmentTabUIModel
import com.dordedor.zigzag.presentation.model.SelectableGroupUIModel
import com.dordedor.zigzag.presentation.model.SelectionAndSortingButtonAndCheckButtonListUIModel
import com.dordedor.zigzag.presentation.model.ItemUiModel
import com.dordedor.zigzag.presentation.model.SelectionAndSortingButtonUIModel
import com.dordedor.zigzag.presentation.model.TextAndMoreButtonUIModel
import com.dordedor.zigzag.presentation.model.UxFullWidthEntryBannerUIModel
import com.dordedor.zigzag.presentation.model.UxPredictionChallengeUIModel
import com.dordedor.zigzag.presentation.model.UxPredictionChallengeComponentViewModel
import com.dordedor.zigzag.presentation.model.UxSearchResultExtraHeaderUiModel
import com.dordedor.zigzag.presentation.model.TextTitleUiModel
import com.dordedor.zigzag.presentation.model.WebPageUiModel
import com.dordedor.zigzag.presentation.model.LineWithMarginUIModel
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.model.ObservableUiModel
import com.dordedor.zigzag.presentation.model.StickyCategoryViewModel
import com.dordedor.zigzag.presentation.model.UxLiveBenefitGroupComponentViewModel
import com.dordedor.zigzag.presentation.model.UxSegmentTabComponentViewModel
import com.dordedor.zigzag.presentation.model.UxWebPageComponentViewModel
import com.dordedor.zigzag.domain.model.ShopUxStoreHomeCategory
import com.dordedor.zigzag.presentation.model.StoreCategoryListTypeUiModel
import com.dordedor.zigzag.presentation.model.StoreCustomCategoryUiModel
import com.dordedor.zigzag.presentation.model.UxLiveBenefitGroupUIModel
import com.dordedor.zigzag.presentation.model.XMidBannerUiModel
import com.dordedor.zigzag.presentation.ui.ddp.DDPUIModelMapper
import com.dordedor.zigzag.presentation.ui.ux_item_list.UxItemListEventHandler
import com.dordedor.zigzag.util.NetworkChecker
import com.dordedor.zigzag.util.oneoff.OneOffManager
import com.pelribex.design.z_components.product.base.ProductBase
import app.ui.toButtonUIModel
import com.pelribex.logger.ks_log.createParamMap
import app.ui.toTextUIModel

/**
 * Maps ux items of a page into their UI models, in list order.
 *
 * Log indexes: [startIndex] is the component index the next mapped item gets (written with
 * setEndIndex), [selectedIndex] the goods position inside the current grid (written with
 * selectIndex). Subclasses snapshot and restore the four index values through the set...Value
 * functions.
 */
open class UxItemModelMapper(
    protected val preference: ZigZagPreference,
    protected val networkHelper: NetworkChecker,
    protected val oneOff: OneOffManager,
    productTheme: ProductBase.ProductTheme = ProductBase.ProductTheme.NORMAL,
) : LogIndexContextBinding by LogIndexContext2() {

    private var theme: ProductBase.ProductTheme = productTheme

    val productTheme: ProductBase.ProductTheme
        get() = theme

    private var serverLog: Boolean = true

    /**
     * False for pages that keep their own click logs; read by the view models built from this mapper.
     */
    val serverLogEnabled: Boolean
        get() = serverLog

    var useNewMapper: Boolean = true

    /** Set by the search result pages (SRP, CLP result, similar search); kept for the item models that read it. */
    protected var wrapItems: Boolean = false
        private set

    /** Column count chosen by the user; null keeps the count the server sends. */
    var columnCountOverride: Int? = null
        private set

    var showBanner: Boolean = false
        private set

    var delegator: UxItemListEventHandler? = null
        private set

    var ddpMapperParameters: DDPUIModelMapper.Parameters? = null
        private set

    fun setProductTheme(theme: ProductBase.ProductTheme) {
        this.theme = theme
    }

    fun setServerLogEnabled(isEnabled: Boolean) {
        serverLog = isEnabled
    }

    fun setWrapItems(wrap: Boolean) {
        wrapItems = wrap
    }

    fun setColumnCountOverride(columnCount: Int?) {
        columnCountOverride = columnCount
    }

    fun setShowBanner(show: Boolean) {
        showBanner = show
    }

    fun setDelegator(delegator: UxItemListEventHandler?) {
        this.delegator = delegator
    }

    fun initDdpMapper(parameters: DDPUIModelMapper.Parameters) {
        ddpMapperParameters = parameters
    }

    /**
     * Starts numbering again from the top: every index goes back to 0.
     */
    open fun reset() {
        applyOffsets(0, 0, 0, 0)
    }

    /**
     * Sets the given index values; a null keeps the current one.
     */
    open fun applyOffsets(
        setStartIndex: Int?,
        setEndIndex: Int?,
        setCurrentIndex: Int?,
        selectIndex: Int?,
    ) {
        setStartIndex?.let(::setSpanOffsetValue)
        setEndIndex?.let(::setRowIndexValue)
        setCurrentIndex?.let(::setSpanCountValue)
        selectIndex?.let(::setColumnIndexValue)
    }

    /** Component index, read back by startIndex. */
    protected fun setSpanOffsetValue(value: Int) = setEndIndex(value)

    /** Read back by endIndex. */
    protected fun setRowIndexValue(value: Int) = setStartIndex(value)

    /** Read back by currentIndex. */
    protected fun setSpanCountValue(value: Int) = removeIndex(value)

    /** Goods position, read back by selectedIndex. */
    protected fun setColumnIndexValue(value: Int) = selectIndex(value)

    /**
     * Maps the next item at [startIndex] (component index) and [endIndex] (goods position).
     */
    fun updateRange(startIndex: Int, endIndex: Int) {
        setSpanOffsetValue(startIndex)
        setColumnIndexValue(endIndex)
    }

    /**
     * Takes the next component index: the proxy for it, then the index moves on by one.
     */
    private fun nextProxy(): LogIndexContext2.LogIndexStore {
        val index = startIndex
        setSpanOffsetValue(index + 1)
        return createProxy(index)
    }

    /**
     * Items without a UI model of their own map to null and take no index.
     * An item whose layout binds a component view model (category row, segment tab, web page, live
     * benefit group, sortings rows, prediction challenge) comes wrapped in it.
     */
    open fun mapItem(item: UxItem?): ListItemModel? = when (item) {
        is UxAdDisplayXMidBanner -> {
            val position = startIndex
            XMidBannerUiModel(item, nextProxy(), position)
        }
        is UxLineWithMargin -> LineWithMarginUIModel(
            item,
            Margin2(
                item.margin?.top.unboxOrZero(),
                item.margin?.left.unboxOrZero(),
                item.margin?.bottom.unboxOrZero(),
                item.margin?.right.unboxOrZero(),
            ),
            nextProxy(),
        )
        is UxLiveBenefitGroup -> UxLiveBenefitGroupComponentViewModel(UxLiveBenefitGroupUIModel.create(
            data = item,
            vMargin = 0,
            productTheme = productTheme,
            logIndexProxy = nextProxy(),
            logIndexContext = this,
        ))
        is UxGoodsGroup -> {
            // A group with an empty carousel is dropped and takes no index. Its layout's binding
            // holds the group as a selectable group (its state: the carousel group).
            if (item.goodsCarousel.itemList.isEmpty()) {
                null
            } else {
                val position = startIndex
                (mapGoodsGroup(item, nextProxy(), position) as? ProductCarouselGroupUiModel)?.let(::SelectableGroupUIModel)
            }
        }
        is UxGoodsCard -> mapGoodsCard(item, nextProxy())
        is UxGoodsGridGroup -> {
            val proxy = nextProxy()
            GoodsGridGroupUiModel(
                title = item.mainTitle.toTextUIModel(),
                items = item.componentList.mapIndexed { i, card -> mapGoodsCard(card, withIndex(proxy, i)) },
                backgroundColor = item.backgroundColor?.normal?.parseColorOrNull(),
                logIndexProxy = proxy,
            )
        }
        is UxTextTitle -> TextTitleUiModel(item, nextProxy())
        is UxNoResults -> NoResultsUIModel(
            title = item.mainTitle.toTextUIModel(),
            message = item.subTitle?.toTextUIModel(),
            imageUrl = item.imageUrl,
            ratio = item.aspectRatio,
            logIndexProxy = nextProxy(),
            displayShopAddButton = item.displayShopAddButton,
        )
        is UxWebPage -> UxWebPageComponentViewModel(WebPageUiModel(item.url, nextProxy()))
        is UxTextAndMoreButton -> {
            val proxy = nextProxy()
            TextAndMoreButtonUIModel(
                title = item.mainTitle.toTextUIModel(),
                count = item.totalCount.toString(),
                moreButton = item.moreButton?.toButtonUIModel(index = proxy.logIndex),
                logIndexProxy = proxy,
            )
        }
        is UxSegmentTab -> UxSegmentTabComponentViewModel(SegmentTabUIModel(item.filterItemList, item.segmentTabStyle, nextProxy()))
        is UxCategory -> StickyCategoryViewModel(CategoryUIModel(item, nextProxy()))
        is UxSelectionAndSorting -> ItemUiModel(SelectionAndSortingButtonUIModel(data = item, logIndexProxy = nextProxy()))
        is UxCheckButtonAndSorting -> CheckButtonAndSortingUiModel(
            mainTitle = item.mainTitle?.toTextUIModel(),
            subTitle = item.subTitle?.toTextUIModel(),
            checkButtonItemList = item.checkButtonItemList,
            // The chosen sorting, or the first when none is chosen.
            selectedSortingName = (item.sortingItemList.firstOrNull { it.selected } ?: item.sortingItemList.firstOrNull())?.name.orEmpty(),
            sortingItemList = item.sortingItemList,
            logIndexProxy = nextProxy(),
        )
        is UxSearchKeywordGuide -> SearchKeywordGuideUIModel(item.mainTitle, item.guidedKeyword, item.ubl, nextProxy())
        is UxFullWidthEntryBanner -> UxFullWidthEntryBannerUIModel.create(item, nextProxy())
        // As the other callers show it: its page count opens the list of all its banners.
        is UxFullWidthImageBannerGroup -> mapFullWidthBannerGroup(item, isPagerStyle = true, isAutoMove = true) as GroupItemUiModel?
        is UxGoodsCarousel -> {
            // A carousel without cards is dropped and takes no index.
            if (item.itemList.isEmpty()) {
                null
            } else {
                val proxy = nextProxy()
                GoodsCarouselUIModel(
                    lineCount = item.lineCount,
                    columnCount = item.itemColumnCount,
                    data = item.itemList.mapIndexed { i, card ->
                        card.carouselCard(
                            productTheme = productTheme,
                            carouselType = GoodsGroupUiModel.GoodsGroupAll,
                            goodsPosition = i,
                            hasShopName = true,
                            parseServerLog = serverLogEnabled,
                            logIndexProxy = withIndex(proxy, i),
                        )
                    },
                    logIndexProxy = proxy,
                )
            }
        }
        is UxSelectionAndCheckBoxAndSorting -> ObservableUiModel(SelectionAndSortingButtonAndCheckButtonListUIModel(data = item, logIndexProxy = nextProxy()))
        is UxSearchResultExtraHeader -> UxSearchResultExtraHeaderUiModel(item.mainTitle, item.subTitle, item.button, item.ubl, nextProxy())
        is UxSearchResultToggleFilter -> SearchResultToggleFilterUiModel(
            title = item.title?.uxCommonTextToTextElement(),
            isSelected = item.isSelected,
            filterInput = item.filterInput,
            ubl = item.ubl,
            logIndexProxy = nextProxy(),
        )
        is UxPredictionChallenge -> {
            val position = startIndex
            UxPredictionChallengeComponentViewModel(UxPredictionChallengeUIModel.create(item, position, nextProxy()))
        }
        is UxQuickMenuItemList -> {
            // The top items make the first row, the bottom items the next.
            val proxy = nextProxy()
            val items = item.topList + item.bottomList.orEmpty()
            QuickMenuItemListUIModel(
                itemList = items.mapIndexed { i, menu -> mapQuickMenuItem(menu, withIndex(proxy, i)) },
                spanCount = item.topList.size.coerceAtLeast(1),
                isAnimated = item.isAnimated,
                logIndexProxy = proxy,
            )
        }
        is UxTimeDealCard -> UxTimeDealCardUIModel(
            // The card has no colour of its own: an empty one leaves the view's background.
            backgroundColor = ColorFoundation(""),
            mainTitle = item.mainTitle.uxCommonTextToTextElement(),
            subTitle = item.subTitle?.uxCommonTextToTextElement(),
            imageRatio = item.imageRatio ?: GridSpanUtils.Default.defaultImageRatio(),
            columnCount = item.columnCount ?: GridSpanUtils.Default.defaultColumnCount(),
            landingUrl = item.landingUrl,
            imageUrlList = item.imageUrlList.map { it.uxCommonImageUrlToImageFoundation() },
            endDate = item.endDate,
            moreButton = item.moreButton.uxCommonButtonToButtonElement(),
            ubl = item.ubl,
            logIndexProxy = nextProxy(),
        )
        is UxBenefitsCard -> UxBenefitsCardUIModel(
            imageUrl = item.imageUrl.uxCommonImageUrlToImageFoundation(),
            mainTitle = item.mainTitle.uxCommonTextToTextElement(),
            subTitle = item.subTitle?.uxCommonTextToTextElement(),
            imageRatio = item.imageRatio ?: GridSpanUtils.Default.defaultImageRatio(),
            columnCount = item.columnCount ?: GridSpanUtils.Default.defaultColumnCount(),
            landingUrl = item.landingUrl,
            moreButton = item.moreButton.uxCommonButtonToButtonElement(),
            ubl = item.ubl,
            logIndexProxy = nextProxy(),
        )
        // As the product page's mapper maps its ad card.
        is UxAdBannerCard -> UxAdBannerCardUIModel(
            backgroundColor = item.backgroundColor?.uxCommonColorToColorFoundation(),
            imageUrl = item.imageUrl.uxCommonImageUrlToImageFoundation(),
            mainTitle = item.mainTitle.uxCommonTextToTextElement(),
            subTitle = item.subTitle?.uxCommonTextToTextElement(),
            imageRatio = item.imageRatio ?: GridSpanUtils.Default.defaultImageRatio(),
            columnCount = item.columnCount ?: GridSpanUtils.Default.defaultColumnCount(),
            landingUrl = item.landingUrl,
            moreButton = item.moreButton.uxCommonButtonToButtonElement(),
            ubl = item.ubl,
            logIndexProxy = nextProxy(),
        )
        is UxQuaneTec -> QuaneTecUIModel(item, nextProxy(), R.dimen.spacing_16)
        is UxLottieBannerWithLandingButton -> UxLottieBannerWithLandingButtonUIModel(
            lottieUrl = item.lottie.normal.orEmpty(),
            defaultImage = item.defaultImage,
            backgroundColor = item.backgroundColor,
            button = item.button,
            ubl = item.ubl,
            logIndexProxy = nextProxy(),
        )
        is UxPromotionFloatingBanner -> UxPromotionFloatingBannerUIModel(item.promotionFloatingBanner.toBannerViewModel(), nextProxy())
        is UxChipButtonGridGroup -> ChipButtonGridGroupUIModel(
            title = item.mainTitle.toTextUIModel(),
            itemList = item.chipList.map { chip ->
                ChipButtonUiModel(TextUIModel(null, chip.text.text, false), chip.backgroundColor?.uxCommonColorToColorFoundation(), chip.landingUrl, chip.ubl)
            },
            maxRows = item.maxRows,
            logIndexProxy = nextProxy(),
        )
        is UxSearchFormBanner -> UxSearchFormBannerUiModel(item.bannerId, item.title, item.image, item.landingUrl, item.ubl, nextProxy())
        // The recent keywords themselves are the device's: the search form fills them in.
        is UxSearchFormRecentKeyword -> UxSearchFormRecentKeywordUiModel(
            searchContentHeader = item.searchContentHeader?.searchFormContentHeaderToHeaderElement(),
            logIndexProxy = nextProxy(),
        )
        is UxSearchFormSuggestedKeyword -> UxSearchFormSuggestedKeywordUiModel(
            id = item.id,
            searchContentHeader = item.searchContentHeader?.searchFormContentHeaderToHeaderElement(),
            suggestedKeywordItemList = item.suggestedKeywordItemList.mapIndexed { i, keyword ->
                UxSearchFormSuggestedKeywordUiModel.SuggestedKeywordItemUiModel(keyword, i)
            },
            logIndexProxy = nextProxy(),
        )
        is UxSearchFormStoreQuickMenu -> UxSearchFormStoreQuickMenuUIModel(
            searchContentHeader = item.searchContentHeader?.searchFormContentHeaderToHeaderElement(),
            menuItemList = item.menuItemList.mapIndexed { i, menu ->
                UxSearchFormStoreQuickMenuUIModel.SearchQuickMenuItemUIModel(menu, i, menu.ubl)
            },
            logIndexProxy = nextProxy(),
        )
        is UxSearchFormSegmentKeyword -> UxSearchFormSegmentKeywordUIModel(
            id = item.id,
            searchSegmentKeywordType = item.searchSegmentKeywordType,
            searchContentHeader = item.searchContentHeader?.searchFormContentHeaderToHeaderElement(),
            segmentKeywordItemList = item.segmentKeywordItemList.mapIndexed { i, keyword ->
                UxSearchFormSegmentKeywordUIModel.Item(item.searchSegmentKeywordType, keyword, i, keyword.ubl)
            },
            logIndexProxy = nextProxy(),
        )
        is UxSearchFormPopularKeyword -> UxSearchFormPopularKeywordUiModel(
            searchContentHeader = item.searchContentHeader?.searchFormContentHeaderToHeaderElement(),
            filterItemList = item.filterItemList,
            popularKeywordItemList = item.popularKeywordItemList.mapIndexed { i, keyword ->
                UxSearchFormPopularKeywordUiModel.PopularKeywordItem(
                    keyword = keyword.title,
                    ranking = keyword.ranking,
                    status = UxSearchFormPopularKeywordUiModel.RankChange.entries
                        .firstOrNull { it.name == keyword.rankingFluctuation.rankingFluctuationStatus }
                        ?: UxSearchFormPopularKeywordUiModel.RankChange.NONE,
                    position = i,
                    selectedFilter = item.filterItemList.firstOrNull { it.selected },
                )
            },
            logIndexProxy = nextProxy(),
        )
        is UxSearchFormGoodsGroup -> {
            val proxy = nextProxy()
            UxSearchFormGoodsGroupUiModel(
                searchContentHeader = item.searchContentHeader?.searchFormContentHeaderToHeaderElement(),
                goodsCarousel = item.goodsCarousel.itemList.mapIndexed { i, card -> mapGoodsCard(card, withIndex(proxy, i)) },
                logIndexProxy = proxy,
            )
        }
        is UxProductListGroup -> {
            val proxy = nextProxy()
            val groupId = item.mainTitle.text
            ProductListGridGroupUIModel(
                title = item.mainTitle.toTextUIModel(),
                backgroundColor = item.backgroundColor?.uxCommonColorToColorFoundation(),
                isShowIndicator = item.isShowIndicator ?: false,
                maxRows = item.maxRows,
                updateIntervalMillis = item.updateIntervalMillis,
                isAutoRolling = item.isAutoRolling,
                itemList = mapProductPages(item.componentList, proxy, groupId),
                logIndexProxy = proxy,
                groupId = groupId,
            )
        }
        // A chip per page: the chip at index i stands for the goods page at index i.
        is UxChipButtonAndProductListGridGroup -> {
            val proxy = nextProxy()
            val groupId = item.mainTitle.text
            ChipButtonAndProductListGroupUIModel(
                title = item.mainTitle.toTextUIModel(),
                backgroundColor = item.backgroundColor?.uxCommonColorToColorFoundation(),
                updateIntervalMillis = item.updateIntervalMillis,
                isAutoRolling = item.isAutoRolling,
                chipList = item.chipList.mapIndexed { i, chip ->
                    if (item.chipType == ChipButtonType.IMAGE) {
                        BrandChipDefaultUIModel(chip.icon?.uxCommonImageToImageFoundation(), chip.name, i == 0, chip.ubl, i, chip.id, withIndex(proxy, i))
                    } else {
                        TextChipUiModel(chip.id, i == 0, chip.name, chip.ubl, i, withIndex(proxy, i))
                    }
                },
                itemList = item.chipList.mapIndexed { i, chip ->
                    mapProductPages(chip.itemList.take(ProductListGridGroupItemUIModel.MAX_ITEM_COUNT), withIndex(proxy, i), chip.id).firstOrNull()
                        ?: ProductListGridGroupItemUIModel(emptyList(), withIndex(proxy, i), chip.id)
                },
                logIndexProxy = proxy,
                groupId = groupId,
            )
        }
        is UxRankingProductListGridGroup -> {
            val proxy = nextProxy()
            UxRankingProductListGridGroupUiModel(
                componentId = item.componentId,
                header = item.header,
                filterItemList = item.filterItemList,
                gridGroupList = mapProductPages(item.productList, proxy, item.componentId),
                button = item.button,
                tapShowAll = item.button?.landingUrl?.let { UxRankingProductListGridGroupUiModel.TapShowAll(it, proxy.logIndex, item.button.ubl) },
                groupId = item.componentId,
                ubl = item.ubl,
                logIndexProxy = proxy,
            )
        }
        else -> null
    }

    /**
     * Goods cards as the pages of a product list group: three columns, at most two rows a page
     * (ProductListGridGroupItemUIModel's limits), goods positions running on across the pages.
     */
    private fun mapProductPages(
        cards: List<UxGoodsCard>,
        logIndexProxy: LogIndexContext2.LogIndexStore,
        groupId: String,
    ): List<ProductListGridGroupItemUIModel> {
        var i = 0
        val override = columnCountOverride
        columnCountOverride = null
        try {
            return cards.chunked(ProductListGridGroupItemUIModel.MAX_ITEM_COUNT).mapIndexed { page, pageCards ->
                ProductListGridGroupItemUIModel(
                    itemList = pageCards.map { card ->
                        mapGoodsCard(card.copy(columnCount = ProductListGridGroupItemUIModel.MAX_COLUMN_COUNT), withIndex(logIndexProxy, i++))
                    },
                    logIndexProxy = withIndex(logIndexProxy, page),
                    groupId = groupId,
                )
            }
        } finally {
            columnCountOverride = override
        }
    }

    private fun mapQuickMenuItem(menu: UxQuickMenuItem, logIndexProxy: LogIndexContext2.LogIndexStore) = QuickMenuItemUiModel(
        id = menu.id,
        text = menu.name.uxCommonTextToTextElement(),
        image = menu.imageUrl.uxCommonImageToImageFoundation(),
        isActive = true,
        tap = QuickMenuItemUiModel.TapAction(menu.id, menu.name.text, menu.landingUrl, menu.dotInfo, logIndexProxy.logIndex, menu.ubl),
        logObject = null,
        logExtraData = createParamMap(),
        ubl = menu.ubl,
        logIndexProxy = logIndexProxy,
    )

    /**
     * A single goods card at the next goods position, in the column count the user chose (or the
     * server's), in this mapper's theme.
     */
    private fun mapGoodsCard(card: UxGoodsCard, logIndexProxy: LogIndexContext2.LogIndexStore): GoodsCardUIModel {
        val position = selectedIndex
        setColumnIndexValue(position + 1)
        val shown = columnCountOverride?.let { card.copy(columnCount = it) } ?: card
        return GoodsCardUIModel(
            domainStateHolder = ProductCardUxItemStateHolder(shown),
            shopName = shown.goods.shopName,
            isShowBrandBadge = shown.goods.isBrand,
            goodsPosition = position,
            logIndexProxy = logIndexProxy,
            theme = productTheme,
        )
    }

    /**
     * A goods group as a product carousel group (ProductCarouselGroupUiModel's own factory), in this mapper's theme.
     */
    fun mapGoodsGroup(
        goodsGroup: UxGoodsGroup,
        logIndexProxy: LogIndexContext2.LogIndexStore,
        goodsPosition: Int,
        colorFoundation: ColorFoundation? = null,
    ): GroupItemUiModel? = with(ProductCarouselGroupUiModel) {
        goodsGroup.create(
            productTheme = productTheme,
            isAd = goodsGroup.isAd,
            logIndexProxy = logIndexProxy,
            logExtraData = null,
            goodsPosition = goodsPosition,
            backgroundColor = colorFoundation,
            logIndexContext = this@UxItemModelMapper,
        )
    }

    open fun mapItems(itemList: List<UxItem>?): List<ListItemModel> = itemList.orEmpty().mapNotNull(::mapItem)

    /**
     * Store home navigation page: the shop's custom (user defined) categories as custom category
     * items, its display categories as list rows.
     */
    fun mapStoreHomeCategories(isUserDefined: Boolean, list: List<UxItem>?): List<ListItemModel> =
        list.orEmpty().filterIsInstance<ShopUxStoreHomeCategory>().map { category ->
            if (isUserDefined) {
                StoreCustomCategoryUiModel(category.text, category.imageUrl.normal, category.linkUrl, false, category.log, nextProxy())
            } else {
                StoreCategoryListTypeUiModel(category.text, category.imageUrl.normal, category.linkUrl, nextProxy(), category.log)
            }
        }

    /**
     * Old-style pager of a full width banner group; a group without banners maps to null.
     * Banners with a video url become video pages.
     */
    fun mapFullWidthBannerGroup(
        uxFullWidthImageBannerGroup: UxFullWidthImageBannerGroup,
        isPagerStyle: Boolean,
        isAutoMove: Boolean,
    ): ListItemModel? {
        val banners = uxFullWidthImageBannerGroup.items.orEmpty()
        if (banners.isEmpty()) return null
        val position = startIndex
        val proxy = nextProxy()
        return FullWidthImageBannerOldUIModel(
            id = uxFullWidthImageBannerGroup.id,
            ratio = uxFullWidthImageBannerGroup.ratio,
            interval = uxFullWidthImageBannerGroup.interval,
            isAutoRolling = uxFullWidthImageBannerGroup.isAutoRolling && isAutoMove,
            bannerItemList = banners.mapIndexed { index, banner ->
                val itemProxy = withIndex(proxy, index)
                if (banner.hasVideo) FullWidthVideoBannerOldItemUIModel(banner, itemProxy) else FullWidthImageBannerOldItemUIModel(banner, itemProxy)
            },
            bannerGroupPosition = position,
            logIndexProxy = proxy,
            canEnterBannerListPage = isPagerStyle,
        )
    }
}
