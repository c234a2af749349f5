/*
 * Runs when the tab category popup opens. It marks the dropdown as shown in the view model,
 * replaces the dropdown's click listener with one that does nothing, and logs an open-dropdown
 * button click for the sub-category layer using the activity's navigation.
 */
package com.dordedor.zigzag.presentation.ui.filtered_categorized_goods

import android.view.View
import app.analytics.ComponentType as LogCategory
import app.analytics.LogObject as LogEvents
import app.analytics.ButtonAction as LogTarget
import com.pelribex.logger.ks_log.AnalyticsLogger as LogHelper

class TabCategoryPopupInit(private val activity: FilteredCategorizedGoodsActivity) : () -> Unit {

    override fun invoke() {
        activity.viewModel.showTabCategoryDropdown = true
        // Replaces any earlier listener, so further taps on the dropdown do nothing until another
        // listener is set, such as the one ShowTabCategoryPopupCoroutine installs after its delay.
        activity.binding.llCategoryDropDown.setOnClickListener {
            onDropdownClick(it)
        }
        val navigation = activity.navigation
        val click = LogEvents.Button(LogTarget.OPEN_DROPDOWN)
        val category = LogCategory.SUB_CATEGORY_LAYER
        val eventsBuilder = click.buildEvent(category)
        LogHelper.logClick(navigation, eventsBuilder)
    }

    // Replaces the previous listener with one that does nothing.
    private fun onDropdownClick(v: View) {}
}
