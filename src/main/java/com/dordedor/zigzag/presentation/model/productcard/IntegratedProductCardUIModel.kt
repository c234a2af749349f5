/*
 * Wraps a product card and its list position into a list item model that also carries analytics
 * data and two toggle states. The log object and the extra-param map are built at construction
 * from the card's additional info and the item index, and both are captured into cardInfo. The
 * update methods later replace only the properties, not cardInfo. Vertical hands saved-state
 * tracking to ProductCardSavableImpl and toggle state to ToggleState, then builds its display
 * model lazily from those toggles.
 */
package com.dordedor.zigzag.presentation.model.productcard

import app.analytics.LogParam
import app.analytics.LogObject.Companion.toLogObject
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.ProductCard
import com.dordedor.zigzag.presentation.model.ProductCardState
import com.dordedor.zigzag.presentation.util.convertProductCard
import com.pelribex.design.z_components.product.model.ProductCardCheckBox
import com.pelribex.design.z_components.product.model.ProductCardLike
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.createParamMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

sealed class IntegratedProductCardUIModel(
    val card: ProductCard,
    val itemIndex: Int,
    open val layoutRes: Int
) : ProductCardLiveState, ProductCardToggleState {

    /**
     * Null when the card has no ubl object; the item index is passed into the log object.
     */
    var ublLog: LogObject? = card.additionalInfo.ubl?.ublObject?.let { ubl ->
        ubl.toLogObject(itemIndex)
    }

    /**
     * Always holds the item index; the server log entry is added only when the card has one.
     */
    var logExtraData: HashMap<LogExtraKey, Any>? = createParamMap(
        LogParam.ITEM_IDX to itemIndex
    ).apply {
        card.additionalInfo.ubl?.serverLog?.let { serverLog -> put(LogParam.SERVER_LOG, serverLog) }
    }

    /**
     * Captured from ublLog and logExtraData as they stand at construction, so updateUblLog and
     * updateLogExtraData do not change it.
     */
    var cardInfo: CardInfo? = CardInfo(card, itemIndex, ublLog, logExtraData)

    /**
     * Reads the current value of the visible flow once, without collecting it.
     */
    fun isFirstToggle(): Boolean = getVisibleFlow().value

    /**
     * Reads the current value of the checked flow, so the second toggle means "checked".
     */
    fun isSecondToggle(): Boolean = getCheckedFlow().value

    fun updateLogExtraData(logExtraData: HashMap<LogExtraKey, Any>) {
        this.logExtraData = logExtraData
    }

    fun updateUblLog(ublLog: LogObject?) {
        this.ublLog = ublLog
    }

    class CardInfo(val data: ProductCard, val itemIndex: Int, val ublLog: LogObject?, val logExtraData: HashMap<LogExtraKey, Any>? = null)
    abstract val cardModel: ProductCardState

    class Vertical(
        card: ProductCard,
        itemIndex: Int,
        override val layoutRes: Int = R.layout.vertical_product_card_item,
        val ratio: Float?,
        firstToggle: Boolean = false,
        secondToggle: Boolean = false,
        private val modelFactory: (
            (
            ProductCard,
            ProductCardCheckBox,
            ProductCardLike
        ) -> ProductCardState
            )? =
            null
    ) : IntegratedProductCardUIModel(card, itemIndex, layoutRes), ProductCardLiveState by ProductCardSavableImpl(card),
        ProductCardToggleState by ToggleState(firstToggle, secondToggle) {

        // Built once on first access; without a factory the default card model is used.
        override val cardModel: ProductCardState by lazy {
            // Blocks the thread that first reads cardModel until the model is built. Toggles and
            // the saved flag are read only once, so later toggle changes do not alter it. For
            // example, with firstToggle true the checkbox is visible and the like button is
            // hidden.
            runBlocking(
                Dispatchers.Default
            ) {
                modelFactory?.invoke(
                    card,
                    ProductCardCheckBox(isChecked = isSecondToggle(), isVisible = isFirstToggle()),
                    ProductCardLike(selected = card.flag.isSavedProduct, visible = !isFirstToggle())
                )
                    ?: card.convertProductCard()
            }
        }
    }
}
