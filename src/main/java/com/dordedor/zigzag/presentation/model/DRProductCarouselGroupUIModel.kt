/*
 * Turns a server goods group into a carousel UI model and wraps it for the search list's lazy
 * loading. UxGoodsGroup.create maps titles, header buttons and carousel cards into
 * ProductCarouselGroupUiModel, whose body then derives click targets with their log payloads.
 * withProductTheme returns a re-themed copy, and clear passes down to every clearable item.
 * DRProductCarouselGroupUIModel holds such a model as replaceable state, reads group id and items
 * from whichever state is current, and flips the loading flag through setState.
 */
package com.dordedor.zigzag.presentation.model

import app.analytics.LogObject as LogObjectFactory
import app.analytics.LogParam
import androidx.annotation.Px
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.component.domain.model.UxGoodsCarouselStyle
import com.dordedor.zigzag.component.domain.model.UxGoodsGroup
import com.dordedor.zigzag.extension.uxButtonToButtonElement
import com.dordedor.zigzag.extension.uxImageToImageFoundation
import com.dordedor.zigzag.extension.uxTextToTextElement
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2.LogIndexStore
import com.dordedor.zigzag.log.log_index_context.LogIndexContextBinding
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback.DiffItem
import com.dordedor.zigzag.presentation.model.GoodsCarouselListUIModel as ProductCarouselItemModel
import com.dordedor.zigzag.presentation.model.GoodsCarouselListUIModel.CarouselGoodsCardUIModel.Companion.create
import com.dordedor.zigzag.presentation.model.GoodsCarouselListUIModel.CarouselMoreUIModel.Companion.create
import com.dordedor.zigzag.presentation.ui.component.ComponentBindable
import com.dordedor.zigzag.util.GridSpanUtils
import com.dordedor.zigzag.util.groupKeyOfLogIndex
import com.pelribex.design.z_components.product.base.ProductBase.ProductTheme
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.createParamMap
import diffable.DiffableItem

/**
 * Only constructor parameters take part in the generated equals, hashCode and copy; the properties
 * derived in the body are recomputed by every copy.
 */
