/*
 * Handles a tap on a top category in a popup. It makes that category the view model's selection,
 * closes the popup, and logs the click with the category's name, id and list position.
 */
package com.dordedor.zigzag.presentation.ui.filtered_categorized_goods

import android.widget.PopupWindow
import com.dordedor.zigzag.component.domain.model.UxItem
import app.analytics.ComponentType as LogCategory
import app.analytics.LogObject as LogEvents
import app.analytics.LogParam as LogExtraKey
import com.pelribex.logger.ks_log.logClick
import com.pelribex.logger.ks_log.logExtraDataOf
import com.dordedor.zigzag.domain.model.UxClpCategory

internal class TopCategoryClickListener(
    private val categories: List<UxClpCategory>,
    private val activity: FilteredCategorizedGoodsActivity,
    private val popupWindow: PopupWindow
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // position must index into categories, or this throws before the selection or the popup
        // changes.
        val category = categories[position]

        activity.viewModel.setSelectedCategory(category)
        popupWindow.dismiss()

        logClick(
            activity.navigation,
            LogEvents.Category(category.name).buildEvent(
                LogCategory.TOP_CATEGORY_LAYER,
                position
            ),
            logExtraDataOf(
                LogExtraKey.CATEGORY to category.name,
                LogExtraKey.CATEGORY_ID to category.id
            )
        )
    }
}
