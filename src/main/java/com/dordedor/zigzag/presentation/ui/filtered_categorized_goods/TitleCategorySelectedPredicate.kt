/*
 * Reports whether an index matches the view model's selected title category position, reading it
 * at each call.
 */
package com.dordedor.zigzag.presentation.ui.filtered_categorized_goods

internal class TitleCategorySelectedPredicate(
    private val activity: FilteredCategorizedGoodsActivity
) : (Int) -> Boolean {
    override fun invoke(index: Int): Boolean {
        return index == activity.viewModel.selectedTitleCategoryPosition
    }
}
