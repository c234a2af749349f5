/*
 * Pairs a shipping banner's domain data with the click callback the banner view runs when tapped.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.full_width_button_banner

import com.dordedor.zigzag.domain.model.pdp.PDPZigzinShippingBanner

data class PDPZigzinShippingBannerUiModel(
    val shippingBanner: PDPZigzinShippingBanner,
    val onClick: () -> Unit
) {

    override fun toString(): String =
        "PDPZigzinShippingBannerUIModel(shippingBanner=$shippingBanner, onClick=$onClick)"
}
