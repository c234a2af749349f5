package com.dordedor.zigzag.presentation.model

import app.analytics.LogObject as LogObjectFactory
import app.analytics.LogParam
import androidx.annotation.Px
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.component.domain.model.UxGoodsCarouselStyle
import com.dordedor.zigzag.component.domain.model.UxGoodsGroup
import app.cnv.util.toButtonElement
import app.cnv.util.toImageFoundation
import app.cnv.util.toTextElement
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2.LogIndexStore
import com.dordedor.zigzag.log.log_index_context.LogIndexContextBinding
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback.DiffItem
import com.dordedor.zigzag.util.GridSpanUtils
import com.dordedor.zigzag.util.groupKeyOfLogIndex
import com.pelribex.design.z_components.product.base.ProductBase.ProductTheme
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.createParamMap
import diffable.DiffableItem

data class ProductCarouselGroupUiModel(
    val id: String,
    override val mainTitle: TextElement,
    override val subTitle: TextElement?,
    override val imageButton: ButtonElement?,
    override val moreButton: ButtonElement?,
    override val actionButton: ButtonElement?,
    val lineCount: Int,
    val columnCount: Float?,
    val goodsPosition: Int,
    override val itemList: List<ProductCarouselItemModel>,
    override val isAd: Boolean,
    override val backgroundColor: ColorFoundation? = null,
    override val logIndexProxy: LogIndexStore,
    @Px val bottomMargin: Float? = null,
    override val isActionLoading: Boolean = false,
) : GroupItemUiModel, Clearable, Trackable.AtfComponent, DiffableItem {

    /**
     * Derived from the log index rather than from id, so two models with the same id can still
     * have different group ids.
     */
    override val groupId: String = logIndex.groupKeyOfLogIndex()

    override val layoutId: Int = R.layout.view_ux_item_dr_product_carousel_group

    /**
     * Only items that implement Clearable are cleared; others are skipped.
     */
    override fun clear() {
        itemList.forEach { (it as? Clearable)?.clear() }
    }

    /**
     * Delegates explicitly to GroupItemUiModel so diffing uses its rule and not one from another
     * supertype.
     */
    override fun areItemsTheSame(other: DiffItem): Boolean {
        return super<GroupItemUiModel>.areItemsTheSame(other)
    }

    override fun areContentsTheSame(other: DiffItem): Boolean {
        return super<GroupItemUiModel>.areContentsTheSame(other)
    }

    val hasBackgroundColor = backgroundColor != null

    /**
     * A button without a landingUrl gives no target at all, the same as having no button.
     */
    val imageTarget: ClickTarget.ImageTarget? = imageButton?.let { button ->
        ClickTarget.ImageTarget(
            groupId = id,
            goodsPosition = goodsPosition,
            linkUrl = button.landingUrl ?: return@let null,
        )
    }

    /**
     * Null when there is no button or it has no landingUrl. The log object is null when the button
     * carries no ubl object.
     */
    val moreTarget: ClickTarget.MoreTarget? = moreButton?.let { button ->
        ClickTarget.MoreTarget(
            groupId = id,
            goodsPosition = goodsPosition,
            linkUrl = button.landingUrl ?: return@let null,
            logObject = button.ubl?.ublObject?.let { logObject ->
                LogObjectFactory.createEvent(logObject, logIndex.componentIndex)
            },
            logExtraData = createParamMap().apply {
                // The log-index data goes in first so that SERVER_LOG, put next, overrides any
                // entry under the same key.
                putAll(logIndex.toDataLog())
                // Prefers the ubl server log and falls back to the button's plain log.
                put(LogParam.SERVER_LOG, button.ubl?.serverLog ?: button.log)
            },
        )
    }

    val actionTarget: ClickTarget.ActionTarget? = actionButton?.let { button ->
        ClickTarget.ActionTarget(
            groupId = id,
            goodsPosition = goodsPosition,
            linkUrl = button.landingUrl ?: return@let null,
            logObject = button.ubl?.ublObject?.let { logObject ->
                LogObjectFactory.createEvent(logObject, logIndex.componentIndex)
            },
            logExtraData = createParamMap().apply {
                putAll(logIndex.toDataLog())
                put(LogParam.SERVER_LOG, button.ubl?.serverLog ?: button.log)
            },
        )
    }

    /**
     * Only Product items take the new theme; banners and every other field are kept as they are.
     */
    fun withProductTheme(productTheme: ProductTheme) = copy(
        itemList = itemList.map {
            when (it) {
                is ProductCarouselItemModel.Product -> it.copy(productTheme = productTheme)
                else -> it
            }
        },
    )

    sealed class ClickTarget {

        data class ActionTarget(
            val groupId: String,
            val goodsPosition: Int,
            val linkUrl: String,
            val logObject: LogObject?,
            val logExtraData: HashMap<LogExtraKey, Any>?,
            val log: String? = null,
        )

        data class ImageTarget(
            val groupId: String,
            val goodsPosition: Int,
            val linkUrl: String,
        )

        data class MoreTarget(
            val groupId: String,
            val goodsPosition: Int,
            val linkUrl: String,
            val logObject: LogObject?,
            val logExtraData: HashMap<LogExtraKey, Any>?,
            val log: String? = null,
        )
    }

    companion object {
        // Builds the carousel group from the server model; the carousel's more button becomes a trailing banner item.
        fun UxGoodsGroup.create(
            productTheme: ProductTheme,
            isAd: Boolean,
            logIndexProxy: LogIndexStore,
            logExtraData: HashMap<LogExtraKey, Any>?,
            goodsPosition: Int,
            backgroundColor: ColorFoundation? = null,
            logIndexContext: LogIndexContextBinding,
        ) = ProductCarouselGroupUiModel(
            id = id,
            mainTitle = mainTitle.toTextElement(),
            subTitle = subTitle?.toTextElement(),
            imageButton = image?.let { image ->
                ButtonElement(
                    null,
                    image.toImageFoundation(),
                    landingUrl = image.linkUrl,
                )
            },
            moreButton = moreButton?.toButtonElement(),
            actionButton = actionButton?.toButtonElement(),
            lineCount = goodsCarousel.lineCount,
            columnCount = goodsCarousel.itemColumnCount,
            itemList = sequence<ProductCarouselItemModel> {
                // One GoodsGroup instance is shared by all products and the trailing banner, so
                // they all report the same group.
                val goodsGroup = ProductGroup.GoodsGroup(id = id)
                // Each product gets a component index equal to its position in the carousel, for
                // example 0, 1 and 2 for three cards. Products use the isAd parameter, while the
                // group itself uses the receiver's isAd().
                yieldAll(
                    goodsCarousel.itemList.mapIndexed { index, uxGoodsCard ->
                        ProductCarouselItemModel.Product.create(
                            uxGoodsCard = uxGoodsCard,
                            productTheme = productTheme,
                            group = goodsGroup,
                            goodsPosition = goodsPosition,
                            isGoodsCardStyle = goodsCarousel.style != UxGoodsCarouselStyle.WITHOUT_SHOP_NAME,
                            isAd = isAd,
                            logIndexProxy = logIndexContext.withComponentIndex(logIndexProxy, index),
                            logExtraData = logExtraData,
                        )
                    },
                )
                // A banner is added only when the carousel has a more button. It always comes
                // after the products. Its ratio comes from the first card so it matches the card
                // size, with the default ratio for an empty carousel.
                goodsCarousel.moreButton
                    ?.let { uxButton ->
                        val cardImageRatio = goodsCarousel.itemList.firstOrNull()?.imageRatio
                            ?: GridSpanUtils.Default.defaultImageRatio()
                        // A null result from create leaves the list with products only.
                        val banner = ProductCarouselItemModel.Banner.create(
                            button = uxButton,
                            group = goodsGroup,
                            goodsPosition = goodsPosition,
                            cardImageRatio = cardImageRatio,
                            logIndexProxy = logIndexProxy,
                            logExtraData = logExtraData,
                        ) ?: return@let
                        yield(banner)
                    }
            }.toList(),
            goodsPosition = goodsPosition,
            isAd = this.isAd(),
            backgroundColor = backgroundColor,
            logIndexProxy = logIndexProxy,
        )
    }
}
