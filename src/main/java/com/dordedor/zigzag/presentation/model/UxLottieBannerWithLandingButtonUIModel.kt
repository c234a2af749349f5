/*
 * Describes a banner that plays a Lottie animation from a URL over a background color. It also
 * carries a default image, an optional landing button and optional logging data.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.log.log_index_context.LogIndexContext
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.presentation.ui.component.ComponentBindable

data class UxLottieBannerWithLandingButtonUIModel(
    val lottieUrl: String,
    val defaultImage: ImageFoundation,
    val backgroundColor: ColorFoundation,
    val button: ButtonElement?,
    val ubl: UxUbl?,
    override val logIndexProxy: LogIndexContext2.LogIndexStore
) : GroupItemUiModel, ComponentBindable {

    /**
     * Every instance returns this same layout, so all such banners bind into one view layout.
     */
    override val layoutId: Int = R.layout.view_ux_lottie_banner_with_landing_button
}
