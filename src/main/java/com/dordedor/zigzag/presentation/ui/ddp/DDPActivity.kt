/*
 * Shows a DDP pages fragment under a custom toolbar that is drawn beneath an edge-to-edge status
 * bar. onCreate reads a UxDDPPagesType and an optional page string from the launching Intent and
 * puts DDPPagesFragment into the container. The listener callbacks onNavigate, updateTopMargin and
 * onScrolled change the title, the menu features, the content margin and the header style.
 * headerTransparent is set by applyStatusBarStyle and read by iconColorProvider, so every style
 * switch invalidates the menu and onPrepareOptionsMenu re-tints the icons.
 */
package com.dordedor.zigzag.presentation.ui.ddp

import app.analytics.ButtonAction
import app.analytics.LogObject
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.ActionBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.databinding.DdpActivityBinding
import com.dordedor.zigzag.domain.model.UxDDPNavigation
import com.dordedor.zigzag.domain.model.UxDDPPagesType
import com.dordedor.zigzag.domain.model.UxDdpNavigationFeatureType
import com.dordedor.zigzag.presentation.ui.global_navigation_page.GlobalNavigationPageActivity
import com.dordedor.zigzag.presentation.ui.integrated_search.IntegratedSearchActivity
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayBrowserActivity
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayLaunchType
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.util.getStatusBarHeight
import com.dordedor.zigzag.service.cart.CartService
import com.dordedor.zigzag.ui.widgets.CountBadgeDrawable
import com.dordedor.zigzag.util.setIconTintFrom
import com.dordedor.zigzag.util.showIconBadge
import com.pelribex.logger.ks_log.logClick
import org.koin.android.ext.android.inject
import performance.trace.StartupTraceType
import performance.trace.StartupTraces
import performance.trace.TraceHandle
import kotlin.math.min

class DDPActivity: ZigZagBaseActivity(), SelectedVisibilityListener, DdpNavigationListener {

    /**
     * Injected lazily by Koin with synchronized initialization; it is read only in
     * onPrepareOptionsMenu to get the cart badge count.
     */
    private val cartService: CartService by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    companion object {
        // createIntent writes these keys and onCreate reads them, so the two must stay identical.
        private const val PAGES_TYPE_EXTRA: String = "extra_pages_type"
        private const val PAGE_TYPE_EXTRA: String = "extra_page_type"

        // Both onPrepareOptionsMenu and onOptionsItemSelected look items up by these ids; the
        // hamburger item instead uses the literal 12 in both places.
        private const val SEARCH_MENU_ID = 0
        private const val CART_MENU_ID = 1
        // The upper bound of a Drawable alpha, used to scale the 0..100 scroll percentage in
        // onScrolled.
        private const val MAX_ALPHA = 255

        @JvmStatic
        fun createIntent(context: Context, pagesType: UxDDPPagesType, pageType: String?, transitionType: ScreenTransition = ScreenTransition.EnterSlideLeftExitSlideLeft): Intent {
            return Intent(context, DDPActivity::class.java).apply {
                putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
                putExtra(PAGES_TYPE_EXTRA, pagesType)
                putExtra(PAGE_TYPE_EXTRA, pageType)
            }
        }

        @JvmStatic
        @JvmOverloads
        fun start(context: Context, pagesType: UxDDPPagesType, pageType: String? = null, transitionType: ScreenTransition = ScreenTransition.EnterSlideLeftExitSlideLeft) {
            context.startActivity(createIntent(context, pagesType, pageType, transitionType))
        }
    }

    private lateinit var binding: DdpActivityBinding
    /**
     * Set by onNavigate; updateTopMargin ignores calls until this is true.
     */
    private var hasNavigation = false
    /**
     * Stays null until onNavigate supplies a navigation, and onCreateOptionsMenu adds no items
     * while it is null.
     */
    private var navigationFeatures: List<UxDdpNavigationFeatureType>? = null
    /**
     * Started in onCreate and stopped in onAttachedToWindow, so the trace spans creation up to
     * window attachment.
     */
    private var pageTracker: TraceHandle? = null

