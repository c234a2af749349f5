/*
 * Hosts a two-tab pager for goods and shops, plus a cart menu icon whose badge follows the cart
 * item count from ZpayService. onCreate reads the starting tab from an intent extra, sets up the
 * toolbar and then calls initViews, which builds the pager adapter and subscribes to the count.
 * Each count change invalidates the menu, so onPrepareOptionsMenu redraws the badge. Navigation
 * logging calls are forwarded to the tab fragment that matches the pager's current position.
 */
package com.dordedor.zigzag.presentation.ui.free_shipping_zone

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dordedor.zigzag.BaseActivity
import com.dordedor.zigzag.Config
import com.dordedor.zigzag.R
import com.dordedor.zigzag.R.id as ViewIds
import com.dordedor.zigzag.databinding.FreeShippingZoneActivityBinding
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.util.overrideTransitionIn
import com.dordedor.zigzag.presentation.ui.free_shipping_zone.goods.GoodsTabFragment
import com.dordedor.zigzag.presentation.ui.free_shipping_zone.shops.ShopsTabFragment
import com.dordedor.zigzag.service.ZpayService
import app.analytics.LogParam as LogKey
import com.pelribex.logger.ks_log.NavigationLoggable
import app.analytics.PageName
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.NavigationName2
import com.dordedor.zigzag.ui.widgets.CountBadgeDrawable as ZpayCartIconDrawable
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayBrowserActivity
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayLaunchType
import org.koin.android.ext.android.inject

class FreeShippingZoneActivity : BaseActivity() {

    private lateinit var binding: FreeShippingZoneActivityBinding

    /**
     * Assigned in onCreate before initViews reads it; reading it earlier throws because it is
     * lateinit.
     */
    private lateinit var initialTab: Tab

    private val zpayService: ZpayService by inject()

    override fun finish() {
        super.finish()

        overrideTransitionIn(ScreenTransition.EnterSlideUpExitFadeOut)
    }

    /**
     * Looks up attached fragments by class rather than by pager position, so it returns the first
     * fragment of that tab's type, or null if that tab has not been attached.
     */
    private fun findActiveFragment(): Fragment? {
        val fragments = supportFragmentManager.fragments
        return when (Tab.valueOf(binding.viewPager.currentItem)) {
            Tab.SHOPS -> fragments.find { it is ShopsTabFragment }
            else -> fragments.find { it is GoodsTabFragment }
        }
    }

    /**
     * The count argument is unused; invalidating the menu makes the framework call
     * onPrepareOptionsMenu, which reads the current count itself.
     */
    private fun onCartCountChanged(count: Int?) {
        invalidateOptionsMenu()
    }

    private fun initViews() {
        val countObserver = zpayService.cartItemsCount.distinctUntilChanged()
        subscribeManaged(countObserver) { onCartCountChanged(it) }

        // With this behavior only the page on screen is moved to the resumed state; the other
        // attached pages stay at started.
        val adapter = object : FragmentStatePagerAdapter(supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return Tab.values().count()
            }

            override fun getItem(position: Int): Fragment {
                return when (Tab.valueOf(position)) {
                    Tab.SHOPS -> ShopsTabFragment.newInstance()
                    else -> GoodsTabFragment.newInstance()
                }
            }

            override fun getPageTitle(position: Int): String {
                return resources.getString(Tab.valueOf(position).nameResId)
            }
        }

        binding.viewPager.adapter = adapter
        // Set after the adapter is attached, because ViewPager ignores a current item while it has
        // no adapter; extra 1 gives SHOPS, at position 1.
        binding.viewPager.currentItem = initialTab.ordinal
        binding.slidingTabLayout.setCustomTabView(R.layout.underlined_tab, -1, R.id.text)
        binding.slidingTabLayout.setViewPager(binding.viewPager)
    }

    /**
     * Navigation logging follows whichever tab is showing. It falls back to UNKNOWN when no matching
     * fragment is attached.
     */
    override fun getNavigationName(): NavigationName2 =
        (findActiveFragment() as? NavigationLoggable)?.navigationName ?: PageName.UNKNOWN

    /**
     * Returns null when no matching fragment implements NavigationLoggable.
     */
    override fun getLogExtraData(): HashMap<LogExtraKey, Any>? =
        (findActiveFragment() as? NavigationLoggable)?.logExtraData

    override fun isPageViewLogSent(): Boolean =
        (findActiveFragment() as? NavigationLoggable)?.isPageViewLogSent ?: false

    override fun setPageViewLogSent(pageViewLogSent: Boolean) {
        (findActiveFragment() as? NavigationLoggable)?.isPageViewLogSent = pageViewLogSent
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView<FreeShippingZoneActivityBinding>(this, R.layout.free_shipping_zone_activity).apply {
            lifecycleOwner = this@FreeShippingZoneActivity
        }

        // A null intent or a missing extra gives 0 and so GOODS; an out-of-range index such as 7
        // or -1 also maps to GOODS through Tab.valueOf.
        initialTab = Tab.valueOf(intent?.getIntExtra(EXTRA_INITIAL_TAB_INDEX, 0) ?: 0)

        findViewById<Toolbar>(ViewIds.toolbar).also {
            setSupportActionBar(it)
        }
        supportActionBar?.run {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.general_adrd_back_n)
        }

        initViews()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Item id 5 is the same id that onOptionsItemSelected and onPrepareOptionsMenu check; the
        // icon is a ZpayCartIconDrawable so onPrepareOptionsMenu can find it and set its count.
        menu.add(0, 5, 0, R.string.zpay_cart).run {
            icon = ZpayCartIconDrawable(this@FreeShippingZoneActivity, R.drawable.general_zpay_symbol_24_n)
            setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow closes the screen, and the overridden finish applies the slide-up and
            // fade-out transition.
            android.R.id.home -> {
                finish()
                true
            }
            5 -> {
                // The cart launch carries the cart url; the slide-left transition travels as an extra.
                startActivity(
                    ZpayBrowserActivity.createIntent(
                        this,
                        ZpayLaunchType.CartLaunch(),
                        ScreenTransition.EnterSlideLeftExitSlideLeft,
                        getString(R.string.zpay_cart)
                    )
                )
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Runs after every invalidateOptionsMenu call; a null current count is shown as 0.
        menu.findItem(5)?.icon?.let { icon ->
            if (icon is ZpayCartIconDrawable) {
                icon.showCount = true
                icon.count = zpayService.cartItemsCount.value ?: 0
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Declaration order fixes the ordinals, GOODS 0 and SHOPS 1, which are also the pager
     * positions used by the adapter and initialTab.
     */
    enum class Tab(val nameResId: Int) {
        GOODS(R.string.scrape_zone_tab_goods),
        SHOPS(R.string.scrape_zone_tab_shops);

        companion object {
            /**
             * Takes an Int, so it does not clash with the enum's generated valueOf(String); every
             * position other than SHOPS's ordinal maps to GOODS.
             */
            fun valueOf(viewPagerPosition: Int): Tab {
                return when (viewPagerPosition) {
                    SHOPS.ordinal -> SHOPS
                    else -> GOODS
                }
            }
        }
    }

    companion object {
        /**
         * Intent extra key for the starting pager position, read in onCreate.
         */
        const val EXTRA_INITIAL_TAB_INDEX = "EXTRA_INITIAL_TAB_INDEX"
    }
}
