/*
 * Hosts a two-page pager of shop ranking and bookmark tabs and picks its starting page from a
 * stored last-tab preference. onViewCreated first handles any ShopsTabNavigator found in the
 * arguments. It pre-builds the matching child, may open a bookmark activity, stores that tab as
 * the last tab and removes the argument. Only then does setupTabBar attach the adapter and select
 * the stored page. Back presses, tab reselection, logging names and later navigator results all go
 * to whichever child is on the current page.
 */
package com.dordedor.zigzag.presentation.ui.shops

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import annotations2.ClassRetainedMarker
import app.analytics.PageName
import app.image2.ImageState
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagSupportFragment
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.databinding.ShopsFragmentBinding
import com.dordedor.zigzag.presentation.ui.main.BackPressHandler
import com.dordedor.zigzag.presentation.ui.main.ParcelableCallback
import com.dordedor.zigzag.presentation.ui.main.TabReselectListener
import com.dordedor.zigzag.presentation.ui.shops.bookmark.BookmarkFragment
import com.dordedor.zigzag.presentation.ui.shops.bookmark.collection.ShopsBookmarkCollectionActivity
import com.dordedor.zigzag.presentation.ui.shops.bookmark.saved_shop_list_detail.SavedShopListDetailActivity
import com.dordedor.zigzag.presentation.ui.shops.ranking.ShopsRankingContainerFragment
import com.dordedor.zigzag.presentation.util.ViewModelOwner
import com.dordedor.zigzag.util.BackPressListener
import com.dordedor.zigzag.util.ScreenLogger
import com.pelribex.design.legacy.ui.tabbar.ZTabBarUnderLineTypeMedium
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.NavigationLoggable
import com.pelribex.logger.ks_log.NavigationName2
import events.EventHub
import events.TabReselectedEvent
import org.koin.android.ext.android.inject

