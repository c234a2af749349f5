/*
 * Hosts a full-screen DDPFragment for a page id taken from the launch intent, and drives a title
 * image and the toolbar around it. Extras written by createIntent are read back through small
 * getters, so each call reflects the current intent. The fragment reports back through the
 * listener interfaces. onItemsLoaded moves the image below an optional text band banner, and
 * onVisibilityChanged shows or hides it. onPositionChanged animates the image between its measured
 * expanded bounds and a collapsed spot in the toolbar, while fading in the toolbar background.
 * Cart count updates invalidate the options menu, so the cart badge is redrawn in
 * onPrepareOptionsMenu.
 */
package com.dordedor.zigzag.presentation.ui.selected

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.databinding.SelectedActivityBinding
import com.dordedor.zigzag.domain.model.SearchPageId
import com.dordedor.zigzag.domain.model.UxDDPPageItemLog
import com.dordedor.zigzag.domain.model.ZigzagTheme
import com.dordedor.zigzag.presentation.ui.ddp.DDPBaseItem
import com.dordedor.zigzag.presentation.ui.ddp.DDPFragment
import com.dordedor.zigzag.presentation.ui.ddp.DdpPositionListener
import com.dordedor.zigzag.presentation.ui.ddp.SelectedVisibilityListener
import com.dordedor.zigzag.presentation.ui.ddp.component.rolling_image_banner.RollingImageBannerCallback
import com.dordedor.zigzag.presentation.ui.ddp.component.text_band_banner.TextBandBannerViewModel
import com.dordedor.zigzag.presentation.ui.integrated_search.IntegratedSearchActivity
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayBrowserActivity
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayLaunchType
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.util.applyEdgeToEdgeInsets
import com.dordedor.zigzag.presentation.util.collectCartCount
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.dordedor.zigzag.service.cart.CartService
import com.dordedor.zigzag.ui.widgets.CountBadgeDrawable
import com.dordedor.zigzag.util.applyIconTheme
import com.dordedor.zigzag.util.doOnNextLayout
import com.dordedor.zigzag.util.showIconBadge
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.ks_log.createParamMap
import com.pelribex.logger.ks_log.logClick
import app.analytics.ButtonAction
import app.analytics.LogObject
import app.analytics.LogParam
import app.analytics.PageName
import kotlin.math.min
import kotlin.math.roundToInt
import org.koin.android.ext.android.inject

