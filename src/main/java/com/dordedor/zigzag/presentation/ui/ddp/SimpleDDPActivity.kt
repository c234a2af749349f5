/*
 * Shows a page hosted by DDPFragment, driven by a page id, page type and title read from intent
 * extras, under a toolbar with search and cart actions. onCreate binds the layout to the activity
 * and its view model, sets up the toolbar, and starts cart observation, the search-query update
 * and the page-navigation fetch, in that order. Cart count changes invalidate the options menu, so
 * onPrepareOptionsMenu redraws the badge each time. The search action opens the view model's
 * search query as a deep link when one is set, and the integrated search screen otherwise. The
 * companion builds the intent that carries the extras and a screen transition.
 */
package com.dordedor.zigzag.presentation.ui.ddp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.analytics.ButtonAction
import app.analytics.LogObject
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.databinding.SimpleDdpActivityBinding
import com.dordedor.zigzag.presentation.deep_link.DeepLinkHandler2
import com.dordedor.zigzag.presentation.deep_link.model.DeepLink
import com.dordedor.zigzag.presentation.ui.integrated_search.IntegratedSearchActivity
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayBrowserActivity
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayLaunchType
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.util.applyEdgeToEdgeInsets
import com.dordedor.zigzag.presentation.util.collectCartCount
import com.dordedor.zigzag.service.cart.CartService
import com.dordedor.zigzag.ui.widgets.CountBadgeDrawable
import com.dordedor.zigzag.util.showIconBadge
import com.pelribex.logger.ks_log.logClick
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SimpleDDPActivity : ZigZagBaseActivity() {

    private lateinit var binding: SimpleDdpActivityBinding
    private val cartService by inject<CartService>()
    /**
     * The view model is created with the page type from the intent, so it must first be touched
     * only once the intent is available, as it is from onCreate on.
     */
    private val viewModel by viewModel<DDPSearchViewModel>(parameters = {
        parametersOf(getPageType())
    })

    /**
     * A missing page id becomes the sentinel "no_page_id", which initPageNavigation checks to skip
     * the fetch; the fragment still receives the sentinel.
     */
    private fun getPageId() = intent?.getStringExtra(EXTRA_PAGE_ID) ?: "no_page_id"
    private fun getPageType() = intent?.getStringExtra(EXTRA_PAGE_TYPE)
    private fun getToolbarTitle() = intent?.getStringExtra(EXTRA_TITLE)

    private fun observeCart() {
        viewModel // resolves the lazily created view model before observing the cart
        // Collection follows the lifecycle; each cart count emission invalidates the menu, which
        // leads to onPrepareOptionsMenu refreshing the badge.
        cartService.collectCartCount(lifecycle, ::invalidateOptionsMenu)
    }

    private fun initPageNavigation() {
        getPageId().takeIf { it != "no_page_id" }?.let { pageId ->
            lifecycleScope.launch {
                viewModel.fetchPageNavigation(pageId)
            }
        }
    }

    private fun initSearchLink(): Job = lifecycleScope.launch {
        // With no page type the launched coroutine does nothing, so searchQuery keeps the view
        // model's own value.
        getPageType()?.let { pageType ->
            viewModel.updateSearchQuery(pageType)
        }
    }

    /**
     * Runs after setContentView because the toolbar is looked up in the inflated layout.
     */
    private fun setupToolbar() = with(findViewById<Toolbar>(R.id.toolbar)) {
        setSupportActionBar(this)
        supportActionBar?.run {
            setHomeAsUpIndicator(R.drawable.icon_long_arrow_left_bold_32)
            setHomeActionContentDescription(R.string.navigation_back)
            setDisplayHomeAsUpEnabled(true)
            // A missing title extra gives a null title.
            title = getToolbarTitle()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView<SimpleDdpActivityBinding>(this, R.layout.simple_ddp_activity).also {
            it.lifecycleOwner = this
            it.view = this
            it.stateHolder = viewModel
            it.root.applyEdgeToEdgeInsets()
        }

        setupToolbar()
        observeCart()
        initSearchLink()
        initPageNavigation()

        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, and replacing it would discard that restored fragment.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragmentContainer, DDPFragment.createInstance(getPageId(), getPageType()))
                .commit()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The badge drawable is what showIconBadge updates later; order 1 versus Menu.NONE (0) for
        // search places search before the cart.
        menu.add(Menu.NONE, MENU_CART_ID, 1, R.string.zpay_cart)
            .setIcon(CountBadgeDrawable(this, R.drawable.icon_shoppingbag_bold_32))
            .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
        menu.add(Menu.NONE, MENU_SEARCH_ID, Menu.NONE, R.string.shop_search_title)
            .setIcon(R.drawable.icon_search_bold_32)
            .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            MENU_SEARCH_ID -> {
                // Read at tap time, so a query set after the menu was built is still used.
                val searchLink = viewModel.searchQuery.value
                if (searchLink != null) {
                    DeepLinkHandler2.dispatch(this, DeepLink(getNavigation(), searchLink))
                } else {
                    IntegratedSearchActivity.start(this)
                }
                true
            }

            MENU_CART_ID -> {
                ZpayBrowserActivity.start(this, ZpayLaunchType.CartLaunch())
                // The click is logged after the cart browser is started.
                logClick(getNavigation(), LogObject.Button(ButtonAction.CART).build())
                true
            }

            android.R.id.home -> {
                finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(MENU_CART_ID)?.run {
            // Reads the flow's current value, so the badge shows the latest count whenever the
            // menu is prepared, not only on new emissions.
            showIconBadge(cartService.getItemCountFlow().value)
        }
        return super.onPrepareOptionsMenu(menu)
    }


    companion object {
        private const val EXTRA_PAGE_ID = "extra_page_page_id"
        private const val EXTRA_PAGE_TYPE = "extra_page_page_type"
        private const val EXTRA_TITLE = "extra_title"
        /**
         * These ids link the items added in onCreateOptionsMenu to the branches in
         * onOptionsItemSelected and to findItem.
         */
        private const val MENU_SEARCH_ID = 0
        private const val MENU_CART_ID = 1

        @JvmStatic
        fun start(context: Context, pageId: String, pageType: String?, title: String?) {
            // Delegates with the default slide-left transition.
            startWithTransition(context, pageId, pageType, title)
        }

        @JvmStatic
        fun startWithTransition(
            context: Context,
            pageId: String,
            pageType: String?,
            title: String?,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideLeftExitSlideLeft
        ) {
            context.startActivity(createIntent(context, pageId, pageType, title, transitionType))
        }

        fun createIntent(
            context: Context,
            pageId: String,
            pageType: String?,
            title: String?,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideLeftExitSlideLeft
        ) = Intent(context, SimpleDDPActivity::class.java).also {
            // The transition is stored under a literal key rather than a companion constant; a
            // null page type or title is stored as a null extra and read back as null.
            it.putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
            it.putExtra(EXTRA_PAGE_ID, pageId)
            it.putExtra(EXTRA_PAGE_TYPE, pageType)
            it.putExtra(EXTRA_TITLE, title)
        }
    }
}
