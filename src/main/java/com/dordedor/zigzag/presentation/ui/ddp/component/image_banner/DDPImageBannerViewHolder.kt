/*
 * Adapts a banner model for StatsEvents impression logging, giving no item view and identified by
 * the first title text.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.image_banner

import android.view.View
import tracking2.ViewTrackable

data class DDPImageBannerViewHolder(
    val data: DDPImageBannerUiModel,
) : ViewTrackable {

    override fun getItemView(): View? = null

    override fun getVisibleRatioThreshold(): Float {
        return super.getVisibleRatioThreshold()
    }

    override fun id() = data.banner.titleFirst.text
}
