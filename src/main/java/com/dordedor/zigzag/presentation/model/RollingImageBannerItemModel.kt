/*
 * Wraps one rolling image banner as a list item with a fixed legacy layout, exposing it through
 * getRollingImageContent.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.ui.ddp.component.rolling_image_banner.RollingImageBannerItem

class RollingImageBannerItemModel(
    private val banner: RollingImageBannerItem
) : RollingImageBannerModel(R.layout.ddp_rolling_image_banner_list_item_legacy) {
    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        // Two items of this class match when their banner contents are equal; any other kind of
        // item falls back to the parent rule.
        return if (other is RollingImageBannerItemModel) {
            getRollingImageContent() == other.getRollingImageContent()
        } else {
            super.areItemsTheSame(other)
        }
    }

    override fun getRollingImageContent(): RollingImageBannerItem {
        return banner
    }
}
