package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.ui.component.ComponentBindable

class LottieBannerWithLandingButtonUIModel(
    private val key: String? = null,
    uiModel: UxLottieBannerWithLandingButtonUIModel,
) : UxComponentViewModel<UxLottieBannerWithLandingButtonUIModel>(uiModel), ComponentBindable {

    /**
     * Returns the key passed at construction, which is null when none is given.
     */
    override val bindingKey: String?
        get() = key

    override val layoutId: Int = R.layout.view_ux_lottie_banner_with_landing_button_state
}
