/*
 * Hosts a swipeable pager of per-department shop ranking lists, with either segmented tabs or a
 * department strip as its header. Departments arrive through the view model's departmentList, and
 * handleDepartments loads them into RankingPagerAdapter, picks the starting page from the
 * navigator argument, then rebuilds the header. Child list fragments are shared through
 * fragmentCache, keyed by department id, which both the adapter and tab reselection read. Child
 * fragments report TTI and scroll events back here through delegates, and back presses and
 * navigation logging are forwarded to the current page. setupViewPager runs before the observer is
 * registered, so the adapter exists when the first result arrives.
 */
package com.dordedor.zigzag.presentation.ui.shops.ranking

import app.analytics.PageName
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagSupportFragment
import com.dordedor.zigzag.databinding.ShopsRankingContainerFragmentBinding
import com.dordedor.zigzag.domain.model.ShopRankingDepartment
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.dordedor.zigzag.presentation.ui.main.BackPressHandler
import com.dordedor.zigzag.presentation.ui.main.ParcelableCallback
import com.dordedor.zigzag.presentation.ui.main.TabReselectListener
import com.dordedor.zigzag.presentation.ui.shops.ranking.shop.ShopsRankingListFragment
import com.dordedor.zigzag.presentation.ui.shops.ranking.widget.ShopRankingDepartmentItem
import com.dordedor.zigzag.presentation.ui.shops.ranking.widget.ShopRankingDepartmentTabPagerMediator
import com.dordedor.zigzag.presentation.util.ViewModelOwner
import com.dordedor.zigzag.presentation.util.setErrorState
import com.dordedor.zigzag.service.MetadataService
import com.dordedor.zigzag.ui.widgets.CountBadgeDrawable
import com.dordedor.zigzag.util.BackPressListener
import com.dordedor.zigzag.util.ScreenLogger
import com.dordedor.zigzag.util.throwableToTtiType
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.NavigationLoggable
import com.pelribex.logger.ks_log.NavigationName
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.tti.TtiLogType
import com.pelribex.logger.tti.TtiTracker
import design.tab.SegmentedTabItemView
import app.ui.util.scrollToPosition as scrollToItem
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.state.AsyncState
import java.util.HashMap
import java.util.WeakHashMap

