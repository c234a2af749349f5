/*
 * Renders a promotion TC module into a PromotionTCView by setting the header with click callbacks,
 * the item list, and an item click listener that passes the clicked LogModel to the view model.
 * onConfigure must run before binding, because it attaches the impression tracker and supplies the
 * map that keeps each unbound view's list state under its view model id. That state is handed back
 * on the next bind of the same id.
 */
package com.dordedor.zigzag.feature.cnv.presentation.module.promotion_tc

import android.content.Context
import android.os.Parcelable
import android.view.View
import app.cnv.renderer.CnvModuleRendererConfig
import app.cnv.renderer.TypedCnvModuleRenderer
import app.ui.LogModel
import com.dordedor.zigzag.component.presentation.view.PromotionTCView
import com.dordedor.zigzag.paris.extensions.ContentHeaderClickListener

class CnvPromotionTcRenderer() : TypedCnvModuleRenderer<PromotionTCView, CnvPromotionTcViewModel>() {
    // List states of unbound views, keyed by view model id
    private var savedViewStates: MutableMap<String, Parcelable>? = null

    override fun onBind(view: PromotionTCView, viewModel: CnvPromotionTcViewModel) {
        view.setContentHeaderElement(
            viewModel.uiModel.header,
            object : ContentHeaderClickListener {
                override fun onIconClick(view: View) {
                    viewModel.onViewAppear()
                }

                override fun onTextButtonClick(view: View) {
                    viewModel.onViewDisappear()
                }

                override fun onThumbnailClick(view: View) {
                    viewModel.onScrolled()
                }

                override fun onTitleIconClick(view: View) {
                    viewModel.onRefresh()
                }
            },
        )

        view.setItem(viewModel.uiModel.itemList)
        view.setOnItemClick(object : PromotionTCView.OnItemClickListener {
            override fun onItemClick(view: View, item: LogModel) {
                viewModel.handleItemClick(item)
            }
        })

        // remove hands back a saved state only once and drops it from the map; when there is no
        // state or no configured map, null is passed.
        view.restoreListState(savedViewStates?.remove(viewModel.id))
    }

    override fun createView(context: Context): PromotionTCView {
        return PromotionTCView(context)
    }

    override fun onConfigure(view: PromotionTCView, config: CnvModuleRendererConfig) {
        view.setImpressionTracker(config.impressionTrackerFactory)

        savedViewStates = config.layoutStateStoreMap
    }

    override fun onUnbound(view: PromotionTCView) {
        val viewImp = viewModel?.id ?: return
        // Nothing is stored when no view model is attached or when the view has no list state to
        // save.
        savedViewStates?.set(key = viewImp, value = view.saveListState() ?: return)
    }
}
