/*
 * Keeps a department tab strip in step with a ViewPager2. Each page selection rebuilds the tabs
 * with the matching one selected and passes them to the recycler view. bind stores the
 * departments, registers the page callback and pushes the current page; detach unregisters the
 * callback.
 */
package com.dordedor.zigzag.presentation.ui.shops.ranking.widget

import actions.ActionMediator
import androidx.viewpager2.widget.ViewPager2
import com.dordedor.zigzag.domain.model.ShopRankingDepartment

internal class ShopRankingDepartmentTabPagerMediator(
    private val recyclerView: ShopRankingDepartmentRecyclerView,
    private val viewPager: ViewPager2,
    private val actionMediator: ActionMediator,
) {
    private var departments: List<ShopRankingDepartment> = emptyList()

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            dispatchTabSelection(position)
        }
    }

    fun bind(departments: List<ShopRankingDepartment>) {
        this.departments = departments
        viewPager.registerOnPageChangeCallback(pageChangeCallback)
        // Pushes the page already shown, since registering alone does not report it.
        dispatchTabSelection(viewPager.currentItem)
    }

    fun detach() {
        viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    fun selectItem(index: Int) {
        viewPager.setCurrentItem(index)
    }

    private fun dispatchTabSelection(index: Int) {
        recyclerView.setDepartments(
            actionMediator = actionMediator,
            departments = createTabs(departments, index),
        )
    }

    companion object {
        /**
         * Only the tab at selectedIndex is selected: three departments with index 1 give false,
         * true, false, and an out-of-range index selects none.
         */
        fun createTabs(departments: List<ShopRankingDepartment>, selectedIndex: Int): List<ShopRankingDepartmentItem> {
            return departments.mapIndexed { index, department ->
                ShopRankingDepartmentItem(department, index == selectedIndex)
            }
        }
    }
}
