package com.dordedor.zigzag.presentation.ui.store_home.category_detail

import com.dordedor.zigzag.domain.model.Filter
import com.google.android.material.tabs.TabLayout

class FilterTabListener(
    private val filters: List<Filter>,
    private val activity: StoreHomeCategoryDetailActivity,
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab or a tab position outside filters returns early, so onCategoryTabSelected is only
        // called with an existing filter.
        val filter = tab?.let { filters.getOrNull(it.position) } ?: return
        activity.onCategoryTabSelected(filter)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

    override fun onTabReselected(tab: TabLayout.Tab?) = Unit
}
