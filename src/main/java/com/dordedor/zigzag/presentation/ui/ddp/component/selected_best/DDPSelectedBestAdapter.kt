/*
 * Feeds a RecyclerView with DDPBaseItem rows taken from the component view model's flow, which
 * submitList diffs through ItemDiffCallback. Each row's view type comes from its item kind and its
 * own viewType. After the base adapter binds a row, any row view that accepts an event listener
 * gets the shared stats events. When a banner helper is given, rows slide in on attach and are
 * reset on detach.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.selected_best

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.ui.ComponentAdapterDelegate
import com.dordedor.zigzag.presentation.ui.common.CommonViewHolderStatsEvents
import com.dordedor.zigzag.presentation.ui.common.component.EventListenerComponent
import com.dordedor.zigzag.presentation.ui.ddp.DDPBaseItem
import com.dordedor.zigzag.presentation.ui.ddp.DDPDataBindingViewHolder
import com.dordedor.zigzag.presentation.ui.ddp.component.image_banner_vertical.helper.DDPAnimationHelper
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class DDPSelectedBestAdapter(
    viewLifecycleOwner: LifecycleOwner,
    private val stateEvents: CommonViewHolderStatsEvents,
    componentViewModel: DDPSelectedBestComponentViewModel,
    private val bannerHelper: DDPAnimationHelper? = null,
) : DataBindingAdapter<DDPBaseItem>(null, ItemDiffCallback()), ComponentAdapterDelegate {

    init {
        // Keep the items in sync with the view model while the owner's lifecycle is active.
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle stops collecting when the owner drops below STARTED and starts
            // again when it returns, so no list is submitted while the view is stopped;
            // collectLatest moves on to the newest emitted list.
            componentViewModel.componentItemsFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle).collectLatest {
                submitList(it)
            }
        }
    }

    override fun getLayoutResIdForViewType(viewType: Int): Int = super.getLayoutResIdForViewType(viewType)
    /**
     * The item's kind ordinal and its viewType are combined by getItemViewTypeForKind, so two
     * items of the same kind but different viewType can map to different view types.
     */
    override fun getItemViewType(position: Int): Int {
        val item = itemAt(position)
        return getItemViewTypeForKind(item.itemType.ordinal, item.viewType)
    }

    override fun getItemViewTypeForKind(type: Int, viewType: Int): Int {
        return super.getItemViewTypeForKind(type, viewType)
    }
    /**
     * Layout lookup goes through getLayoutResIdForViewType, which here only defers to the base
     * adapter.
     */
    override fun getLayoutResId(viewType: Int): Int = getLayoutResIdForViewType(viewType)

    /**
     * The base binding runs first. Because the listener is set again on every bind, a recycled
     * view always carries the current stats events, and views that are not EventListenerComponent
     * are left alone.
     */
    override fun onBindViewHolder(holder: DataBindingViewHolder<DDPBaseItem>, position: Int) {
        super.onBindViewHolder(holder, position)
        (holder.itemView as? EventListenerComponent)?.apply {
            setEventListener(stateEvents)
        }
    }

    override fun createViewHolder(binding: ViewDataBinding): DataBindingViewHolder<DDPBaseItem> {
        return DDPDataBindingViewHolder(binding)
    }

    /**
     * bannerHelper is optional; without it, attaching a row adds no animation.
     */
    override fun onViewAttachedToWindow(holder: DataBindingViewHolder<DDPBaseItem>) {
        bannerHelper?.slideIn(holder.itemView)
    }

    /**
     * Resetting on detach readies the view for slideIn the next time it is attached, including
     * after it is recycled.
     */
    override fun onViewDetachedFromWindow(holder: DataBindingViewHolder<DDPBaseItem>) {
        bannerHelper?.reset(holder.itemView)
    }
}