    /**
     * The lambda is evaluated on every menu prepare, so it picks up the current headerTransparent:
     * white over a transparent header, the strong icon colour otherwise.
     */
    private val iconColorProvider: () -> Int = {
        ContextCompat.getColor(
            this,
            if (headerTransparent) R.color.color_semantic_static_white else R.color.color_semantic_icon_strong
        )
    }

    /**
     * Because the window lays out fullscreen, the toolbar grows by the status bar height. For
     * example, a 168px toolbar under a 72px status bar becomes 240px with 72px of top padding.
     * This needs a fixed pixel height in the layout.
     */
    private fun setupToolbar(): ActionBar? {
        val toolbar = binding.toolbar
        val statusBarHeight = getStatusBarHeight()
        // 상태바 높이만큼 툴바의 상단 패딩과 높이를 늘림
        toolbar.setPadding(0, getStatusBarHeight(), 0, 0)
        // The params are assigned back so the view requests a new layout; changing the field alone
        // would not do that.
        toolbar.layoutParams = toolbar.layoutParams.also {
            it.height += statusBarHeight
        }

        setSupportActionBar(toolbar)
        val actionBar = supportActionBar ?: return null
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setHomeButtonEnabled(true)
        actionBar.setHomeAsUpIndicator(R.drawable.icon_long_arrow_left_bold_32)
        actionBar.setHomeActionContentDescription(R.string.navigation_back)
        return actionBar
    }

    private fun setupUi() {
        setupToolbar()
        // Starts in the opaque style, which switches headerTransparent from its initial true to
        // false before the first menu prepare.
        applyStatusBarStyle(isTransparent = false)
    }

    private var headerTransparent = true

    private fun applyStatusBarStyle(isTransparent: Boolean) {
        val window = window ?: return
        // Triggers a menu re-prepare so the icon tint follows the new headerTransparent value.
        invalidateOptionsMenu()
        // statusBarColor only takes effect while the translucent-status flag is off.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        headerTransparent = isTransparent
        if (isTransparent) {
            // Both branches keep LAYOUT_FULLSCREEN, so content always extends under the status
            // bar. Only the bar colour, the icon tone and the title colour change.
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
            binding.toolbar.setTitleTextColor(getColor(R.color.gray_30))
        } else {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR: 상태바 아이콘을 어둡게 표시
            window.statusBarColor = Color.WHITE
            binding.toolbar.setTitleTextColor(getColor(R.color.black))
        }
    }

    /**
     * A hidden toolbar gives a margin of 0, so content slides under it. Otherwise the margin is
     * the toolbar height, which already includes the status bar padding. That height reads 0
     * before the toolbar is measured.
     */
    private fun updateContentTopMargin(hidden: Boolean) {
        val container = binding.container
        val layoutParams = container.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = if (hidden) 0 else binding.toolbar.height
        container.layoutParams = layoutParams
    }

    override fun onNavigate(navigation: UxDDPNavigation?, hasNavigation: Boolean) {
        this.hasNavigation = hasNavigation
        // hasNavigation is passed as hidden: with navigation the content starts at the top,
        // without it the content sits below the toolbar.
        updateContentTopMargin(hasNavigation)
        // A null navigation leaves the title and menu features unchanged.
        navigation?.let {
            binding.toolbar.title = it.title
            navigationFeatures = it.featureList
            invalidateOptionsMenu()
        }
    }

    override fun handleDdpPages(pagesType: String, pageType: String?, items: List<DDPBaseItem>) {
        // Uses SelectedVisibilityListener's implementation of this method.
        super<SelectedVisibilityListener>.handleDdpPages(pagesType, pageType, items)
    }

