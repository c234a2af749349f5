/*
 * Handles a tap on a sub-category row in a popup by opening the category's landing URL or moving
 * the activity's pager, then closing the popup and logging the click. The tapped list index is
 * also used as the pager page index, so categories must be in the same order as the pager's pages.
 */
package com.dordedor.zigzag.presentation.ui.filtered_categorized_goods

import android.widget.PopupWindow
import com.dordedor.zigzag.presentation.model.CLPCategoryUIModel as CategoryItem
import app.analytics.ComponentType as LogCategory
import app.analytics.LogObject as LogEvents
import app.analytics.LogParam as LogExtraKey
import com.dordedor.zigzag.presentation.util.openUrlWithNavigation as openUrl
import com.pelribex.logger.ks_log.logClick
import com.pelribex.logger.ks_log.logExtraDataOf

internal class CategoryItemClickListener(
    private val categories: List<CategoryItem>,
    private val activity: FilteredCategorizedGoodsActivity,
    private val popupWindow: PopupWindow
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // position must be a valid index into categories, or this throws before any navigation,
        // dismissal or logging happens.
        val category = categories[position].category

        // When landingUrl is set, the URL is opened through the activity's navigation. When it is
        // null, the pager moves to position.
        category.landingUrl?.let {
            activity.openUrl(
                activity.navigation,
                it
            )
        } ?: activity.binding.vpCategorizedGoods.setCurrentItem(position)
        popupWindow.dismiss()

        // The logged extras pair the selected title category's id and name with this
        // sub-category's name and id. The title values are looked up by
        // selectedTitleCategoryPosition, and the event carries the tapped index.
        logClick(
            activity.navigation,
            LogEvents.Category(category.name).buildEvent(
                LogCategory.SUB_CATEGORY_LAYER,
                position
            ),
            logExtraDataOf(
                LogExtraKey.CATEGORY_ID to activity.viewModel.getTabCategoryId(activity.viewModel.selectedTitleCategoryPosition),
                LogExtraKey.CATEGORY to activity.viewModel.getTitleCategory(activity.viewModel.selectedTitleCategoryPosition)?.name,
                LogExtraKey.SUB_CATEGORY to category.name,
                LogExtraKey.SUB_CATEGORY_ID to category.id
            )
        )
    }
}
