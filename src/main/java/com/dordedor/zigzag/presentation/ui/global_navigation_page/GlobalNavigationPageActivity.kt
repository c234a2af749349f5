/*
 * Hosts the global navigation page fragment under a toolbar with a back arrow, a search action and
 * a cart action with a count badge. A startup trace measures the time from onCreate until the
 * window is attached. The companion builds the launch intent with a transition extra. The three
 * menu callbacks share the item ids Menu.FIRST + 1 for search and Menu.FIRST + 4 for cart, so any
 * id change must be made in all of them. The toolbar title is driven by the view model's title.
 */
package com.dordedor.zigzag.presentation.ui.global_navigation_page

import com.pelribex.logger.ks_log.NavigationName2
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.databinding.GlobalNavigationActivityBinding
import com.dordedor.zigzag.presentation.ui.integrated_search.IntegratedSearchActivity
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayBrowserActivity
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayLaunchType
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.util.applyEdgeToEdgeInsets
import com.dordedor.zigzag.service.cart.CartService
import com.dordedor.zigzag.ui.widgets.CountBadgeDrawable
import com.dordedor.zigzag.util.showIconBadge
import com.pelribex.logger.ks_log.AnalyticsLogger
import app.analytics.ButtonAction
import app.analytics.LogObject
import app.analytics.PageName
import org.koin.android.ext.android.inject
import performance.trace.StartupTraceType
import performance.trace.StartupTraces
import performance.trace.TraceHandle

class GlobalNavigationPageActivity : ZigZagBaseActivity() {

    private lateinit var binding: GlobalNavigationActivityBinding
    private val cartService: CartService by inject()
    private val viewModel: GNPViewModel by inject()

    /**
     * Holds the startup trace opened in onCreate. It is nullable so onAttachedToWindow stops it
     * only if one was started.
     */
    private var navigationLogger: TraceHandle? = null

    companion object {
        fun start(
            context: Context,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideLeftExitSlideLeft,
        ) {
            context.startActivity(createIntent(context, transitionType))
        }

        fun createIntent(
            context: Context,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideLeftExitSlideLeft,
        ): Intent {
            val intent = Intent(context, GlobalNavigationPageActivity::class.java)
            // The transition is stored under the string key EXTRA_ACTIVITY_TRANSITION, so whatever
            // reads it must use the same key.
            intent.putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)

            return intent
        }
    }

    override fun getNavigationName(): NavigationName2 = PageName.GLOBAL_NAVIGATION_PAGE

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        navigationLogger?.stop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The trace starts before super.onCreate so the base activity's setup is included in the
        // measured time.
        navigationLogger = StartupTraces.startTrace(StartupTraceType.GLOBAL_NAVIGATION_PAGE)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.global_navigation_activity)

        // The fragment is created only on first launch; on recreation the fragment manager
        // restores the existing one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, GlobalNavigationPageFragment()).commit()
        }

        setupToolbar()
        observeTitle()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(0, Menu.FIRST + 1, 0, R.string.search)
            .setIcon(R.drawable.icon_search_bold_32)
            .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)

        // The cart icon is a CountBadgeDrawable so onPrepareOptionsMenu can draw the item count on
        // it.
        menu.add(0, Menu.FIRST + 4, 0, R.string.zpay_cart)
            .setIcon(CountBadgeDrawable(this, R.drawable.icon_shoppingbag_bold_32))
            .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Search and cart each start their screen and then log a button event. Both fall
            // through to super's return value instead of returning true.
            Menu.FIRST + 1 -> {
                IntegratedSearchActivity.start(this)
                AnalyticsLogger.logObjectEventWithData(
                    navigation,
                    LogObject.buildEvent(LogObject.Button2(action = ButtonAction.SEARCH)),
                )
            }

            Menu.FIRST + 4 -> {
                ZpayBrowserActivity.start(
                    this,
                    ZpayLaunchType.CartLaunch(true),
                )

                AnalyticsLogger.logObjectEventWithData(
                    navigation,
                    LogObject.buildEvent(LogObject.Button2(action = ButtonAction.CART)),
                )
            }

            // The up arrow enabled in setupToolbar arrives as android.R.id.home and simply closes
            // this activity.
            android.R.id.home -> {
                finish()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.findItem(Menu.FIRST + 4)?.let { menuItem ->
            menuItem.showIconBadge(cartService.getItemCountFlow().value)
        }

        return super.onPrepareOptionsMenu(menu)
    }

    private fun setupToolbar() {
        binding.root.applyEdgeToEdgeInsets()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setHomeAsUpIndicator(R.drawable.icon_long_arrow_left_bold_32)
            setHomeActionContentDescription(R.string.navigation_back)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun observeTitle() {
        // With the activity as owner, title updates are delivered only while the activity is at
        // least started, and observation ends on destroy.
        viewModel.title.observe(this) { supportActionBar?.title = it }
    }
}
