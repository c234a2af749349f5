package com.dordedor.zigzag.presentation.ui.home

/**
 * A page of the home pager that takes the navigation target's tab parameters and deep links, and
 * is told when it is shown. Every home page is one: [HomeTabScreen] implements it.
 */
interface MainMenuTab {
    fun onTabSelected()

    fun onTabParamsChanged(
        departmentId: String?,
        selectedCategoryId: Int?,
        selectedSortingId: Int?,
        selectedAgeFilterId: Int?,
        webPageQueryData: String?,
    )

    fun onDeepLinkReceived(deepLinkUri: String)
}
