/*
 * Wraps one banner model as a list item that uses the ddp rolling image banner layout and returns
 * the model from getRollingImageContent.
 */
package com.dordedor.zigzag.presentation.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.ui.ddp.component.rolling_image_banner.RollingImageBannerItem as BannerItemModel

@StabilityInferred(parameters = 0)
class RollingImageBannerItem(
    private val banner: BannerItemModel
) : RollingImageBannerModel(R.layout.ddp_rolling_image_banner_list_item) {

    /**
     * Two banner items count as the same entry when their wrapped models are equal; any other item
     * type falls back to the parent's comparison.
     */
    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        return when (other) {
            is RollingImageBannerItem -> getRollingImageContent() == other.getRollingImageContent()
            else -> super.areItemsTheSame(other)
        }
    }

    override fun getRollingImageContent(): BannerItemModel = banner
}
