/*
 * Binds a list of popular-keyword items into a RecyclerView through data binding. The first call
 * installs a ComponentAdapter that builds SearchFormPopularKeywordViewHolder rows, and every call,
 * the first included, submits the list to that adapter.
 */
@file:JvmName("PopularKeywordBindingAdapter")

package com.dordedor.zigzag.presentation.ui.integrated_search.form.views

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dordedor.zigzag.presentation.model.UxSearchFormPopularKeywordUiModel
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter

import actions.ActionMediator

@BindingAdapter(
	value = ["popularItems", "actionMediator"],
	requireAll = true,
)
fun RecyclerView.setPopularItems(
	itemList: List<UxSearchFormPopularKeywordUiModel.PopularKeywordItem>,
	actionMediator: ActionMediator?,
) {
	// The adapter is created only once per RecyclerView, so later bindings keep the first
	// actionMediator.
	if (adapter == null) {
		apply {
			itemAnimator = null
			adapter = ComponentAdapter<UxSearchFormPopularKeywordUiModel.PopularKeywordItem, SearchFormPopularKeywordViewHolder>(
				actionMediator,
				SearchFormPopularKeywordViewHolder::class.java,
			)
			setHasFixedSize(true)
		}
	}
	(adapter as? ComponentAdapter<UxSearchFormPopularKeywordUiModel.PopularKeywordItem, *>)?.submitList(itemList)
}
