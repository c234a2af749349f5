/*
 * Renders a brand showcase module by creating a BrandShowCaseView, handing it the view model's UI
 * model, and routing its main-image and thumbnail clicks back to that view model. Configuration is
 * separate from binding and only attaches the impression tracker from the renderer config.
 */
package com.dordedor.zigzag.feature.cnv.presentation.module.brand_showcase

import android.content.Context
import android.view.View
import com.dordedor.zigzag.component.presentation.view.brand_show_case.BrandShowCaseView
import app.cnv.renderer.CnvModuleRendererConfig
import app.cnv.renderer.TypedCnvModuleRenderer

internal class BrandShowcaseRenderer : TypedCnvModuleRenderer<BrandShowCaseView, CnvBrandShowcaseViewModel>() {
    override fun createView(context: Context): BrandShowCaseView = BrandShowCaseView(context)

    override fun onBind(view: BrandShowCaseView, viewModel: CnvBrandShowcaseViewModel) {
        view.setItem(viewModel.uiModel)
        // The listener is reassigned on every bind, so a reused view sends clicks to the view
        // model it was most recently bound to.
        view.listener = object : BrandShowCaseView.Listener {
            override fun onMainImageClick(view: View) {
                viewModel.onMainImageClick()
            }

            override fun onThumbnailClick(view: View, index: Int) {
                // The thumbnail index is passed through unchanged, and onItemClick ignores indices
                // that fall outside the item list.
                viewModel.onItemClick(index)
            }
        }
    }

    override fun onConfigure(view: BrandShowCaseView, config: CnvModuleRendererConfig) {
        view.setImpressionTracker(config.impressionTrackerFactory)
    }
}