class ShopsRankingContainerFragment : ZigZagSupportFragment(),
    BackPressListener,
    BackPressHandler,
    ShopsRankingListFragment.TtiLogDelegate,
    ShopsRankingListFragment.ScrollCallback,
    ViewModelOwner,
    ParcelableCallback<ShopsRankingTabNavigator> {

    companion object {
        private const val TAB_NAVIGATOR_EXTRA = "EXTRA_SHOPS_RANKING_TAB_NAVIGATOR"

        /**
         * The navigator is stored only when non-null; with no key, tabNavigator reads null and the
         * first selected department is used.
         */
        fun newInstance(tabNavigator: ShopsRankingTabNavigator? = null): ShopsRankingContainerFragment {
            val fragment = ShopsRankingContainerFragment()
            fragment.arguments = Bundle().also { bundle ->
                tabNavigator?.let {
                    bundle.putParcelable(TAB_NAVIGATOR_EXTRA, it)
                }
            }
            return fragment
        }

        // Falls back to the department marked as selected, then to the first one.
        fun findDepartmentIndex(departmentList: List<ShopRankingDepartment>, departmentId: String?): Int {
            // Example: ids [a, b, c] with id "b" gives 1; id "x" or null gives -1, so the first
            // isSelected entry wins, and if there is none the result is 0, even for an empty list.
            val index = departmentId?.let { id -> departmentList.indexOfFirst { it.id == id } } ?: -1
            return when (index >= 0) {
                true -> index
                else -> departmentList.indexOfFirst { it.isSelected }.takeIf {
                    it >= 0
                } ?: 0
            }
        }
    }

    /**
     * Assigned in onCreateView; entry points called from outside the view lifecycle check
     * isInitialized before touching it.
     */
    private lateinit var binding: ShopsRankingContainerFragmentBinding
    private var adapter: RankingPagerAdapter? = null
    private var selectedDepartmentId: String? = null
    /**
     * When set, pull-to-refresh re-fetches through it instead of clearing the content frame and
     * forcing a top component fetch.
     */
    private var refresher: DDPComponentViewModel? = null
    private var departmentTabs: ShopRankingDepartmentTabPagerMediator? = null
    private var tabMediator: TabLayoutMediator? = null
    /**
     * The first resume after departments are loaded plays the hint animation instead of scrolling,
     * and later resumes scroll to the current page.
     */
    private var initialScrollDone: Boolean = false
    /**
     * Weak keys let entries drop once a department id string is no longer referenced; the map is
     * cleared on every new department result, so old pages are not reused.
     */
    private var fragmentCache = WeakHashMap<String, ShopsRankingListFragment?>()
    /**
     * Started in onCreate; finished when the selected department's page reports its id, or when
     * loading departments fails.
     */
    private val ttiTracker = TtiTracker(this)

    private val shopService: MetadataService by inject()
    private val viewModel: ShopRankingContainerViewModel by viewModel()

    /**
     * Goes through createFragment, which returns the cached page for that department or builds and
     * caches a new one.
     */
    private val currentFragment: Fragment?
        get() {
            val adapter = adapter ?: return null
            val currentItem = binding.pager.currentItem
            // An empty department list gives itemCount 0, so any currentItem yields null here.
            if (adapter.itemCount > currentItem) {
                return adapter.createFragment(currentItem)
            }

            return null
        }

    private val tabNavigator: ShopsRankingTabNavigator?
        get() {
            val arguments = this.arguments ?: return null

            when {
                // On API 34 and up the typed lookup is used, and any exception becomes null; older
                // versions use the untyped, deprecated call.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
                    return runCatching {
                        arguments.getParcelable(
                            TAB_NAVIGATOR_EXTRA,
                            ShopsRankingTabNavigator::class.java
                        )
                    }.getOrNull()
                }

                else -> {
                    @Suppress("DEPRECATION")
                    return arguments.getParcelable(TAB_NAVIGATOR_EXTRA)
                }
            }
        }

    /**
     * Lazy so that activity is read on first use rather than at construction.
     */
    private val logger: ScreenLogger by lazy {
        ScreenLogger(activity, "ShopsRanking")
    }

    override fun getViewModel(): ScreenLogger = logger

    /**
     * Used when the view model reports too few departments for the strip; the previous mediator is
     * detached first so the pager is not bound to two mediators.
     */
    private fun setupTabs() {
        val tabLayout = binding.segmentedTabs
        val viewPager = binding.pager
        tabMediator?.detach()
        tabMediator = TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            val context = tabLayout.context
            tab.customView = SegmentedTabItemView(context).apply {
                // Label comes from the department at the same position, or an empty string when
                // there is no adapter.
                textView.text = adapter?.departmentNames?.get(position).orEmpty()
            }
        }.also { it.attach() }
        tabLayout.setSelectedTabIndicator(null)
    }

    /**
     * Maps a clicked strip item to its pager index by department id; a missing id (-1) is raised
     * to 0, and a null adapter ends the click.
     */
    private val departmentClickListener = object : DefaultItemBinding() {
        override fun onItemClicked(view: View, item: Any) {
            (item as? ShopRankingDepartmentItem)?.let {
                val index = adapter
                    ?.departments
                    ?.indexOfFirst { department -> department.id == it.department.id }
                    ?.coerceAtLeast(0) ?: return
                departmentTabs?.selectItem(index)
            }
        }
    }

    /**
     * Replaces any earlier strip mediator and binds the current departments to the department list
     * and pager.
     */
    private fun setupDepartmentTabs(departments: List<ShopRankingDepartment>) {
        departmentTabs?.detach()
        departmentTabs = ShopRankingDepartmentTabPagerMediator(
            binding.departmentList,
            binding.pager,
            departmentClickListener
        ).also {
            it.bind(departments)
        }
    }

    private fun setupSwipeRefresh() {
        val binding = binding
        binding.swipeRefresher.isRefreshing = false
        // Pull-to-refresh is enabled only while the app bar is fully expanded, with offset 0.
        binding.appBar.addOnOffsetChangedListener { _, offset ->
            binding.swipeRefresher.isEnabled = offset == 0
        }
        binding.swipeRefresher.setOnRefreshListener {
            // The spinner is dismissed at once, and loading is left to the view model and the list
            // page.
            binding.swipeRefresher.isRefreshing = false
            if (refresher != null) {
                lifecycleScope.launch { refresher?.fetchItem() }
            } else {
                binding.contentFrame.takeIf { frame ->
                    frame.childCount != 0
                }?.removeAllViews()

                viewModel.fetchTopComponent(null, forceRefresh = true)
            }

            (currentFragment as? ShopsRankingListFragment)?.refreshIfVisible()
        }
    }

    /**
     * Called once with an empty list from setupViewPager and again after each successful load; the
     * view model decides from the count which header is used.
     */
    private fun updateTabs() {
        val departments = adapter?.departments ?: emptyList()

        when (viewModel.isEnoughDepartments(departments.size)) {
            false -> setupTabs()
            true -> setupDepartmentTabs(departments)
        }
    }

    private fun setupViewPager() {
        binding.pager.adapter = RankingPagerAdapter(this).also {
            adapter = it
        }

        binding.backButton.setOnClickListener(::onTopButtonClick)

        setupSwipeRefresh()
        updateTabs()
    }

    private fun onTopButtonClick(view: View) {
        onTabReselected()
    }

    /**
     * Deferred by onResume; only the first call after loading animates, then every later call
     * scrolls the strip to the pager's page.
     */
    private fun scrollToSelectedTab() {
        val isLoaded = viewModel.hasEnoughDepartments.value == true
        if (isLoaded && !initialScrollDone) {
            binding.departmentList.startHintAnimation(true)
            initialScrollDone = true
            return
        }

        binding.departmentList.scrollToItem(binding.pager.currentItem)
    }

    private fun expandAppBar(appBar: AppBarLayout) {
        appBar.setExpanded(true)
    }

    /**
     * Example: departments [a, b] and navigator id "b" give index 1, and page 1 is shown without
     * smooth scrolling.
     */
    private fun selectInitialDepartment(departments: List<ShopRankingDepartment>) {
        val startIndex = findDepartmentIndex(departments, tabNavigator?.departmentId)
        // The id of the department actually shown is kept. TTI reports are then matched
        // against that id.
        selectedDepartmentId = departments
            .getOrNull(startIndex)?.id

        binding.pager.setCurrentItem(startIndex, false)
    }

    /**
     * On success the cache is cleared before the list is swapped, so createFragment builds pages
     * for the new data; the page is then selected and the header rebuilt. Other states are
     * ignored.
     */
    private fun handleDepartments(result: AsyncState<List<ShopRankingDepartment>>) {
        when (result) {
            is AsyncState.Success -> {
                fragmentCache.clear()
                adapter?.departments = result.value
                selectInitialDepartment(result.value)
                updateTabs()
            }
            is AsyncState.Failure -> {
                // A failure empties the pager, shows an error with a retry action, and closes TTI
                // with the failure type.
                fragmentCache.clear()
                adapter?.departments = emptyList()
                binding.run {
                    emptyView.setErrorState(
                        throwable = result.throwable,
                        onActionClick = ::onRetryClick,
                    )
                }

                ttiTracker.setResult(TtiLogType.TtiResult.FailureResult(result.throwable.throwableToTtiType()))
                ttiTracker.finish()
            }
            else -> {}
        }
    }

    private fun onRetryClick(view: View) {
        viewModel.loadInitialData()
    }

    /**
     * Only reports from the page of the selected department count; other pages' results are
     * dropped.
     */
    override fun recordTtiLog(pageId: String?, ttiResult: TtiLogType.TtiResult) {
        if (selectedDepartmentId != pageId) return

        ttiTracker.setResult(ttiResult)
    }

    override fun onRecyclerScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val scrollAmount = recyclerView.computeVerticalScrollOffset()
        // Example: a list height of 1000 and an offset of 1200 set the flag true; an offset of 800
        // sets it false.
        viewModel.isScrolledDown.value = scrollAmount > recyclerView.height
    }

    /**
     * Every cached page and the current page get the reselect, the app bar is expanded on the next
     * post, and the scrolled-down flag is reset.
     */
    override fun onTabReselected() {
        if (!::binding.isInitialized) return

        val appBar = binding.appBar
        fragmentCache.forEach { (_, value) ->
            value?.onTabReselected()
        }
        (currentFragment as? TabReselectListener)?.onTabReselected()
        appBar.post {
            expandAppBar(appBar)
        }

        viewModel.isScrolledDown.value = false
    }

    override fun onResult(result: ShopsRankingTabNavigator) {
        if (!::binding.isInitialized) return

        val viewPager = binding.pager

        // Picks the page for the returned department id; not found (-1) or no adapter lands on
        // page 0.
        val index = maxOf(
            adapter?.departments?.indexOfFirst { it.id == result.departmentId } ?: 0,
            0,
        )

        viewPager.currentItem = index
    }

    class RankingPagerAdapter(
        val container: ShopsRankingContainerFragment
    ) : FragmentStateAdapter(container) {

        /**
         * Every assignment calls notifyDataSetChanged, so the pager rebuilds its pages from the
         * new list.
         */
        var departments: List<ShopRankingDepartment> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        val departmentNames: List<String>
            get() = departments.map { it.name }

        override fun getItemCount(): Int = departments.size

        /**
         * The shop filter is launched only for the department named by the navigator and only when
         * launchShopFilter is true. A cached page is returned as is; a new one gets this container
         * as TTI and scroll delegate and is cached.
         */
        override fun createFragment(position: Int): Fragment {
            val department = departments[position]
            val isSelected = container.tabNavigator?.departmentId == department.id
            val shouldShowFilter =
                isSelected && container.tabNavigator?.launchShopFilter ?: false

            return container.fragmentCache[department.id]
                ?: ShopsRankingListFragment.newInstance(
                    department = department,
                    isFirstPage = position == 0,
                    shouldLaunchShopFilter = shouldShowFilter,
                ).apply {
                    setTtiLogDelegate(container)
                    setScrollCallback(container)
                }.also {
                    if (!container.fragmentCache.containsKey(department.id)) {
                        container.fragmentCache[department.id] = it
                    }
                }
        }
    }

    /**
     * When the current page is not a BackPressHandler, true is returned; onBackPressed below
     * returns false in that case.
     */
    override fun handleBackPressed(): Boolean = (currentFragment as? BackPressHandler)?.handleBackPressed() ?: true

    override fun getLogExtraData(): HashMap<LogExtraKey, Any>? = (currentFragment as? NavigationLoggable)?.getLogExtraData()

    /**
     * Falls back to the shops ranking page name when the current page gives none.
     */
    override fun getNavigationName(): NavigationName2 = (currentFragment as? NavigationLoggable)?.getNavigationName() ?: PageName.SHOPS_RANKING

    override fun getNavigationSub(): HashMap<LogExtraKey, Any>? = (currentFragment as? NavigationLoggable)?.getNavigationSub()

    override fun isExpired(): Boolean = ttiTracker.isExpired()

    override fun onBackPressed(): Boolean = (currentFragment as? BackPressListener)?.onBackPressed() ?: false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ttiTracker.start()
    }

    /**
     * Adds search and cart actions, both always shown as icons; the cart icon is wrapped in a
     * count badge. Nothing is added without an activity.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        val activity = activity ?: return
        menu.add(Menu.NONE, 2, Menu.NONE, R.string.search)
            .setIcon(R.drawable.icon_search_bold_32)
            .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)

        menu.add(Menu.NONE, 5, 2, R.string.zpay_cart)
            .setIcon(
                CountBadgeDrawable(
                    activity,
                    R.drawable.icon_shoppingbag_bold_32
                )
            )
            .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Options menu is enabled here so onCreateOptionsMenu is called.
        setHasOptionsMenu(true)
        return ShopsRankingContainerFragmentBinding.inflate(inflater, container, false).also {
            // Binding gets the view lifecycle owner and view model for data binding before it is
            // stored.
            it.lifecycleOwner = viewLifecycleOwner
            it.rankingModel = viewModel
            binding = it
        }.root
    }

    override fun onDestroyView() {
        // The department strip mediator is detached and released with the view.
        departmentTabs?.detach()
        departmentTabs = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        if (!::binding.isInitialized) return

        // Posting defers the scroll until after the strip's pending layout work.
        binding.departmentList.post {
            scrollToSelectedTab()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager()
        // Observed with the view lifecycle, so results stop after onDestroyView.
        viewModel.departmentList.observe(viewLifecycleOwner, ::handleDepartments)
    }

    /**
     * The tracker finishes only when the selected department's page reports its id.
     */
    override fun setTtiPageId(pageId: String?) {
        if (selectedDepartmentId != pageId) return
        ttiTracker.finish()
    }

    /**
     * Does nothing.
     */
    fun onReset() = Unit
}
