/*
 * Shows one popular-keyword item and, as each holder is created, sets its root width to an equal
 * share of the screen width so that ITEMS_PER_ROW items fit side by side.
 */
package com.dordedor.zigzag.presentation.ui.integrated_search.form.views

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ViewDataBinding

import com.dordedor.zigzag.presentation.model.UxSearchFormPopularKeywordUiModel
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder

@StabilityInferred(parameters = 0)
class SearchFormPopularKeywordViewHolder(binding: ViewDataBinding) :
	BindingItemViewHolder<UxSearchFormPopularKeywordUiModel.PopularKeywordItem>(binding) {
	init {
		binding.root.apply {
			// The inflated root must already carry layout params, because they are read and
			// changed here rather than created.
			val p = layoutParams
			p.width = calculateItemWidth()
			layoutParams = p
		}
	}

	/**
	 * Uses integer division, so a 1080-pixel-wide display gives 540 per item and any remainder
	 * pixels are dropped.
	 */
	private fun calculateItemWidth(): Int {
		val numberOfItemPerRow = ITEMS_PER_ROW
		return binding.root.context.resources.displayMetrics.widthPixels / numberOfItemPerRow
	}

	companion object {
		/** 일렬로 노출될 아이템의 개수 */
		const val ITEMS_PER_ROW: Int = 2
	}
}
