/*
 * Shows a list of DDPBaseItem entries and keeps it in sync with the component view model's item
 * flow, with ItemDiffCallback handling the diffing. View types combine each item's kind ordinal
 * with its viewType, and layouts are resolved from that combined type. Bound views that accept
 * event listeners receive the shared stats events. An optional helper slides items in as they
 * attach and resets them on detach.
 */
package com.dordedor.zigzag.presentation.ui.ddp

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
import com.dordedor.zigzag.presentation.ui.ddp.component.image_banner_vertical.helper.DDPAnimationHelper
import com.dordedor.zigzag.presentation.ui.ddp.component.selected_recommend_catalog_group.SelectedRecommendCatalogViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SelectedRecommendCatalogGroupAdapter(
    viewLifecycleOwner: LifecycleOwner,
    private val stateEvents: CommonViewHolderStatsEvents,
    componentViewModel: SelectedRecommendCatalogViewModel,
    private val imageBannerHelper: DDPAnimationHelper? = null,
) : DataBindingAdapter<DDPBaseItem>(
    null,
    ItemDiffCallback<DDPBaseItem>(),
), ComponentAdapterDelegate {
    init {
        // Submit the view model's items while the view lifecycle is active
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle pauses collection below STARTED, and collectLatest drops a pending
            // list when a newer one arrives.
            componentViewModel.items
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest { submitList(it) }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Uses the enum ordinal, so reordering the itemType constants changes the view types
        // produced.
        return getItemViewTypeForKind(item.itemType.ordinal, item.viewType)
    }

    override fun getLayoutResId(viewType: Int): Int {
        return getLayoutResIdForViewType(viewType)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<DDPBaseItem>, position: Int) {
        // The base bind runs first, and the listener is attached after it; views that are not
        // EventListenerComponent are skipped by the safe cast.
        super.onBindViewHolder(holder, position)
        (holder.itemView as? EventListenerComponent)?.setEventListener(stateEvents)
    }

    /**
     * Every binding is wrapped in the same holder type, whatever its view type.
     */
    override fun createViewHolder(binding: ViewDataBinding): DDPDataBindingViewHolder {
        return DDPDataBindingViewHolder(binding)
    }

    override fun onViewAttachedToWindow(holder: DataBindingViewHolder<DDPBaseItem>) {
        // With no helper supplied, attaching and detaching do nothing extra.
        imageBannerHelper?.slideIn(holder.itemView)
    }

    override fun onViewDetachedFromWindow(holder: DataBindingViewHolder<DDPBaseItem>) {
        imageBannerHelper?.reset(holder.itemView)
    }
}
