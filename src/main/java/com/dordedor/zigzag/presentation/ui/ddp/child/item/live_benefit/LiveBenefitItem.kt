/*
 * Defines the row models for a live-benefit section: a horizontal product card and a banner, each
 * tied to its own layout. Each row carries its tap callbacks, log data and a tracking id. A diff
 * callback uses areItemsTheSame to decide when a row in a new list is the same row as before.
 * contentDescription supplies the text a screen reader announces.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child.item.live_benefit

import androidx.annotation.LayoutRes
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.component.domain.model.DDPProductCard
import com.dordedor.zigzag.domain.model.accessibility.ScreenReadable
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.DDPProductCardSavedStateHolder
import com.dordedor.zigzag.presentation.model.StringResourceItem
import com.dordedor.zigzag.util.tagKeyOfLogIndex
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import kotlinx.coroutines.flow.StateFlow

/**
 * Sealed, so only the two models below can be rows here; the layout id goes to StringResourceItem.
 */
sealed class LiveBenefitItem(
    @LayoutRes
    layoutRes: Int,
    open val logObject: LogObject?,
    open val logData: HashMap<LogExtraKey, Any>? = null
) : StringResourceItem(layoutRes), ItemDiffCallback.DiffItem, ScreenReadable {

    data class HorizontalProductCardUIModel(
        val stateHolder: DDPProductCardSavedStateHolder,
        val cardTapped: (DDPProductCard) -> Unit,
        val saveTapped: (DDPProductCard) -> Unit,
        override val logObject: LogObject?,
        override val logData: HashMap<LogExtraKey, Any>? = null,
        val logIndex: LogIndex,
    ) : LiveBenefitItem(R.layout.ddp_item_live_benefit_horizontal_product_card_item, logObject, logData),
        Trackable.TrackableItem {

        /**
         * Worked out once, when the model is built, from its logIndex.
         */
        override val trackingId: String = logIndex.tagKeyOfLogIndex()

        override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
            return when (other) {
                is HorizontalProductCardUIModel -> stateHolder.product.product.isSameId(other.stateHolder.product.product)
                else -> super.areItemsTheSame(other)
            }
        }

        override val contentDescription: String = stateHolder.product.product.name
    }

    data class BannerUIModel(
        val mainImage: ImageFoundation,
        val titleFirstRow: TextElement?,
        val titleSecondRow: TextElement?,
        val subTitle: TextElement?,
        val landingUrl: String,
        val benefitTitle: TextElement?,
        val benefitEndText: StateFlow<CharSequence>,
        val onTapped: (BannerUIModel) -> Unit,
        override val logObject: LogObject?,
        override val logData: HashMap<LogExtraKey, Any>? = null,
        val logIndex: LogIndex,
        ) : LiveBenefitItem(R.layout.ddp_item_live_benefit_banner_item, logObject, logData),
        Trackable.TrackableItem {

        override val trackingId: String = logIndex.tagKeyOfLogIndex()

        override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
            return when (other) {
                is BannerUIModel -> mainImage.url == other.mainImage.url && this.landingUrl == other.landingUrl
                else-> super.areItemsTheSame(other)
            }
        }

        /**
         * Missing parts add nothing, and the parts are joined with no separator.
         */
        override val contentDescription: String =
            (titleFirstRow?.text?.value ?: "") +
                    (titleSecondRow?.text?.value ?: "") +
                    (subTitle?.text?.value ?: "")
    }
}
