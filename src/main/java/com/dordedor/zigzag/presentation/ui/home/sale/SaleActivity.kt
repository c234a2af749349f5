/*
 * Shows a single SaleFragment under a toolbar that has back, search and cart actions. onCreate
 * binds the layout, applies insets and the toolbar, and subscribes to cart count changes. Each
 * change invalidates the options menu. On first creation it adds the fragment with the tab id read
 * from the launching intent. The menu item ids 2 and 5 link onCreateOptionsMenu,
 * onOptionsItemSelected and onPrepareOptionsMenu. Callers open the screen through the companion's
 * start or createIntent.
 */
package com.dordedor.zigzag.presentation.ui.home.sale

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.databinding.SaleActivityBinding
import com.dordedor.zigzag.presentation.ui.integrated_search.IntegratedSearchActivity
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayBrowserActivity
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayLaunchType
import com.dordedor.zigzag.presentation.util.applyEdgeToEdgeInsets
import com.dordedor.zigzag.presentation.util.collectCartCount
import com.dordedor.zigzag.service.cart.CartService
import com.dordedor.zigzag.ui.widgets.CountBadgeDrawable
import com.dordedor.zigzag.util.showIconBadge
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.ks_log.logClick
import app.analytics.ButtonAction
import app.analytics.LogObject
import app.analytics.PageName
import org.koin.android.ext.android.inject

class SaleActivity : ZigZagBaseActivity() {
    private lateinit var binding: SaleActivityBinding
    private val cartService: CartService by inject()

    /**
     * Returns null when the intent carries no tab id, for example when createIntent was called
     * with the default tabId of null.
     */
    private fun getTabId(): String? = intent?.getStringExtra(extraTabId)

    private fun setupToolbar() {
        binding.toolbar.also {
            setSupportActionBar(it)
            supportActionBar?.apply {
                setDisplayShowTitleEnabled(false)
                setDisplayHomeAsUpEnabled(true)
                // A tap on this up arrow reaches onOptionsItemSelected as android.R.id.home, which
                // finishes the activity.
                setHomeAsUpIndicator(R.drawable.icon_long_arrow_left_bold_32)
                setHomeActionContentDescription(R.string.navigation_back)
            }
            it.title = getString(R.string.sale_toolbar_title)
        }
    }

    private fun setupLayout() {
        binding.root.applyEdgeToEdgeInsets()
        setupToolbar()
    }

    private fun openSearch() {
        IntegratedSearchActivity.start(this)

        getNavigation().logClick(LogObject.Button(ButtonAction.SEARCH).toLogObject())
    }

    private fun openCart() {
        ZpayBrowserActivity.start(this, ZpayLaunchType.CartLaunch())

        getNavigation().logClick(LogObject.Button(ButtonAction.CART).toLogObject())
    }

    override fun getNavigationName(): NavigationName2 = PageName.SALE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.sale_activity)
        // Setting the lifecycle owner lets LiveData bound in the layout update while this activity
        // is active.
        binding.lifecycleOwner = this

        setupLayout()

        // Each count emission invalidates the menu, so onPrepareOptionsMenu runs again and redraws
        // the cart badge with the latest count.
        cartService.collectCartCount(lifecycle) {
            invalidateOptionsMenu()
        }

        // On recreation the fragment manager restores the existing fragment, so this check stops a
        // second replace from discarding it. commitNow attaches the fragment before onCreate
        // returns.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.container, SaleFragment.newInstance(hasBackNavigation = true, tabId = getTabId()))
                .commitNow()
        }
    }

    override fun onScreenResumed() {
    }

    /**
     * Search has order Menu.NONE (0) and cart has order 1, so search is shown before cart. Both
     * items are always shown as actions.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Item id 2: search
        menu.add(
            Menu.NONE,
            2,
            Menu.NONE,
            R.string.shop_search_title
        ).setIcon(R.drawable.icon_search_bold_32)
            .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)

        // Item id 5: cart, with a count badge
        menu.add(
            Menu.NONE,
            5,
            1,
            R.string.zpay_cart
        ).setIcon(CountBadgeDrawable(this, R.drawable.icon_shoppingbag_bold_32))
            .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow closes this screen rather than going to a parent activity.
            android.R.id.home -> {
                finish()
                true
            }
            2 -> {
                openSearch()
                true
            }
            5 -> {
                openCart()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // findItem returns null if the cart item is not in the menu, and then no badge is drawn.
        menu.findItem(5)?.let {
            // Reads the flow's current value directly instead of collecting it, so the badge shows
            // the count at the time the menu is prepared.
            it.showIconBadge(cartService.getItemCountFlow().value.toInt())
        }

        return super.onPrepareOptionsMenu(menu)
    }

    companion object {
        /**
         * This extra key is shared by createIntent, which writes it, and getTabId, which reads it.
         */
        private const val extraTabId = "extra_tab_id"
        fun createIntent(context: Context, tabId: String? = null): Intent {
            return Intent(context, SaleActivity::class.java)
                .putExtra(extraTabId, tabId)
        }

        fun start(context: Context, tabId: String? = null) {
            context.startActivity(createIntent(context, tabId))
        }
    }
}
