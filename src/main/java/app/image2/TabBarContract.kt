package app.image2

import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

/**
 * What a tab bar offers its screen: building its tabs from titles, drawables or a pager, selecting
 * a tab, a per-tab badge and a selection callback (position and the tab's title).
 */
interface TabBarContract {
    fun selectTab(position: Int)

    fun setupWithViewPager(viewPager: ViewPager, items: List<Any>)

    fun updateBadge(position: Int, badge: ImageState)

    fun setupWithViewPager2Titles(viewPager: ViewPager2, getPageTitle: (Int) -> CharSequence)

    fun setupWithViewPager2Items(viewPager: ViewPager2, items: List<Any>)

    fun setItems(items: List<Any>)

    fun setTabSelectedListener(listener: ((position: Int, title: CharSequence?) -> Unit)?)

    fun setup(viewPager: ViewPager)

    fun setup(viewPager: ViewPager2)
}
