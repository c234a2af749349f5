/*
 * Applies a presentation model to the category strip. For an ArrangedContentModel it binds the
 * decoration holder, sets the adapter's style and submits the new items. Once the diff is
 * committed, it scrolls to the selected item and refreshes the list controller. A null model
 * empties the adapter, and other model types are ignored.
 */
package com.dordedor.zigzag.presentation.ui.home.ux_list

import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.domain.model.UxCategoryStyle
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.model.ArrangedContentModel
import com.dordedor.zigzag.presentation.model.PresentationModel
import com.dordedor.zigzag.presentation.ui.common.category.CategoryAdapter
import app.ui.util.scrollToPosition

class StickyCategoryHandler(
    private val model: PresentationModel?,
    private val fragment: HomeUxListFragment
) {

    fun handle() {
        if (model !is ArrangedContentModel) {

            if (model == null) {
                fragment.adapterBinding.submitList(listOf())
            }
            return
        }

        val categoryStyle: UxCategoryStyle = model.data.style
        fragment.categoryDecorationHolder.bind(model)

        val categoryAdapter = fragment.adapterBinding

        (fragment.adapterBinding as? CategoryAdapter)?.setCategoryStyle(categoryStyle)

        // Read before submitList replaces currentList; indexOfFirst's -1 for "nothing selected"
        // becomes null.
        val oldSelectedIndex = categoryAdapter.currentList.indexOfFirst { item -> item.selected }.takeIf { it > -1 }

        // The scroll runs in the commit callback, so positions already refer to the new items.
        categoryAdapter.submitList(model.data.items) {
            scrollToSelected(fragment, categoryAdapter, model, oldSelectedIndex)
        }

        // Seeds the view model only when it has no category yet. For example, items [A, B
        // selected] at depth 2 pass B's id and 2, and with no selected item the id is null.
        if (fragment.viewModel.hasNoCategory()) {
            val depth = model.data.depth
            val selectedFilterId = model.data.items.firstOrNull { it.selected }?.id
            fragment.viewModel.updateCategory(
                afterModelFilterId = selectedFilterId,
                afterModelDepth = depth
            )
        }
    }

    private fun scrollToSelected(
        fragment: HomeUxListFragment,
        categoryAdapter: DataBindingAdapter<Filter>,
        model: PresentationModel,
        oldSelectedIndex: Int?
    ) {
        val categoryView = fragment.segmentRecyclerView
        val categoryData = (model as ArrangedContentModel).data
        val newSelectedIndex = categoryData.items.indexOfFirst { item -> item.selected }.takeIf { it > -1 }
        // With no selected item nothing scrolls, but the reset and refresh below still run.
        newSelectedIndex?.let {
            // Smooth-scroll only when the selection moved and the target view is already laid out.
            val shouldSmoothScroll = if (oldSelectedIndex == null || oldSelectedIndex != newSelectedIndex) {
                // Offscreen targets give null here and jump instead of animating; old 2 to new 5
                // animates only if row 5 is on screen.
                val newView = categoryView.layoutManager?.findViewByPosition(newSelectedIndex)
                newView != null
            } else {
                false
            }
            categoryView.scrollToPosition(newSelectedIndex, shouldSmoothScroll)
        }

        fragment.mediatorTarget.reset()

        fragment.listController.run {
            categoryHolder().update(categoryData)
            refresh()
        }

        // Forces every bound row to rebind even though submitList already diffed the list.
        categoryAdapter.notifyDataSetChanged()
    }
}
