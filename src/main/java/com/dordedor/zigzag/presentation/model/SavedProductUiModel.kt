/*
 * Models every row of the saved-products list as one sealed hierarchy: headers, info, error,
 * spacing, loading footer, warning banner, product cards, divider, dropped-price cards,
 * notification and dropped-price error rows. Each subtype passes its layout resource to the base
 * constructor, so the row kind fixes the layout. Product cards share grid rows and are matched for
 * diffing by product id, while every other row spans the full width and uses the inherited diff
 * rules. Rows that implement SavedItemDecorationCallback set their own item offsets. Cards turn
 * taps into action objects that carry the log object and extra data for that event.
 */
package com.dordedor.zigzag.presentation.model

import app.analytics.ButtonAction
import app.analytics.ComponentType
import app.analytics.ContentType as DroppedPriceType
import app.analytics.LogParam
import app.analytics.LogObject as LogTarget
import android.graphics.Rect
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.atf.TrackableItem
import com.dordedor.zigzag.domain.model.SavedProduct
import com.dordedor.zigzag.domain.model.UxSavedProductDroppedPriceList
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.extension.applyItemSpace
import com.dordedor.zigzag.extension.isNetworkError
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.ui.common.ListItem
import com.dordedor.zigzag.presentation.ui.saved.SavedItemDecorationCallback
import com.dordedor.zigzag.presentation.util.convertGoodsCard
import com.dordedor.zigzag.shared_model.product.GoodsModel
import com.dordedor.zigzag.domain.model.ProductIdentifiable
import com.dordedor.zigzag.util.DpUtils
import com.dordedor.zigzag.util.GridSpanUtils
import com.pelribex.design.extensions.getDimenPixelSize
import com.pelribex.design.z_components.product.model.ProductCardCheckBox
import com.pelribex.design.z_components.product.model.ProductCardImage
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.createParamMap
import spacing.GridSpacingParams

/**
 * Base for all rows; the layout resource is the only state it holds, and subclasses fix it.
 */
