/*
 * Hosts a RecyclerView of suggested keywords that wraps items into rows like a flex layout and
 * drops every row after the second. initialize must run first, because it installs the adapter,
 * the line-limited layout manager and the spacing. setItemList only submits to an adapter that is
 * already a ComponentAdapter, so a call made before initialize does nothing.
 */
package com.dordedor.zigzag.presentation.ui.integrated_search.form.views

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.model.UxSearchFormSuggestedKeywordUiModel
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexLine
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

import actions.ActionMediator

@StabilityInferred(parameters = 0)
class SearchFormSuggestedKeywordView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
	/**
	 * The RecyclerView is found on first access and then cached, so the child with id
	 * rvSuggestedKeywords must be inflated before either public method runs.
	 */
	private val suggestedKeywordsLazy: RecyclerView by lazy { findRecyclerView() }

	private val rvSuggestedKeywords: RecyclerView
		get() = suggestedKeywordsLazy

	private fun findRecyclerView(): RecyclerView = findViewById(R.id.rvSuggestedKeywords)

	fun setItemList(itemList: List<UxSearchFormSuggestedKeywordUiModel.SuggestedKeywordItemUiModel>) {
		(rvSuggestedKeywords.adapter as? ComponentAdapter<UxSearchFormSuggestedKeywordUiModel.SuggestedKeywordItemUiModel, *>)
			?.submitList(itemList)
	}

	fun initialize(actionMediator: ActionMediator?) {
		rvSuggestedKeywords.apply {
			itemAnimator = null
			adapter = ComponentAdapter<UxSearchFormSuggestedKeywordUiModel.SuggestedKeywordItemUiModel, BindingItemViewHolder<UxSearchFormSuggestedKeywordUiModel.SuggestedKeywordItemUiModel>>(actionMediator)
			layoutManager = LimitedFlexboxLayoutManager(context).apply {
				flexDirection = FlexDirection.ROW
				flexWrap = FlexWrap.WRAP
			}
			addItemDecoration(SuggestedKeywordItemDecoration(rvSuggestedKeywords))
			setHasFixedSize(true)
		}
	}

	/**
	 * FlexboxLayoutManager의 최대 라인수를 제한
	 */
	private class LimitedFlexboxLayoutManager(
		context: Context,
		private val maxLines: Int = MAX_KEYWORD_LINES,
	) : FlexboxLayoutManager(context) {
		/**
		 * Trims the superclass's line list in place. With maxLines 2 and five computed lines, the
		 * lines at indexes 2 to 4 are removed from the list that is returned.
		 */
		override fun getFlexLinesInternal(): MutableList<FlexLine> {
			val flexLines = super.getFlexLinesInternal()
			if (flexLines.size > maxLines) {
				flexLines.subList(maxLines, flexLines.size).clear()
			}
			return flexLines
		}
	}

	private class SuggestedKeywordItemDecoration(view: RecyclerView) : RecyclerView.ItemDecoration() {
		private val spacingVertical = view.context.resources.getDimensionPixelOffset(R.dimen.spacing_5)
		private val spacingHorizontal = view.context.resources.getDimensionPixelOffset(R.dimen.spacing_4)

		/**
		 * Every side gets the same offset whatever the item's position, so neighbouring chips end
		 * up two horizontal spacings apart and the outer edges get one.
		 */
		override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
			outRect.top = spacingVertical
			outRect.bottom = spacingVertical
			outRect.right = spacingHorizontal
			outRect.left = spacingHorizontal
		}
	}

	companion object {
		/** 최대 키워드 2줄까지만 노출 */
		private const val MAX_KEYWORD_LINES: Int = 2
	}
}
