package com.dordedor.zigzag.presentation.ui.ddp.component.rolling_image_banner

/**
 * What a rolling image banner shows besides its images: the badges over the banner.
 */
data class RollingImageBannerUiModel(
    val parameter: Parameter,
) {
    data class Parameter(
        val badgeList: List<String>?,
    )
}
