/*
 * Sets up the main screen and routes intents to it. onCreate inflates the binding, then builds the
 * bottom navigation items and the pager pages from one filtered tab list, so nav item i and pager
 * page i are always the same tab. The two widgets follow each other through listeners in both
 * directions. A start intent (only on a fresh start) and each later intent go through
 * handleIntent, which selects a tab and hands URLs and popup JSON to MainViewModel. Observers run
 * only while the screen is started. setupTabs must run before handleIntent, because navigate reads
 * the pager's adapter.
 */
package com.dordedor.zigzag.presentation.ui.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.databinding.MainActivityBinding
import com.dordedor.zigzag.presentation.ui.global_navigation_page.GlobalNavigationPageFragment
import com.dordedor.zigzag.presentation.ui.home.HomeFragment
import com.dordedor.zigzag.presentation.ui.main.tab.Tab
import com.dordedor.zigzag.presentation.ui.main.tab.TabInfo
import com.dordedor.zigzag.presentation.ui.my_page.MyPageFragment
import com.dordedor.zigzag.presentation.ui.saved.container.SavedContainerFragment
import com.dordedor.zigzag.presentation.ui.shops.ShopsFragment
import com.dordedor.zigzag.presentation.ui.tab_browser.MainTabBrowserFragment
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.google.android.material.tabs.TabLayout
import com.pelribex.design.z_components.bottom_navigation.ZBottomNavigationItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The main screen: a pager with one page per tab and the bottom navigation that selects it.
 */
class MainActivity : ZigZagBaseActivity(), TabProvider {

    /**
     * Assigned first thing in onCreate; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: MainActivityBinding

    /**
     * Resolved through Koin's viewModel delegate, so the same MainViewModel survives configuration
     * changes.
     */
    private val viewModel: MainViewModel by viewModel()

    /**
     * Assigned in onCreate once the layout is set; getMainAppBarController throws if called
     * earlier.
     */
    private lateinit var appBarController: MainAppBarController

    /**
     * The dynamic tab is shown only when the server gave it a page to open.
     */
    private val tabs: List<Tab> by lazy {
        // The list is computed once per activity instance. Pager positions, nav items,
        // getCurrentTab and selectTabByName all index into it. If DYNAMIC is dropped, every later
        // tab's index moves down by one.
        Tab.entries.filter { tab -> tab != Tab.DYNAMIC || (tab.info as? TabInfo.Dynamic)?.webUrl != null }
    }

    /**
     * Stays null until the bottom navigation's first layout pass.
     */
    private val bottomNavHeight = MutableStateFlow<Int?>(null)

    /**
     * Height of the bottom navigation while it is shown, null while it is hidden.
     */
    val tabSelectionFlow: StateFlow<Int?> = bottomNavHeight.asStateFlow()

    /**
     * Returns the same flow as the tabSelectionFlow property, typed only as Flow.
     */
    fun tabSelectionFlow(): Flow<Int?> = tabSelectionFlow

    /**
     * The promotion gauge bar floating over the tabs.
     */
    inner class GaugeBarController {
        /**
         * Reads through binding on each access, so it is usable only after onCreate has set
         * binding.
         */
        val gaugeBarView: View
            get() = binding.gaugeBarView

        val floatingView: View
            get() = binding.gaugeBarView

        fun floatingContentView(): View = binding.gaugeBarView
    }

    /**
     * Created with the activity, but it touches binding only when one of its getters is called.
     */
    val gaugeBarController = GaugeBarController()

    fun gaugeBarManager(): GaugeBarController = gaugeBarController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout has to be inflated and set before the toolbar can become the action bar.
        binding = MainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        MainToolbarController.HELPER.helper.initActivity(this)
        // Takes the app bar, toolbar and pager from the binding, so it must run after
        // setContentView.
        appBarController = MainAppBarController.create(binding.appBar, binding.toolbar, binding.viewPager)

        // With no navigator, the screen starts on HOME. A navigator whose tab was filtered out
        // gives index -1, which setupTabs clamps to the first tab.
        setupTabs(navigatorOf(intent)?.tab ?: Tab.HOME)
        // A re-created screen keeps its pages and current tab; only a new start reads the intent.
        if (savedInstanceState == null) {
            handleIntent(intent)
        }

