/*
 * Hosts a single list screen whose content fragment, toolbar title and view model parameters all
 * come from intent extras written by createIntent. onCreate inflates the binding, builds the
 * toolbar and fragment, starts cart-count observation and starts the suggestion fetch. A one-shot
 * fragment lifecycle callback pushes the optional HomeTabNavigator values into the first
 * HomeTabScreen fragment that gets created. The gestureListener field is shared by the touch path
 * and the fling detector. Cart count changes invalidate the options menu so the cart badge is
 * redrawn with the latest count.
 */
package com.dordedor.zigzag.presentation.ui.ux_page

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.GestureDetector
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GestureDetectorCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.analytics.ButtonAction
import app.analytics.LogObject
import app.analytics.PageName
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.databinding.SimpleUxPageActivityBinding
import com.dordedor.zigzag.presentation.deep_link.DeepLinkHandler2
import com.dordedor.zigzag.presentation.deep_link.model.DeepLink
import com.dordedor.zigzag.presentation.ui.home.HomeTabNavigator
import com.dordedor.zigzag.presentation.ui.home.HomeTabScreen
import com.dordedor.zigzag.presentation.ui.home.ux_list.HomeMainFragment
import com.dordedor.zigzag.presentation.ui.home.ux_list.HomeRankingFragment
import com.dordedor.zigzag.presentation.ui.home.ux_list.HomeUxListFragmentBase
import com.dordedor.zigzag.presentation.ui.integrated_search.IntegratedSearchActivity
import com.dordedor.zigzag.presentation.ui.main.BackPressHandler
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayBrowserActivity
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayLaunchType
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.util.applyEdgeToEdgeInsets
import com.dordedor.zigzag.presentation.util.collectCartCount
import com.dordedor.zigzag.service.cart.CartService
import com.dordedor.zigzag.service.scrollmision.ScrollGestureApi
import com.dordedor.zigzag.ui.widgets.CountBadgeDrawable
import com.dordedor.zigzag.util.showIconBadge
import com.pelribex.logger.ks_log.AnalyticsLogger
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class SimpleUxPageActivity : ZigZagBaseActivity(), ScrollGestureApi.GestureListenerHolder, BackPressHandler {

    companion object {

        /**
         * Page Id 를 정의한다.
         */
        private const val PAGE_ID_KEY: String = "EXTRA_PAGE_ID"

        /**
         * 페이지 타입을 정의한다.
         */
        private const val PAGE_TYPE_KEY: String = "EXTRA_PAGE_TYPE"

        /**
         * 타이틀 값을 정의한다.
         */
        private const val TITLE_KEY: String = "EXTRA_TITLE"

        /**
         * 네비게이션 값
         */
        private const val HOME_TAB_NAVIGATOR_KEY: String = "EXTRA_HOME_TAB_NAVIGATOR"

        /**
         * Search 아이템 정의
         */
        private const val MENU_SEARCH_ID: Int = 0

        /**
         * 카트 아이템 정의
         */
        private const val MENU_CART_ID: Int = 1

        /**
         * The detector forwards each fling to whatever gestureListener is set at that moment, so a
         * listener swapped later is still reached; it then returns the base
         * SimpleOnGestureListener result, so it does not claim the fling as consumed.
         */
        private fun createGestureDetector(activity: SimpleUxPageActivity): GestureDetectorCompat {
            return GestureDetectorCompat(activity, object : GestureDetector.SimpleOnGestureListener() {
                override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                    activity.gestureListener?.onFling(e1, e2, velocityX, velocityY)
                    return super.onFling(e1, e2, velocityX, velocityY)
                }
            })
        }

        /**
         * Parameter order is pageId then pageType, and it must match the order the view model
         * factory expects, since Koin resolves parametersOf positionally.
         */
        private fun createPageParams(activity: SimpleUxPageActivity): ParametersHolder {
            return parametersOf(activity.pageId, activity.pageType)
        }

        /**
         * A null pageType, title or navigator is still stored, and the getters below read it back
         * as null. With the default transition, the intent slides in from the left.
         */
        fun createIntent(
            context: Context,
            pageId: String,
            pageType: String?,
            title: String?,
            homeTabNavigator: HomeTabNavigator?,
            @Suppress("SameParameterValue") transitionType: ScreenTransition = ScreenTransition.EnterSlideLeftExitSlideLeft
        ): Intent {
            val intent = Intent(context, SimpleUxPageActivity::class.java)
            intent.putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
            intent.putExtra(PAGE_ID_KEY, pageId)
            intent.putExtra(PAGE_TYPE_KEY, pageType)
            intent.putExtra(TITLE_KEY, title)
            intent.putExtra(HOME_TAB_NAVIGATOR_KEY, homeTabNavigator)
            return intent
        }

        @JvmStatic
        @JvmOverloads
        fun start(
            context: Context,
            pageId: String,
            pageType: String?,
            title: String?,
            homeTabNavigator: HomeTabNavigator?,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideLeftExitSlideLeft
        ) {
            context.startActivity(createIntent(context, pageId, pageType, title, homeTabNavigator, transitionType))
        }
    }

    /**
     * Set through setGestureListener or setDefaultGestureListener, and read on every touch and
     * fling; it stays null until one of those is called.
     */
    private var gestureListener: ScrollGestureApi.GestureListenerHolder.GestureListener? = null

    override fun getGestureListener(): ScrollGestureApi.GestureListenerHolder.GestureListener? = gestureListener

    override fun setGestureListener(gestureListener: ScrollGestureApi.GestureListenerHolder.GestureListener?) {
        this.gestureListener = gestureListener
    }

    private lateinit var binding: SimpleUxPageActivityBinding

    /**
     * Page Id 가져온다.
     */
    private val pageId: String
        get() = intent?.getStringExtra(PAGE_ID_KEY) ?: ""


    /**
     * Page Type 가져온다.
     */
    private val pageType: String?
        get() = intent?.getStringExtra(PAGE_TYPE_KEY)


    /**
     * 타이틀 값을 정의한다.
     */
    private val title: String?
        get() = intent?.getStringExtra(TITLE_KEY)

    override fun getNavigationName(): PageName {
        return PageName.UX_PAGE
    }


    /**
     * 카트 Service.
     */
    private val cartService : CartService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<CartService>()
    }


    /**
     * ViewModel
     */
    private val viewModel: UxPageViewModel by viewModel { createPageParams(this@SimpleUxPageActivity) }

    private val homeTabNavigator: HomeTabNavigator?
        get() = readHomeTabNavigator(intent)

    /**
     * On API 34 and above the typed lookup is wrapped in runCatching, so any exception it throws
     * becomes null. Older versions use the untyped deprecated overload.
     */
    @Suppress("DEPRECATION")
    private fun readHomeTabNavigator(intent: Intent?): HomeTabNavigator? {
        if (intent == null) {
            return null
        }
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            runCatching {
                intent.getParcelableExtra(HOME_TAB_NAVIGATOR_KEY, HomeTabNavigator::class.java)
            }.getOrNull()
        } else {
            intent.getParcelableExtra(HOME_TAB_NAVIGATOR_KEY)
        }
    }


    private val gestureDetector : GestureDetectorCompat by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        createGestureDetector(this@SimpleUxPageActivity)
    }


    /**
     * Fragments that are not a HomeTabScreen return early and leave the callback registered. The
     * first HomeTabScreen receives the navigator's five values, if a navigator was passed, and
     * then the callback unregisters itself, so later or recreated screens are not updated.
     */
    private val fragmentLifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
            super.onFragmentCreated(fm, f, savedInstanceState)
            val homeTabScreen = f as? HomeTabScreen ?: return
            val navigator = homeTabNavigator
            if (navigator != null) {
                homeTabScreen.onTabParamsChanged(
                    navigator.departmentId,
                    navigator.categoryId,
                    navigator.sortingId,
                    navigator.ageFilterId,
                    navigator.templateType
                )
            }
            supportFragmentManager.unregisterFragmentLifecycleCallbacks(this)
        }
    }

    /**
     * The toolbar must be set as the support action bar before the action bar is configured, or
     * supportActionBar would be null and the up arrow and title would be skipped.
     */
    private fun initViews() {
        val rootView : View = binding.root
        rootView.applyEdgeToEdgeInsets()

        val toolbar : Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        supportActionBar?.let {
            it.setHomeAsUpIndicator(R.drawable.icon_long_arrow_left_bold_32)
            it.setHomeActionContentDescription(R.string.navigation_back)
            it.setDisplayHomeAsUpEnabled(true)
            it.title = title
        }

        // Only the exact value "home" selects HomeMainFragment. Any other value, including a null
        // pageType, selects HomeRankingFragment.
        val fragment : HomeUxListFragmentBase = if (pageType == "home") {
             HomeMainFragment.create(tab = viewModel.homeTab, navigationName =  navigationName.toString())
        } else {
            HomeRankingFragment.newInstance(tab = viewModel.homeTab, navigationKey =  navigationName.toString())
        }
        // Registered before the transaction is committed so the new fragment's creation is
        // observed. The false flag limits it to fragments added directly to
        // supportFragmentManager.
        supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks,false)

        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragmentContainer, fragment)
            .commit()
    }

    /**
     * 카트 개수 변하는 걸 관찰한다.
     */
    private fun observeCartCount() {
        // Each count emission only invalidates the menu; onPrepareOptionsMenu then reads the
        // current count and draws the badge.
        cartService.collectCartCount(lifecycle = lifecycle) {
            invalidateOptionsMenu()
        }
    }

    /**
     * 검색 링크를 초기화한다.
     */
    private fun initSearchLink(): Job {
        // When pageType is null no suggestions are fetched. The returned Job is not kept by
        // onCreate, so the coroutine's lifetime is bound only to lifecycleScope.
        return lifecycleScope.launch {
            val pageType = this@SimpleUxPageActivity.pageType
            if (pageType != null) {
                viewModel.fetchSuggestions(pageType)
            }
        }
    }

    override fun setDefaultGestureListener(gestureListenerHolder: ScrollGestureApi.GestureListenerHolder.GestureListener) {
        this.gestureListener = gestureListenerHolder
    }


    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        ev?.let {
            if (handleBackPressed()) {
                gestureListener?.onTouchEvent(it)
                gestureDetector.onTouchEvent(ev)
            }
        }
        // The event is always passed to super whatever the checks above decide, so normal view
        // dispatch continues.
        return super.dispatchTouchEvent(ev)
    }


    override fun handleBackPressed(): Boolean {
        // Before onCreate assigns the binding there are no fragments to ask, so this returns
        // false.
        if (!::binding.isInitialized) {
            return false
        }
        // Only the first visible fragment is asked, and a fragment that is not a BackPressHandler
        // counts as not handled.
        val visibleFragment = supportFragmentManager.fragments
            .firstOrNull { it.isVisible }

        return (visibleFragment as? BackPressHandler)?.handleBackPressed() ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be assigned before initViews runs, because initViews reads binding.root
        // and handleBackPressed checks whether binding is initialized.
        binding = DataBindingUtil.setContentView<SimpleUxPageActivityBinding>(this, R.layout.simple_ux_page_activity).apply {
            lifecycleOwner = this@SimpleUxPageActivity
        }

        initViews()
        observeCartCount()
        initSearchLink()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The cart uses a CountBadgeDrawable so showIconBadge can draw a count on it. Its order 1
        // versus the search item's order 0 puts search first, even though search is added second.
        menu.add(0, MENU_CART_ID, 1, R.string.zpay_cart)
            .setIcon(CountBadgeDrawable(this, R.drawable.icon_shoppingbag_bold_32))
            .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
        menu.add(0, MENU_SEARCH_ID, 0, R.string.shop_search_title)
            .setIcon(R.drawable.icon_search_bold_32)
            .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        // Covers the case where no HomeTabScreen was ever created, in which the callback would
        // otherwise stay registered.
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks)
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            MENU_CART_ID -> {
                val context = this
                ZpayBrowserActivity.start(context, ZpayLaunchType.CartLaunch())
                AnalyticsLogger.logClick(navigation, LogObject.Button2(ButtonAction.CART).toLogData())
                true
            }

            MENU_SEARCH_ID -> {
                // If the view model already holds a keyword, search opens as a deep link built
                // from it; otherwise the generic search screen opens.
                val currentKeyword = viewModel.keywordLiveData.value
                if (currentKeyword != null) {
                    val activity = this@SimpleUxPageActivity
                    DeepLinkHandler2.dispatch(activity, DeepLink(navigation, currentKeyword))
                } else {
                    IntegratedSearchActivity.start(this@SimpleUxPageActivity)
                }
                true
            }

            // The toolbar's up arrow closes this page rather than navigating to a parent activity.
            android.R.id.home -> {
                finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Reads the current value of the count flow at prepare time, so the badge shows the latest
        // count each time the menu is invalidated.
        menu.findItem(MENU_CART_ID)?.showIconBadge(cartService.getItemCountFlow().value)
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onScreenResumed() {
    }
}
