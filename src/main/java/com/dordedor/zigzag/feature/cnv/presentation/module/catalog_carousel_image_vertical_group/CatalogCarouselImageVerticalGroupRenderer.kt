/*
 * Renders a catalog carousel module and carries each module's scroll position across rebinds.
 * onBind fills items and header from the view model's actionHandler, sets listeners and restores
 * saved state, and onUnbound stores state under the module id. Until onConfigure supplies the map,
 * nothing is saved or restored.
 */
package com.dordedor.zigzag.feature.cnv.presentation.module.catalog_carousel_image_vertical_group

import android.content.Context
import android.os.Parcelable
import android.view.View
import com.dordedor.zigzag.component.presentation.view.catalog_carousel_image_vertical_group.CatalogCarouselImageVerticalGroupView
import com.dordedor.zigzag.component.presentation.view.common.ComponentItem
import com.dordedor.zigzag.paris.element.HeaderElement
import com.dordedor.zigzag.paris.extensions.ContentHeaderClickListener
import app.cnv.renderer.CnvModuleRendererConfig
import app.cnv.renderer.TypedCnvModuleRenderer
import com.dordedor.zigzag.R as R2
import app.ui.CarouselItemModel

class CatalogCarouselImageVerticalGroupRenderer :
    TypedCnvModuleRenderer<CatalogCarouselImageVerticalGroupView, CnvCatalogCarouselImageVerticalGroupViewModel>() {
    // Layout states kept per module id, saved when a view is released and restored on the next bind
    private var savedStates: MutableMap<String, Parcelable>? = null

    /**
     * Like clicks go to onProductCardClick, item clicks to onImageClick and banner clicks to
     * onBannerClick, while header element clicks are ignored.
     */
    private class ItemClickListener(private val viewModel: CnvCatalogCarouselImageVerticalGroupViewModel) :
        CatalogCarouselImageVerticalGroupView.HeaderClickListener {
        override fun onLikeClick(view: View, item: ComponentItem) {
            viewModel.onProductCardClick(item)
        }

        override fun onItemClick(view: View, item: ComponentItem) {
            viewModel.onImageClick(item)
        }

        override fun onClick(view: View, element: HeaderElement) = Unit

        override fun onBannerClicked(view: View, banner: CarouselItemModel) {
            viewModel.onBannerClick(banner)
        }
    }

    /**
     * Each header callback forwards to a view model method: icon to onHeaderClick, text button to
     * onHeaderImpression, thumbnail to onHeaderAppear, title icon to onHeaderScroll.
     */
    private class ContentHeaderListener(private val viewModel: CnvCatalogCarouselImageVerticalGroupViewModel) :
        ContentHeaderClickListener {
        override fun onIconClick(view: View) {
            viewModel.onHeaderClick()
        }

        override fun onTextButtonClick(view: View) {
            viewModel.onHeaderImpression()
        }

        override fun onThumbnailClick(view: View) {
            viewModel.onHeaderAppear()
        }

        override fun onTitleIconClick(view: View) {
            viewModel.onHeaderScroll()
        }
    }

    override fun createView(context: Context): CatalogCarouselImageVerticalGroupView =
        CatalogCarouselImageVerticalGroupView(context).apply {
            bannerStyleRes = R2.style.bannerStyle
        }

    override fun onConfigure(view: CatalogCarouselImageVerticalGroupView, config: CnvModuleRendererConfig) {
        view.setImpressionTracker(config.impressionTrackerFactory)

        // Keeps a reference to the config's map, so saved states live in the map the config owns.
        savedStates = config.layoutStateStoreMap
    }

    override fun onBind(view: CatalogCarouselImageVerticalGroupView, viewModel: CnvCatalogCarouselImageVerticalGroupViewModel) {
        view.apply {
            bindItems(viewModel.actionHandler.items, null)
            listener = ItemClickListener(viewModel)
            bindContentHeader(viewModel.actionHandler.header, ContentHeaderListener(viewModel))
            // remove makes each saved state restore only once, and with no entry null is passed.
            restoreScrollState(savedStates?.remove(viewModel.id))
        }
    }

    override fun onUnbound(view: CatalogCarouselImageVerticalGroupView) {
        viewModel?.id?.also {
            // With no bound view model, no id, or a null saved state, nothing is written; for
            // example, id "a" unbound with state S stores S, and the next bind of "a" removes and
            // restores it.
            savedStates?.put(it, view.saveScrollState() ?: return)
        }
    }
}