sealed class SavedProductUiModel(
    @LayoutRes override val layoutRes: Int
): ListItem, ReviewListItem2 {
    /**
     * Keeps the inherited default span size; row width is decided by isFullSpan below.
     */
    override fun getSpanSize(position: Int): Int = super.getSpanSize(position)

    // Product cards share a row; every other item spans the full width.
    override fun isFullSpan(): Boolean =
        this !is ProductUiModel

    /**
     * Two product rows match when isSameId says their products share an id, so rows for the same
     * product still match when isSelected or isEditMode differ. Any other pair, including a
     * product row against a non-product row, falls back to the inherited rule.
     */
    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        return if (this is ProductUiModel && other is ProductUiModel)
            savedProduct.product.isSameId(other.savedProduct.product) else super.areItemsTheSame(other)
    }
    override fun areContentsTheSame(other: ItemDiffCallback.DiffItem): Boolean = super.areContentsTheSame(other)

    /**
     * Holds the fields both header layouts share. Neither subclass passes the three button-type
     * parameters, so every header carries the default singleton tokens.
     */
    sealed class HeaderUiModel(
        open val description: String,
        open val count: Int?,
        open val isVisibleViewByStore: Boolean = false,
        open val isVisibleEdit: Boolean = false,
        open val isDisabledEdit: Boolean = false,
        open val isVisibleClearOut: Boolean = false,
        val viewByStoreType: HeaderUiModel.HeaderButtonType.ViewByStoreButton = HeaderUiModel.HeaderButtonType.ViewByStoreButton,
        val editType: HeaderUiModel.HeaderButtonType.EditButton = HeaderUiModel.HeaderButtonType.EditButton,
        val clearOutType: HeaderUiModel.HeaderButtonType.ClearOutButton = HeaderUiModel.HeaderButtonType.ClearOutButton,
        @LayoutRes override val layoutRes: Int,
    ): SavedProductUiModel(layoutRes) {

        // Button identifiers are data objects, so equality and toString come from the type alone.
        sealed class HeaderButtonType {
            data object ClearOutButton : HeaderButtonType()

            data object EditButton : HeaderButtonType()

            data object ViewByStoreButton : HeaderButtonType()
        }

        // Adds the edit-mode flag and the sold-out hint to the shared header fields. As a data
        // class, a change to either flag makes it unequal to the previous header.
        data class StickyUiModel(
            override val description: String,
            override val count: Int?,
            override val isVisibleViewByStore: Boolean = false,
            override val isVisibleEdit: Boolean = false,
            override val isDisabledEdit: Boolean = false,
            override val isVisibleClearOut: Boolean = false,
            val hasNonSoldOutItem: Boolean = false,
            val isEditMode: Boolean = false,
        ): HeaderUiModel(
            description,
            count,
            isVisibleViewByStore,
            isVisibleEdit,
            isDisabledEdit,
            isVisibleClearOut,
            layoutRes = R.layout.saved_product_sticky_header_item
        ), ModelTag

        // hasError has no default, so every scroll header must state whether it shows an error.
        data class ScrollUiModel(
            override val description: String,
            override val count: Int?,
            override val isVisibleViewByStore: Boolean = false,
            override val isVisibleEdit: Boolean = false,
            override val isDisabledEdit: Boolean = false,
            override val isVisibleClearOut: Boolean = false,
            val hasError: Boolean,
        ): HeaderUiModel(
            description,
            count,
            isVisibleViewByStore,
            isVisibleEdit,
            isDisabledEdit,
            isVisibleClearOut,
            layoutRes = R.layout.saved_product_scroll_header_item
        )
    }

    /**
     * Info row above the dropped-price section, carrying only its count.
     */
    data class InfoUiModel(
        val count: Int
    ): SavedProductUiModel(R.layout.saved_product_dropped_price_info_item), ModelTag

    /**
     * Plain interface used only as a namespace; neither nested class implements it.
     */
    interface ErrorUiModel {
        data class FooterErrorUiModel(
            override val throwable: Throwable
        ): SavedProductUiModel(R.layout.view_item_footer_error), FooterErrorModel

        /**
         * Full-body error row; its layout depends on how the throwable is classified below.
         */
        data class BodyErrorUiModel(val throwable: Throwable): SavedProductUiModel(R.layout.saved_product_error_item) {
            val errorType: ErrorType
                get() = when {
                    throwable is NoDataException -> ErrorType.SAVED_PRODUCT_NO_RESULT
                    throwable.isNetworkError -> ErrorType.NETWORK
                    else -> ErrorType.SERVER
                }

            /**
             * False only for the no-result case; network and server errors both report error
             * content.
             */
            val hasErrorContent: Boolean
                get() = errorType != ErrorType.SAVED_PRODUCT_NO_RESULT
        }
    }

    /**
     * Blank row whose height comes from the caller.
     */
    data class SpacingUiModel(
        val height: Int
    ): SavedProductUiModel(R.layout.saved_product_spacing_item)

    /**
     * Singleton loading footer, so any two references are equal for diffing.
     */
    object FooterLoadingUiModel: SavedProductUiModel(R.layout.view_item_footer_loading)

    /**
     * The icon is optional; a null icon leaves the banner with text only.
     */
    data class WarningBannerUiModel(
        @DrawableRes val icon: Int?,
        val text: TextElement
    ) : SavedProductUiModel(R.layout.saved_product_warning_banner_item)

    /**
     * One saved product in the grid. As a data class, a selection or edit-mode change needs a new
     * instance, which also rebuilds productCardState.
     */
    data class ProductUiModel(
        val savedProduct: SavedProduct,
        val isSelected: Boolean = false,
        val isEditMode: Boolean = false
    ): SavedProductUiModel(R.layout.saved_product_card_item), SavedItemDecorationCallback, TrackableItem, Trackable.Target {
        /**
         * Computed once at construction. The checkbox is visible only in edit mode and the like
         * control is always hidden.
         */
        val productCardState = savedProduct.productCardItem.convertGoodsCard(
            thumbnailNudgeBadge = null,
            checkBoxModel = ProductCardCheckBox(isSelected, isEditMode, isVisible = isEditMode),
            isLikeVisible = false
        )
        /**
         * Shown only when the product has a recommendation and the list is not in edit mode.
         */
        val hasRecommendation: Boolean
            get() = (savedProduct.hasRecommend != null) && !isEditMode

        fun getSpacingDp(): Float = GridSpanUtils.Default.spacingDp()

        /**
         * In edit mode a tap selects the card; otherwise it opens it. ClickRecommendAction is
         * never produced here.
         */
        val action: ProductAction
            get() = if (isEditMode) ProductAction.SelectAction(savedProduct)
            else ProductAction.ClickAction(savedProduct)

        /**
         * Uses the catalog product id and falls back to the product URL when that id is null.
         */
        override val trackingId: String
            get() = savedProduct.product.catalogProductId ?: savedProduct.product.url

        /**
         * Only grid layouts get offsets. It returns without touching outRect when the child lacks
         * grid layout params, has no adapter position, or the adapter item at that position is not
         * a ProductUiModel.
         */
        override fun getItemOffsets(outRect: Rect, child: View, parent: RecyclerView) {
            val layoutManager = parent.layoutManager
            if (layoutManager is GridLayoutManager) {
                val spanCount = layoutManager.spanCount
                val lp = (child.layoutParams as? GridLayoutManager.LayoutParams) ?: return
                val position = parent.getChildAdapterPosition(child).takeIf { it != RecyclerView.NO_POSITION } ?: return
                // Reads the row from the adapter at the child's position rather than using this
                // instance.
                val item = (parent.adapter as? DataBindingAdapter<*>)?.itemAt(position) as? ProductUiModel ?: return

                // Column of this child inside its row, from 0 to spanCount minus 1.
                val spanIndex = lp.spanIndex

                // Dimension resources are resolved to pixels and passed to GridSpacingParams
                // positionally, with the fourth argument fixed at 0.
                val space2Dp = child.context.getDimenPixelSize(R.dimen.new_goods_card_grid_horizontal_spacing_small)
                val vSpace12Dp = child.context.getDimenPixelSize(R.dimen.spacing_12)
                val vSpace6dp = child.context.getDimenPixelSize(R.dimen.spacing_6)
                val topSpace16dp = child.context.getDimenPixelSize(R.dimen.spacing_12)
                val bottomSpaceDp = child.context.getDimenPixelSize(R.dimen.spacing_0)
                // The card's contents flag is passed along with the spacing values.
                child.applyItemSpace(
                    outRect,
                    GridSpacingParams(
                        spanIndex,
                        spanCount,
                        space2Dp,
                        0,
                        vSpace6dp,
                        vSpace12Dp,
                        topSpace16dp,
                        bottomSpaceDp
                    ),
                    item.savedProduct.productCardItem.isContents()
                )
            }
        }

        /**
         * Events a product card can emit; the recommend action carries only the product
         * identifier.
         */
        sealed interface ProductAction {
            data class ClickAction(val savedProduct: SavedProduct): ProductAction
            data class SelectAction(val savedProduct: SavedProduct): ProductAction
            data class ClickRecommendAction(val productId: ProductIdentifiable): ProductAction
        }
    }

    /**
     * Sets only the bottom offset; the other sides stay as they are.
     */
    object DividerUiModel: SavedProductUiModel(R.layout.saved_product_dropped_price_divider_item), SavedItemDecorationCallback {
        override fun getItemOffsets(outRect: Rect, child: View, parent: RecyclerView) {
            outRect.bottom = child.resources.getDimensionPixelSize(R.dimen.spacing_20)
        }
    }

    /**
     * Card in the dropped-price section. Its log index and dropped-price type feed the extra data
     * of every event it emits.
     */
    data class DroppedPriceCardUiModel(
        val item: UxSavedProductDroppedPriceList.UxSavedProductDroppedPriceItem,
        val logIndex: LogIndex,
        val droppedPriceType: DroppedPriceType,
    ): SavedProductUiModel(R.layout.saved_product_dropped_price_card_item), SavedItemDecorationCallback {
        val productCardState = item.productCard.convertGoodsCard(thumbnailNudgeBadge = null, isLikeVisible = false)
        /**
         * Only positive amounts are formatted. A saved price of 0 gives a null savedPriceText, and
         * the same holds for droppedPriceText.
         */
        val savedPriceText = item.priceWhenSaved.takeIf { it > 0 }?.let { DpUtils.formatPrice(it) }
        val droppedPriceText = item.droppedPrice.takeIf { it > 0 }?.let { DpUtils.formatPrice(it)  }
        val finalPrice = item.productCard.goods.finalPriceWithCurrency
        /**
         * True only when the shop name is neither null nor empty.
         */
        val hasShopName = item.productCard.goods.shopName.isNullOrEmpty().not()
        val hasName = item.productCard.goods.name.isNotEmpty()
        val thumbnailNudge = item.productCard.thumbnailNudge
        /**
         * A null badge list becomes an empty list, so the binding never sees null.
         */
        val badges: List<ProductCardImage> = item.productCard.badgeList?.map { ProductCardImage.UrlImage(it.imageUrl) } ?: emptyList()
        /**
         * Bundles the goods, the optional option URL, the cart-button log object and the
         * cart-specific extra data.
         */
        fun toCartButtonAction() = CardAction.CartButtonTapped(item.productCard.goods, item.selectOptionUrl, cartLogObject(), cartLogExtraData())
        val hasSelectOptionUrl
            get() = item.selectOptionUrl != null
        /**
         * Product taps use the same extra data as save taps.
         */
        fun toProductAction() = CardAction.ProductTapped(item.productCard.goods, productLogObject, logExtraData)

        /**
         * Rebuilt on each access from the current catalog product id.
         */
        val productLogObject: LogObject
            get() = LogTarget.Product(item.productCard.goods.catalogProductId).buildEvent(ComponentType.DROPPED_PRICE)

        /**
         * Cart extra data has only the product id and the type; it has no indexes or server log,
         * unlike logExtraData.
         */
        private fun cartLogExtraData() = createParamMap(
            LogParam.CATALOG_PRODUCT_ID to item.productCard.goods.catalogProductId,
            LogParam.TYPE to droppedPriceType
        )

        private fun cartLogObject() = LogTarget.Button(ButtonAction.CART).buildEvent(ComponentType.DROPPED_PRICE)

        /**
         * Each access builds the map again with type, component index and item index. The server
         * log is added only when both ubl and its serverLog are non-null.
         */
        val logExtraData: HashMap<LogExtraKey, Any>
            get() = createParamMap(
                LogParam.TYPE to droppedPriceType,
                LogParam.COMPONENT_IDX to logIndex.componentIndex,
                LogParam.ITEM_IDX to logIndex.itemIndex,
            ).also { param -> item.productCard.ubl?.serverLog?.let { serverLog -> param[LogParam.SERVER_LOG] = serverLog } }

        /**
         * Equal left and right insets from spacing_16 and a bottom of spacing_20; the top is left
         * unchanged.
         */
        override fun getItemOffsets(outRect: Rect, child: View, parent: RecyclerView) {
            outRect.right = child.resources.getDimensionPixelSize(R.dimen.spacing_16)
            outRect.left = outRect.right
            outRect.bottom = child.resources.getDimensionPixelSize(R.dimen.spacing_20)
        }

        /**
         * A tap on the card's save control with the product's new saved state [isSaved]; logged as the
         * save button in the dropped-price section with the card's log data.
         */
        fun toSaveAction(isSaved: Boolean) = Action.SaveAction(
            item.productCard.goods.catalogProductId.orEmpty(),
            isSaved,
            LogTarget.Button(ButtonAction.SAVE).buildEvent(ComponentType.DROPPED_PRICE),
            logExtraData,
        )

        /**
         * Save events are kept apart from CardAction.
         */
        sealed interface Action {
            data class SaveAction(
                val productId: String,
                val isSaved: Boolean,
                val logObject: LogObject,
                val extraData: HashMap<LogExtraKey, Any>,
            ) : Action
        }

        sealed interface CardAction {
            data class ProductTapped(
                val goods: GoodsModel,
                val logObject: LogObject,
                val logExtraData: HashMap<LogExtraKey, Any>
            ) : CardAction

            data class CartButtonTapped(
                val goods: GoodsModel,
                val selectedOptionUrl: String?,
                val logObject: LogObject,
                val logExtraData: HashMap<LogExtraKey, Any>
            ) : CardAction
        }
    }

    /**
     * Singleton row; its log object is rebuilt on every access and has no component type.
     */
    object DroppedPriceNotificationUiModel : SavedProductUiModel(R.layout.saved_product_dropped_price_notification_item) {

        val logObject: LogObject
            get() = LogTarget.Image("SAVE_PRODUCT_NOTIFICATION".lowercase()).buildEvent()
    }

    /**
     * Maps the same way as the body error, but uses the dropped-price no-result type.
     */
    data class DroppedPriceErrorUiModel(val throwable: Throwable): SavedProductUiModel(R.layout.saved_product_dropped_price_error_item) {
        val errorType: ErrorType
            get() = when {
                throwable is NoDataException -> ErrorType.DROPPED_PRICE_SAVED_PRODUCT_NO_RESULT
                throwable.isNetworkError -> ErrorType.NETWORK
                else -> ErrorType.SERVER
            }
        /**
         * Network and server failures allow retry; the no-result case does not.
         */
        val isRetryable: Boolean
            get() = errorType == ErrorType.NETWORK || errorType == ErrorType.SERVER
    }
}
