/*
 * Draws a BasicCarouselModule into a BasicItemCarouselView and links the view's click callbacks to
 * the module's dispatch methods. Saved view state lives in a map from the renderer config.
 * onConfigure sets that map, onBind takes a module's state out and restores it, and onUnbound
 * stores it again. Before onConfigure runs, the map is null, so no state is saved and bind
 * restores null.
 */
package com.dordedor.zigzag.feature.cnv.presentation.module.basic_carousel

import android.content.Context
import android.os.Parcelable
import android.view.View
import com.dordedor.zigzag.component.presentation.view.basic_item_carousel.BasicItemCarouselView
import app.cnv.renderer.CnvModuleRendererConfig
import app.cnv.renderer.TypedCnvModuleRenderer

class BasicCarouselPlaceholder : TypedCnvModuleRenderer<BasicItemCarouselView, BasicCarouselModule>() {
    override fun onBind(view: BasicItemCarouselView, viewModel: BasicCarouselModule) {
        view.item = viewModel.uiModel
        view.listener = object : BasicItemCarouselView.Listener {
            override fun onTitleIconClick(view: View) = viewModel.dispatchTitleIconClick()

            override fun onIconClick(view: View) = viewModel.dispatchIconClick()

            override fun onTextButtonClick(view: View) = viewModel.dispatchTextButtonClick()

            override fun onItemClick(view: View, index: Int) = viewModel.dispatchItemClick(index)

            override fun onThumbnailClick(view: View) = viewModel.dispatchThumbnailClick()
        }
        // remove, not get, so a saved state is restored at most once; a module with no entry
        // passes null.
        view.restoreState(itemStates?.remove(viewModel.id))
    }

    override fun createView(context: Context): BasicItemCarouselView = BasicItemCarouselView(context)

    // Keeps the view's state per module id so the next bind can restore it.
    override fun onUnbound(view: BasicItemCarouselView) {
        // Saves nothing when there is no bound view model, no id or no state map.
        viewModel?.id?.let {
            itemStates?.set(it, view.saveState())
        }
    }

    override fun onConfigure(view: BasicItemCarouselView, config: CnvModuleRendererConfig) {
        view.impressionTracker = config.impressionTrackerFactory
        itemStates = config.layoutStateStoreMap
    }

    /**
     * Keyed by module id, so each module keeps its own saved view state.
     */
    private var itemStates: MutableMap<String, Parcelable>? = null
}
