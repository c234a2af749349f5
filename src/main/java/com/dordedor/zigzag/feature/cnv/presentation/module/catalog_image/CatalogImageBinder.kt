/*
 * Renders a catalog-image module into a CatalogImageView. createView builds the view with
 * horizontal padding, and onConfigure attaches an impression tracker from the renderer config.
 * onBind routes every click on the view to the view model and then hands the view the view model's
 * uiModel.
 */
package com.dordedor.zigzag.feature.cnv.presentation.module.catalog_image

import android.content.Context
import android.view.View
import com.dordedor.zigzag.component.presentation.view.catalog_image.CatalogImageView
import com.dordedor.zigzag.component.presentation.view.common.ComponentItem
import com.dordedor.zigzag.util.getPixelDimension
import com.pelribex.design.DesignResources
import app.cnv.renderer.CnvModuleRendererConfig
import app.cnv.renderer.TypedCnvModuleRenderer
import app.ui.CatalogImageItem
import com.dordedor.zigzag.feature.cnv.presentation.module.catalog_image.CnvCatalogImageViewModel as CatalogImageModule

class CatalogImageBinder : TypedCnvModuleRenderer<CatalogImageView, CatalogImageModule>() {

    override fun onBind(view: CatalogImageView, viewModel: CatalogImageModule) {
        view.setListener(object : CatalogImageView.CatalogImageListener {
            // Each item callback passes only the adapter position, and the view model uses that
            // position to find the product card. The view and ComponentItem arguments are not
            // used.
            override fun onLikeClick(view: View, adapterPosition: Int, item: ComponentItem) {
                viewModel.saveProductCard(adapterPosition)
            }

            override fun onItemClick(view: View, adapterPosition: Int, item: ComponentItem) {
                viewModel.dispatchProductCardActions(adapterPosition)
            }

            // The clicked CatalogImageItem is ignored, so the view model picks the banner actions
            // by itself.
            override fun onBannerClick(view: View, item: CatalogImageItem) {
                viewModel.dispatchBannerActions()
            }
        })
        view.setItem(viewModel.uiModel)
    }

    override fun createView(context: Context): CatalogImageView {
        return CatalogImageView(context).apply {
            // The same design padding is used at start and end, with zero at top and bottom.
            // Relative padding swaps sides in right-to-left layouts.
            val padding = context.getPixelDimension(DesignResources.Dimen.horizontalPadding)
            setPaddingRelative(padding, 0, padding, 0)
        }
    }

    override fun onConfigure(view: CatalogImageView, config: CnvModuleRendererConfig) {
        view.setImpressionTracker(config.subViewTrackerFactory)
    }
}
