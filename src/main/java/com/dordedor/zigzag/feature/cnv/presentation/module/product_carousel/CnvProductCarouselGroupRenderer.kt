/*
 * Renders a product carousel group view for its view model and keeps each model's saved view state
 * across rebinds. onConfigure copies shared collaborators from the config: the impression tracker,
 * the rendered listener, a state map keyed by view-model id, and an optional tracking store and
 * recycled pool. onBind installs a click listener and restores any state taken from that map,
 * while onUnbound saves the state back under the same id and clears the listeners. onConfigure has
 * to run before binding for the listener and state map to take effect.
 */
package com.dordedor.zigzag.feature.cnv.presentation.module.product_carousel

import android.content.Context
import android.os.Parcelable
import android.view.View
import app.ui.CnvMoreButtonItem
import app.ui.ProductCarouselItem
import app.ui.SelectableNamedItem
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.component.presentation.view.product_carousel_group.ProductCarouselGroupView
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.HeaderElement
import app.cnv.renderer.CnvModuleRendererConfig
import app.cnv.renderer.TypedCnvModuleRenderer

class CnvProductCarouselGroupRenderer :
    TypedCnvModuleRenderer<ProductCarouselGroupView, CnvProductCarouselGroupViewModel>() {
    /**
     * Holds the map from the config; while it is null, state is neither saved nor restored.
     */
    private var savedStates: MutableMap<String, Parcelable>? = null
    private var renderedListener: ResultCallback? = null

    override fun createView(context: Context): ProductCarouselGroupView {
        return ProductCarouselGroupView(context)
    }

    override fun onConfigure(view: ProductCarouselGroupView, config: CnvModuleRendererConfig) {
        view.impressionTracker = config.impressionTrackerFactory

        renderedListener = config.renderedListener
        savedStates = config.layoutStateStoreMap
        config.trackingStore?.let(view::setTrackingIdDelegate)
        config.recycledViewPool?.let(view::setRecycledViewPool)
    }

    override fun onBind(view: ProductCarouselGroupView, viewModel: CnvProductCarouselGroupViewModel) {
        view.clickListener = ClickListener(viewModel)
        view.renderedListener = renderedListener

        view.setItem(viewModel.cnvProductCarouselUIModel)
        // remove, not get, so a stored state is applied only once and is stored again only on
        // unbind; when no entry exists, null is passed.
        view.restoreState(savedStates?.remove(viewModel.id))
    }

    override fun onUnbound(view: ProductCarouselGroupView) {
        // Saves only when the renderer's viewModel and its id are non-null, using the same key
        // that onBind reads.
        viewModel?.id?.let {
            savedStates?.put(it, view.saveState())
        }

        // Cleared so the unbound view keeps no reference to the old view model or to the listener.
        view.clickListener = null
        view.renderedListener = null
    }

    /**
     * Holds the bound view model and forwards each view callback to exactly one of its methods;
     * only item callbacks pass their item on, and the view and element arguments are dropped.
     */
    private class ClickListener(
        private val viewModel: CnvProductCarouselGroupViewModel
    ) : ProductCarouselGroupView.ClickListener {
        override fun onHeaderClick(view: View, element: HeaderElement) {
            viewModel.onPcgHeaderClick()
        }

        override fun onItemClick(view: View, item: ProductCarouselItem) {
            viewModel.onMoreItemClick(item)
        }

        override fun onItemSelect(view: View, item: ProductCarouselItem) {
            viewModel.onProductCardClick(item)
        }

        override fun isInteractive(view: View, item: ProductCarouselItem): Boolean {
            return viewModel.isInteractive(item)
        }

        override fun onButtonClick(view: View, element: ButtonElement) {
            viewModel.onButtonClick()
        }

        override fun onCarouselShown(view: View, item: SelectableNamedItem) {
            viewModel.onCarouselShown()
        }

        override fun onHeaderItemClick(view: View, item: CnvMoreButtonItem) {
            viewModel.onHeaderItemClick(item)
        }

        override fun onIconClick(view: View) {
            viewModel.onHeaderBound()
        }

        override fun onTextButtonClick(view: View) {
            viewModel.onHeaderViewed()
        }

        override fun onThumbnailClick(view: View) {
            viewModel.onHeaderDisplayed()
        }

        override fun onTitleIconClick(view: View) {
            viewModel.onHeaderRemoved()
        }
    }
}
