package com.dordedor.zigzag.presentation.ui.home

import com.dordedor.zigzag.ZigZagSupportFragment

abstract class HomeTabScreen : ZigZagSupportFragment() {
    /**
     * Every subclass must implement this; any parameter may be null.
     */
    abstract fun onTabParamsChanged(
        departmentId: String?,
        selectedCategoryId: Int?,
        selectedSortingId: Int?,
        selectedAgeFilterId: Int?,
        webPageQueryData: String?
    )

    /**
     * No-op unless a subclass overrides it.
     */
    open fun onDeepLinkReceived(deepLinkUri: String) {}

    /**
     * Called when this screen's home tab is selected; no-op unless a subclass overrides it.
     */
    open fun onTabSelected() {}

    open fun onTabReselected2() {}
}