    override fun updateTopMargin(hidden: Boolean) {
        // The margin changes only while a navigation is present, so pages without one keep the
        // margin set by onNavigate.
        if (hasNavigation) {
            updateContentTopMargin(hidden)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        pageTracker?.stop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The trace starts before super.onCreate so it also measures the base activity's setup.
        pageTracker = StartupTraces.startTrace(StartupTraceType.DDP)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<DdpActivityBinding>(this, R.layout.ddp_activity).apply {
            lifecycleOwner = this@DDPActivity
        }
        setupUi()

        // On recreation the fragment manager restores the fragment itself, and replacing it here
        // would discard that state.
        if (savedInstanceState == null) {
            intent?.let { i ->
                val pageType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    runCatching {
                        i.getParcelableExtra(PAGES_TYPE_EXTRA, UxDDPPagesType::class.java)
                    }.getOrNull()
                } else {
                    @Suppress("DEPRECATION")
                    i.getParcelableExtra<UxDDPPagesType>(PAGES_TYPE_EXTRA)
                }

                // Without a pages type the container stays empty.
                if (pageType != null) {
                    val page = intent?.getStringExtra(PAGE_TYPE_EXTRA)
                    // commitNow attaches the fragment before onCreate returns.
                    supportFragmentManager
                        .beginTransaction()
                        .replace(R.id.container, DDPPagesFragment.newInstance(pageType, page))
                        .commitNow()
                }
            }
        }
    }

    /**
     * Rebuilt on every invalidate from navigationFeatures. Unknown features are skipped, and a
     * duplicated feature adds a duplicate item.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        navigationFeatures?.forEach {
            when (it) {
                UxDdpNavigationFeatureType.SEARCH -> {
                    val searchItem = menu.add(0, SEARCH_MENU_ID, 0, R.string.shop_search_title)
                    searchItem.setIcon(R.drawable.icon_search_bold_32)
                    searchItem.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                }
                UxDdpNavigationFeatureType.CART -> {
                    val cartItem = menu.add(0, CART_MENU_ID, 1, R.string.zpay_cart)
                    cartItem.setIcon(CountBadgeDrawable(this, R.drawable.icon_shoppingbag_bold_32))
                    cartItem.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                }
                UxDdpNavigationFeatureType.HAMBURGER -> {
                    // Id 12 must match the selection branch in onOptionsItemSelected.
                    val gnbItem = menu.add(0, 12, 0, R.string.global_navigation)
                    gnbItem.setIcon(R.drawable.icon_menu_bold_32)
                    gnbItem.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                }
                else -> Unit
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handled ids return true. Any other id falls through to super, which leaves the home
        // arrow to finish the activity.
        when (item.itemId) {
            SEARCH_MENU_ID -> {
                IntegratedSearchActivity.start(this)
            }
            CART_MENU_ID -> {
                ZpayBrowserActivity.startWithTransition(this, ZpayLaunchType.CartLaunch())
                logClick(navigation, LogObject.Button(ButtonAction.CART).toLogData())
            }
            12 -> {
                GlobalNavigationPageActivity.start(this)
            }
            android.R.id.home -> {
                finish()
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // findItem returns null when that feature was not added, so the tint and badge steps are
        // skipped.
        val searchItem = menu.findItem(SEARCH_MENU_ID)
        searchItem?.let { searchItem.setIconTintFrom(iconColorProvider) }
        val cartItem = menu.findItem(CART_MENU_ID)
        cartItem?.let {
            cartItem.setIconTintFrom(iconColorProvider)
            // Reads the count flow's current value once, so the badge changes only when the menu
            // is prepared again.
            cartItem.showIconBadge(cartService.getItemCountFlow().value)
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onScrolled(scrollY: Int) {
        // 스크롤 위치에 따라 상태바 스타일과 툴바 배경의 투명도를 바꿈
        val alpha = (scrollY / (1 - 0.2f)).toInt().coerceIn(0, 100)

        window ?: return
        // The style changes only when the percentage crosses 100, which avoids invalidating the
        // menu on every scroll event.
        if (alpha >= 100 && headerTransparent) {
            applyStatusBarStyle(isTransparent = false)
        } else if (alpha < 100 && !headerTransparent) {
            applyStatusBarStyle(isTransparent = true)
        }
        // The divider appears only when the header is fully opaque.
        binding.divider.isVisible = alpha == 100
        val toolbarBackground = ColorDrawable(getColor(R.color.surface)).apply {
            // Scales the percentage to 0..255; for example, 50 gives 127 and 100 gives 255.
            this.alpha = min((MAX_ALPHA * (alpha / 100.0f)).toInt(), MAX_ALPHA)
        }
        binding.toolbar.background = toolbarBackground
    }
}
