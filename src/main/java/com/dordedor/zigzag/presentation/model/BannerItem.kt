package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.domain.model.UxImageBannerGroup

/**
 * One page of a banner group.
 */
interface BannerItem : Trackable.TrackableItem {
    val bannerItem: UxImageBannerGroup.UxImageBanner
}
