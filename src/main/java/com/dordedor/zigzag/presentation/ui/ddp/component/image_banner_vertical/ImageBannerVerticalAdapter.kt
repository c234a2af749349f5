/*
 * RecyclerView adapter for the vertical image banner component's child items, fed by the view
 * model's itemsLiveData and diffed with ItemDiffCallback. Binding attaches the ATF callback before
 * the normal data binding, then reports trackable holders to the stats events.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.image_banner_vertical

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.ui.ComponentAdapterDelegate
import com.dordedor.zigzag.presentation.ui.common.CommonViewHolderStatsEvents
import com.dordedor.zigzag.presentation.ui.ddp.DDPBaseItem
import com.dordedor.zigzag.presentation.ui.ddp.DDPDataBindingViewHolder
import tracking2.ViewTrackable

class ImageBannerVerticalAdapter(
    viewLifecycleOwner: LifecycleOwner,
    private val stateEvents: CommonViewHolderStatsEvents,
    componentViewModel: DDPImageBannerVerticalComponentViewModel,
    private val atfItem: ResultCallback?,
) : DataBindingAdapter<DDPBaseItem>(null, ItemDiffCallback()), ComponentAdapterDelegate {

    init {
        // Observing with the view lifecycle owner stops updates once that view is destroyed; each
        // new list replaces the shown one through submitList.
        componentViewModel.itemsLiveData.observe(viewLifecycleOwner) {
            submitList(it)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return getItemViewTypeForKind(item.itemType.ordinal, item.viewType)
    }

    override fun getLayoutResId(viewType: Int): Int = getLayoutResIdForViewType(viewType)

    /**
     * The ATF variable is set before super binds the item, and that step is skipped when atfItem
     * is null; view tracking is logged only after binding has finished.
     */
    override fun onBindViewHolder(holder: DataBindingViewHolder<DDPBaseItem>, position: Int) {
        // 67 is the data binding variable id the ATF events are bound to
        atfItem?.also { holder.binding.setVariable(67, it) }
        super.onBindViewHolder(holder, position)
        if (holder is ViewTrackable) {
            stateEvents.logViewTrackable(holder)
        }
    }

    /**
     * Every holder is a DDPDataBindingViewHolder, and onBindViewHolder tests that type for
     * ViewTrackable before logging.
     */
    override fun createViewHolder(binding: ViewDataBinding): DDPDataBindingViewHolder {
        return DDPDataBindingViewHolder(binding)
    }
}
