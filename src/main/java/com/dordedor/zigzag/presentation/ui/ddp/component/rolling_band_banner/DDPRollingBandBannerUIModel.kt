/*
 * Holds one band banner entry for the band banner item layout: an optional icon, a title, a click
 * action and a log index, whose key also serves as its tracking id. As a data class it gets value
 * equality over all four properties.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.rolling_band_banner

import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback as BindingDiffUtil
import com.dordedor.zigzag.presentation.model.StringResourceItem
import com.dordedor.zigzag.util.tagKeyOfLogIndex

data class RollingBandBannerUiModel(
    val icon: ImageFoundation?,
    val title: TextElement,
    val onClick: () -> Unit,
    val logIndex: LogIndex,
) : StringResourceItem(R.layout.ddp_component_rolling_band_banner_item),
    BindingDiffUtil.DiffItem,
    Trackable.TrackableItem {
    /**
     * Computed once from logIndex at construction and never updated afterwards.
     */
    override val trackingId: String = tagKeyOfLogIndex(logIndex)
}
