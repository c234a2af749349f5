/*
 * Pager adapter that builds one fragment per entry in tabGroup.tabInfoUIModelList, each given the
 * product id and that tab's info. The tab with id ReviewTab gets a PDPReviewFragment, and every
 * other tab gets a PDPTabInfoFragment2. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page
 * on screen is resumed.
 */
package com.dordedor.zigzag.presentation.ui.pdp

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dordedor.zigzag.presentation.model.TabGroup
import com.dordedor.zigzag.presentation.ui.pdp.child.PDPReviewFragment
import com.dordedor.zigzag.presentation.ui.pdp.child.PDPTabInfoFragment2

class PDPTabPagerAdapter(fragmentManager: FragmentManager, private val catalogProductId: String, val tabGroup: TabGroup) : FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return tabGroup.tabInfoUIModelList.size
    }

    override fun getItem(position: Int): Fragment {
        val tab = tabGroup.tabInfoUIModelList[position]
        // Only the DetailTab receives the group footer; every other tab gets null.
        val footer = if (tab.id == DETAIL_TAB_KEY) tabGroup.footer else null
        return if (tab.id == REVIEW_TAB_KEY) {
            PDPReviewFragment.newInstance(catalogProductId, tab.tabInfo, footer)
        } else {
            PDPTabInfoFragment2.newInstance(catalogProductId, tab.tabInfo, footer)
        }
    }

    companion object {
        private const val DETAIL_TAB_KEY = "DetailTab"
        private const val REVIEW_TAB_KEY = "ReviewTab"
    }
}
