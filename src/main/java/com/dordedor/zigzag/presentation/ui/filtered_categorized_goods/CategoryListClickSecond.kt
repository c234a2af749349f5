/*
 * Click listener that ignores its view argument and requests the category list from the view
 * model.
 */
package com.dordedor.zigzag.presentation.ui.filtered_categorized_goods

import android.view.View

class CategoryListClickSecond(private val viewModel: FilteredCategoriesViewModel) : (View) -> Unit {

    override fun invoke(view: View) {
        viewModel.getCategoryList()
    }
}
