/*
 * Renders the recommended store group module into a RecommendStoreGroupView and sends the view's
 * clicks back to the view model. onConfigure hands over the impression tracker and the shared
 * layout-state map, and state is neither saved nor restored until it has run. onBind fills the
 * header and item list, wires the two click adapters, then restores any state stored under the
 * view model's id. onUnbound stores the view's state under that same id, so a later bind can pick
 * it up. The adapters only translate view callbacks into view-model calls.
 */
package com.dordedor.zigzag.feature.cnv.presentation.module.recommend_store_group

import android.content.Context
import android.os.Parcelable
import android.view.View
import com.dordedor.zigzag.component.presentation.view.recommend_store_group.RecommendStoreGroupView
import com.dordedor.zigzag.component.presentation.view.recommend_store_group.RecommendStoreItemView
import com.dordedor.zigzag.paris.extensions.ContentHeaderClickListener
import app.cnv.renderer.CnvModuleRendererConfig
import app.cnv.renderer.TypedCnvModuleRenderer
import app.ui.ComparableUiModel

internal class CnvRecommendStoreGroupRenderer :
    TypedCnvModuleRenderer<RecommendStoreGroupView, CnvRecommendStoreGroupViewModel>() {
    /**
     * Map from module id to saved view state, supplied by onConfigure; while it is null, remove
     * and put are skipped and no state is kept.
     */
    private var savedViewStates: MutableMap<String, Parcelable>? = null

    override fun createView(context: Context): RecommendStoreGroupView {
        return RecommendStoreGroupView(context)
    }

    override fun onBind(view: RecommendStoreGroupView, viewModel: CnvRecommendStoreGroupViewModel) {
        view.bindContentHeader(
            element = viewModel.uiModel.header,
            clickListener = ContentHeaderClickAdapter(viewModel)
        )
        view.setItem(viewModel.uiModel.itemList)
        view.listener = RecommendStoreItemClickAdapter(viewModel)

        // A saved state is consumed once, when the module is bound again
        val savedViewState = savedViewStates?.remove(viewModel.id)
        // Receives null when no state was stored for this id.
        view.restoreState(savedViewState)
    }

    override fun onConfigure(view: RecommendStoreGroupView, config: CnvModuleRendererConfig) {
        view.setImpressionTracker(config.impressionTrackerFactory)
        this.savedViewStates = config.layoutStateStoreMap
    }

    override fun onUnbound(view: RecommendStoreGroupView) {
        // The id comes from the view model bound last; with none, nothing is saved.
        val id = viewModel?.id ?: return
        // If saveState returns null, the put is skipped, so this method never stores null in the
        // map.
        savedViewStates?.put(id, view.saveState() ?: return)
    }

    private class ContentHeaderClickAdapter(private val viewModel: CnvRecommendStoreGroupViewModel) :
        ContentHeaderClickListener {
        override fun onIconClick(view: View) {
            viewModel.onIconClick()
        }

        override fun onTextButtonClick(view: View) {
            viewModel.onTextButtonClick()
        }

        override fun onThumbnailClick(view: View) {
            viewModel.onThumbnailClick()
        }

        override fun onTitleIconClick(view: View) {
            viewModel.onTitleIconClick()
        }
    }

    /**
     * Store clicks map to the bottom-button handler. Product clicks pass the position on as an
     * index into that store's product image list.
     */
    private class RecommendStoreItemClickAdapter(private val viewModel: CnvRecommendStoreGroupViewModel) :
        RecommendStoreItemView.ItemClickListener {

        override fun onStoreClick(view: View, item: ComparableUiModel) {
            viewModel.onBottomButtonClick(item)
        }

        override fun onProductClick(view: View, position: Int, item: ComparableUiModel) {
            viewModel.onProductImageClick(position, item)
        }
    }
}
