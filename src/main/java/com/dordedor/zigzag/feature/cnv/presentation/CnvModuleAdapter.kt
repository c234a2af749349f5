/*
 * Shows a list of module view models in a RecyclerView, diffing updates with
 * CnvModuleDiffCallback. The registry maps each item's type to an integer view type and later maps
 * that integer back to a renderer when a holder is created. Every holder shares the same renderer
 * config, and attach, detach and recycle events reach the holder after the superclass handles
 * them.
 */
package com.dordedor.zigzag.feature.cnv.presentation

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.cnv.renderer.CnvModuleRendererConfig
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleBody
import com.dordedor.zigzag.feature.cnv.presentation.module.CnvModuleViewModel
import com.dordedor.zigzag.feature.cnv.presentation.registry.CnvModuleRegistry

public class CnvModuleAdapter(
    private val registry: CnvModuleRegistry,
    private val rendererConfig: CnvModuleRendererConfig = CnvModuleRendererConfig()
) : ListAdapter<CnvModuleViewModel<out CnvModuleBody>, CnvModuleViewHolder>(CnvModuleDiffCallback()) {

    /**
     * The registry index doubles as the view type, so onCreateViewHolder can find the renderer
     * from the integer alone.
     */
    override fun getItemViewType(position: Int): Int {
        return registry.toIndex(type = getItem(position).type)
    }

    /**
     * Gives callers outside the adapter, such as CnvGridSpacingDecoration, the item at a position,
     * which must be below itemCount.
     */
    public fun getModuleAt(position: Int): CnvModuleViewModel<out CnvModuleBody> {
        return getItem(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CnvModuleViewHolder {
        // viewType을 직접 사용하여 renderer 조회
        val renderer = registry.findRendererByIndex(index = viewType)
            ?: error("No renderer for viewType: $viewType")
        return CnvModuleViewHolder(
            context = parent.context,
            renderer = renderer,
            config = rendererConfig
        )
    }

    override fun onBindViewHolder(holder: CnvModuleViewHolder, position: Int) {
        holder.bind(vm = getItem(position))
    }

    override fun onViewAttachedToWindow(holder: CnvModuleViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.onAttached()
    }

    override fun onViewDetachedFromWindow(holder: CnvModuleViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.onDetached()
    }

    override fun onViewRecycled(holder: CnvModuleViewHolder) {
        super.onViewRecycled(holder)
        holder.onRecycled()
    }
}
