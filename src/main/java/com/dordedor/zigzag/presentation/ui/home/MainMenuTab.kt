package com.dordedor.zigzag.presentation.ui.home

/**
 * A page of the home pager that takes the navigation target's tab parameters and deep links, and
 * is told when it is shown.
 */
interface MainMenuTab {
    fun onTabShown()

    fun onTabParamsChanged(
        departmentId: String?,
        categoryId: Int?,
        sortingId: Int?,
        ageFilterId: Int?,
        templateType: String?,
    )

    fun onDeepLinkReceived(deepLinkUri: String)
}
