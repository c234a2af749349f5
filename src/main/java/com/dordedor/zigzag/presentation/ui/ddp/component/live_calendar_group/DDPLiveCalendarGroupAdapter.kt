/*
 * Shows a list of DDPBaseItem from the view model's itemList flow, choosing each row's view type
 * and layout through ComponentAdapterDelegate. It also connects every newly created row view to
 * the result callback, tracking store and stats events. The list is collected in the view
 * lifecycle's scope, so the adapter keeps no items of its own beyond what submitList hands to the
 * diffing base class.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.live_calendar_group

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.dordedor.zigzag.atf.AtfEventListener
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.ui.ComponentAdapterDelegate
import com.dordedor.zigzag.presentation.ui.common.CommonViewHolderStatsEvents
import com.dordedor.zigzag.presentation.ui.common.component.EventListenerComponent
import com.dordedor.zigzag.presentation.ui.ddp.DDPBaseItem
import com.dordedor.zigzag.presentation.ui.ddp.DDPDataBindingViewHolder
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class DDPLiveCalendarGroupAdapter(
    viewLifecycleOwner: LifecycleOwner,
    private val stateEvents: CommonViewHolderStatsEvents,
    componentViewModel: LiveCalendarGroupViewModel,
    private val resultCallback: ResultCallback?,
    private val trackingStore: TrackingStore?,
) : DataBindingAdapter<DDPBaseItem>(null, ItemDiffCallback()), ComponentAdapterDelegate {

    init {
        // Submits the item list only while the view lifecycle is started
        viewLifecycleOwner.lifecycleScope.launch {
            // distinctUntilChanged sits after flowWithLifecycle, so a list equal to the last one
            // emitted is dropped when collection resumes. collectLatest cancels an unfinished
            // submit when a newer list arrives.
            componentViewModel.itemList.flowWithLifecycle(viewLifecycleOwner.lifecycle).distinctUntilChanged().collectLatest {
                submitList(it)
            }
        }
    }

    /**
     * Explicitly uses ComponentAdapterDelegate's layout resource id.
     */
    override fun getLayoutResIdForViewType(viewType: Int) = super<ComponentAdapterDelegate>.getLayoutResIdForViewType(viewType)

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // The item's kind (its enum ordinal) and its own viewType are combined into one int, so
        // one kind can map to several layouts.
        return getItemViewTypeForKind(item.itemType.ordinal, item.viewType)
    }

    override fun getItemViewTypeForKind(itemType: Int, viewType: Int) = super<ComponentAdapterDelegate>.getItemViewTypeForKind(itemType, viewType)

    /**
     * Inflation goes through the delegate-backed mapping above, so getItemViewType and the layout
     * lookup decode the same ints.
     */
    override fun getLayoutResId(viewType: Int) = getLayoutResIdForViewType(viewType)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<DDPBaseItem> {
        // Callbacks are wired once per created holder, not on each bind. Views that implement
        // neither interface are left as they are, and a null resultCallback or trackingStore is
        // passed on unchanged.
        return super.onCreateViewHolder(parent, viewType).apply {
            (itemView as? AtfEventListener)?.onEvent(resultCallback, trackingStore)
            (itemView as? EventListenerComponent)?.setEventListener(stateEvents)
        }
    }

    override fun createViewHolder(binding: ViewDataBinding): DDPDataBindingViewHolder = DDPDataBindingViewHolder(binding)
}
