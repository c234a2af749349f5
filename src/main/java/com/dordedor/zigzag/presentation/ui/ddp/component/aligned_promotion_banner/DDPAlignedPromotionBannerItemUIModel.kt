/*
 * Wraps a domain promotion banner item, its click handler and its logging data as a list item for
 * the aligned promotion banner item layout, and supplies a screen-reader description and a
 * tracking id.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.aligned_promotion_banner

import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.domain.model.DDPAlignedPromotionBannerItem
import com.dordedor.zigzag.domain.model.accessibility.ScreenReadable
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.StringResourceItem
import com.dordedor.zigzag.util.tagKeyOfLogIndex
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject

data class DDPAlignedPromotionBannerItemUiModel(
    val item: DDPAlignedPromotionBannerItem,
    val onClick: () -> Unit,
    val logObject: LogObject? = null,
    val logExtraData: HashMap<LogExtraKey, Any>? = null,
    val logIndex: LogIndex
) : StringResourceItem(R.layout.ddp_component_aligned_promotion_banner_item),
    ScreenReadable,
    ItemDiffCallback.DiffItem,
    Trackable.TrackableItem {

    /**
     * Read on every access, so the screen reader gets the item's current title text.
     */
    override val contentDescription: String
        get() = item.title.text.value

    /**
     * Computed once at construction from logIndex, so items with equal log indices share a
     * tracking id.
     */
    override val trackingId: String = tagKeyOfLogIndex(logIndex)
}
