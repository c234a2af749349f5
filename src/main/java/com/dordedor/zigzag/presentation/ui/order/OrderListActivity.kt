/*
 * Shows the user's orders as ViewPager2 pages, one per entry of the view model's orderTypes. ZPAY
 * pages host a web fragment loaded from the configured order-list URL, and META pages host a
 * native fragment. onCreate must inflate the binding and store it in the lateinit field before
 * setupViewPager runs, because setup reads that field. Tabs are attached and swiping is enabled
 * only when the view model reports more than one order type. Each screen resume is logged to the
 * marketing service, and the toolbar's up button finishes the activity.
 */
package com.dordedor.zigzag.presentation.ui.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.analytics.PageName
import com.dordedor.zigzag.AppConfig
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.databinding.OrderListActivityBinding
import com.dordedor.zigzag.presentation.ui.order.meta.MetaOrderListFragment
import com.dordedor.zigzag.presentation.ui.order.zpay.ZpayOrderListWebFragment
import com.dordedor.zigzag.presentation.util.applyEdgeToEdgeInsets
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.service.marketing.MarketingAware
import com.dordedor.zigzag.service.marketing.MarketingEvents
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pelribex.logger.ks_log.NavigationName2
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

// Order List Activity.
class OrderListActivity : ZigZagBaseActivity(), MarketingAware {

    // View Data Binding.
    private lateinit var binding: OrderListActivityBinding

    /**
     * Supplied by Koin and scoped to this activity; its orderTypes list drives the page count, the
     * page contents and the tab titles, so all three must index the same list.
     */
    private val orderViewModel: OrderListViewModel by viewModel<OrderListViewModel>()

    private val marketingService: MarketingEvents by inject<MarketingEvents>()

    // Set Up Fragment State Pager View.
    private fun setupViewPager() {
        // Reads the lateinit field into a local; calling this before onCreate assigns it throws
        // UninitializedPropertyAccessException.
        val binding = binding
        binding.root.applyEdgeToEdgeInsets()

        // Add Support Action Bar to Support Activity Actionbar Setting
        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            // Set Action Bar Home As Up Enabled
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeAsUpIndicator(R.drawable.icon_long_arrow_left_bold_32)
            it.setHomeActionContentDescription(R.string.navigation_back)
        }

        val pager = binding.viewPagerOrderList
        // FragmentStateAdapter may destroy off-screen pages and recreate them later, so
        // createFragment builds a new fragment on every call instead of caching one.
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return orderViewModel.orderTypes.size
            }

            override fun createFragment(position: Int): Fragment {
                val order = orderViewModel.orderTypes[position]
                return when (order) {
                    OrderTab.ZPAY -> ZpayOrderListWebFragment.newInstance(url = AppConfig.zpayOrderListUrl())
                    OrderTab.META -> MetaOrderListFragment.create()
                }
            }
        }
        // With a single order type, swiping is disabled and no tabs are attached; for example,
        // orderTypes of [ZPAY] yields one fixed page and an empty tab layout.
        pager.isUserInputEnabled = orderViewModel.hasMultipleOrderTypes()

        if (orderViewModel.hasMultipleOrderTypes()) {
            // Set up ViewPager2's Tabs.
            TabLayoutMediator(binding.tabLayout, binding.viewPagerOrderList) { tab, position ->
                configureTab(tab, position)
            }.attach()
        }
    }

    // Configuration Tab.
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // Position maps straight into orderTypes, so for [ZPAY, META] tab 0 shows the ZPAY title
        // string.
        tab.text = getString(orderViewModel.orderTypes[position].titleRes)
    }

    override fun getMarketingExtraData(): Nothing? = null

    // Get Navigation Name.
    override fun getNavigationName(): NavigationName2 = PageName.ORDERS

    // On Create.
    override fun onCreate(savedInstanceState: Bundle?) {
        // Override Super.
        super.onCreate(savedInstanceState)

        // Data Binding View.
        val binding = DataBindingUtil.setContentView<OrderListActivityBinding>(this, R.layout.order_list_activity)
        // Set Binding LifeCycleOwner and ViewModel.
        binding.lifecycleOwner = this
        // Together with the lifecycle owner set above, this lets the layout's binding expressions
        // read the view model and follow this activity's lifecycle.
        binding.viewModel = orderViewModel
        this.binding = binding
        setupViewPager()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the up button enabled in setupViewPager; handling it here finishes
        // the activity rather than navigating to a parent.
        if (item.itemId == android.R.id.home) {
            // Handle the button click (Home or Up button)
            finish() // Close the current activity
            return true // Indicate the event has been handled.
        }
        return super.onOptionsItemSelected(item)
    }

    // On Screen Resumed.
    override fun onScreenResumed() {
        // Override Super.
        super<ZigZagBaseActivity>.onScreenResumed()
        // Do Analytics Logging.
        marketingService.logScreen(this)
    }

    companion object {
        /**
         * Key under which createIntent stores the screen transition in the intent extras.
         */
        internal const val EXTRA_ACTIVITY_TRANSITION = "EXTRA_ACTIVITY_TRANSITION"

        // Create Intent For Class.
        fun createIntent(
            context: Context,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideLeftExitSlideLeft
        ): Intent {
            return Intent(context, OrderListActivity::class.java).apply {
                putExtra(EXTRA_ACTIVITY_TRANSITION, transitionType)
            }
        }

        // Start Activity.
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(createIntent(context, ScreenTransition.EnterSlideLeftExitSlideLeft))
        }
    }

    /**
     * 주문 목록의 탭.
     */
    enum class OrderTab(
        @StringRes val titleRes: Int
    ) {
        ZPAY(
            R.string.order_list_tab_zpay_title
        ),

        META(
            R.string.order_list_tab_zpay_not_support_title
        );

        companion object {
            /**
             * Any ordinal other than ZPAY's maps to META, including out-of-range values such as -1
             * or 5, so this never throws.
             */
            fun fromOrdinal(ordinal: Int): OrderTab {
                return if (ordinal == ZPAY.ordinal) ZPAY
                else META
            }
        }
    }
}
