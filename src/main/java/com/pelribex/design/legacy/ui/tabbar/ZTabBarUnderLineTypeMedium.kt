/*
 * Wraps a Material TabLayout and gives every tab an UnderlineTabButton custom view, whether the
 * tabs come from a ViewPager, from a ViewPager2 through TabLayoutMediator, or from a plain list.
 * Each item may be a CharSequence title or a Drawable, and any other type leaves the button blank.
 * updateBadge and selectTab act only on tabs that already exist, so a setup or setItems call has
 * to come first. Apart from the binding, the only state kept is the selection callback, which is
 * read again on each selection.
 */
package com.pelribex.design.legacy.ui.tabbar

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import app.binding.TabBarBinding
import app.image2.ImageState
import app.image2.TabBarContract
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pelribex.design.legacy.ui.button.UnderlineTabButton

@Deprecated("This class is deprecated.")
class ZTabBarUnderLineTypeMedium @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), TabBarContract {
    private val binding: TabBarBinding = TabBarBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Stays null until setTabSelectedListener is called, and selections are ignored while it is
     * null. A replacement takes effect on the next selection, because the TabLayout listener reads
     * this field each time.
     */
    private var tabSelectedListener: ((position: Int, title: CharSequence?) -> Unit)? = null

    init {
        // Registered once per instance, so it keeps working through removeAllTabs and every later
        // setup call.
        registerTabListener()
    }

    private fun registerTabListener() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab ?: return
                // Only new selections reach the callback, since reselection and unselection do
                // nothing. The title is null for tabs whose text was never set, such as the
                // custom-view tabs built by setItems.
                tabSelectedListener?.invoke(tab.position, tab.text)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    private fun setItemTab(
        items: List<Any>,
        tab: TabLayout.Tab,
        position: Int,
    ) {
        tab.customView = UnderlineTabButton(context).apply {
            // A position past the end of the list leaves an empty button instead of throwing. With
            // two items and three pages, for example, the third tab is blank.
            if (position < items.size) {
                when (val item = items[position]) {
                    is CharSequence -> setText(item)
                    is Drawable -> setDrawable(item)
                }
            }
        }
    }

    private fun setTitleTab(
        getPageTitle: (Int) -> CharSequence,
        tab: TabLayout.Tab,
        position: Int,
    ) {
        tab.customView = UnderlineTabButton(context).apply {
            setText(getPageTitle(position))
        }
    }

    override fun selectTab(position: Int) {
        binding.tabLayout.apply {
            selectTab(getTabAt(position))
        }
    }

    override fun setupWithViewPager(viewPager: ViewPager, items: List<Any>) {
        binding.tabLayout.apply {
            // TabLayout first rebuilds its tabs from the pager adapter's page titles. The loop
            // then replaces each tab's content with an UnderlineTabButton taken from items by
            // index, using the same bounds rule as setItemTab.
            setupWithViewPager(viewPager)
            repeat(tabCount) { index ->
                getTabAt(index)?.let { tab ->
                    tab.customView = UnderlineTabButton(context).apply {
                        if (index < items.size) {
                            when (val item = items[index]) {
                                is CharSequence -> setText(item)
                                is Drawable -> setDrawable(item)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun updateBadge(
        position: Int,
        badge: ImageState,
    ) {
        // Returns without doing anything when there is no tab at the position or when the tab's
        // custom view is not an UnderlineTabButton.
        val tab = binding.tabLayout.getTabAt(position) ?: return
        val tabButton = tab.customView as? UnderlineTabButton ?: return

        when (badge) {
            is ImageState.Empty -> tabButton.setBadgeVisible(false)
            is ImageState.Image2 -> {
                tabButton.setBadgeVisible(true)
                tabButton.setBadgeImage(badge.icon)
            }
        }
    }

    override fun setupWithViewPager2Titles(viewPager: ViewPager2, getPageTitle: (Int) -> CharSequence) {
        // The mediator calls the lambda for each page whenever it fills the tabs, so titles are
        // fetched by position at that point.
        TabLayoutMediator(binding.tabLayout, viewPager) { tab, position ->
            setTitleTab(getPageTitle, tab, position)
        }.attach()
    }

    override fun setupWithViewPager2Items(viewPager: ViewPager2, items: List<Any>) {
        TabLayoutMediator(binding.tabLayout, viewPager) { tab, position ->
            setItemTab(items, tab, position)
        }.attach()
    }

    override fun setItems(items: List<Any>) {
        binding.tabLayout.apply {
            // Existing tabs are removed first, so a second call replaces the list instead of
            // adding to it.
            removeAllTabs()

            items.forEach { item ->
                val tab = newTab()
                tab.customView = UnderlineTabButton(context).apply {
                    when (item) {
                        is CharSequence -> setText(item)
                        is Drawable -> setDrawable(item)
                    }
                }
                addTab(tab)
            }
        }
    }

    override fun setTabSelectedListener(listener: ((position: Int, title: CharSequence?) -> Unit)?) {
        tabSelectedListener = listener
    }

    override fun setup(viewPager: ViewPager) {
        binding.tabLayout.apply {
            val titles: ArrayList<CharSequence> = arrayListOf()
            // Tabs with null text are skipped, so each later title moves up one index. Custom-view
            // tabs made by setItems add nothing here.
            repeat(tabCount) { index ->
                titles.add(
                    getTabAt(index)?.text ?: return@repeat,
                )
            }
            // Titles are read from the current tabs before setupWithViewPager rebuilds them from
            // the adapter, and then they are reapplied as items.
            setupWithViewPager(viewPager, titles)
        }
    }

    override fun setup(viewPager: ViewPager2) {
        binding.tabLayout.apply {
            val titles: ArrayList<CharSequence> = arrayListOf()
            repeat(tabCount) { index ->
                titles.add(
                    getTabAt(index)?.text ?: return@repeat,
                )
            }
            setupWithViewPager2Items(viewPager, titles)
        }
    }
}
