/*
 * A horizontal child list that shows store recommendation items, choosing each row's layout from
 * the item's layout resource. initialize(StatsEvents) must run before setItemList, because lists
 * submitted earlier are dropped. The adapter passes the same StatsEvents into a nested rvContainer
 * in each StoreRecommendationBinding row. Scroll listeners are attached to the RecyclerView found
 * by findParentRecyclerView; if none is found, nothing is attached.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.store_recommendation

import android.content.Context
import android.util.AttributeSet

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import listitem.ItemModel
import actions.ListItem

import tracking2.StatsEvents

import com.dordedor.zigzag.presentation.ui.ddp.child.store_recommendation.DDPStoreRecommendationChildView

import app.ui.util.findParentRecyclerView

import listadapter.DataBindingListAdapter
import listadapter.DiffCallback

import groupview.GroupScrollAware
import groupview.PoolAware

import databinding.StoreRecommendationBinding

import parentscroll.ParentScrollContainer

class DDPStoreRecommendationGroupView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr), GroupScrollAware, PoolAware, ParentScrollContainer {

	init {
		// With no item animator, diff updates from submitList are applied without animation.
		itemAnimator = null
	}

	/**
	 * Typed reference to ItemAdapter so setItemList can call submitList; it stays null until
	 * initialize(statsEvents).
	 */
	private var adapter: ItemAdapter? = null

	fun setItemList(itemList: List<ListItem>) {
		adapter?.submitList(itemList)
	}

	/**
	 * Each call builds a new adapter, replacing the previous one and the list it held.
	 */
	override fun initialize(statsEvents: StatsEvents) {
		val adapter = ItemAdapter(statsEvents)
		this.adapter = adapter
		setAdapter(adapter)
	}

	override fun initialize(pool: RecyclerView.RecycledViewPool) {
		setRecycledViewPool(pool)
	}

	override fun addOnParentScrollListener(listener: RecyclerView.OnScrollListener) {
		findParentRecyclerView()?.addOnScrollListener(listener)
	}

	override fun removeOnParentScrollListener(listener: RecyclerView.OnScrollListener) {
		findParentRecyclerView()?.removeOnScrollListener(listener)
	}

	class ItemAdapter(val statsEvents: StatsEvents?) : DataBindingListAdapter<ItemModel>(null, DiffCallback()) {

		/**
		 * Rows that share a layout resource share a view type, so their holders can be reused,
		 * including through a shared pool.
		 */
		override fun getItemViewType(position: Int): Int = getItem(position).layoutResId

		override fun createDataBindingViewHolder(binding: ViewDataBinding): DataBindingViewHolder {
			return DataBindingViewHolder(binding).apply {
				// With no StatsEvents, the holder is returned without setting up any nested list.
				val statsEvents = statsEvents ?: return@apply
				// Only StoreRecommendationBinding rows have rvContainer; other layouts are
				// skipped.
				val cardCarouselContainer = binding as? StoreRecommendationBinding
				cardCarouselContainer?.rvContainer?.initialize(statsEvents)
			}
		}
	}

}
