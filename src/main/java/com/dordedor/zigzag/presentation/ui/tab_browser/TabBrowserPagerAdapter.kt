/*
 * Turns a list of tab browser page items into the pages of a view pager. The list starts empty and
 * is replaced as a whole by setPageItems, which also tells the pager to ask again for the count.
 * The pager then calls getCount and getItem. getItem builds a DDPFragment for an item that has a
 * DDP page id, and a BrowserFragment for any other item. The two listeners given to the
 * constructor go only to browser pages, and findPagePosition turns a page id back into a tab
 * index.
 */
package com.dordedor.zigzag.presentation.ui.tab_browser

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.analytics.LogParam
import app.analytics.PageName
import com.dordedor.zigzag.domain.model.UxDDPPageItemLog
import com.dordedor.zigzag.domain.model.UxWebBrowserPageItem
import com.dordedor.zigzag.extension.floatingButtonToButtonElement
import com.dordedor.zigzag.presentation.ui.ddp.DDPFragment
import com.dordedor.zigzag.presentation.ui.ddp.DdpTab
import com.pelribex.logger.ks_log.createMap

/**
 * Pager adapter for the pages of a tab browser.
 *
 * Pages with a DDP page id are shown as [DDPFragment], all others as [BrowserFragment].
 */
class TabBrowserPagerAdapter(
    fragmentManager: FragmentManager,
    private val pageType: String,
    private val backgroundColor: Int?,
    private val onPageSelectedListener: BrowserFragment.UrlListener,
    private val onDocumentEndListener: BrowserFragment.PageTtiListener
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    // Page types whose DDP pages get a page item log
    private val defaultTabs = listOf(
        PageName.BEAUTY.toString()
    )

    /**
     * Until setPageItems is first called this is empty, so getCount returns 0 and the pager shows
     * no pages.
     */
    private var pageItems: List<UxWebBrowserPageItem> = emptyList()

    fun findPagePosition(pageId: String): Int? {
        // indexOfFirst gives -1 when no item matches, and takeIf turns that into null. For ids [a,
        // b], "b" gives 1 and "c" gives null. If an id is repeated, the first match wins.
        return pageItems.indexOfFirst { it.pageId == pageId }.takeIf { it >= 0 }
    }

    fun setPageItems(itemList: List<UxWebBrowserPageItem>) {
        pageItems = itemList
        // Without this call the pager would keep its old page count after the list changes.
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return pageItems.size
    }

    override fun getItem(position: Int): Fragment {
        // The pager only asks for positions from 0 to getCount() - 1, so this index is within
        // pageItems.
        val item = pageItems[position]

        return if (item.ddpPageId != null) {
            // A page item log is made only when this adapter's pageType is in defaultTabs. Its
            // sub-navigation is the string form of a map that holds the item's page id, and for
            // every other page type the DDP page gets a null log.
            val log = if (defaultTabs.contains(pageType)) {
                UxDDPPageItemLog(
                    navigation = pageType,
                    navigationSub = createMap(LogParam.PAGE_ID to item.pageId).toString()
                )
            } else {
                null
            }

            // Each floating button of the item is turned into a button element, and the results
            // are copied into an ArrayList for the DDP initial data.
            val floatingButtonList = ArrayList(item.floatingButtonList.map { button ->
                button.floatingButtonToButtonElement()
            })

            DDPFragment.createInstance(
                pageId = item.ddpPageId,
                pageType = pageType,
                initialData = DDPFragment.InitialData(
                    pageLog = log,
                    floatingButtonList = floatingButtonList,
                    ddpTabType = DdpTab.TabBrowser
                ),
                initialFlags = DDPFragment.InitialFlags(
                    startFromTopOnSoftKeyboardHide = true
                )
            )
        } else {
            // Every BrowserFragment gets the tab browser's background color (the navigator's,
            // as the activity passes it), not a color of its own item.
            BrowserFragment.newInstance(
                navigationName = pageType,
                pageId = item.pageId,
                url = item.landingUrl,
                backgroundColor = backgroundColor
            ).apply {
                // Every browser page created here gets the same two listener instances, so they
                // hear events from all browser tabs.
                setUrlListener(onPageSelectedListener)
                setPageTtiListener(onDocumentEndListener)
            }
        }
    }
}
