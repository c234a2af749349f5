/*
 * Maps a selected tab to the category at the same index in tabs, tells the view model to select
 * that category's id, and logs a category click with its key and index. Tabs with no matching
 * category, as well as unselect and reselect events, do nothing.
 */
package com.dordedor.zigzag.presentation.ui.saved.product

import app.analytics.LogObject
import com.dordedor.zigzag.presentation.model.SavedProductCategoryUIModel
import com.google.android.material.tabs.TabLayout
import com.pelribex.logger.ks_log.AnalyticsLogger

// Tab selection listener for the SavedProductFragment category tabs.
internal class TabSelectedListener(
    private val tabs: List<SavedProductCategoryUIModel>,
    private val fragment: SavedProductFragment
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab == null) return

        val position = tab.position
        val category = tabs.getOrNull(position.toInt())
        if (category != null) {
            // The block passed here empties the product list by submitting null, and
            // selectCategory decides when it runs.
            SavedProductFragment.viewModelOf(fragment).selectCategory(category.id) {
                clearSelection(fragment)
            }
            AnalyticsLogger.logObjectClick(
                fragment.navigation,
                LogObject.Category2(category.key).create(index = category.index)
            )
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    private companion object {
        private fun clearSelection(fragment: SavedProductFragment) {
            SavedProductFragment.productAdapterOf(fragment).submitList(null)
        }
    }
}
