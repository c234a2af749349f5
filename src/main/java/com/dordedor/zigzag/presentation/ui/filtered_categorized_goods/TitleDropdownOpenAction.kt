/*
 * Opens the title category dropdown by setting its flag in the view model, then logs an
 * open-dropdown click for the top category layer.
 */
package com.dordedor.zigzag.presentation.ui.filtered_categorized_goods

import app.analytics.ComponentType as LogCategory
import app.analytics.LogObject as LogEvents
import app.analytics.ButtonAction as LogTarget
import com.pelribex.logger.ks_log.logClick

internal class TitleDropdownOpenAction(
    private val activity: FilteredCategorizedGoodsActivity
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.setShowTitleCategoryDropdown(true)
        // Title clicks are ignored while the dropdown is open. TitleClickBindingCoroutine sets the
        // listener back after its delay.
        activity.binding.tvTitle.setOnClickListener {
            // no-op
        }
        logClick(
            activity.navigation,
            LogEvents.Button(
                LogTarget.OPEN_DROPDOWN
            ).buildEvent(
                LogCategory.TOP_CATEGORY_LAYER
            )
        )
    }
}
