/*
 * Keeps a list of DDP component items in sync with the view model's componentsFlow. Each emission
 * is submitted to the adapter, where ItemDiffCallback diffs it against the current list. Both view
 * types and layout ids come from ComponentAdapterDelegate, so one mapping covers item kind and
 * layout. After the base bind, each bound item view that is an EventListenerComponent receives the
 * shared stats events. An optional DDPAnimationHelper slides views in when they attach and resets
 * them when they detach.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.mds_pick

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

internal class DDPSelectedMDsPickAdapter(
    viewLifecycleOwner: LifecycleOwner,
    private val stateEvents: CommonViewHolderStatsEvents,
    componentViewModel: DDPSelectedMDsPickComponentViewModel,
    private val imageBannerHelper: DDPAnimationHelper? = null,
) : DataBindingAdapter<DDPBaseItem>(null, ItemDiffCallback()), ComponentAdapterDelegate {
    init {
        // flowWithLifecycle collects only while the view lifecycle is at least STARTED and
        // restarts collection on return. collectLatest cancels an unfinished block when a newer
        // list arrives, so only the latest emission is submitted.
        viewLifecycleOwner.lifecycleScope.launch {
            componentViewModel.componentsFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest { items ->
                    submitList(items)
                }
        }
    }

    /**
     * Explicitly uses ComponentAdapterDelegate's layout resource id.
     */
    override fun getLayoutResIdForViewType(viewType: Int): Int = super<ComponentAdapterDelegate>.getLayoutResIdForViewType(viewType)

    /**
     * The view type is built from the item's itemType ordinal together with its own viewType, so
     * two items of one kind can still map to different layouts.
     */
    override fun getItemViewType(position: Int): Int {
        return with(itemAt(position)) {
            getItemViewTypeForKind(itemType.ordinal, viewType)
        }
    }

    /**
     * Routes to ComponentAdapterDelegate's implementation, so getItemViewType and the layout
     * lookup below use the same type mapping.
     */
    override fun getItemViewTypeForKind(typeOrdinal: Int, viewType: Int): Int {
        return super<ComponentAdapterDelegate>.getItemViewTypeForKind(typeOrdinal, viewType)
    }

    /**
     * The base adapter asks for a layout through this method, so any value returned by
     * getItemViewType must be one that the delegate's layout mapping understands.
     */
    override fun getLayoutResId(viewType: Int): Int {
        return getLayoutResIdForViewType(viewType)
    }

    /**
     * The listener is set again on every bind, so a recycled view gets it back after the base bind
     * runs. Views that are not EventListenerComponent are skipped.
     */
    override fun onBindViewHolder(holder: DataBindingViewHolder<DDPBaseItem>, position: Int) {
        super.onBindViewHolder(holder, position)
        (holder.itemView as? EventListenerComponent)?.setEventListener(stateEvents)
    }

    override fun createViewHolder(binding: ViewDataBinding): DDPDataBindingViewHolder {
        return DDPDataBindingViewHolder(binding)
    }

    /**
     * Runs each time a holder's view attaches, including reattach after scrolling. Without a
     * helper nothing happens.
     */
    override fun onViewAttachedToWindow(holder: DataBindingViewHolder<DDPBaseItem>) {
        imageBannerHelper?.slideIn(holder.itemView)
    }

    /**
     * Pairs with slideIn above by calling reset on every detach.
     */
    override fun onViewDetachedFromWindow(holder: DataBindingViewHolder<DDPBaseItem>) {
        imageBannerHelper?.reset(holder.itemView)
    }
}
