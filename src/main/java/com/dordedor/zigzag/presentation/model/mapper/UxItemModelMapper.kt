package com.dordedor.zigzag.presentation.model.mapper

import app.ui.Margin2
import com.dordedor.zigzag.component.domain.model.UxGoodsGroup
import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.domain.model.UxAdDisplayXMidBanner
import com.dordedor.zigzag.domain.model.UxFullWidthImageBannerGroup
import com.dordedor.zigzag.domain.model.UxLineWithMargin
import com.dordedor.zigzag.domain.model.UxLiveBenefitGroup
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.extension.unboxOrZero
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import com.dordedor.zigzag.log.log_index_context.LogIndexContextBinding
import com.dordedor.zigzag.presentation.model.ProductCarouselGroupUiModel
import com.dordedor.zigzag.presentation.model.FullWidthImageBannerOldUIModel
import com.dordedor.zigzag.presentation.model.FullWidthImageBannerUiModel.BannerItemUiModel.FullWidthImageBannerItemUIModel
import com.dordedor.zigzag.presentation.model.FullWidthImageBannerUiModel.BannerItemUiModel.FullWidthVideoBannerItemUIModel
import com.dordedor.zigzag.presentation.model.GroupItemUiModel
import com.dordedor.zigzag.presentation.model.LineWithMarginUIModel
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.model.UxLiveBenefitGroupUIModel
import com.dordedor.zigzag.presentation.model.XMidBannerUiModel
import com.dordedor.zigzag.presentation.ui.ddp.DDPUIModelMapper
import com.dordedor.zigzag.presentation.ui.ux_item_list.UxItemListEventHandler
import com.dordedor.zigzag.util.NetworkChecker
import com.dordedor.zigzag.util.oneoff.OneOffManager
import com.pelribex.design.z_components.product.base.ProductBase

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
     */
    open fun mapItem(item: UxItem?): GroupItemUiModel? = when (item) {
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
        is UxLiveBenefitGroup -> UxLiveBenefitGroupUIModel.create(
            data = item,
            vMargin = 0,
            productTheme = productTheme,
            logIndexProxy = nextProxy(),
            logIndexContext = this,
        )
        is UxGoodsGroup -> {
            // A group with an empty carousel is dropped and takes no index.
            if (item.goodsCarousel.itemList.isEmpty()) {
                null
            } else {
                val position = startIndex
                mapGoodsGroup(item, nextProxy(), position)
            }
        }
        else -> null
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

    open fun mapItems(itemList: List<UxItem>?): List<GroupItemUiModel> = itemList.orEmpty().mapNotNull(::mapItem)

    /**
     * Store home navigation page: the custom (user defined) and display categories map alike.
     */
    fun mapStoreHomeCategories(isUserDefined: Boolean, list: List<UxItem>?): List<GroupItemUiModel> = mapItems(list)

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
                if (banner.hasVideo) FullWidthVideoBannerItemUIModel(banner, itemProxy) else FullWidthImageBannerItemUIModel(banner, itemProxy)
            },
            bannerGroupPosition = position,
            logIndexProxy = proxy,
            canEnterBannerListPage = isPagerStyle,
        )
    }
}
