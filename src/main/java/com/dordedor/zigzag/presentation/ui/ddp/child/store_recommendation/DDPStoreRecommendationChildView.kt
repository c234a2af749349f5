/*
 * Shows a horizontal-or-vertical list of store-recommendation items, binds each row through data
 * binding and reports item views to a shared `StatsEvents`. `initialize(statsEvents)` creates the
 * adapter, so `setItemList` does nothing until it has run. Each `StoreRecommendationBinding` row
 * has a nested `rvPage`, which receives the same `StatsEvents`. A separate `initialize(pool)` lets
 * this list share a `RecycledViewPool` with other lists.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child.store_recommendation

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import bindingadapter.BindingViewHolder
import bindingadapter.DataBindingListAdapter
import bindingadapter.DiffCallback
import databinding.StoreRecommendationBinding
import ddpcontract.GroupScrollAware
import ddpcontract.PoolAware
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import listitem.ItemModel
import actions.ListItem
import tracking2.StatsEvents
import stats.ViewableHolder

class DDPStoreRecommendationChildView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr), GroupScrollAware, PoolAware {
    private var adapter: ItemAdapter? = null

    init {
        // Item animations are turned off, so list updates redraw in place without fade or move
        // effects.
        itemAnimator = null
    }

    /**
     * Any earlier adapter is replaced, and with it the items it held.
     */
    override fun initialize(statsEvents: StatsEvents) {
        adapter = ItemAdapter(statsEvents)
        setAdapter(adapter)
    }

    fun setItemList(itemList: List<ListItem>) {
        // Before `initialize(statsEvents)` the adapter is null and the list is dropped.
        adapter?.submitList(itemList)
    }

    private class ItemAdapter(private val statsEvents: StatsEvents) :
        DataBindingListAdapter<ItemModel>(null, DiffCallback()) {
        override fun getItemViewType(position: Int): Int {
            // The layout resource id doubles as the view type, so items with the same layout share
            // recycled holders.
            return itemOf(position).layoutResId
        }

        override fun createDataBindingViewHolder(binding: ViewDataBinding): DataBindingViewHolder {
            return DataBindingViewHolder(binding).apply {
                if (binding is StoreRecommendationBinding) {
                    // The nested page list is set up once, when its holder is created, not on
                    // every bind.
                    binding.rvPage?.initialize(statsEvents)
                }
            }
        }

        override fun onBindViewHolder(holder: BindingViewHolder<ItemModel>, position: Int) {
            super.onBindViewHolder(holder, position)
            // A view event is sent on every bind after the row is filled, so a row that is rebound
            // reports again.
            if (holder is ViewableHolder) {
                statsEvents.viewed(holder)
            }
        }
    }

    override fun initialize(pool: RecycledViewPool) {
        setRecycledViewPool(pool)
    }
}
