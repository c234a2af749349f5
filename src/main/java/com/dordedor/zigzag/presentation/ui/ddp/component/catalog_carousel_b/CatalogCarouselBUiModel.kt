/*
 * Wraps one product card as a carousel list item, together with its tap handler, display style and
 * logging data, and exposes them for list diffing, screen-reader text and view tracking. The
 * tracking id is fixed when the model is built. The description and display name are derived from
 * the card on each read.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_b

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.component.domain.model.DDPCatalogCarouselStyle
import com.dordedor.zigzag.component.domain.model.DDPProductCard
import com.dordedor.zigzag.domain.model.accessibility.ScreenReadable
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.util.groupKeyOfLogIndex
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject

@StabilityInferred(parameters = 0)
data class CatalogCarouselBUiModel(
    val card: DDPProductCard,
    val cardTapped: (DDPProductCard) -> Unit,
    val style: DDPCatalogCarouselStyle,
    val logObject: LogObject? = null,
    val log: HashMap<LogExtraKey, Any>,
    val logIndex: LogIndex
) : ItemDiffCallback.DiffItem, ScreenReadable, Trackable.TrackableItem {

    override val trackingId: String = logIndex.groupKeyOfLogIndex()

    /**
     * Shop and product names are joined with no separator, and the string is rebuilt on every
     * read.
     */
    override val contentDescription: String get() = "${card.shop.name}${card.product.name}"

    /**
     * The when is exhaustive over the style enum, so adding a style constant forces a new branch
     * here.
     */
    fun getDisplayName() = when (style) {
        DDPCatalogCarouselStyle.SHOP -> card.shop.name
        DDPCatalogCarouselStyle.PRODUCT -> card.product.name
    }

    override fun toString(): String =
        "DDPProductCarouselBTypeUIModel(card=$card, cardTapped=$cardTapped, style=$style, logObject=$logObject, log=$log, logIndex=$logIndex)"
}