        lifecycleScope.launch {
            // repeatOnLifecycle cancels the block on stop and runs it again on each start, so the
            // observers restart every time the screen returns.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launchInitObservers(this@MainActivity)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later reads of intent see this one instead of the start intent.
        setIntent(intent)
        handleIntent(intent)
    }

    /**
     * The page shown on top gets the back press first.
     */
    override fun getBackPressedHandler(): ((() -> Unit) -> Unit)? = { defaultBehavior ->
        val handled = (currentFragment() as? BackPressHandler)?.handleBackPressed() ?: false
        if (!handled) {
            // Runs when there is no current page, when the page is not a BackPressHandler, or when
            // its handler returns false.
            defaultBehavior()
        }
    }

    override fun getMainAppBarController(): MainAppBarController = appBarController

    fun getBindingOf(): MainActivityBinding = binding

    fun getMainViewModelOf(): MainViewModel = viewModel

    fun getTabLayoutControllerOf(): View = binding.bottomNavigation

    /**
     * Returns null when the pager's index is outside the tab list.
     */
    fun getCurrentTab(): Tab? = tabs.getOrNull(binding.viewPager.currentItem)

    /** A dialog fragment is open on top of the given activity. */
    fun hasVisibleDialog(activity: Activity): Boolean {
        // Returns false for an activity that is not a FragmentActivity.
        val manager = (activity as? FragmentActivity)?.supportFragmentManager ?: return false
        // Checks only fragments added directly to the activity's support FragmentManager, not
        // their child fragments.
        return manager.fragments.any { it is DialogFragment && it.dialog?.isShowing == true }
    }

    /**
     * name is a tab's constant name or the name the server gave the dynamic tab.
     */
    fun selectTabByName(name: String) {
        // The constant name matches case-insensitively ("home" finds HOME), while the dynamic
        // tab's server name must match exactly.
        val index = tabs.indexOfFirst { tab ->
            tab.name.equals(name, ignoreCase = true) || (tab.info as? TabInfo.Dynamic)?.name == name
        }
        // An unknown name leaves the current tab unchanged.
        if (index >= 0) {
            binding.viewPager.currentItem = index
        }
    }

