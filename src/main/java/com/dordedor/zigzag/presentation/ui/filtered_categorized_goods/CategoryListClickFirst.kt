/*
 * Click listener that ignores the tapped view and asks the view model to load the category list.
 */
package com.dordedor.zigzag.presentation.ui.filtered_categorized_goods

import android.view.View

class CategoryListClickFirst(private val viewModel: FilteredCategoriesViewModel) : (View) -> Unit {

    override fun invoke(view: View) {
        viewModel.getCategoryList()
    }
}
