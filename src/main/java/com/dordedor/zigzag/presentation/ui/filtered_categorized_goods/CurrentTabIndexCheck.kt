/*
 * Tells whether a grid index equals the view pager's current page, read fresh on each call.
 */
package com.dordedor.zigzag.presentation.ui.filtered_categorized_goods

class CurrentTabIndexCheck(private val activity: FilteredCategorizedGoodsActivity) : (Int) -> Boolean {

    override fun invoke(index: Int): Boolean {
        return index == activity.binding.vpCategorizedGoods.currentItem
    }
}
