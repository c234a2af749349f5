/*
 * Shows one shop's style page in a single child fragment below a toolbar with a cart icon, taking
 * the shop id from the launching intent. onCreate sets up the layout, the toolbar and a cart-count
 * observer, then puts a fragment built from the shop id into the container. Cart count changes and
 * setTheme both invalidate the options menu, and onPrepareOptionsMenu then redraws the badge count
 * and the icon theme. Logging name and extras come from the visible child fragment when it gives
 * them, otherwise from fixed defaults that include the shop id.
 */
package com.dordedor.zigzag.presentation.ui.store_home.style

import app.analytics.LogParam
import app.analytics.PageName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.ZigZagSupportFragment
import com.dordedor.zigzag.databinding.StoreHomeStyleActivityBinding
import com.dordedor.zigzag.domain.model.ZigzagTheme
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayBrowserActivity
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayLaunchType
import com.dordedor.zigzag.presentation.util.applyEdgeToEdgeInsets
import com.dordedor.zigzag.presentation.util.collectCartCount
import com.dordedor.zigzag.service.cart.CartService
import com.dordedor.zigzag.ui.widgets.CountBadgeDrawable
import com.dordedor.zigzag.util.applyIconTheme
import com.dordedor.zigzag.util.showIconBadge
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.ks_log.createMap
import org.koin.android.ext.android.inject

@StabilityInferred(parameters = 0)
class StoreHomeStyleActivity : ZigZagBaseActivity() {

    private lateinit var binding: StoreHomeStyleActivityBinding

    /**
     * Lazy because the intent can only be read once the activity exists; the first read happens in
     * onCreate.
     */
    private val shopIdLazy = lazy { readShopIdExtra(this) }

    private val cartService: CartService by inject()

    /**
     * Starts as SELECTED until setTheme replaces it; the new value shows on the next menu prepare.
     */
    private var theme: ZigzagTheme = ZigzagTheme.SELECTED

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.store_home_style_activity)

        setupToolbar()
        // Each emitted count forces a menu rebuild rather than changing the badge directly.
        observeCartCount()

        // replace runs on every onCreate, so after recreation any restored fragment is swapped for
        // a new one built from the same shop id.
        supportFragmentManager.beginTransaction()
            .replace(
                binding.fragmentContainer.id,
                StoreHomeStyleFragment.newInstance(shopId),
            )
            .commit()
    }

    private fun setupToolbar() {
        val v = binding.root
        v.applyEdgeToEdgeInsets()

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun observeCartCount() {
        cartService.collectCartCount(lifecycle) {
            invalidateOptionsMenu()
        }
    }

    override fun getNavigationName(): NavigationName2 {
        val fragment = findVisibleChildFragment()

        // A null from the fragment falls back to SHOP_STYLE_DETAIL, the same as when no visible
        // ZigZagSupportFragment is found.
        return if (fragment != null) {
            fragment.getNavigationName() ?: PageName.SHOP_STYLE_DETAIL
        } else {
            PageName.SHOP_STYLE_DETAIL
        }
    }

    override fun getNavigationSub(): HashMap<LogExtraKey, Any>? {
        val fragment = findVisibleChildFragment()

        return if (fragment != null) {
            // The default extras pair the shop id with the page id "SELECTED", whatever the
            // current theme field holds.
            fragment.getNavigationSub() ?: createMap(LogParam.SHOP_ID to shopId, LogParam.PAGE_ID to "SELECTED")
        } else {
            createMap(LogParam.SHOP_ID to shopId, LogParam.PAGE_ID to "SELECTED")
        }
    }

    fun setTheme(theme: ZigzagTheme) {
        this.theme = theme
        invalidateOptionsMenu()
    }

    private fun findVisibleChildFragment(): ZigZagSupportFragment? {
        // Takes the first visible fragment in manager order; if that one is not a
        // ZigZagSupportFragment the result is null, with no search for a later match.
        return supportFragmentManager.fragments.firstOrNull { it.isVisible } as? ZigZagSupportFragment
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The item id MENU_ID_CART is how onPrepareOptionsMenu and onOptionsItemSelected find this
        // entry.
        menu.add(Menu.NONE, MENU_ID_CART, 1, R.string.zpay_cart)
            .setIcon(CountBadgeDrawable(this, R.drawable.icon_shoppingbag_bold_32))
            .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The !! depends on onCreateOptionsMenu having added the item first; the badge uses the
        // flow's current value.
        menu.findItem(MENU_ID_CART)!!.apply {
            showIconBadge(cartService.getItemCountFlow().value)
            applyIconTheme(theme)
        }

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            MENU_ID_CART -> {
                // Opens the cart in the Zpay browser and consumes the click.
                ZpayBrowserActivity.start(this@StoreHomeStyleActivity, ZpayLaunchType.CartLaunch())
                return true
            }
            // The toolbar up arrow just closes this activity.
            android.R.id.home -> {
                finish()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    private val shopId: String
        get() = shopIdLazy.value

    companion object {
        private const val EXTRA_SHOP_ID_KEY = "EXTRA_SHOP_ID"

        private const val MENU_ID_CART = 1

        fun createIntent(context: Context, shopId: String): Intent {
            return Intent(context, StoreHomeStyleActivity::class.java).apply {
                putExtra(EXTRA_SHOP_ID_KEY, shopId)
            }
        }

        private fun readShopIdExtra(activity: StoreHomeStyleActivity): String {
            // The cast throws when the extra is absent, so callers must launch through
            // createIntent.
            return activity.intent.getStringExtra(EXTRA_SHOP_ID_KEY) as String
        }
    }
}