data class ProductCarouselGroupUiModel(
    val id: String,
    val mainTitle: TextElement,
    val subTitle: TextElement?,
    val imageButton: ButtonElement?,
    val moreButton: ButtonElement?,
    val actionButton: ButtonElement?,
    val lineCount: Int,
    val columnCount: Float?,
    val goodsPosition: Int,
    val itemList: List<ProductCarouselItemModel>,
    val isAd: Boolean,
    val backgroundColor: ColorFoundation? = null,
    override val logIndexProxy: LogIndexStore,
    @Px val bottomMargin: Float? = null,
    val isActionLoading: Boolean = false,
    val shouldPlayAnimation: Boolean = false,
) : GroupItemUiModel, Clearable, Trackable.AtfComponent, DiffableItem {

    /**
     * Stored once at construction, whereas DRProductCarouselGroupUIModel re-reads the group key
     * from its state on each access.
     */
    override val groupId: String = logIndex.groupKeyOfLogIndex()

    override val layoutId: Int = R.layout.view_ux_item_dr_product_carousel_group

    override fun clear() {
        // Items that are not Clearable are skipped by the safe cast, so a list with no clearable
        // items does nothing.
        itemList.forEach { (it as? Clearable)?.clear() }
    }

    override fun areItemsTheSame(other: DiffItem): Boolean {
        // super<GroupItemUiModel> picks that supertype's implementation explicitly, so diffing
        // follows GroupItemUiModel whatever other supertypes also declare.
        return super<GroupItemUiModel>.areItemsTheSame(other)
    }

    override fun areContentsTheSame(other: DiffItem): Boolean {
        return super<GroupItemUiModel>.areContentsTheSame(other)
    }

    val hasBackgroundColor = backgroundColor != null

    /**
     * The return@let null leaves only the let block, so a missing image button or a button without
     * a landing URL gives a null target rather than one with no link.
     */
    val imageTarget: ClickTarget.ImageTarget? = imageButton?.let { button ->
        ClickTarget.ImageTarget(
            groupId = id,
            goodsPosition = goodsPosition,
            linkUrl = button.landingUrl ?: return@let null,
        )
    }

    /**
     * The event log object is made only when the button carries ubl.ublObject, and is tagged with
     * the component index of the log index.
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
                // Log-index data goes in first; the server log then prefers ubl.serverLog, falls
                // back to the button's plain log, and is left out when both are null. The target's
                // own log field stays at its null default.
                putAll(logIndex.toDataLog())
                (button.ubl?.serverLog ?: button.log)?.let { put(LogParam.SERVER_LOG, it) }
            },
        )
    }

    /**
     * Null when there is no action button or it has no landing URL, the same rule as moreTarget.
     */
    val actionTarget: ClickTarget.ActionTarget? = actionButton?.let { button ->
        ClickTarget.ActionTarget(
            groupId = id,
            goodsPosition = goodsPosition,
            linkUrl = button.landingUrl ?: return@let null,
            logObject = button.ubl?.ublObject?.let { logObject ->
                LogObjectFactory.createEvent(logObject, logIndex.componentIndex)
            },
            logExtraData = createParamMap().apply {
                // Same order as in moreTarget: index data, then the optional server log.
                putAll(logIndex.toDataLog())
                (button.ubl?.serverLog ?: button.log)?.let { put(LogParam.SERVER_LOG, it) }
            },
        )
    }

    /**
     * Only goods cards get the new theme; other items, such as a trailing more banner, pass
     * through unchanged. Because copy reruns the constructor, the click targets are rebuilt from
     * the same buttons.
     */
    fun withProductTheme(productTheme: ProductTheme) = copy(
        itemList = itemList.map {
            when (it) {
                is ProductCarouselItemModel.CarouselGoodsCardUIModel -> it.copy(theme = productTheme)
                else -> it
            }
        },
    )

    /**
     * ImageTarget carries only the link, while ActionTarget and MoreTarget also carry the log
     * object and extra log data.
     */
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
            mainTitle = mainTitle.uxTextToTextElement(),
            subTitle = subTitle?.uxTextToTextElement(),
            imageButton = image?.let { image ->
                ButtonElement(
                    null,
                    image.uxImageToImageFoundation(),
                    landingUrl = image.linkUrl,
                )
            },
            moreButton = moreButton?.uxButtonToButtonElement(),
            actionButton = actionButton?.uxButtonToButtonElement(),
            lineCount = goodsCarousel.lineCount,
            columnCount = goodsCarousel.itemColumnCount,
            itemList = sequence<ProductCarouselItemModel> {
                // One GoodsGroup keyed by this group's id is shared as carouselType by every card
                // and the banner.
                val goodsGroup = GoodsGroupUiModel.GoodsGroup(groupId = id)
                // Each card gets its own log index from withIndex with its list position, so the
                // third card gets index 2. Shop names are hidden only for the WITHOUT_SHOP_NAME
                // style. The isAd parameter drives only parseServerLog here; the group's isAd
                // below comes from the receiver's own property.
                yieldAll(
                    goodsCarousel.itemList.mapIndexed { index, uxGoodsCard ->
                        uxGoodsCard.create(
                            productTheme = productTheme,
                            carouselType = goodsGroup,
                            goodsPosition = goodsPosition,
                            hasShopName = goodsCarousel.style != UxGoodsCarouselStyle.WITHOUT_SHOP_NAME,
                            parseServerLog = isAd,
                            logIndexProxy = logIndexContext.withIndex(logIndexProxy, index),
                            logExtraData = logExtraData,
                        )
                    },
                )
                // The banner borrows the first card's image ratio, or the default ratio when the
                // carousel has no cards; with zero cards the list holds only the banner, if one is
                // made.
                goodsCarousel.moreButton
                    ?.let { uxButton ->
                        val cardImageRatio = goodsCarousel.itemList.firstOrNull()?.imageRatio
                            ?: GridSpanUtils.Default.defaultImageRatio()
                        // The banner uses the group's unindexed logIndexProxy. A null result ends
                        // the let without yielding, and toList then leaves a list of cards only,
                        // since the sequence runs at once and fixes cards first, banner last.
                        val banner = uxButton.create(
                            carouselType = goodsGroup,
                            goodsPosition = goodsPosition,
                            imageRatio = cardImageRatio,
                            logIndexProxy = logIndexProxy,
                            logExtraData = logExtraData,
                        ) ?: return@let
                        yield(banner)
                    }
            }.toList(),
            goodsPosition = goodsPosition,
            isAd = this.isAd,
            backgroundColor = backgroundColor,
            logIndexProxy = logIndexProxy,
        )
    }
}

/**
 * Wraps a ProductCarouselGroupUiModel as lazily loaded search state; the optional key serves as
 * both binding key and lazy-load text.
 */
class DRProductCarouselGroupUIModel(
    private val key: String? = null,
    uiModel: ProductCarouselGroupUiModel,
) : SearchLazyLoadModel<ProductCarouselGroupUiModel>(uiModel), ComponentBindable, GroupSelectable, Clearable, Trackable.AtfComponent {

    /**
     * Null when no key was passed in.
     */
    override val bindingKey: String?
        get() = key

    /**
     * The key is also the lazy-load text that the search list turns into this carousel's input.
     */
    override fun getText(): String? = key

    /**
     * The checked flag is stored as isActionLoading: each call replaces the state with a copy,
     * which also rebuilds that copy's derived targets.
     */
    override fun setChecked(isChecked: Boolean) {
        setState(state.value.copy(isActionLoading = isChecked))
    }

    /**
     * Read from the current state on every access, so it follows each state replacement.
     */
    override val groupId: String get() {
        return state.value.logIndex.groupKeyOfLogIndex()
    }

    /**
     * Uses its own layout, not the one set on the wrapped model.
     */
    override val layoutId: Int = R.layout.view_ux_item_dr_product_carousel_group_state

    /**
     * Clears only the items of the state current at call time; items of earlier states are not
     * touched.
     */
    override fun clear() {
        state.value.itemList.forEach {
            (it as? Clearable?)?.clear()
        }
    }
}
