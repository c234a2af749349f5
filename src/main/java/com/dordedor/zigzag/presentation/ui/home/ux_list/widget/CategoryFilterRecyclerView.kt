/*
 * Horizontal RecyclerView that shows category filter chips through a CategoryAdapter and is filled
 * from data-binding attributes. Both setters reuse an adapter already attached and only build and
 * configure one the first time, so style, decoration, layout manager and height are fixed by the
 * first call. When asked, the list scrolls to the selected chip after the new items have been
 * committed and laid out.
 */
package com.dordedor.zigzag.presentation.ui.home.ux_list.widget

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import actions.ActionMediator
import scroll.scrollToItem
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.presentation.model.CategoryProvidableUiModel as CategoryHeaderModel
import com.dordedor.zigzag.presentation.ui.common.category.CategoryAdapter
import com.dordedor.zigzag.presentation.ui.common.decoration.RecommendCategoryListItemDecoration

class CategoryFilterRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Style, decoration and the thinner height are taken from the first category passed in; later
     * calls with another style or headerPosition only submit new items.
     */
    fun setCategory(
        actionMediator: ActionMediator,
        category: CategoryHeaderModel,
        scrollToCenter: Boolean = false,
    ) {
        val categoryAdapter = this.adapter as? CategoryAdapter ?:
            CategoryAdapter(actionMediator).apply {
                setCategoryStyle(category.data.style)
                itemAnimator = null
                // Attaches the new adapter to this view; inside apply, itemAnimator, layoutManager
                // and addItemDecoration also act on the view, not the adapter.
                adapter = this

                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                val d = RecommendCategoryListItemDecoration(context, category.data.style, itemArrangement = category.headerPosition)
                addItemDecoration(d)

                // Only this header position shrinks the view, by rewriting the existing layout
                // params and assigning them back so the new height is applied.
                if (category.headerPosition == CategoryHeaderModel.HeaderPosition.AttachedBelowSegment) {
                    val layoutParams = this@CategoryFilterRecyclerView.layoutParams
                    layoutParams.height = context.resources.getDimensionPixelSize(R.dimen.home_recommend_sub_category_height_thin)
                    this@CategoryFilterRecyclerView.layoutParams = layoutParams
                }
            }
        // The callback runs once the submitted list is committed, so the scroll targets the new
        // items rather than the old ones.
        categoryAdapter.submitList(category.data.items) {
            scrollAfterLayout(scrollToCenter, this@CategoryFilterRecyclerView, category)
        }
    }

    fun setCategoryItems(
        actionMediator: ActionMediator,
        categoryItemList: List<Filter>?,
    ) {
        // Uses the default decoration and no style; if setCategory attached an adapter earlier,
        // that adapter and its setup are kept.
        val categoryAdapter = this.adapter as? CategoryAdapter ?:
            CategoryAdapter(actionMediator).apply {
                itemAnimator = null
                adapter = this

                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                addItemDecoration(RecommendCategoryListItemDecoration(context))
            }

        // A null list submits an empty one, which clears the chips instead of leaving stale ones.
        categoryAdapter.submitList(categoryItemList.orEmpty())
    }

    companion object {
        private fun scrollAfterLayout(
            scrollToCenter: Boolean,
            recyclerView: CategoryFilterRecyclerView,
            category: CategoryHeaderModel,
        ) {
            if (scrollToCenter) {
                // Posting defers the scroll until the view has laid out the submitted items.
                recyclerView.post {
                    scrollToSelectedItem(recyclerView, category)
                }
            }
        }

        private fun scrollToSelectedItem(
            target: CategoryFilterRecyclerView,
            category: CategoryHeaderModel,
        ) {
            // Falls back to the first item when nothing is selected
            val selectedItemPosition = category.data.items.indexOfFirst { it.selected }.coerceAtLeast(0)
            // For items [a, b(selected), c] the index is 1; with none selected indexOfFirst gives
            // -1, coerced to 0.
            target.scrollToItem(selectedItemPosition)
        }

        /**
         * With requireAll false, a layout may omit scrollToCenter, which then arrives as false and
         * no scroll happens.
         */
        @BindingAdapter(value = ["actionMediator", "fixedCategory", "scrollToCenter"], requireAll = false)
        @JvmStatic
        fun bindCategory(
            view: CategoryFilterRecyclerView,
            actionMediator: ActionMediator,
            category: CategoryHeaderModel,
            scrollToCenter: Boolean = false,
        ) {
            view.setCategory(actionMediator, category, scrollToCenter)
        }

        /**
         * Both attributes are required here, so this adapter is used only when a layout sets both
         * of them.
         */
        @BindingAdapter("actionMediator", "uxCategoryItemList")
        @JvmStatic
        fun bindCategoryItems(
            view: CategoryFilterRecyclerView,
            actionMediator: ActionMediator,
            uxCategoryItemList: List<Filter>?,
        ) {
            view.setCategoryItems(actionMediator, uxCategoryItemList)
        }
    }
}
