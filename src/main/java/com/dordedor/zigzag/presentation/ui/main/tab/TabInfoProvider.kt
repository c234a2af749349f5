package com.dordedor.zigzag.presentation.ui.main.tab

import com.dordedor.zigzag.R

/**
 * Labels and icons of the main tabs. The dynamic tab is described by the server; until such a
 * description exists it has no page (webUrl is null) and the main screen leaves it out.
 */
object TabInfoProvider {

    fun getTabInfo(tab: Tab): TabInfo = when (tab) {
        Tab.HOME -> staticInfo(R.string.main_tab_home_name, R.drawable.icon_home_regular_32)
        Tab.DYNAMIC -> TabInfo.Dynamic(
            title = null,
            name = null,
            iconUrl = null,
            talkback = null,
            topBarTitle = null,
            webUrl = null,
            ubl = null,
        )
        Tab.SHOPS -> staticInfo(R.string.main_tab_shops_name, R.drawable.ic_store_regular)
        Tab.CATEGORY -> staticInfo(R.string.main_tab_category_name, R.drawable.icon_menu_bold_32)
        Tab.MY_GOODS -> staticInfo(R.string.main_tab_my_goods_name, R.drawable.icon_heart_regular_24)
        Tab.MY_PAGE -> staticInfo(R.string.main_tab_my_page_name, R.drawable.icon_mypage_solid_14)
    }

    /** The tab's name serves as its toolbar title and its talkback text too. */
    private fun staticInfo(nameResId: Int, iconResId: Int) = TabInfo.Static(
        titleResId = nameResId,
        nameResId = nameResId,
        iconResId = iconResId,
        talkback = nameResId,
    )
}