class SelectedActivity : ZigZagBaseActivity(), DdpPositionListener, RollingImageBannerCallback,
    SelectedVisibilityListener {

    private val cartService: CartService by inject()

    private lateinit var binding: SelectedActivityBinding

    /**
     * Expanded size and position of the title image, used as the start state in onPositionChanged.
     * It stays all zero until the first layout or a margin update fills it in.
     */
    private var titleImageBounds = SelectedAppbarCollapsingAnimator.AnimateInfo(0, 0, 0f, 0f)
    /**
     * True once the first loaded item is a text band banner with non-null banner data. While it is
     * true, the title image sits lower by the banner height.
     */
    private var hasTextBandBanner = false
    private val titleAnimator by lazy { SelectedAppbarCollapsingAnimator() }

    override fun getNavigationName(): NavigationName2 {
        return if (getCategoryId() == null) {
            PageName.SELECTED
        } else {
            PageName.SELECTED_CATEGORY
        }
    }

    /**
     * Reads the image's current width and position, so the result is only meaningful after layout.
     * The first field is the view width scaled by TITLE_IMAGE_RATIO; for example, a 400 px wide
     * image gives 69.6, rounded to 70.
     */
    private fun getTitleImageBounds(): SelectedAppbarCollapsingAnimator.AnimateInfo {
        val titleImage = binding.imageView

        return SelectedAppbarCollapsingAnimator.AnimateInfo(
            width = (titleImage.width * TITLE_IMAGE_RATIO).roundToInt(),
            height = titleImage.width, // Not typo
            x = titleImage.x,
            y = titleImage.y
        )
    }

    private fun getPageId(): String = intent?.getStringExtra(EXTRA_PAGE_ID) ?: "no_page_id"

    private fun getCategoryId(): String? = intent?.getStringExtra(EXTRA_CATEGORY_ID)

    private fun getCategoryName(): String? = intent?.getStringExtra(EXTRA_CATEGORY_NAME)

    private fun getToolbarTitle(): String? = intent?.getStringExtra(EXTRA_TITLE)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The activity itself is bound as containerViewModel, so the layout's bindings call into
        // its methods.
        binding = DataBindingUtil.setContentView<SelectedActivityBinding>(this, R.layout.ddp_selected_activity).apply {
            containerViewModel = this@SelectedActivity
        }

        setupViews()
        // Each time the block runs, invalidateOptionsMenu makes Android call onPrepareOptionsMenu
        // again, which redraws the badge with the latest count.
        cartService.collectCartCount(lifecycle) {
            invalidateOptionsMenu()
        }

        // The fragment is added only on first creation. After recreation the fragment manager
        // restores it, and replacing it here again would throw away that restored state. commitNow
        // runs the transaction synchronously before onCreate returns.
        if (savedInstanceState == null) {
            val pageId = getPageId()
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container, DDPFragment.createInstance(
                        pageId = pageId,
                        pageName = SCREEN_NAME,
                        initialData = DDPFragment.InitialData(
                            pageLog = UxDDPPageItemLog(
                                getNavigationName().toString(),
                                null,
                                getLogExtraData().toString()
                            ),
                            selectedCategoryId = getCategoryId()
                        ),
                        initialFlags = DDPFragment.InitialFlags(
                            canPullToRefreshFlag = getCategoryId() == null,
                            bannerAdjustedByTabsFlag = true,
                            isFullScreenFlag = true
                        )
                    )
                ).commitNow()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Search has order 0 and cart has order 1, so search is placed before cart; both always
        // show as actions.
        menu.add(
            0, MENU_CART_ID, 1, R.string.zpay_cart
        ).setIcon(CountBadgeDrawable(this, R.drawable.icon_shoppingbag_bold_32))
            .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)

        menu.add(
            0, MENU_SEARCH_ID, 0, R.string.shop_search_title
        ).setIcon(R.drawable.icon_search_bold_32)
            .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            MENU_CART_ID -> {
                ZpayBrowserActivity.start(this, ZpayLaunchType.CartLaunch())
                logClick(navigation, LogObject.Button(ButtonAction.CART).toLogData())
                true
            }

            MENU_SEARCH_ID -> {
                openSearch()
                true
            }

            // The up arrow set in setupToolbar arrives as android.R.id.home and only closes this
            // screen.
            android.R.id.home -> {
                finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(MENU_CART_ID)?.let {
            // Reads the current count instead of collecting it, relying on the invalidation set up
            // in onCreate to call this method again on each change.
            val count = cartService.getItemCountFlow().value
            it.showIconBadge(count)
            it.applyIconTheme(ZigzagTheme.SELECTED)
        }
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * This sets no click handling. It only caches the image's bounds once its next layout
     * completes, which gives onPositionChanged a valid expanded state.
     */
    private fun setupTitleImageClick() {
        val titleImage = binding.imageView
        titleImage.doOnNextLayout({
            titleImageBounds = getTitleImageBounds()
        })
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.icon_long_arrow_left_bold_32)
            setHomeActionContentDescription(R.string.navigation_back)
        }

        // The toolbar title is replaced only when the intent carries a title.
        getToolbarTitle()?.let { binding.toolbar.title = it }
    }

    private fun setupViews() {
        binding.constraintLayout.applyEdgeToEdgeInsets()
        setupTitleImageClick()
        setupToolbar()
    }

    private fun openSearch() {
        IntegratedSearchActivity.startWithKeyword(
            this,
            pageId = SearchPageId.SRP_DDP_ITEM_SELECTED.id,
            textInfo = IntegratedSearchActivity.TextInfo(getString(R.string.selected_search_tag_name))
        )
    }

    /**
     * Called only when hasTextBandBanner flips. The new top margin is the base margin plus the
     * banner height when a banner is present; for example, a 20 dp base and a 40 dp banner give 60
     * dp. Without a banner the margin falls back to the base alone.
     */
    private fun updateTitleImageMargin() {
        val topMargin = resolveDimensionPixelSize(R.dimen.ddp_selected_title_image_top_margin)
        val bannerHeight = if (hasTextBandBanner) {
            resolveDimensionPixelSize(R.dimen.ddp_component_text_band_banner_height)
        } else {
            0
        }

        binding.imageView.apply {
            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                this.topMargin = topMargin + bannerHeight
            }
            // top margin 변경 후 위치가 변경된다.
            post {
                // The bounds are read in a posted task rather than immediately, so the margin
                // change can take effect first and the expanded state matches the moved image.
                titleImageBounds = getTitleImageBounds()
            }
        }
    }

    /**
     * Maps a 0..1 fraction to 0..255 and caps it. For example, 0.5 gives 127, and 1.5 gives 382,
     * which is capped to 255. A new ColorDrawable is created on every call.
     */
    private fun setToolbarAlpha(alpha: Float) {
        binding.toolbar.background = ColorDrawable(getColor(R.color.surface)).apply {
            this.alpha = min((alpha * MAX_ALPHA).toInt(), MAX_ALPHA)
        }
    }

    override fun onVisibilityChanged(visibility: Boolean) {
        val titleImage = binding.imageView
        // This flag is stored by createIntent from its isToolbarVisible argument. The image shows
        // only when the fragment reports it visible and the flag is true; INVISIBLE, unlike GONE,
        // keeps the image's layout space.
        val isToolbarVisible = intent?.getBooleanExtra(EXTRA_IS_LOGO, false) ?: false
        titleImage.visibility = if (visibility && isToolbarVisible) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }

    override fun onScreenResumed() = Unit

    /**
     * The scroll position is passed to the animator as its offset. Animation and toolbar fading
     * happen only while the image is visible, so with the image hidden the toolbar keeps its last
     * alpha. The collapsed target is centred horizontally in the toolbar and centred vertically,
     * raised by spacing_2 and pushed down by the constraint layout's top padding.
     */
    override fun onPositionChanged(position: Int) {
        val bindingImageView = binding.imageView
        if (bindingImageView.visibility == View.VISIBLE) {
            val width = resources.getDimensionPixelSize(R.dimen.ddp_selected_title_image_collapsed_width)
            // For example, a 200 px collapsed width gives 34.8, rounded to 35.
            val height = (width * TITLE_IMAGE_RATIO).roundToInt()

            titleAnimator.applyAnimation(
                targetView = bindingImageView,
                offset = position,
                expandInfo = titleImageBounds,
                collapseInfo = SelectedAppbarCollapsingAnimator.AnimateInfo(
                    width = height,
                    height = width, // Not typo
                    x = binding.toolbar.width / 2f - width / 2f,
                    y = binding.toolbar.height / 2f - height / 2f - resources.getDimensionPixelSize(R.dimen.spacing_2) + binding.constraintLayout.paddingTop
                )
            )

            // The toolbar reaches full opacity once the offset equals the toolbar height. For
            // example, offset 84 with a 168 px toolbar gives 0.5, which is alpha 127.
            setToolbarAlpha(position.toFloat() / binding.toolbar.height.toFloat())
        }
    }

    /**
     * This and onScrollStateChanged only forward to the default implementations in
     * SelectedVisibilityListener.
     */
    override fun onVisibilityChanged2(visibility: Boolean) {
        super<SelectedVisibilityListener>.onVisibilityChanged2(visibility)
    }

    override fun onScrollStateChanged(newState: Int) {
        super<SelectedVisibilityListener>.onScrollStateChanged(newState)
    }

    override fun onItemsLoaded(pageId: String, categoryId: String?, itemList: List<DDPBaseItem>) {
        // Only the first item is checked. A banner counts as present when that item is a
        // TextBandBannerViewModel with non-null bannerLiveData.
        val bannerConfig = (itemList.firstOrNull() as? TextBandBannerViewModel)?.bannerLiveData
        val flag = bannerConfig != null
        // The margin is updated only on a change, so repeated loads with the same banner state
        // cause no relayout.
        if (hasTextBandBanner != flag) {
            hasTextBandBanner = flag
            updateTitleImageMargin()
        }
    }

    /**
     * Both values come straight from the intent and may be null. onCreate passes the string form
     * of this map into the fragment's page log.
     */
    override fun getLogExtraData(): HashMap<LogExtraKey, Any> {
        return createParamMap(
            LogParam.CATEGORY_ID to getCategoryId(),
            LogParam.CATEGORY to getCategoryName()
        )
    }

    companion object {
        const val SCREEN_NAME = "ddp_selected"

        private const val EXTRA_PAGE_ID = "extra_page_id"
        private const val EXTRA_CATEGORY_ID = "extra_category_id"
        private const val EXTRA_CATEGORY_NAME = "extra_category_name"
        private const val EXTRA_IS_LOGO = "extra_is_logo"
        private const val EXTRA_TITLE = "extra_title"

        private const val MENU_SEARCH_ID = 0
        private const val MENU_CART_ID = 1

        private const val MAX_ALPHA = 255
        private const val TITLE_IMAGE_RATIO = 0.174f

        /**
         * Every extra is written, even when null, and the getters then read null back; only pageId
         * is required. The transition is stored under a literal key rather than one of the
         * constants below.
         */
        fun createIntent(
            context: Context,
            pageId: String,
            categoryId: String? = null,
            categoryName: String? = null,
            title: String? = null,
            isToolbarVisible: Boolean = false,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut,
        ): Intent {
            return Intent(context, SelectedActivity::class.java).apply {
                putExtra(EXTRA_PAGE_ID, pageId)
                putExtra(EXTRA_CATEGORY_ID, categoryId)
                putExtra(EXTRA_CATEGORY_NAME, categoryName)
                putExtra(EXTRA_TITLE, title)
                putExtra(EXTRA_IS_LOGO, isToolbarVisible)
                putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
            }
        }

        /**
         * Builds the intent with createIntent and starts it from the given context without adding
         * any intent flags.
         */
        fun start(
            context: Context,
            pageId: String,
            categoryId: String? = null,
            categoryName: String? = null,
            title: String? = null,
            isToolbarVisible: Boolean = false,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut,
        ) {
            val intent = createIntent(context, pageId, categoryId, categoryName, title, isToolbarVisible, transitionType)
            context.startActivity(intent)
        }
    }
}
