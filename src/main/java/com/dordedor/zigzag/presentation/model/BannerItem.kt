package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.domain.model.UxImageBannerGroup

/**
 * One page of a banner group.
 */
interface BannerItem : Trackable.TrackableItem {
    val bannerItem: UxImageBannerGroup.UxImageBanner

    /**
     * Sent when the sound button of a video banner is tapped; soundOn is the new state.
     */
    data class SoundToggled(
        val bannerItem: BannerItem,
        val soundOn: Boolean,
    )
}
