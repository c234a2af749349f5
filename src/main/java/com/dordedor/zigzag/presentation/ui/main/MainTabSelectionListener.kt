/*
 * Tab listener for the main bottom navigation. On selection it queues an options-menu refresh,
 * hides the keyboard and re-enables the tab layout controller. On reselection it keeps the base
 * ViewPager behaviour and then notifies the fragment for that tab when the fragment implements
 * TabReselectListener. It does not call the base onTabSelected.
 */
package com.dordedor.zigzag.presentation.ui.main

import androidx.fragment.app.FragmentStatePagerAdapter
import com.dordedor.zigzag.presentation.ui.common.navigation.page.GuardedViewPager
import com.dordedor.zigzag.presentation.util.hideKeyboard
import com.google.android.material.tabs.TabLayout
import com.pelribex.design.z_components.bottom_navigation.ZBottomNavigation

class MainTabSelectionListener(
    private val navigation: ZBottomNavigation,
    private val activity: MainActivity,
    pager: GuardedViewPager
) : TabLayout.ViewPagerOnTabSelectedListener(pager) {

    override fun onTabSelected(tab: TabLayout.Tab) {
        // Posted to the navigation view's queue, so the menu is invalidated after this callback
        // returns rather than inside it.
        this.navigation.post {
            activity.invalidateOptionsMenu()
        }
        navigation.hideKeyboard()
        // Runs on every selection, so any earlier disabling of the controller ends here.
        activity.getTabLayoutControllerOf().setEnabled(true)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // Base behaviour runs first, before the fragment is notified.
        super.onTabReselected(tab)

        // Forward to the fragment shown for this tab
        tab?.position?.let { index ->

            (activity.getBindingOf().viewPager.adapter as? FragmentStatePagerAdapter)?.getItem(index)?.let { fragment ->
                (fragment as? TabReselectListener)?.onTabReselected()
            }
        }
    }
}
