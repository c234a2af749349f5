package com.dordedor.zigzag.presentation.ui.filtered_categorized_goods

import android.view.View
import com.dordedor.zigzag.service.log.LogCategory
import com.dordedor.zigzag.service.log.LogEvents
import app.analytics.LogObject as LogTarget
import logging.LogHelper

class TabCategoryPopupInit(private val activity: FilteredCategorizedGoodsActivity) : () -> Unit {

    /**
     * Marks the dropdown as shown and disables further dropdown taps. It then logs an
     * OPEN_DROPDOWN click for the sub-category layer.
     */
    override fun invoke() {
        activity.viewModel.showTabCategoryDropdown = true
        activity.binding.llCategoryDropDown.setOnClickListener {
            onDropdownClick(it)
        }
        val navigation = activity.navigation
        val click = LogEvents.Click(LogTarget.OPEN_DROPDOWN)
        val category = LogCategory.SUB_CATEGORY_LAYER
        val eventsBuilder = click.get(category)
        LogHelper.logClick(navigation, eventsBuilder)
    }

    // Replaces the previous listener with one that does nothing.
    private fun onDropdownClick(v: View) {}
}
