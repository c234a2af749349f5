/*
 * Wraps a view that the renderer inflates as a RecyclerView row, and passes binding, lifecycle,
 * sticky state and impression tracking calls on to that renderer. The view is inflated in the
 * superclass constructor call, and initView then sets it up once in init, before any bind.
 * Tracking data comes from the view model the renderer reports as bound, so it follows the last
 * bind.
 */
package com.dordedor.zigzag.feature.cnv.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.cnv.renderer.CnvModuleRenderer
import app.cnv.renderer.CnvModuleRendererConfig
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleBody
import com.dordedor.zigzag.feature.cnv.presentation.module.CnvModuleViewModel
import com.dordedor.zigzag.feature.cnv.presentation.sticky.StickyStateHandler
import com.dordedor.zigzag.viewtracking.impression.ImpressionItemsSource
import com.dordedor.zigzag.viewtracking.model.ImpressionData
import tracking2.ViewTrackable

/**
 * Renderer의 View를 감싸는 ViewHolder.
 * [CnvModuleRenderer]에 렌더링을 위임한다.
 *
 * @param context Context
 * @param renderer 렌더러 인스턴스
 */
class CnvModuleViewHolder(
    context: Context,
    private val renderer: CnvModuleRenderer<out CnvModuleViewModel<out CnvModuleBody>>,
    config: CnvModuleRendererConfig,
) : RecyclerView.ViewHolder(renderer.inflateView(context)), ViewTrackable, ImpressionItemsSource {

    init {
        // This runs once per holder, so one-time view setup belongs here and not in bind, which
        // runs again each time the row is recycled.
        renderer.initView(itemView, config)
    }

    /**
     * Generic type arguments are erased at runtime, so this cast succeeds for any renderer, and
     * bind receives vm whatever model type the renderer was declared for.
     */
    @Suppress("UNCHECKED_CAST")
    fun bind(vm: CnvModuleViewModel<out CnvModuleBody>) {
        (renderer as? CnvModuleRenderer<CnvModuleViewModel<out CnvModuleBody>>)?.bind(
            itemView,
            vm
        )
    }

    @Suppress("UNCHECKED_CAST")
    fun saveState(): Bundle? {
        // Only renderers that also implement StickyStateHandler keep state, and any other renderer
        // returns null, meaning there is nothing to save.
        val handler = renderer as? StickyStateHandler ?: return null
        return handler.saveState(itemView)
    }

    fun restoreState(state: Bundle) {
        val handler = renderer as? StickyStateHandler ?: return
        handler.restoreState(itemView, state)
    }

    fun onAttached() {
        renderer.onViewAttached(itemView)
    }

    fun onDetached() {
        renderer.onViewDetached(itemView)
    }

    fun onRecycled() {
        renderer.onViewRecycled(itemView)
    }

    override fun trackingView(): View = renderer.getImpressionView(itemView)

    override fun id() = null

    override fun getVisibleRatioThreshold(): Float = renderer.getImpressionRatio()

    /**
     * This is null whenever the renderer reports no bound view model.
     */
    override val item: ImpressionData? get() = renderer.getBoundViewModel()?.createViewTrackingModel()

    override fun getItems(): List<ImpressionData> {
        return renderer.getBoundViewModel()?.getTrackingItems() ?: emptyList()
    }
}
