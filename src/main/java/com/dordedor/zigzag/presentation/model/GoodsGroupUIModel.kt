/*
 * Models a goods group as a screen list item: a header, an optional action button and a carousel
 * whose items are goods cards followed by an optional more tile. The companion extension builds
 * one from a PDPGoodsGroup, converting the header texts and buttons and creating each carousel
 * item with its own log index. Clearing the model passes the call on to the carousel items that
 * support it.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.component.domain.model.UxGoodsCarouselStyle
import com.dordedor.zigzag.domain.model.pdp.PDPGoodsGroup
import com.dordedor.zigzag.extension.uxButtonToButtonElement
import com.dordedor.zigzag.extension.uxTextToTextElement
import com.dordedor.zigzag.log.log_index_context.LogIndexContextBinding
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.HeaderElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.util.GridSpanUtils
import com.dordedor.zigzag.util.groupKeyOfLogIndex
import com.pelribex.design.z_components.product.base.ProductBase
import com.pelribex.logger.ks_log.LogExtraKey
import app.ui.CnvCarouselItem
import app.ui.ContentUIModel

data class SearchProductItem(
    val id: String,
    val isAd: Boolean,
    override val header: HeaderElement,
    override val actionButton: ButtonElement?,
    override val isLoading: Boolean = false,
    val lineCount: Int,
    override val columnCount: Float?,
    val goodsPosition: Int,
    override val itemList: List<CnvCarouselItem>,
    /** 추천상품 그룹을 숨김처리하기 위한 플래그값 */
    val isHiddenRecommend: Boolean = false,
    /**타이틀 아이콘 버튼 */
    val titleIconButton: ButtonElement? = null,

    /**
     * log index 처리를 위한, LogIndex 를 보관하고 있는 model
     */
    override val logIndexProxy: LogIndexContext2.LogIndexStore,
    @androidx.annotation.Px
    val bottomMargin: Float? = null,
    override val backgroundColor: ColorFoundation?,
    /** Set while the group is the selected one of its screen. */
    val selected: Boolean = false,
    /** Set while the group's check button is on. */
    val checked: Boolean = false,
    /** Whether the group (and its cards) shows on its screen. */
    override val isVisible: Boolean = true,
) : ListItemModel, Clearable, Trackable.AtfComponent, ContentUIModel {

    override val layoutId: Int = R.layout.view_ux_item_goods_group

    /**
     * Computed once at construction from logIndex, so later changes to the log index do not change
     * this key.
     */
    override val groupId: String = groupKeyOfLogIndex(logIndex)

    /** The header's more button. */
    override val primaryButton: ButtonElement?
        get() = header.button

    /** 액션 버튼이 있을 때만 생성 */
    override val action: ContentUIModel.ContentItem.Action? =
        actionButton?.let { ContentUIModel.ContentItem.Action(id, goodsPosition, it) }

    /**
     * Reaches only items that implement Clearable and skips the rest; the list itself keeps all
     * its items.
     */
    override fun clear() {
        itemList.forEach { item -> (item as? Clearable)?.clear() }
    }

    companion object {
        /**
         * Always leaves backgroundColor null and isLoading false, and takes the card and column
         * counts from the group's goods carousel.
         */
        fun PDPGoodsGroup.create(
            logIndexContext: LogIndexContextBinding,
            productTheme: ProductBase.ProductTheme,
            isVisible: Boolean,
            logIndexProxy: LogIndexContext2.LogIndexStore,
            globalLog: HashMap<LogExtraKey, Any>?,
            goodsPosition: Int
        ): SearchProductItem = SearchProductItem(
            id = this.id,
            isAd = this.isAd,
            header = HeaderElement(
                line1 = this.mainTitle.uxTextToTextElement(),
                subTitle = this.subTitle?.uxTextToTextElement(),
                button = this.moreButton?.uxButtonToButtonElement()
            ),
            actionButton = this.actionButton?.uxButtonToButtonElement(),
            lineCount = this.goodsCarousel.lineCount,
            columnCount = this.goodsCarousel.itemColumnCount,
            goodsPosition = goodsPosition,
            logIndexProxy = logIndexProxy,
            itemList = mutableListOf<CnvCarouselItem>().apply {
                // Every card and the more tile get this same carousel type, keyed by the group's
                // id, so they can be tied back to this group.
                val groupId = GoodsGroupUiModel.GoodsGroup(this@create.id)

                // Any style other than WITHOUT_SHOP_NAME shows the shop name on each card.
                val useShopName = this@create.goodsCarousel.style != UxGoodsCarouselStyle.WITHOUT_SHOP_NAME
                addAll(
                    this@create.goodsCarousel.itemList.mapIndexed { index, uxGoodsCard ->
                        with(GoodsCarouselListUIModel.CarouselGoodsCardUIModel) {
                            // Each card gets its own log index from withIndex, using its place in
                            // the carousel list: the third card gets index 2. Server logs are
                            // parsed only when the group is an ad.
                            uxGoodsCard.create(
                                productTheme = productTheme,
                                carouselType = groupId,
                                goodsPosition = goodsPosition,
                                hasShopName = useShopName,
                                parseServerLog = this@create.isAd,
                                logIndexProxy = logIndexContext.withIndex(logIndexProxy, index),
                                logExtraData = globalLog,
                            )
                        }
                    })
                // The more tile is added after all the cards. It appears only when the carousel
                // has a more button and create returns a non-null item. It uses the group's log
                // index store without a per-item index.
                this@create.goodsCarousel.moreButton?.let {
                    with(GoodsCarouselListUIModel.CarouselMoreUIModel) {
                        // Takes the first card's image ratio so the tile's ratio matches the first
                        // card's. With no cards, it falls back to the default ratio from
                        // GridSpanUtils.
                        it.create(
                            carouselType = groupId,
                            goodsPosition = goodsPosition,
                            imageRatio = this@create.goodsCarousel.itemList.firstOrNull()?.imageRatio
                                ?: GridSpanUtils.Default.defaultImageRatio(),
                            logIndexProxy = logIndexProxy,
                            logExtraData = globalLog,
                        )
                    }?.let { moreItem -> this.add(moreItem) }
                }
            },
            backgroundColor = null,
            isVisible = isVisible
        )
    }
}
