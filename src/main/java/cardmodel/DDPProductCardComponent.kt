/*
 * Wraps one DDPProductCard as a list component. At construction it converts the card through
 * getProductCardData, wraps the result in a CarouselIconItem and exposes it as read-only LiveData.
 * Card and save clicks become actions sent to params.actionDispatcher, with the params' log data
 * attached. Subclasses change the layout and the conversion by overriding viewType and
 * getProductCardData.
 */
package cardmodel

import com.dordedor.zigzag.presentation.ui.common.GridLayoutSpanSize
import action.ActionDispatcher
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.component.domain.model.DDPProductCard
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.DDPProductCardSavedStateHolder
import com.dordedor.zigzag.presentation.model.ProductCardState
import com.dordedor.zigzag.presentation.ui.ddp.DDPAction
import com.dordedor.zigzag.presentation.ui.ddp.DDPBaseComponent
import com.dordedor.zigzag.presentation.ui.ddp.RequestToggleGoodsBookmark
import com.dordedor.zigzag.presentation.ui.ddp.component.CarouselIconItem
import com.dordedor.zigzag.presentation.ui.home.ddp.DDPItemSpace
import com.dordedor.zigzag.presentation.util.convertDdpCard
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import home.decoration.DDPItemDecorator
import home.decoration.GridSpacingDecoration
import java.util.HashMap

/**
 * The default decorator can read params because params comes earlier in the parameter list; the
 * grid spacing depends on whether the card is contents.
 */
open class DDPProductCardComponent(
    componentType: DDPComponentType,
    componentId: String,
    spanCount: Int,
    columnCount: Int,
    val params: Params,
    val cardParams: CardParameter = CardParameter(),
    private val defaultItemDecorator: DDPItemDecorator = GridSpacingDecoration(params.cardModel.isContents)
) : DDPBaseComponent(componentType, componentId, spanCount, columnCount), Trackable.TrackableItem, GridLayoutSpanSize {
    /**
     * Padding and background resources for the card: zero spacing and transparent unless they are
     * set.
     */
    data class CardParameter(
        @DimenRes val topPadding: Int = R.dimen.spacing_0,
        @DimenRes val leftPadding: Int = R.dimen.spacing_0,
        @DimenRes val rightPadding: Int = R.dimen.spacing_0,
        @DimenRes val bottomPadding: Int = R.dimen.spacing_0,
        @ColorRes val backgroundColor: Int = android.R.color.transparent,
        val isIncludeHorizontalMetadataPadding: Boolean = true
    )

    /**
     * columnCount here is a Float, separate from the Int constructor argument; the card item and
     * getSpanSize use this one.
     */
    data class Params(
        val columnCount: Float,
        val cardModel: DDPProductCard,
        val actionDispatcher: ActionDispatcher,
        val logObject: LogObject?,
        val log: HashMap<LogExtraKey, Any>
    )

    private lateinit var productCardData: ProductCardState

    override val viewType: Int = R.layout.ddp_component_product_card_item

    /**
     * Set once during construction and never set again within this class, so trackingId always
     * reflects the first card.
     */
    private val cardLiveData = MutableLiveData(buildCardState(params.cardModel))
    private val cardLiveDataReadOnly: LiveData<CarouselIconItem> = cardLiveData

    /**
     * Each callback forwards the value it receives with the same logObject and log map, so taps
     * and bookmark toggles share one logging context.
     */
    private fun buildCardState(card: DDPProductCard): CarouselIconItem {
        val stateHolder = DDPProductCardSavedStateHolder(card, getProductCardData(card))

        return CarouselIconItem(
            stateHolder,
            columnCount = params.columnCount,
            onCardClick = {
                params.actionDispatcher.dispatch(DDPAction.CardTap(it, params.logObject, params.log))
            },
            onSaveClick = {
                params.actionDispatcher.dispatch(RequestToggleGoodsBookmark(it, params.logObject, params.log))
            },
            logObject = params.logObject,
            logExtraData = params.log
        )

    }

    // Built once from the first card and reused afterwards
    open fun getProductCardData(ddpProductCard : DDPProductCard) : ProductCardState {
        // Later calls skip the conversion and return the cached state, even when they pass a
        // different card.
        if(!::productCardData.isInitialized) {
            productCardData = ddpProductCard.convertDdpCard(rankingFormat = PRICE_FORMAT)
        }
        return productCardData
    }

    fun getCardLiveData() = cardLiveDataReadOnly

    override val trackingId: String
        get() = cardLiveData.value?.trackingId ?: ""

    /**
     * Divides the position by the whole-number column count, at least 1: position 5 with 2.5
     * columns gives 5/2 = 2, and with 0.5 columns the count becomes 1, giving 5.
     */
    override fun getSpanSize(position: Int) = position/(params.columnCount.toInt().coerceAtLeast(1))

    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        // Two product cards match only when both the component id and the product id agree; other
        // item types fall back to the base rule.
        return if (other is DDPProductCardComponent) {
            componentId == other.componentId &&
                params.cardModel.product.isSameId(other.params.cardModel.product)
        } else {
            super.areItemsTheSame(other)
        }
    }

    override fun isHeaderEnabled() = false

    override fun getItemOffsets(view: View, outRect: Rect, space: DDPItemSpace) {
        defaultItemDecorator.getItemOffsets(view, outRect, space)
    }

    companion object {
        /**
         * Zero-pads to two digits, so 3 becomes "03"; it is passed as the ranking format.
         */
        private const val PRICE_FORMAT = "%02d"
    }
}
