/*
 * Renders the short-form module as a video carousel view, forwarding the carousel's callbacks to
 * the view model. View state is kept per module id in a map supplied by the renderer config.
 * onConfigure must run first to hand over that map. onBind then restores and removes any state
 * stored for the view model's id, and onUnbound saves the view's current state under the same id.
 * With no map, nothing is saved or restored.
 */
package com.dordedor.zigzag.feature.cnv.presentation.module.short_form

import android.content.Context
import android.os.Parcelable
import android.view.View
import app.cnv.renderer.CnvModuleRendererConfig
import app.cnv.renderer.TypedCnvModuleRenderer
import com.dordedor.zigzag.component.presentation.view.styling_video_carousel.StylingVideoCarouselView

class CnvShortFormRenderer :
    TypedCnvModuleRenderer<StylingVideoCarouselView, CnvShortFormViewModel>() {
    /**
     * Null until onConfigure runs, and while it is null, saving and restoring are skipped.
     */
    private var savedStates: MutableMap<String, Parcelable>? = null

    override fun createView(context: Context): StylingVideoCarouselView {
        return StylingVideoCarouselView(context)
    }

    override fun onBind(view: StylingVideoCarouselView, viewModel: CnvShortFormViewModel) {
        view.item = viewModel.itemList
        // Icon, text button, thumbnail and title icon clicks call the view model's onStart,
        // onStop, onPause and onResume respectively; click and impression pass the position
        // through.
        view.setListener(object : StylingVideoCarouselView.CarouselListener {
            override fun onClick(view: View, position: Int) {
                viewModel.onClick(view, position)
            }

            override fun onIconClick(view: View) {
                viewModel.onStart()
            }

            override fun onTextButtonClick(view: View) {
                viewModel.onStop()
            }

            override fun onThumbnailClick(view: View) {
                viewModel.onPause()
            }

            override fun onTitleIconClick(view: View) {
                viewModel.onResume()
            }

            override fun onImpression(view: View, position: Int) {
                viewModel.onImpression(view, position)
            }
        })
        // Removing the entry applies the saved state only once; a missing entry passes null to
        // restoreState.
        view.restoreState(savedStates?.remove(viewModel.id))
    }

    override fun onConfigure(
        view: StylingVideoCarouselView,
        config: CnvModuleRendererConfig
    ) {
        view.impressionTracker = config.impressionTrackerFactory
        this.savedStates = config.layoutStateStoreMap
    }

    override fun onUnbound(view: StylingVideoCarouselView) {
        // If there is no current view model or no map, the view's state is not stored.
        viewModel
            ?.id
            ?.let { id ->
                savedStates?.put(id, view.saveState())
            }
    }
}
