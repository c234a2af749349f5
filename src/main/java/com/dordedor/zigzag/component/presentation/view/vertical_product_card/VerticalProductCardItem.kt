package com.dordedor.zigzag.component.presentation.view.vertical_product_card

import com.dordedor.zigzag.component.presentation.view.common.ComponentItem
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.viewtracking.model.ImpressionData
import com.pelribex.design.z_components.product.base.ProductBase
import com.pelribex.design.z_components.product.model.ProductCard2
import com.pelribex.design.z_components.product.model.ProductCardLike
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import kotlinx.coroutines.flow.StateFlow

/**
 * One product card shown alone by [VerticalProductCardView]: the card, its like and "not
 * interested" states, how many columns it spans, and its logs. The impression it reports is
 * [trackingLog] with [logExtraData].
 */
interface VerticalProductCardItem : ImpressionData {
    val productCard: ProductCard2

    val productCardLike: StateFlow<ProductCardLike?>

    /**
     * Columns of the grid row the card shares; the card takes 1 / columnCount of the width.
     */
    val columnCount: Int

    val isContents: Boolean

    val theme: ProductBase.ProductTheme

    /**
     * True while the card is hidden behind the "not interested" overlay; null when the card has
     * no such state.
     */
    val productCardExcluded: StateFlow<Boolean>?

    val logIndexNumber: Int

    val logIndex: LogIndex

    val ublLog: LogObject?

    val trackingLog: LogObject?

    val ublValue: UxUbl?

    override val logObject: LogObject?
        get() = trackingLog

    fun buildLogExtraData(): HashMap<LogExtraKey, Any>

    /**
     * Whether [other] shows the same product, so a list can keep the row when only its state
     * changed.
     */
    fun isSameProduct(other: ComponentItem): Boolean
}
