/*
 * Shows the items of the component model it is given: the init block collects that model's
 * itemsFlow and submits each new list for diffing. Each view type resolves to a layout through
 * delegate helpers, using the item's kind and view type. Every new holder's root view is wired
 * once to tracking callbacks and state events.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.live_alarm_banner_group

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

class DDPLiveAlarmBannerGroupAdapter(
    viewLifecycleOwner: LifecycleOwner,
    private val stateEvents: CommonViewHolderStatsEvents,
    componentViewModel: LiveAlarmBannerGroupItem,
    private val resultCallback: ResultCallback?,
    private val trackingStore: TrackingStore?,
): DataBindingAdapter<DDPBaseItem>(
    null,
    diffCallback = ItemDiffCallback(),
), ComponentAdapterDelegate {

    init {
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle collects only while the view lifecycle is at least STARTED,
            // distinctUntilChanged skips an emission equal to the previous list, and collectLatest
            // drops a pending submit once a newer list arrives.
            componentViewModel.itemsFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle).distinctUntilChanged().collectLatest {
                submitList(it)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Both the kind's ordinal and the item's own viewType are passed in; getLayoutResId later
        // receives whatever int this returns.
        return getItemViewTypeForKind(item.itemType.ordinal, item.viewType)
    }

    override fun getLayoutResId(viewType: Int): Int {
        return getLayoutResIdForViewType(viewType)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<DDPBaseItem> {
        val holder = super.onCreateViewHolder(parent, viewType)
        // Wiring runs once per created holder rather than on every bind, so a recycled view keeps
        // these callbacks; either may be null.
        when (val view = holder.itemView) {
            is AtfEventListener -> view.onEvent(resultCallback, trackingStore)
        }

        // This is a separate check rather than another branch, so a root view implementing both
        // interfaces gets both the tracking callbacks and the state events.
        when (val view = holder.itemView) {
            is EventListenerComponent -> view.setEventListener(stateEvents)
        }
        return holder
    }

    override fun createViewHolder(binding: ViewDataBinding): DDPDataBindingViewHolder {
        return DDPDataBindingViewHolder(binding)
    }
}
