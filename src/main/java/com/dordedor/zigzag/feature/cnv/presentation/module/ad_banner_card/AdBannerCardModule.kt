/*
 * Renders an ad banner card. The renderer builds an AdBannerCardView, and each bind passes it the
 * view model's UI model plus click callbacks.
 */
package com.dordedor.zigzag.feature.cnv.presentation.module.ad_banner_card

import android.content.Context
import com.dordedor.zigzag.component.presentation.view.AdBannerCardView
import app.cnv.renderer.TypedCnvModuleRenderer

internal class AdBannerCardModule : TypedCnvModuleRenderer<AdBannerCardView, CnvAdBannerCardViewModel>() {
    override fun createView(context: Context) = AdBannerCardView(context)

    override fun onBind(view: AdBannerCardView, viewModel: CnvAdBannerCardViewModel) {
        // Bound method references send clicks to the view model given in this bind.
        view.bindItem(
            card = viewModel.uiModel,
            onCardClick = viewModel::onCardClick,
            onMoreButtonClick = viewModel::onMoreButtonClick,
        )
    }
}
