/*
 * Describes a store home banner carousel with optional auto-rolling and its tracking group id.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.shared_model.ux.UxCommonImageRatio

data class StoreHomeBannerUIModel(
    val autoRollingInterval: Int?,
    val isAutoRolling: Boolean,
    val bannerList: List<BannerUIModel>?,
    val ratio: UxCommonImageRatio
) : Trackable.AtfComponent {
    /**
     * A null list counts as empty.
     */
    val hasMultipleBanners: Boolean = bannerList.orEmpty().size > 1

    /**
     * A null or empty list yields "c_g_null".
     */
    override val groupId: String
        get() = "c_g_" + bannerList?.firstOrNull()?.id
}