    private fun setupTabs(initialTab: Tab) {
        val navigation = binding.bottomNavigation
        // Items are added in list order, so the item position equals the pager position.
        tabs.forEach { tab -> navigation.addItem(createTabItem(tab)) }

        val pager = binding.viewPager
        // The adapter keeps the start intent's navigator and builds pages with it; later
        // navigators reach pages only through navigate.
        pager.adapter = MainPagerAdapter(supportFragmentManager, tabs, navigatorOf(intent))
        // Swiping the pager moves the selected nav item.
        pager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(navigation))
        // A tapped tab shows its page; MainTabSelectionListener adds the menu and keyboard work.
        navigation.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(pager))
        // Added after the pager listener, so a tap has switched the page before this listener
        // runs.
        navigation.addOnTabSelectedListener(MainTabSelectionListener(navigation, this, pager))
        // For example, with tabs [HOME, DYNAMIC, SHOPS], initialTab SHOPS selects position 2.
        pager.currentItem = tabs.indexOf(initialTab).coerceAtLeast(0)

        // Updates on each layout of the bar, so tabSelectionFlow collectors get its height once it
        // has been laid out.
        navigation.addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
            bottomNavHeight.value = if (view.isVisible) view.height else null
        }
    }

    private fun createTabItem(tab: Tab): ZBottomNavigationItem = ZBottomNavigationItem(this).apply {
        // Static tabs take resource ids and a string resource for talkback. The dynamic tab takes
        // server text, an icon URL and a ready-made talkback string.
        when (val info = tab.info) {
            is TabInfo.Static -> {
                setText(info.nameResId)
                setIcon(info.iconResId)
                contentDescription = getString(info.talkback)
            }
            is TabInfo.Dynamic -> {
                setText(info.name)
                setIcon(info.iconUrl)
                contentDescription = info.talkback
            }
        }
    }

    private fun handleIntent(intent: Intent) {
        // Runs first, so the tab is selected before the messages and popup are posted.
        navigatorOf(intent)?.let(::navigate)
        // Per MainViewModel, EXTRA_URL feeds dialogMessages (the option bottom sheet) and
        // EXTRA_MODAL_URL feeds toastMessages (the modal browser). Missing extras are skipped.
        intent.getStringExtra(EXTRA_URL)?.let(viewModel::showDialogMessage)
        intent.getStringExtra(EXTRA_MODAL_URL)?.let(viewModel::showToastMessage)
        intent.getStringExtra(EXTRA_HOME_POPUP_JSON)?.let(viewModel::setHomePopup)
    }

    /**
     * Selects the navigator's tab; a page that already exists also gets the navigator's target
     * inside the tab.
     */
    private fun navigate(navigator: MainTabNavigator) {
        val index = tabs.indexOf(navigator.tab)
        // A navigator for a tab not in the list does nothing.
        if (index < 0) return
        binding.viewPager.currentItem = index

        // Null when that page has not been instantiated; deliver then does nothing.
        val page = (binding.viewPager.adapter as? MainPagerAdapter)?.findPage(index)
        when (navigator) {
            is MainTabNavigator.Home -> navigator.homeTabNavigator?.let { deliver(page, it) }
            is MainTabNavigator.Shops -> navigator.shopsTabNavigator?.let { deliver(page, it) }
            else -> Unit
        }
    }

    /**
     * Does nothing when page is null or does not implement ParcelableCallback.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Parcelable> deliver(page: Fragment?, target: T) {
        (page as? ParcelableCallback<T>)?.onResult(target)
    }

    /**
     * Null before the current page has been instantiated, for example before the first layout.
     */
    private fun currentFragment(): Fragment? =
        (binding.viewPager.adapter as? MainPagerAdapter)?.findPage(binding.viewPager.currentItem)

    /**
     * One page per tab. A page is built with the navigator of the start intent; later navigators
     * reach it through ParcelableCallback.
     */
    private class MainPagerAdapter(
        fragmentManager: FragmentManager,
        private val tabs: List<Tab>,
        private val navigator: MainTabNavigator?,
    ) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        // Filled in instantiateItem and emptied in destroyItem, so it holds only pages the adapter
        // currently has, keyed by position.
        private val pages = HashMap<Int, Fragment>()

        override fun getCount(): Int = tabs.size

        // FragmentStatePagerAdapter calls this only when no saved fragment exists for the
        // position. Each navigator cast passes only for its own subtype; a Home navigator gives
        // HomeFragment its target, while ShopsFragment gets null.
        override fun getItem(position: Int): Fragment = when (val tab = tabs[position]) {
            Tab.HOME -> HomeFragment.newInstance((navigator as? MainTabNavigator.Home)?.homeTabNavigator)
            // tabs keeps DYNAMIC only when its info has a webUrl; orEmpty covers info that is not
            // Dynamic. pageId is the lowercased constant name.
            Tab.DYNAMIC -> MainTabBrowserFragment.newInstance(
                pageId = tab.name.lowercase(),
                url = (tab.info as? TabInfo.Dynamic)?.webUrl.orEmpty(),
            )
            Tab.SHOPS -> ShopsFragment.newInstance((navigator as? MainTabNavigator.Shops)?.shopsTabNavigator)
            Tab.CATEGORY -> GlobalNavigationPageFragment.create()
            // let without ?. also runs when the cast gives null, and then both arguments are null.
            Tab.MY_GOODS -> (navigator as? MainTabNavigator.SavedProduct).let {
                SavedContainerFragment.newInstance(isEditMode = it?.isEditMode, folderType = it?.folderType)
            }
            Tab.MY_PAGE -> MyPageFragment.newInstance()
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Records the fragment super returns, which after re-creation can be the restored one
            // rather than a new getItem result.
            return super.instantiateItem(container, position).also { pages[position] = it as Fragment }
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            pages.remove(position)
            super.destroyItem(container, position, item)
        }

        fun findPage(position: Int): Fragment? = pages[position]
    }

    companion object {
        /**
         * Extra keys shared by the intent builders below and the readers in this class.
         */
        private const val EXTRA_MAIN_TAB_NAVIGATOR = "EXTRA_MAIN_TAB_NAVIGATOR"
        private const val EXTRA_ACTIVITY_TRANSITION = "EXTRA_ACTIVITY_TRANSITION"
        private const val EXTRA_URL = "EXTRA_URL"
        private const val EXTRA_MODAL_URL = "EXTRA_MODAL_URL"
        private const val EXTRA_ALL_SCROLL_TO_DISMISS = "EXTRA_ALL_SCROLL_TO_DISMISS"
        private const val EXTRA_HOME_POPUP_JSON = "EXTRA_HOME_POPUP_JSON"
        private const val EXTRA_IS_FROM_DEEP_LINK = "EXTRA_IS_FROM_DEEP_LINK"
        private const val EXTRA_IS_COOKIE_MATCHED = "EXTRA_IS_COOKIE_MATCHED"

        private fun navigatorOf(intent: Intent?): MainTabNavigator? {
            intent ?: return null
            // On API 33 and later the typed getter is used, and runCatching turns any exception it
            // throws into null. Older versions use the untyped, deprecated getter. A null intent
            // gives null.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                runCatching { intent.getParcelableExtra(EXTRA_MAIN_TAB_NAVIGATOR, MainTabNavigator::class.java) }.getOrNull()
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra(EXTRA_MAIN_TAB_NAVIGATOR)
            }
        }

        /**
         * Without flags an existing main screen is brought to the front and gets the new intent.
         * A context that is not an activity starts it in a new task.
         */
        @JvmStatic
        @JvmOverloads
        fun createIntent(
            context: Context,
            navigator: MainTabNavigator? = null,
            flags: Int? = null,
            url: String? = null,
            allowScrollToDismiss: Boolean? = null,
            transitionType: ScreenTransition? = null,
            isCookieMatched: Boolean? = null,
            isFromDeepLink: Boolean? = null,
        ): Intent = Intent(context, MainActivity::class.java).apply {
            // Passing flags replaces both defaults; for example, flags = 0 gives neither CLEAR_TOP
            // nor SINGLE_TOP, though NEW_TASK is still added for a non-activity context.
            this.flags = flags ?: (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            if (context !is Activity) {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // The cast picks the Parcelable overload of putExtra, which navigatorOf reads back as
            // a MainTabNavigator.
            navigator?.let { putExtra(EXTRA_MAIN_TAB_NAVIGATOR, it as Parcelable) }
            // Each null argument leaves its extra out, so a reader can tell "absent" from "false".
            url?.let { putExtra(EXTRA_URL, it) }
            allowScrollToDismiss?.let { putExtra(EXTRA_ALL_SCROLL_TO_DISMISS, it) }
            transitionType?.let { putExtra(EXTRA_ACTIVITY_TRANSITION, it) }
            isCookieMatched?.let { putExtra(EXTRA_IS_COOKIE_MATCHED, it) }
            isFromDeepLink?.let { putExtra(EXTRA_IS_FROM_DEEP_LINK, it) }
        }

        @JvmStatic
        @JvmOverloads
        fun start(
            context: Context,
            navigator: MainTabNavigator? = null,
            flags: Int? = null,
            url: String? = null,
            allowScrollToDismiss: Boolean? = null,
            transitionType: ScreenTransition? = null,
            isCookieMatched: Boolean? = null,
        ) {
            // Builds the intent through createIntent with isFromDeepLink left unset, then starts
            // it from the given context.
            context.startActivity(
                createIntent(
                    context,
                    navigator = navigator,
                    flags = flags,
                    url = url,
                    allowScrollToDismiss = allowScrollToDismiss,
                    transitionType = transitionType,
                    isCookieMatched = isCookieMatched,
                )
            )
        }

        /**
         * Opens the main screen with url shown in the modal browser over it.
         */
        @JvmStatic
        fun startWithTransition(context: Context, url: String?) {
            // The modal URL is added after createIntent, and handleIntent passes it to
            // MainViewModel.showToastMessage.
            val intent = createIntent(context, transitionType = ScreenTransition.EnterSlideUpExitFadeOut)
            url?.let { intent.putExtra(EXTRA_MODAL_URL, it) }
            context.startActivity(intent)
        }
    }
}

/**
 * Lets other code in this module reach the activity's MainViewModel.
 */
internal fun getMainViewModelOf(activity: MainActivity): MainViewModel = activity.getMainViewModelOf()

/**
 * Each of these builds a collector for the activity and awaits its start; being suspend functions,
 * they can be called only from a coroutine, such as the repeatOnLifecycle block.
 */
internal suspend fun messageFlowCollector(activity: MainActivity) = MessageFlowCollector(activity).start()

internal suspend fun dialogFlowCollector(activity: MainActivity) = DialogFlowCollector(activity).start()

internal suspend fun tooltipFlowCollector(activity: MainActivity) = TooltipFlowCollector(activity).start()

internal suspend fun tabLayoutFlowCollector(activity: MainActivity) = TabLayoutFlowCollector(activity).start()
