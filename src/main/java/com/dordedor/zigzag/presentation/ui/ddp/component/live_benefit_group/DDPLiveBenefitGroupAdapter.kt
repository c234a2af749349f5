/*
 * Binds the items of a component model into a list adapter and keeps them current while the view
 * lifecycle is active. List updates come only from the collector started in init. Rendering goes
 * from the item's kind and view type to a view type int, then to a layout resource, then to a
 * DDPDataBindingViewHolder.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.live_benefit_group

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

class DDPLiveBenefitGroupAdapter(
    viewLifecycleOwner: LifecycleOwner,
    private val stateEvents: CommonViewHolderStatsEvents,
    componentViewModel: LiveBenefitGroupItem,
    private val resultCallback: ResultCallback?,
    private val trackingStore: TrackingStore?,
): DataBindingAdapter<DDPBaseItem>(
    null,
    diffCallback = ItemDiffCallback(),
), ComponentAdapterDelegate {

    init {
        viewLifecycleOwner.lifecycleScope.launch {
            // The flow is paused below STARTED and resumed afterwards, so submitList runs only
            // while the view is visible. Repeated equal lists are ignored, and only the newest
            // emission is submitted.
            componentViewModel.itemsFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle).distinctUntilChanged().collectLatest {
                submitList(it)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // The returned int depends on the item's kind ordinal together with its viewType, and it
        // must be resolvable by getLayoutResIdForViewType below.
        return getItemViewTypeForKind(item.itemType.ordinal, item.viewType)
    }

    override fun getLayoutResId(viewType: Int): Int {
        return getLayoutResIdForViewType(viewType)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<DDPBaseItem> {
        val holder = super.onCreateViewHolder(parent, viewType)
        // The holder's root view is checked right after inflation; a view that does not implement
        // AtfEventListener is left without tracking callbacks.
        when (val view = holder.itemView) {
            is AtfEventListener -> view.onEvent(resultCallback, trackingStore)
        }

        // This is checked independently of the previous when, so one view can receive both kinds
        // of listener.
        when (val view = holder.itemView) {
            is EventListenerComponent -> view.setEventListener(stateEvents)
        }
        return holder
    }

    /**
     * Supplies the DDP-specific holder type that the base adapter builds from the inflated
     * binding.
     */
    override fun createViewHolder(binding: ViewDataBinding): DDPDataBindingViewHolder {
        return DDPDataBindingViewHolder(binding)
    }
}
