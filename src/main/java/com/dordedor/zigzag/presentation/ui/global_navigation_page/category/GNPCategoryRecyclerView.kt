/*
 * Shows the list of categories and reports group collecting done once that list is on screen.
 * initialize() installs a new CategoryListAdapter built from the listener, view model and render
 * callback, then submits the categories.
 */
package com.dordedor.zigzag.presentation.ui.global_navigation_page.category

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import collecting.doneGroupCollectingWhenRendered
import lifecycle.CollectingLifecycleOwner
import listener.CategoryActionListener
import render.RenderedCallback
import adapter.CategoryListAdapter

class GNPCategoryRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    fun initialize(
        categoryList: List<CategoryItem>,
        viewModel: CategoryViewModel,
        categoryListener: CategoryActionListener?,
        renderedListener: RenderedCallback?,
        lifecycleOwner: CollectingLifecycleOwner?
    ) {
        adapter = CategoryListAdapter(
            categoryListener,
            viewModel,
            renderedListener
        ).apply {
            submitList(categoryList) {
                // Runs in the submitList callback, passing the view model's groupId and the
                // lifecycle owner, which may be null.
                this@GNPCategoryRecyclerView.doneGroupCollectingWhenRendered(lifecycleOwner, viewModel.groupId)
            }
        }
    }

}
