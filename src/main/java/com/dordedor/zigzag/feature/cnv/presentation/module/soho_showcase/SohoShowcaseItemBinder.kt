/*
 * Renders the showcase module. createView makes a SohoShowcaseView, and onConfigure gives it the
 * impression tracker factory from the renderer config. onBind pushes the view model's
 * showcaseState, then installs a listener that maps the view's three click callbacks onto
 * view-model methods.
 */
package com.dordedor.zigzag.feature.cnv.presentation.module.soho_showcase

import android.content.Context
import android.view.View
import app.cnv.renderer.CnvModuleRendererConfig
import app.cnv.renderer.TypedCnvModuleRenderer
import com.dordedor.zigzag.component.presentation.view.soho_showcase.SohoShowcaseView

class SohoShowcaseItemBinder : TypedCnvModuleRenderer<SohoShowcaseView, CnvSohoShowcaseViewModel>() {
    override fun createView(context: Context): SohoShowcaseView = SohoShowcaseView(context)

    override fun onConfigure(view: SohoShowcaseView, config: CnvModuleRendererConfig) {
        view.setImpressionTracker(config.impressionTrackerFactory)
    }

    override fun onBind(view: SohoShowcaseView, viewModel: CnvSohoShowcaseViewModel) {
        view.setItem(viewModel.showcaseState)

        // A new listener replaces the old one on every bind, so a reused view only calls back into
        // the view model it was last bound to.
        view.listener =
            object : SohoShowcaseView.Listener {
                // The position from the view is forwarded unchanged; this binder does no range
                // check.
                override fun onItemClick(view: View, position: Int) {
                    viewModel.onSohoItemClicked(position)
                }

                override fun onImageClick(view: View) {
                    viewModel.onThumbnailClicked()
                }

                // A click on the view's main area is reported as a store-info click.
                override fun onMainClick(view: View) {
                    viewModel.onStoreInfoClicked()
                }
            }
    }
}
