/*
 * Renders the brand time deal module and ties a BrandTimeDealView to its view model for the time
 * the view stays bound. onConfigure stores the impression tracker and a shared map of saved layout
 * states. onBind restarts a collection of uiState into the view, routes every listener callback to
 * the view model and restores saved layout state. onUnbound saves that state under the view model
 * id and stops the collection. Attach and detach only show or hide the module.
 */
package com.dordedor.zigzag.feature.cnv.presentation.module.brand_time_deal

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcelable
import android.view.View
import app.cnv.renderer.CnvModuleRendererConfig
import app.cnv.renderer.TypedCnvModuleRenderer
import app.ui.ProductCardGroupComponent
import com.dordedor.zigzag.component.presentation.view.brand_time_deal.BrandTimeDealView
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class BrandTimeDealPlaceholder : TypedCnvModuleRenderer<BrandTimeDealView, CnvBrandTimeDealViewModel>() {
    /**
     * Shared map from config, keyed by view model id; it stays null until onConfigure runs, and
     * then nothing is saved and null is restored.
     */
    private var layoutStateStoreMap: MutableMap<String, Parcelable>? = null
    /**
     * Collection started by the latest onBind, kept so that a rebind or an unbind can stop it.
     */
    private var job : Job? = null

    override fun onConfigure(view: BrandTimeDealView, config: CnvModuleRendererConfig) {
        view.setImpressionTracker(config.impressionTrackerFactory)
        layoutStateStoreMap = config.layoutStateStoreMap
    }

    override fun createView(context: Context): BrandTimeDealView {
        return BrandTimeDealView(context)
    }

    @SuppressLint("MissingSuperCall")
    override fun onAttached(view: BrandTimeDealView) {
        viewModel?.showModule()
    }

    @SuppressLint("MissingSuperCall")
    override fun onDetached(view: BrandTimeDealView) {
        viewModel?.hideModule()
    }

    override fun onBind(view: BrandTimeDealView, viewModel: CnvBrandTimeDealViewModel) {
        // Without this cancel, a rebound view would also keep receiving states from the view model
        // it was bound to before.
        job?.cancel()
        // Each uiState emission goes to view.setItem; the job runs in viewModel.scope, so
        // cancelling that scope also ends it.
        job = viewModel.uiState
            .onEach(view::setItem)
            .launchIn(viewModel.scope)

        view.setListener(object : BrandTimeDealView.Listener {
            override fun onEmptyViewClick(view: View) {
                viewModel.onEmptyClick()
            }

            override fun onBrandBannerClick(view: View) {
                viewModel.dispatchBrandBannerActions()
            }

            override fun onProductClick(item: ProductCardGroupComponent) {
                viewModel.dispatchProductClick(item)
            }

            override fun onProductCardAction(item: ProductCardGroupComponent) {
                viewModel.dispatchProductCardActions(item)
            }

            override fun onButtonClick(view: View) {
                viewModel.dispatchButtonActions()
            }
        })

        // remove applies a saved state only once; an id with no entry yields null.
        val savedLayoutHolderState = layoutStateStoreMap?.remove(viewModel.id)
        view.restoreLayoutState(savedLayoutHolderState)
    }

    override fun onUnbound(view: BrandTimeDealView) {
        // Saves only when both the id and the map exist, replacing any earlier state stored for
        // that id.
        viewModel?.id?.let { viewModelId ->
            layoutStateStoreMap?.let { map ->
                val parcelable = view.saveLayoutState()
                map[viewModelId] = parcelable
            }
        }
        job?.cancel()
        job = null
    }
}
