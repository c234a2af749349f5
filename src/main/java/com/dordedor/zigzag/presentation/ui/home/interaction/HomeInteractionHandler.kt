package com.dordedor.zigzag.presentation.ui.home.interaction

import android.content.Context
import androidx.viewpager.widget.ViewPager
import com.dordedor.zigzag.domain.model.Page
import com.dordedor.zigzag.presentation.ui.main.MainActivity
import com.google.android.material.tabs.TabLayout

/**
 * Drives the home tab strip: builds and styles the tabs and follows the pager's scroll and the
 * screen's lifecycle. It is also the pager's page change listener.
 */
interface HomeInteractionHandler : ViewPager.OnPageChangeListener {
    fun createTab(context: Context, tab: Page.PageTab, position: Int): TabLayout.Tab?

    fun applyTabLayoutStyle(context: Context, tabList: List<TabLayout.Tab>)

    /**
     * Vertical scroll offset of the selected page's content.
     */
    fun onScrollOffsetUpdate(offset: Float)

    fun onTabSelected(position: Int, doStyle: Boolean, resetSystemUi: Boolean)

    fun onSystemUiReset()

    fun onSwipeSettled()

    fun onRefresh()

    /**
     * A page load ended (with data or with an error): the tabs are restyled as on a refresh.
     */
    fun onPageLoadFinished() = onRefresh()

    fun onResume()

    fun onPause()

    /**
     * Opens the selected tab's search link; false when it has none.
     */
    fun openSearchLink(activity: MainActivity): Boolean
}
