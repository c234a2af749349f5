/*
 * Gives each list item a view type and inflates that item's data-binding layout. getItemViewType
 * assigns compact view types to layouts and records each type's layout in layoutResIds.
 * onCreateViewHolder then reads that map back, so it relies on getItemViewType having run for the
 * type first. The types are keyed by idBase, so calling updateIdBase makes layouts seen afterwards
 * get fresh types.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback

class DDPComponentAdapter(
    private val callback: ResultCallback? = null,
) : DataBindingAdapter<DDPComponentModel>(null, ItemDiffCallback<DDPComponentModel>()) {
    /**
     * Offset added to every layout id before lookup; it stays 0 until updateIdBase is called.
     */
    private var idBase = 0L
    /**
     * Keys are idBase + layoutResId; values are view types handed out as 0, 1, 2… in first-seen
     * order, because each new type equals the map size before insertion.
     */
    private val viewTypes = hashMapOf<Long, Int>()
    private val layoutResIds = hashMapOf<Int, Int>()

    override fun getItemViewType(position: Int): Int {
        val layoutResId = getItem(position).layoutResId
        // Each distinct layout (offset by idBase) gets a compact view type; remember its layout for inflation.
        return viewTypes.getOrPut(idBase + layoutResId) {
            viewTypes.size.also { layoutResIds[it] = layoutResId }
        }
    }

    override fun createViewHolder(binding: ViewDataBinding): DataBindingViewHolder<DDPComponentModel> {
        return DDPComponentViewHolder(binding, atfTracker = callback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<DDPComponentModel> {
        val inflater = LayoutInflater.from(parent.context)
        // Falls back to treating the view type itself as a layout id when no mapping was recorded
        // for it.
        val layoutResId = layoutResIds[viewType] ?: viewType
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutResId, parent, false)!!
        return createViewHolder(binding)
    }

    fun updateIdBase(captureRate: Float) {
        // For example, a captureRate of 0.5 gives 500 × Int.MAX_VALUE, so keys can never collide
        // with those made under idBase 0.
        idBase = (captureRate * 1000).toLong() * Int.MAX_VALUE
    }
}
