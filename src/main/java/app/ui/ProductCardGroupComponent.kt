package app.ui

import app.analytics.LogObject as TrackingObject
import app.analytics.ObjectSection
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.TextElement
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject

/**
 * A product card in a product card group (e.g. a brand time deal), with its sale status texts and
 * what its clicks and impressions log.
 */
interface ProductCardGroupComponent {
    val columnCount: Float
    val displaySalesStatus: CharSequence?
    val descriptionTitle: TextElement?
    val descriptionSubtitle: TextElement?
    val isSalesStarted: Boolean
    val isSalesStatusVisible: Boolean

    fun getProductCardSource(): ProductCardSource

    fun getProductLogObject(): TrackingObject.Product

    fun getObjectSection(): ObjectSection?

    fun getLinkUrl(): String?

    fun getUxUbl(): UxUbl?

    fun getLogPosition(): Int

    fun getLogIndex(): LogIndex

    fun getLogExtraData(): HashMap<LogExtraKey, Any>

    /**
     * The product object at this card's section and position.
     */
    fun getLogObject(): LogObject? =
        getProductLogObject().buildEvent(getObjectSection(), getLogPosition(), getLinkUrl())

    fun isItemTheSame(other: ProductCardGroupComponent): Boolean

    fun isContentTheSame(other: ProductCardGroupComponent): Boolean
}
