/*
 * Bundles banner data with the click callback the banner view invokes when tapped.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.full_width_notice_banner

import com.dordedor.zigzag.domain.model.pdp.PDPFullWidthNoticeBanner

data class PDPFullWidthNoticeBannerUIModel(
    val noticeBanner: PDPFullWidthNoticeBanner,
    val onClick: () -> Unit
)