class ShopsFragment : ZigZagSupportFragment(),
    BackPressListener,
    BackPressHandler,
    ViewModelOwner,
    ParcelableCallback<ShopsTabNavigator> {

    @ClassRetainedMarker
    enum class Tab(@StringRes val labelRes: Int) : Parcelable {
        RANKING(R.string.shops_ranking),
        BOOKMARK(R.string.shops_bookmark);

        class TabCreator : Parcelable.Creator<Tab> {
            /**
             * Reads back the constant name written by writeToParcel; valueOf throws if the string
             * is null or matches no constant.
             */
            override fun createFromParcel(parcel: Parcel): Tab = Tab.valueOf(parcel.readString()!!)
            override fun newArray(size: Int): Array<out Tab?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Tab> = TabCreator()

            /**
             * Only BOOKMARK's ordinal (1) maps to BOOKMARK, so any other value, such as -1 or 5,
             * falls back to RANKING.
             */
            fun fromIndex(index: Int): Tab = when (index) {
                BOOKMARK.ordinal -> BOOKMARK
                else -> RANKING
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed state.
     */
    private inner class TabPagerAdapter :
        FragmentPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int = Tab.values().size

        override fun getItem(position: Int): Fragment {
            return createTab(position)
        }

        override fun getPageTitle(position: Int): CharSequence =
            resources.getString(Tab.fromIndex(position).labelRes)

        /**
         * After recreation, super can return a child restored from childFragmentManager without
         * calling getItem. A field is filled here only while it is still null, so a field that is
         * already set is kept.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val item = super.instantiateItem(container, position)
            // super 에서 instantiate 된 fragment 를 다시 필드에 저장
            when {
                rankingFragment == null && item is ShopsRankingContainerFragment -> rankingFragment = item
                bookmarkFragment == null && item is BookmarkFragment -> bookmarkFragment = item
            }
            return item
        }
    }

    private lateinit var binding: ShopsFragmentBinding
    private var rankingFragment: ShopsRankingContainerFragment? = null
    private var bookmarkFragment: BookmarkFragment? = null
    /**
     * Lazy, so the arguments are read once, on first access in onViewCreated, and the result is
     * cached even after the argument is removed.
     */
    private val tabNavigator: ShopsTabNavigator? by lazy { resolveTabNavigator() }
    private val preferences: ZigZagPreference by inject()
    private val screenLogger: ScreenLogger by lazy { createScreenLogger() }

    /**
     * Returns the cached child or creates and caches one. Repeated getItem calls, including those
     * from getCurrentFragment and onBackPressed, therefore yield the same instance.
     */
    private fun createTab(position: Int): Fragment =
        when (Tab.fromIndex(position)) {
            Tab.RANKING -> rankingFragment ?: ShopsRankingContainerFragment.newInstance().apply {
                rankingFragment = this
            }
            Tab.BOOKMARK -> bookmarkFragment ?: BookmarkFragment().apply {
                bookmarkFragment = this
            }
        }

    private fun setupTabBar(): ZTabBarUnderLineTypeMedium {
        binding.viewPager.adapter = TabPagerAdapter()
        // ViewPager clamps the stored index into the adapter's 0..1 range.
        binding.viewPager.currentItem = preferences.getLastShopsTab2()
        val tabBar = binding.tabBar
        tabBar.setupWithViewPager(
            viewPager = binding.viewPager,
            items = Tab.values().map { tab -> getString(tab.labelRes) }
        )
        // The "new" badge goes on the ranking tab only when the pager opens on another tab and the
        // shown flag is still false.
        if (binding.viewPager.currentItem != Tab.RANKING.ordinal && !preferences.isShownRankingNewBadge2()) {
            tabBar.updateBadge(
                position = Tab.RANKING.ordinal,
                badge = ImageState.Image2(
                    ContextCompat.getDrawable(tabBar.context, R.drawable.tab_badge_new_n)
                )
            )
        }
        // Each selection persists the position and refreshes the options menu. The first selection
        // of ranking while the flag is false clears the badge and sets the flag, so the badge does
        // not come back.
        tabBar.setTabSelectedListener { position, _ ->
            preferences.setLastShopsTab(position)
            activity?.invalidateOptionsMenu()

            if (position == Tab.RANKING.ordinal && !preferences.isShownRankingNewBadge2()) {
                tabBar.updateBadge(
                    position = Tab.RANKING.ordinal,
                    badge = ImageState.Empty
                )
                preferences.setShownRankingNewBadge(true)
            }
        }
        return tabBar
    }

    private fun resolveTabNavigator(): ShopsTabNavigator? {
        val arguments = arguments ?: return null
        // On API 34 and above, the typed lookup is used and any exception becomes null; older
        // versions use the untyped lookup.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            runCatching {
                arguments.getParcelable(TAB_NAVIGATOR_EXTRA_KEY, ShopsTabNavigator::class.java)
            }.getOrNull()
        } else {
            arguments.getParcelable(TAB_NAVIGATOR_EXTRA_KEY)
        }
    }

    private fun createScreenLogger(): ScreenLogger {
        return ScreenLogger(activity, "Shops")
    }

    /**
     * Yields null when the adapter is missing or not a FragmentPagerAdapter, or when the current
     * index is not below count. Because it goes through createTab, it can create and cache a child
     * that was not built yet.
     */
    private fun getCurrentFragment(): Fragment? =
        (binding.viewPager.adapter as? FragmentPagerAdapter)?.run {
            if (count > binding.viewPager.currentItem) getItem(binding.viewPager.currentItem) else null
        }

    override fun getViewModel(): ScreenLogger = screenLogger

    /**
     * The event is posted even when the current child has no reselect listener.
     */
    override fun onTabReselected() {
        (getCurrentFragment() as? TabReselectListener)?.onTabReselected()
        EventHub.eventSubject.onNext(TabReselectedEvent())
    }

    /**
     * Does nothing before onCreateView has set binding. Otherwise it switches to the navigator's
     * tab and, for Ranking with a non-null sub-navigator and an attached context, forwards that
     * sub-navigator to rankingFragment if it exists.
     */
    override fun onResult(tabNavigator: ShopsTabNavigator) {
        if (!::binding.isInitialized) return
        binding.viewPager.currentItem = tabNavigator.tab.ordinal
        if (tabNavigator is ShopsTabNavigator.Ranking) {
            context ?: return
            tabNavigator.shopsRankingTabNavigator?.let { ranking ->
                rankingFragment?.onResult(ranking)
            }
        }
    }

    /**
     * Returns true when the current child does not implement BackPressHandler.
     */
    override fun handleBackPressed(): Boolean = (getCurrentFragment() as? BackPressHandler)?.handleBackPressed() ?: true

    override fun getLogExtraData() = (getCurrentFragment() as? NavigationLoggable)?.getLogExtraData()

    /**
     * Falls back to the ranking page name when the current child is not NavigationLoggable.
     */
    override fun getNavigationName(): NavigationName2 =
        (getCurrentFragment() as? NavigationLoggable)?.getNavigationName() ?: PageName.SHOPS_RANKING

    override fun getNavigationSub(): HashMap<LogExtraKey, Any>? =
        (getCurrentFragment() as? NavigationLoggable)?.getNavigationSub()

    /**
     * Returns false when there is no adapter, when the current child is not added, or when it does
     * not implement BackPressListener.
     */
    override fun onBackPressed(): Boolean {
        val adapter = (binding.viewPager.adapter as? FragmentPagerAdapter) ?: return false
        val pagerFragment = adapter.getItem(binding.viewPager.currentItem)
        if (pagerFragment.isAdded) {
            return (pagerFragment as? BackPressListener)?.onBackPressed() ?: false
        }
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registers this fragment for options-menu callbacks.
        setHasOptionsMenu(true)
        binding = ShopsFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the menu each time this page resumes.
        activity?.invalidateOptionsMenu()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The navigator's child is created before setupTabBar, so createTab returns it instead of
        // building a default instance.
        tabNavigator?.run {
            when (this) {
                is ShopsTabNavigator.Ranking -> {
                    rankingFragment = ShopsRankingContainerFragment.newInstance(shopsRankingTabNavigator)
                }
                is ShopsTabNavigator.Bookmark -> {
                    bookmarkFragment = BookmarkFragment()
                    // Edit mode opens the saved-list detail screen and passes launchCollection
                    // along. Without edit mode, launchCollection alone opens the collection screen
                    // with an empty list.
                    if (isEditMode) context?.let { context ->
                        SavedShopListDetailActivity.start(
                            context,
                            editMode = isEditMode,
                            launchCollection = launchCollection
                        )
                    }
                    else if (launchCollection) activity?.let { activity ->
                        ShopsBookmarkCollectionActivity.Navigator.launch(
                            context = activity,
                            collections = listOf()
                        )
                    }
                }
            }
            // Because this runs before setupTabBar, the pager opens on the navigator's tab.
            preferences.setLastShopsTab(tab.ordinal)
            // Removing the key means a recreated fragment reads no navigator, so the navigator is
            // not applied again.
            arguments?.remove(TAB_NAVIGATOR_EXTRA_KEY)
        }

        // Must follow the navigator handling, which sets the stored tab and the prebuilt children.
        setupTabBar()
    }

    override fun onScreenResumed() {
    }

    companion object {
        private const val TAB_NAVIGATOR_EXTRA_KEY = "EXTRA_SHOPS_TAB_NAVIGATOR"

        /**
         * A null navigator leaves the bundle empty, so resolveTabNavigator returns null.
         */
        fun newInstance(tabNavigator: ShopsTabNavigator? = null) =
            ShopsFragment().apply {
                arguments = Bundle().apply {
                    if (tabNavigator != null) {
                        putParcelable(TAB_NAVIGATOR_EXTRA_KEY, tabNavigator)
                    }
                }
            }
    }
}
