package com.dordedor.zigzag.presentation.ui.filtered_categorized_goods

import com.dordedor.zigzag.service.log.LogCategory
import com.dordedor.zigzag.service.log.LogEvents
import app.analytics.LogObject as LogTarget
import com.pelribex.logger.ks_log.logClick

internal class TitleDropdownOpenAction(
    private val activity: FilteredCategorizedGoodsActivity
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.setShowTitleCategoryDropdown(true)
        // While the dropdown is open, title taps do nothing; TitleClickBindingCoroutine later
        // restores the listener that reopens the popup.
        activity.binding.tvTitle.setOnClickListener {
            // no-op
        }
        logClick(
            activity.navigation,
            LogEvents.OpenDropdown(
                LogTarget.OPEN_DROPDOWN
            ).get(
                LogCategory.TOP_CATEGORY_LAYER
            )
        )
    }
}
