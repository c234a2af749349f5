/*
 * Shows one store's home screen: a collapsing app bar with a banner carousel, a shop header, two
 * rows of category tabs and a coupon row drawn with Compose, above a product list that runs as a
 * child fragment. StoreHomeViewModel is shared at activity scope, and LiveData observers set up in
 * observeViewModel turn each emission into banner content, system bar insets, the logo, the tabs
 * and layout margins. App bar offset changes then restyle the toolbar, the tabs and the status bar
 * from the stored appBarState and the measured geometry fields. The binding must exist before
 * initViews and observeViewModel run, and refresh is requested only after the observers are
 * attached. Render timing starts in onCreateView and ends on an error emission, after the banner
 * section is tracked, or when the render tracker reports completion.
 */
package com.dordedor.zigzag.presentation.ui.store_home.selected

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.ui.graphics.Color as ComposeColor
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.marginTop
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePaddingRelative
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import appbar.state.AppBarStateListener
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagSupportFragment
import com.dordedor.zigzag.atf.RenderTrackingIdManager
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.data.response.model.ShopUxFloatingButton
import com.dordedor.zigzag.databinding.SelectedStoreHomeFragmentBinding
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.domain.model.NotiStatus
import com.dordedor.zigzag.domain.model.RepresentativeCouponV2
import com.dordedor.zigzag.extension.formatRemainingTime
import com.dordedor.zigzag.extension.uxCommonColorToColorFoundation
import com.dordedor.zigzag.extension.uxCommonTextToTextElement
import com.dordedor.zigzag.extension.uxCommonImageUrlToImageFoundation
import app.cnv.util.toImageFoundation
import app.cnv.util.toTextElement
import com.dordedor.zigzag.paris.compose.ParisImage
import com.dordedor.zigzag.paris.compose.ParisText
import com.dordedor.zigzag.paris.compose.toComposeColor
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.paris.extensions.toColorSourceFoundation
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.paris.foundation.ColorSourceFoundation
import com.dordedor.zigzag.paris.foundation.StringFoundation
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.model.StoreHomeBannerUIModel
import com.dordedor.zigzag.presentation.ui.common.navigation.behavior.ScrollToTopBehavior
import com.dordedor.zigzag.presentation.ui.main.BackPressHandler
import com.pelribex.logger.ks_log.NavigationLoggable
import com.dordedor.zigzag.presentation.ui.store_home.StoreHomeActivity
import com.dordedor.zigzag.presentation.ui.store_home.StoreHomeHeaderView
import com.dordedor.zigzag.presentation.ui.store_home.StoreHomeProductListFragment
import com.dordedor.zigzag.presentation.ui.store_home.StoreHomeTracker
import com.dordedor.zigzag.presentation.ui.store_home.StoreHomeViewModel
import com.dordedor.zigzag.presentation.ui.store_home.category_detail.StoreHomeCategoryDetailActivity
import com.dordedor.zigzag.presentation.ui.store_home.navigation.StoreHomeNavigationPageActivity
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize as dimenPx
import com.dordedor.zigzag.presentation.util.fadeInView
import com.dordedor.zigzag.presentation.util.fadeOutDelayed
import com.dordedor.zigzag.presentation.util.loadImage
import com.dordedor.zigzag.presentation.util.openLandingUrl
import com.dordedor.zigzag.presentation.util.setStatus
import com.dordedor.zigzag.presentation.util.toColorInt
import com.dordedor.zigzag.service.NotificationManager2
import com.dordedor.zigzag.service.ServerTimeService as ServerTime
import com.dordedor.zigzag.service.marketing.MarketingAware
import com.dordedor.zigzag.service.marketing.MarketingEvents
import com.dordedor.zigzag.service.notification.store.StoreAlarmSettingBottomSheetDialogFragment
import com.dordedor.zigzag.shared_model.ux.UxCommonColor
import com.dordedor.zigzag.shared_model.ux.UxCommonText
import com.dordedor.zigzag.shared_model.ux.UxCommonTextColor
import com.dordedor.zigzag.ui.widgets.text.ReadMoreTextView
import com.dordedor.zigzag.ui.widgets.transformer.ParallaxPageTransformer
import com.dordedor.zigzag.ui.widgets.transformer.ScalePageTransformer
import com.dordedor.zigzag.util.createActivityResultLauncher
import com.dordedor.zigzag.util.createColorStateList
import com.dordedor.zigzag.util.DateFormatUtils
import com.dordedor.zigzag.util.sendUbl
import com.dordedor.zigzag.util.presentationToTtiType
import com.dordedor.zigzag.util.doOnNextLayout
import com.dordedor.zigzag.util.throwableToTtiType
import com.dordedor.zigzag.util.withAlphaValue
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.pelribex.design.theme.zigzag.ZigzagTheme3
import com.pelribex.design.theme.zigzag.fixedTextHeight
import com.pelribex.design.z_components.tab.text.ZTextTabItem
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.ks_log.createParamMap
import com.pelribex.logger.tti.TtiTracker
import com.pelribex.logger.tti.TtiLogType
import fixeddensity.FixedDensityRow
import app.imageloader.ImageLoaderHolder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.analytics.ButtonAction
import app.analytics.ComponentType
import app.analytics.LogObject
import app.analytics.LogParam
import app.analytics.PageName
import org.json.JSONArray
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import log.ext.parseQuery

/**
 * Store home screen fragment. It answers back presses for its child, supplies header and tracking
 * hooks to the host, and reports navigation and marketing parameters keyed by the shop id.
 */
class SelectedStoreHomeFragment :
    ZigZagSupportFragment(),
    BackPressHandler,
    StoreHomeTracker,
    StoreHomeHeaderView,
    NavigationLoggable,
    MarketingAware {

    /**
     * Assigned in onCreateView. Reading it earlier throws, which is why getHeaderView checks
     * isInitialized first.
     */
    private lateinit var binding: SelectedStoreHomeFragmentBinding

    /**
     * Set to true when the shop info area is tapped, and cleared once isStoreInfoUpdated emits
     * true.
     */
    private var bannerSuppressed = false

    /**
     * The three geometry values stay 0 until the first post-layout measurement in initViews. The
     * filters observer then measures them again each time the tab row changes.
     */
    private var headerBottom: Int = 0
    private var tabHeight: Int = 0
    /**
     * Distance from the tab row's bottom to the banner's animation guide. For example, a banner
     * bottom of 600, an animGuideFromBottom of 100 and a tab bottom of 200 give 300.
     */
    private var filterOffset: Int = 0

    /**
     * Scoped to the host activity, so every caller that obtains the view model the same way shares
     * this one instance and its LiveData.
     */
    internal val viewModel: StoreHomeViewModel by activityViewModel()
    private val preference: ZigZagPreference by inject()
    private val marketingService: MarketingEvents by inject()
    private val notificationConsentManager: NotificationManager2 by inject()

    // 카테고리 탭 글자색을 정할 때 쓰는 앱바 상태
    private var appBarState: AppBarStateListener.AppBarState = AppBarStateListener.AppBarState.EXPANDED

    /**
     * Declared as a property initializer, so it exists from the moment the fragment is
     * constructed. When a category detail screen started through it returns, the store data is
     * reloaded once the view model reports it is ready.
     */
    private val filterDetailLauncher: ActivityResultLauncher<Intent> = createActivityResultLauncher {
        viewModel.runWhenReady {
            viewModel.refresh()
        }
    }

    /**
     * Resolved once on first read, from the binding's context, so it must not be read before
     * onCreateView. Falls back to -1 if the color lookup throws.
     */
    private val statusBarColor: Int by lazy {
        runCatching {
            ContextCompat.getColor(binding.root.context, R.color.static_white)
        }.getOrDefault(-1)
    }

    /** Read and set by AppBarScrollListener in this package. */
    internal var appBarStateOf: AppBarStateListener.AppBarState
        get() = appBarState
        set(value) {
            // Writes go to the same field that the offset listener in initViews updates, so the
            // filter tabs see whichever value was written last.
            appBarState = value
        }
    /**
     * Reading this also forces the lazy color to resolve, with the same binding precondition.
     */
    internal val statusBarColorOf: Int
        get() = statusBarColor
    internal val filterOffsetOf: Int
        get() = filterOffset
    internal val headerBottomOf: Int
        get() = headerBottom

    /** The style steps of this screen, for AppBarScrollListener in this package. */
    internal fun setSystemBarStyleOf(activity: Activity, isOpaque: Boolean) = setStatusBarStyle(activity, isOpaque)
    /**
     * updateToolbar returns without changes until storeHomeInfo holds a value.
     */
    internal fun setHeaderStyleOf(isCollapsed: Boolean) = updateToolbar(isCollapsed)
    internal fun setTabStyleOf(isCollapsed: Boolean) = updateTabStyle(isCollapsed)

    /**
     * Created on first use, which is initBanner's setAdapter call.
     */
    private val bannerAdapter by lazy { StoreBannerAdapter(this, BannerClickHandler(this)) }

    /**
     * Started in onCreateView and cancelled in onDestroyView. It is finished by the error
     * observer, by the render tracker's completion callback, or by whatever the host does with
     * getTtiTracker.
     */
    val ttiLogger = TtiTracker(this)

    /**
     * Passes rendered items to the render tracker only while the timing run is still open, so
     * renders after it finishes are ignored.
     */
    val atfItemListener: ResultCallback by lazy {
        ResultCallback { item ->
            if (!ttiLogger.isFinished) {
                atfTracker.onRendered(item)
            }
        }
    }

    /**
     * The completion callback finishes timing only if nothing has finished it yet. The error
     * observer may already have done so.
     */
    val atfTracker: RenderTrackingIdManager by lazy {
        RenderTrackingIdManager {
            if (!ttiLogger.isFinished) {
                ttiLogger.finish()
            }
        }
    }

    /**
     * Comes from the arguments written by newInstance. It is an empty string when the fragment was
     * built without them.
     */
    private val shopId: String
        get() = arguments?.getString(EXTRA_SHOP_ID) ?: ""

    /**
     * Hex color strings used only by the Compose previews at the end of the class.
     */
    private object ColorConstants {
        const val colorWhite = "#FF121212"
        const val colorBlack = "#FFFFFFFF"
        const val colorShadow = "#2EFFFFFF"
        const val colorRed = "#FFFF4C34"
    }

    override fun getTtiTracker(): TtiTracker {
        return ttiLogger
    }

    /**
     * Snaps the app bar fully open without animation, then asks for the floating button.
     * setHeaderVisible still hides the button if the view model disables it.
     */
    override fun onTabReselected() {
        binding.appBar.setExpanded(true, false)

        setHeaderVisible(true)
    }

    override fun getRenderTrackingIdManager(): RenderTrackingIdManager {
        return atfTracker
    }

    /**
     * Null until the binding exists, so the host can call this before the view is created.
     */
    override fun getHeaderView(): View? {
        return if (::binding.isInitialized) binding.searchButton else null
    }

    override fun getAtfViewTracker(): ResultCallback {
        return atfItemListener
    }

    /**
     * The button is shown only when the caller wants it and floatingButtonVisible is exactly true.
     * A null flag counts as false.
     */
    override fun setHeaderVisible(visible: Boolean) {
        val root = binding.floatingButton.root

        val isEnabled = viewModel.floatingButtonVisible.value == true
        val shouldShow = visible && isEnabled

        // The animation == null checks keep a fade that is already running from being restarted.
        // The early return stops a fade-in from being followed by the fade-out branch.
        if (shouldShow && !root.isVisible && root.animation == null) {
            root.fadeInView()
            return
        }
        // For example, visible = true with the flag false makes shouldShow false, so a button
        // currently on screen fades out with no delay.
        if (!shouldShow && root.isVisible && root.animation == null) {
            root.fadeOutDelayed(0L)
        }
    }

    /**
     * Only the first visible child fragment is asked. If there is none, or it does not handle back
     * presses, the press is reported as not consumed.
     */
    override fun handleBackPressed(): Boolean {
        val visibleFragment = childFragmentManager.fragments.firstOrNull { it.isVisible }
        return (visibleFragment as? BackPressHandler)?.handleBackPressed() ?: false
    }

    /**
     * The column count goes into the log as a string, alongside the shop id.
     */
    override fun getLogExtraData(): HashMap<LogExtraKey, Any> {
        return createParamMap(
            LogParam.SHOP_ID to shopId,
            LogParam.CATALOG_VIEW_TYPE to viewModel.getColumnCount().toString(),
        )
    }

    override fun getNavigationName(): NavigationName2 {
        return PageName.SHOP_DETAIL
    }

    override fun getNavigationSub(): HashMap<LogExtraKey, Any> {
        return createParamMap(
            LogParam.SHOP_ID to shopId,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Started before inflation, so the measured time includes building the view hierarchy.
        ttiLogger.start()
        // The view model is handed to the data-binding layout, and the view lifecycle owner lets
        // bound LiveData expressions update and stop with the view.
        val binding = SelectedStoreHomeFragmentBinding.inflate(inflater, container, false).apply {
            setStoreHome(viewModel)
            lifecycleOwner = viewLifecycleOwner
        }

        // The local val shadows the property, so this assignment is what makes the lateinit
        // binding usable elsewhere.
        this.binding = binding

        return binding.root
    }

    override fun onDestroyView() {
        // Cancelled before the view goes away, so an unfinished measurement is not reported
        // against a destroyed view.
        ttiLogger.cancel()

        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()

        // Banner playback is paused while the fragment is not in the foreground, and resumed in
        // onResume.
        binding.vBanner.pause()
    }

    override fun onResume() {
        super.onResume()

        // Logs the marketing screen event on every resume, not only the first.
        onScreenResumed()

        binding.vBanner.resume()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Registers the section ids this screen waits on. The banner section is reported under the
        // first id in trackBannerLoad.
        atfTracker.addScreenSectionIds(listOf(ATF_TASK_SELECTED_STORE_HOME, "store_product_list"))

        // initViews must run before observeViewModel, because the observers use the banner adapter
        // and the listeners installed there.
        initViews()
        observeViewModel()

        // The product list child is replaced each time the view is created, so a recreated view
        // gets a fresh child for the same shopId.
        childFragmentManager
            .beginTransaction()
            .replace(
                binding.fragmentContainer.id,
                StoreHomeProductListFragment.newInstance(shopId),
            )
            .commit()

        (activity as? StoreHomeActivity)?.setHeaderBottomMargin()

        // Requested last, so that the observers registered above receive the first load.
        viewModel.refresh()
    }

    override fun getMarketingExtraData(): HashMap<LogExtraKey, Any> {
        val result = createParamMap(
            LogParam.SHOP_ID to shopId,
        )

        // Shop name and style are added only once store info has loaded. Null style values are
        // dropped before the JSON array is built.
        viewModel.storeHomeInfo.value?.shopInfo?.let { info ->
            result[LogParam.SHOP_NAME] = info.name
            result[LogParam.STYLE] = JSONArray(info.styleList.mapNotNull { it.value })
        }

        return result
    }

    override fun onScreenResumed() {
        // The qualifier selects the base fragment's implementation among the class's supertypes.
        super<ZigZagSupportFragment>.onScreenResumed()

        marketingService.logScreen(this)
    }

    private fun initViews() {
        with(binding) {
            // Starts in banner (edge-to-edge) mode before any data arrives. The storeHomeInfo
            // observer applies the real banner state later.
            activity?.let { activity ->
                updateSystemBarInsets(activity, true)
            }

            (activity as? AppCompatActivity)?.setSupportActionBar(toolbar)
            (activity as? AppCompatActivity)?.supportActionBar?.run {
                setDisplayShowTitleEnabled(false)
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(R.drawable.icon_long_arrow_left_bold_32)
                setHomeActionContentDescription(R.string.navigation_back)
            }

            // Acts as a scroll-to-top control: it expands the header, lets the visible child
            // handle the reselect, and updates the button's coordinator behavior with its new
            // position.
            searchButton.setOnClickListener {
                onTabReselected()

                val visibleFragment = childFragmentManager.fragments.firstOrNull { it.isVisible }
                (visibleFragment as? ZigZagSupportFragment)?.onTabReselected()

                val behavior = (searchButton.layoutParams as? CoordinatorLayout.LayoutParams)
                    ?.behavior as? ScrollToTopBehavior
                behavior?.updateScrollPosition(searchButton)
            }

            // Posted so the measurements run after the first layout pass. The offset listener is
            // attached only then, so appBarState keeps its EXPANDED default until that point.
            appBar.post {
                tabHeight = llTabCategory.bottom
                // headerBottom is the toolbar top plus the tab row height. For example, a toolbar
                // at 63 with tabs 44 high gives 107.
                headerBottom = toolbar.top + llTabCategory.height

                filterOffset = (vBanner.bottom - vBanner.animGuideFromBottom) - tabHeight

                appBar.addOnOffsetChangedListener(
                    object : AppBarStateListener() {
                        override fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarState) {
                            // Stored so that filter tabs created later can pick their text color
                            // from the current app bar state.
                            appBarState = state

                            val isCollapsed = state == AppBarState.COLLAPSED
                            updateTabStyle(isCollapsed)
                            updateToolbar(isCollapsed)

                            // The status bar follows the collapse state only when a banner is
                            // present. Without a banner it keeps the opaque style set in
                            // updateSystemBarInsets.
                            activity
                                ?.takeIf { viewModel.storeHomeInfo.value?.hasBannerContent == true }
                                ?.let { setStatusBarStyle(it, isCollapsed) }
                        }
                    },
                )
            }

            (appBar.layoutParams as? CoordinatorLayout.LayoutParams)?.let { params ->
                if (params.behavior == null) {
                    params.behavior = AppBarLayout.Behavior()
                }
                (params.behavior as AppBarLayout.Behavior).setDragCallback(
                    object : AppBarLayout.Behavior.DragCallback() {
                        // Dragging is allowed only when the flag is exactly false. A null value,
                        // before the view model sets it, blocks dragging.
                        override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                            val isDragDisabled = viewModel.isAppBarDragDisabled.value
                            return isDragDisabled != null && !isDragDisabled
                        }
                    },
                )
            }

            initBanner()

            // The "more" link and the description body both toggle, so a tap on either expands or
            // collapses the text.
            moreDescription.setOnMoreClick {
                toggleDescription()
            }

            moreDescription.setOnClickListener {
                toggleDescription()
            }

            infoLayout.setOnClickListener {
                // Raised before the navigation event is logged. It is lowered again by the
                // isStoreInfoUpdated observer.
                bannerSuppressed = true
                viewModel.logNavigationEvent(navigation)
            }

            bottomLayout.setOnClickListener {
                onAlarmClick()
            }

            dividerLayout.setOnClickListener {
                openShopInfo()
            }

            shopInfoLink.setOnClickListener {
                openShopInfo()
            }

            // The all-category icon and the close icon open the same category navigation page.
            ivAllCategory.setOnClickListener {
                openAllCategory(it.context)
            }

            closeIcon.setOnClickListener {
                openAllCategory(it.context)
            }

            // Recomposes whenever storeHomeInfo emits. Nothing is drawn while the shop has no
            // representative coupon.
            composeView.setContent {
                val coupon = viewModel.storeHomeInfo.observeAsState().value?.shopInfo?.representativeCouponV2
                if (coupon != null) {
                    // The issue expiry is used when it is present, otherwise the issue end date.
                    val expireTime = coupon.dateIssueExpire ?: coupon.dateIssueEnd

                    // Formatted against server time rather than the device clock, with the
                    // coupon's day limit passed through.
                    val remainingTime = expireTime.formatRemainingTime(
                        ServerTime.currentTimeMillis(),
                        coupon.dayLimit,
                    )

                    // The color is null when the coupon's remaining-date color cannot be parsed
                    // (see remainingDateColor).
                    val remainingTimeElement = TextElement(
                        StringFoundation(remainingTime),
                        color = remainingDateColor(coupon.remainingDate),
                    )

                    // Remembered across recompositions and replaced every second by the loop
                    // below. Writing it recomposes only the countdown text.
                    var remainingTimeText by remember { mutableStateOf(remainingTimeElement) }

                    // Read here in composable scope, because the theme cannot be read inside the
                    // text's content lambda later.
                    val remainingTimeColor = ZigzagTheme3.colors.textPoint

                    // 남은 기간이 보이는 동안 1초마다 문구를 갱신
                    LaunchedEffect(Unit) {
                        // Launched once when the coupon row enters composition and cancelled when
                        // it leaves. The loop stops as soon as the coupon has expired or falls
                        // outside the day limit.
                        while (isRemainingTimeVisible(expireTime, coupon.dayLimit)) {
                            delay(1_000L)

                            // Each tick rebuilds the text from the current server time and keeps
                            // the color chosen at first composition.
                            remainingTimeText = TextElement(
                                StringFoundation(
                                    expireTime.formatRemainingTime(
                                        ServerTime.currentTimeMillis(),
                                        coupon.dayLimit,
                                    ),
                                ),
                                color = remainingTimeElement.color,
                            )
                        }
                    }

                    // The landing URL is opened within the view model's scope, and the coupon's
                    // ubl is sent only when present.
                    CouponView(
                        backgroundColor = coupon.colorInfo.backgroundColor.uxCommonColorToColorFoundation(),
                        title = coupon.mainTitle.uxCommonTextToTextElement(),
                        sub = coupon.description?.uxCommonTextToTextElement(),
                        detail = coupon.landingTitle.uxCommonTextToTextElement(),
                        dividerColor = coupon.colorInfo.dividerColor.uxCommonColorToColorFoundation(),
                        badgeInfo = coupon.badgeInfo,
                        onClick = {
                            activity?.openLandingUrl(
                                navigation,
                                coupon.linkUrl,
                                coroutineScope = viewModel.viewModelScope,
                            )
                            coupon.ubl?.sendUbl(navigation)
                        },
                    ) {
                        // The trailing content is the live countdown, placed after the description
                        // and its dot in CouponView.
                        val style = ZigzagTheme3.typography.body4Regular
                        ParisText(
                            remainingTimeText,
                            Modifier.fixedTextHeight(style),
                            remainingTimeColor,
                            style = style,
                        )
                    }
                }
            }
        }
    }

    private fun initBanner() {
        with(binding) {
            vBanner.setAdapter(bannerAdapter)
            // Each selected page logs a banner impression with that item's id, position and extra
            // log data.
            vBanner.addPageChangeListener(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    val item = bannerAdapter.getItem(position)
                    AnalyticsLogger.logNavigationObjectWithData(
                        navigation,
                        LogObject.Banner(item.id).buildEvent(index = item.position),
                        item.logExtraData,
                    )
                }
            })
            // Both transformers act on the ivBanner view inside each page, combining a parallax
            // shift with scaling.
            vBanner.setPageTransformer(
                CompositePageTransformer().apply {
                    addTransformer(ParallaxPageTransformer(R.id.ivBanner))
                    addTransformer(ScalePageTransformer(R.id.ivBanner))
                },
            )
        }
    }

    private fun observeViewModel() {
        with(viewModel) {
            // Starts collecting one-off alarm events before the LiveData observers are attached.
            observeStoreAlarmAction()

            // Only SERVER and NETWORK errors get a retry action, which reloads the data. Every
            // other type, including null, shows the status with no action.
            errorType.observe(viewLifecycleOwner) { error ->
                binding.errorView.setStatus(
                    error,
                    if (error == ErrorType.SERVER || error == ErrorType.NETWORK) {
                        { viewModel.refresh() }
                    } else {
                        null
                    },
                )

                // Every error emission ends timing as a failure. A null error is recorded as the
                // app category.
                ttiLogger.setResult(
                    TtiLogType.TtiResult.FailureResult(error?.presentationToTtiType() ?: TtiLogType.TtiCategory.AppCategory),
                )
                ttiLogger.finish()
            }

            // Runs on each store info emission and updates, in order: banner tracking, banner
            // content, insets, the shop logo views, the floating button, header visibility and the
            // alarm entry sheet check.
            storeHomeInfo.observe(viewLifecycleOwner) { info ->
                trackBannerLoad(info.bannerUIModel)

                if (info.hasBannerContent) {
                    binding.vBanner.isVisible = true
                    binding.vBackground.isVisible = true

                    // Only the first banner's tracking id is registered, which matches the page
                    // shown first. It is posted so that registration happens after the banner's
                    // layout pass.
                    info.bannerUIModel?.let { banner ->
                        binding.vBanner.post {
                            val trackingIds =
                                banner.bannerList?.firstOrNull()?.let { listOf(it.trackingId) } ?: emptyList()
                            atfTracker.addAll(banner.groupId, trackingIds)
                        }
                    }

                    bannerAdapter.submitList(info.bannerUIModel?.bannerList)
                    // The banner view is given the count separately from the adapter, and that
                    // count drives its own paging.
                    binding.vBanner.setItemCount(bannerAdapter.itemCount)
                    binding.vBanner.setIndicatorVisibility(info.bannerUIModel?.hasMultipleBanners == true)

                    // The interval arrives in seconds. For example, 3 becomes 3000 ms.
                    info.bannerUIModel?.autoRollingInterval?.let {
                        binding.vBanner.setAutoScrollInterval(it * 1000L)
                    }

                    // Auto rolling defaults to off when the banner model or its flag is missing.
                    binding.vBanner.setAutoScroll(info.bannerUIModel?.isAutoRolling ?: false)
                    binding.vBanner.setRatio(info.bannerUIModel?.ratio?.toString())
                } else {
                    binding.vBanner.isVisible = false
                    binding.vBackground.isVisible = false

                    // Clearing both the list and the count leaves the hidden carousel with nothing
                    // to page through or auto-scroll.
                    bannerAdapter.submitList(null)
                    binding.vBanner.setItemCount(0)
                }

                // The edge-to-edge layout is re-applied to match the banner state actually
                // received.
                activity?.let { updateSystemBarInsets(it, info.hasBannerContent) }

                // The story shop info wins when present. Otherwise the logo view's story state is
                // cleared and the shop's typical image is loaded instead.
                info.storyShopInfo?.let {
                    binding.shopLogoView.setStoryShopInfo(it)
                } ?: binding.shopLogoView.run {
                    setStoryShopInfo(null)
                    loadImage(info.shopInfo.typicalImageUrl, null)
                }

                info.shopInfo.logoImage?.url?.let { logoUrl ->
                    val url = logoUrl.getUrl(storeHomeInfo.value?.hasBannerContent == true)
                    ImageLoaderHolder.createLoader(binding.ivLogo.context)
                        .setFileName(url)
                        .setFadeEnabled(true)
                        .load(
                            binding.ivLogo,
                            { drawable ->
                                val bitmap = (drawable as? BitmapDrawable)?.bitmap
                                // On a bitmap result the image is pinned to the start. Only logos
                                // wider than they are tall go through adjustLogoSize before the
                                // bitmap is set.
                                if (bitmap != null) {
                                    binding.ivLogo.scaleType = ImageView.ScaleType.FIT_START

                                    if (bitmap.width > bitmap.height) {
                                        adjustLogoSize(bitmap)
                                    }

                                    binding.ivLogo.setImageBitmap(bitmap)
                                }
                            },
                            {},
                            { drawable ->
                                binding.ivLogo.setImageDrawable(drawable)
                            },
                        )
                }

                // Applies the button's background color. It is skipped when there is no button or
                // the color cannot be parsed.
                updateFloatingButton(info.shopInfo.floatingButton)

                // Requested visible on every load. setHeaderVisible still checks
                // floatingButtonVisible.
                setHeaderVisible(true)

                showStoreAlarmEntryBottomSheetIfNeeded()
            }

            // Follows the view model flag directly, so the button fades in or out as the flag
            // changes.
            floatingButtonVisible.observe(viewLifecycleOwner) {
                setHeaderVisible(it)
            }

            // Lowers the flag raised by tapping the info area once an update is reported.
            isStoreInfoUpdated.observe(viewLifecycleOwner) { isUpdated ->
                if (isUpdated && bannerSuppressed) {
                    bannerSuppressed = false
                }
            }

            // Rebuilds both tab rows from scratch on every emission, so repeated emissions do not
            // pile up tabs. Only secondaryTabs follows the app bar style; tabs always uses the
            // inactive color.
            filters.observe(viewLifecycleOwner) { filters ->
                val inactiveColor = ContextCompat.getColor(binding.root.context, R.color.gray_600)
                // The active color is static white at alpha 204 out of 255.
                val activeColor = ContextCompat.getColor(binding.root.context, R.color.static_white)
                    .withAlphaValue(204)

                // An empty state set matches every state, so each list holds a single color.
                val inactiveColorStateList = createColorStateList(intArrayOf() to inactiveColor)
                val activeColorStateList = createColorStateList(intArrayOf() to activeColor)

                binding.secondaryTabs.removeAllTabs()

                binding.secondaryTabs.addTabItems(
                    filters.map { filter ->
                        ZTextTabItem(binding.secondaryTabs.context).apply {
                            setText(filter.name)
                            // Posted so the color is chosen after the item is attached. It reads
                            // the banner and app bar state as they are at that moment, not when
                            // the list arrived.
                            post {
                                val info = viewModel.storeHomeInfo.value
                                if (info != null && info.hasBannerContent &&
                                    appBarState != AppBarStateListener.AppBarState.COLLAPSED
                                ) {
                                    setTextColorStateList(activeColorStateList)
                                } else {
                                    setTextColorStateList(inactiveColorStateList)
                                }
                            }

                            setOnClickListener {
                                openCategoryDetail(binding.secondaryTabs.context, filter)
                            }
                        }
                    },
                )

                binding.tabs.removeAllTabs()

                binding.tabs.addTabItems(
                    filters.map { filter ->
                        ZTextTabItem(binding.tabs.context).apply {
                            setText(filter.name)
                            post { setTextColorStateList(inactiveColorStateList) }
                            setOnClickListener {
                                openCategoryDetail(binding.tabs.context, filter)
                            }
                        }
                    },
                )

                // The whole category row is hidden when the list is empty.
                binding.llTabCategory.isVisible = filters.isNotEmpty()

                // Posted so the tab row's height is known before the margins and geometry that
                // depend on it are computed.
                binding.llTabCategory.post {
                    binding.toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        // The toolbar keeps room below itself equal to the tab row's height, or
                        // none when there are no filters.
                        bottomMargin = if (filters.isEmpty()) 0 else binding.llTabCategory.height
                    }

                    binding.clInfo.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        // Without a banner, the info block is pushed below the toolbar and any
                        // tabs. For example, toolbar margin 0, toolbar_height 56 and tabs 44 give
                        // 100, or 56 with no filters. With a banner, or before info loads, the
                        // margin is 0.
                        var infoMarginTop = 0

                        val info = viewModel.storeHomeInfo.value
                        if (info != null && !info.hasBannerContent) {
                            infoMarginTop = if (filters.isEmpty()) {
                                binding.toolbar.marginTop +
                                    binding.clInfo.context.dimenPx(R.dimen.toolbar_height)
                            } else {
                                binding.toolbar.marginTop +
                                    binding.clInfo.context.dimenPx(R.dimen.toolbar_height) +
                                    binding.llTabCategory.height
                            }
                        }

                        topMargin = infoMarginTop
                    }

                    // Recomputed with the same formulas as the first post-layout measurement in
                    // initViews, now using the rebuilt tab row.
                    headerBottom = binding.toolbar.top + binding.llTabCategory.height
                    tabHeight = binding.llTabCategory.height

                    filterOffset = (binding.vBanner.bottom - binding.vBanner.animGuideFromBottom) -
                        binding.llTabCategory.bottom

                    // The background behind the header is sized to cover the toolbar plus the tab
                    // row.
                    binding.vBackground.layoutParams.height = binding.toolbar.bottom + binding.llTabCategory.height
                }
            }
        }
    }

    private fun observeStoreAlarmAction() {
        // Collection runs only while the view is at least STARTED. It restarts on each start and
        // ends with the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiEventFlow.collect {
                    handleStoreAlarmAction(it)
                }
            }
        }
    }

    private fun toggleDescription() {
        with(binding) {
            // When the collapsed text equals the original there is nothing truncated, so the tap
            // is ignored and nothing is logged.
            if (moreDescription.collapseText == moreDescription.originalText) {
                return
            }

            // Expands when currently collapsed and collapses otherwise. The click is logged after
            // the state change.
            moreDescription.setExpandedState(moreDescription.state == ReadMoreTextView.State.COLLAPSED)

            AnalyticsLogger.logClick(
                navigation,
                LogObject.Button(ButtonAction.SEE_MORE_SHOP_INFO).buildEvent(),
            )
        }
    }

    private fun openShopInfo() {
        // Nothing happens, and nothing is logged, when the shop has no info landing URL.
        viewModel.storeHomeInfo.value?.shopInfo?.infoLandingUrl?.let { url ->
            activity?.openLandingUrl(
                navigation,
                url,
                coroutineScope = viewModel.viewModelScope,
            )
            AnalyticsLogger.logClick(
                navigation,
                LogObject.Button(ButtonAction.SHOP_INFO).buildEvent(),
            )
        }
    }

    private fun openAllCategory(context: Context) {
        StoreHomeNavigationPageActivity.start(context, shopId)
        AnalyticsLogger.logClick(
            navigation,
            LogObject.Button(ButtonAction.ALL_CATEGORY).buildEvent(ComponentType.ALL_CATEGORY),
        )
    }

    private fun onAlarmClick() {
        // Logs the state before the click is handled: ALARM_ON when savedShopAgreed is exactly
        // true, ALARM_OFF otherwise, including null.
        val action = if (viewModel.savedShopAgreed.value == true) ButtonAction.ALARM_ON else ButtonAction.ALARM_OFF

        AnalyticsLogger.logClick(
            navigation,
            LogObject.Button(action).buildEvent(ComponentType.STORE_NEWS_NOTI),
            createParamMap(LogParam.SHOP_ID to shopId),
        )

        viewModel.onClickAlarmButton()
    }

    private fun openCategoryDetail(context: Context, filter: Filter) {
        // Started through filterDetailLauncher, so returning from the detail screen reloads store
        // data.
        StoreHomeCategoryDetailActivity.start(
            context,
            shopId,
            null,
            filter.id,
            categoryName = filter.name,
            launcher = filterDetailLauncher,
        )
        // The filter's id and position identify the category, and its server log string is parsed
        // into query parameters.
        AnalyticsLogger.logClick(
            navigation,
            LogObject.Category(filter.id.toString()).buildEvent(ComponentType.PRODUCT_CATEGORY, filter.position),
            createParamMap(
                LogParam.CATEGORY to filter.name,
                LogParam.SERVER_LOG to filter.log?.parseQuery(),
            ),
        )
    }

    /**
     * With a banner the window goes edge-to-edge and the header views are moved down by the status
     * bar inset. Without one the decor fits the system bars and the root itself is offset. For
     * example, a 63 px top inset and 56 px toolbar_height put the tab row at 119 in banner mode
     * and at 56 otherwise.
     */
    private fun updateSystemBarInsets(activity: Activity, hasBanner: Boolean) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, !hasBanner)

        // Falls back to zero insets when the decor view is not attached yet, which makes every
        // inset-based margin below 0.
        val systemBarsInsets = activity.window.decorView.rootWindowInsets
            ?.let { WindowInsetsCompat.toWindowInsetsCompat(it).getInsets(WindowInsetsCompat.Type.systemBars()) }
            ?: Insets.NONE

        if (hasBanner) {
            // Banner mode makes no change at all until window insets exist. A later call from the
            // store info observer applies it.
            if (activity.window.decorView.rootWindowInsets == null) {
                return
            }

            (activity as? StoreHomeActivity)?.let {
                // The host activity refreshes its root insets before edge-to-edge is enabled.
                it.refreshRootInsets()
                it.enableEdgeToEdge()
            }

            binding.toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = systemBarsInsets.top
            }

            // The tab row sits one toolbar height below the status bar inset.
            binding.llTabCategory.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = binding.llTabCategory.context.dimenPx(R.dimen.toolbar_height) + systemBarsInsets.top
            }

            binding.llFixedCategory.updatePaddingRelative(top = systemBarsInsets.top)

            // The root's top margin is dropped so the banner draws under the status bar. The
            // bottom still clears the navigation bar.
            binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = 0
                bottomMargin = systemBarsInsets.bottom
            }

            // The gauge bar container is looked up in the activity and moved up by the bottom
            // inset. This is skipped when the activity has no such view.
            this.activity?.findViewById<View>(R.id.cvGaugeBarContainer)
                ?.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = binding.root.context.dimenPx(R.dimen.gauge_bar_floating_view_margin_bottom) +
                        systemBarsInsets.bottom
                }

            // Banner mode starts with the expanded style: transparent status bar and no
            // light-status-bar appearance.
            setStatusBarStyle(activity, false)
            activity.window.statusBarColor = Color.TRANSPARENT
            return
        }

        binding.toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = 0
        }

        binding.llTabCategory.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = binding.llTabCategory.context.dimenPx(R.dimen.toolbar_height)
        }

        binding.llFixedCategory.updatePaddingRelative(top = 0)

        // Without a banner the root is offset by both system bar insets, so nothing draws under
        // them.
        binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = systemBarsInsets.top
            bottomMargin = systemBarsInsets.bottom
        }

        // Opaque style with the resolved white color.
        setStatusBarStyle(activity, true)
        activity.window.statusBarColor = statusBarColor
    }

    private fun setStatusBarStyle(activity: Activity, isOpaque: Boolean) {
        // Light status bar appearance (dark icons) is used only for the opaque style. The
        // transparent banner style turns it off.
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).setAppearanceLightStatusBars(isOpaque)

        (activity as? StoreHomeActivity)?.updateStatusBarColor(
            if (isOpaque) R.color.gray_950 else R.color.static_white,
        )

        activity.window.statusBarColor = if (isOpaque) statusBarColor else Color.TRANSPARENT
    }

    /**
     * Does nothing once the fragment is detached from its activity. Each consent request tells the
     * view model once the returned job completes.
     */
    internal fun handleStoreAlarmAction(action: StoreHomeViewModel.StoreHomeEvent) {
        val activity = activity ?: return
        val viewModel = viewModel

        when (action) {
            is StoreHomeViewModel.StoreHomeEvent.ShowSettingBottomSheet -> {
                // Shown on the parent fragment manager, with the shop id and whether consent was
                // already given.
                StoreAlarmSettingBottomSheetDialogFragment.show(
                    parentFragmentManager,
                    action.shopId,
                    action.initiallyAgreed,
                )
            }
            is StoreHomeViewModel.StoreHomeEvent.RequestNotificationConsent -> {
                // Requests consent for this shop only when the view model says a request is due.
                if (viewModel.shouldRequestNotificationConsent()) {
                    notificationConsentManager.enableShopNotification(
                        activity,
                        action.shopId,
                        action.shopName,
                        false,
                    ).invokeOnCompletion {
                        viewModel.onNotificationConsentRequested()
                    }
                }
            }
            is StoreHomeViewModel.StoreHomeEvent.NoConsentRequired -> {
                // Asks about every saved shop instead of a single one, under the same gate.
                if (viewModel.shouldRequestNotificationConsent()) {
                    notificationConsentManager.enableAllSavedShopNotification(
                        activity,
                        false,
                    ).invokeOnCompletion {
                        viewModel.onNotificationConsentRequested()
                    }
                }
            }
            is StoreHomeViewModel.StoreHomeEvent.RequestNotificationConsentFromEntry -> {
                // The entry variants also skip the request when app notifications are already
                // AGREE. They pass true where the plain variants pass false.
                if (notificationConsentManager.appNotiStatusValue != NotiStatus.AGREE &&
                    viewModel.shouldRequestNotificationConsent()
                ) {
                    notificationConsentManager.enableShopNotification(
                        activity,
                        action.shopId,
                        action.shopName,
                        true,
                    ).invokeOnCompletion {
                        viewModel.onNotificationConsentRequested()
                    }
                }
            }
            is StoreHomeViewModel.StoreHomeEvent.ShowAlarmEntrySheet -> {
                // Same gate as the entry variant above, but for all saved shops.
                if (notificationConsentManager.appNotiStatusValue != NotiStatus.AGREE &&
                    viewModel.shouldRequestNotificationConsent()
                ) {
                    notificationConsentManager.enableAllSavedShopNotification(
                        activity,
                        true,
                    ).invokeOnCompletion {
                        viewModel.onNotificationConsentRequested()
                    }
                }
            }
        }
    }

    private fun trackBannerLoad(banner: StoreHomeBannerUIModel?) {
        // Waits for the banner's next layout. The first callback reports the banner section, and
        // the second reports it empty with the error's failure type.
        binding.vBanner.doOnNextLayout(
            {
                // The section list holds the banner model when there is one, otherwise nothing.
                // Success is recorded before the tracker is asked to complete.
                atfTracker.trackScreenSection(
                    ATF_TASK_SELECTED_STORE_HOME,
                    buildList { if (banner != null) add(banner) },
                ) {
                    ttiLogger.setResult(TtiLogType.TtiResult.SuccessResult2)
                    atfTracker.completeIfIdle()
                }
            },
            { throwable ->
                val tracker = atfTracker
                tracker.trackScreenSection(ATF_TASK_SELECTED_STORE_HOME, emptyList()) {
                    ttiLogger.setResult(TtiLogType.TtiResult.FailureResult(throwable.throwableToTtiType()))
                    tracker.completeIfIdle()
                }
            },
        )
    }

    private fun remainingDateColor(color: UxCommonColor?): ColorSourceFoundation? {
        // Returns null unless the color parses to an int, so an unreadable color leaves the
        // countdown text's color unset.
        return color
            ?.takeIf { it.toColorInt() != null }
            ?.uxCommonColorToColorFoundation()
            ?.toColorSourceFoundation()
    }

    private fun isRemainingTimeVisible(expireTime: Long, dayLimit: Int): Boolean {
        // Both conditions must hold: the expiry is still ahead of server time, and
        // DateFormatUtils.daysSinceNow for it is below dayLimit.
        return expireTime - ServerTime.currentTimeMillis() > 0L && DateFormatUtils.daysSinceNow(expireTime) < dayLimit
    }

    /**
     * 가로로 긴 로고를 최대 크기 안에 맞춥니다.
     */
    private fun adjustLogoSize(bitmap: Bitmap) {
        // For example, with a 120 by 40 maximum (ratio 3): a 200 by 100 bitmap (ratio 2) scales by
        // 0.4 to width 80. A 400 by 100 bitmap (ratio 4) scales by 0.3 to height 30.
        with(binding) {
            val maxWidth = ivLogo.context.dimenPx(R.dimen.selected_store_home_logo_width)
            val maxHeight = ivLogo.context.dimenPx(R.dimen.selected_store_home_logo_height)

            val imageRatio = bitmap.width.toFloat() / bitmap.height

            // A bitmap relatively taller than the box is fitted by height, and only its width is
            // narrowed.
            if (imageRatio < maxWidth.toFloat() / maxHeight) {
                val scale = maxHeight.toFloat() / bitmap.height
                val scaledWidth = (bitmap.width * scale).toInt()

                if (scaledWidth < maxWidth) {
                    ivLogo.updateLayoutParams {
                        width = scaledWidth
                    }
                    return
                }
                // When the width scaled to the box height does not fit, the view size is kept and
                // the image is centered instead.
                ivLogo.scaleType = ImageView.ScaleType.FIT_CENTER
                return
            }

            // A bitmap relatively wider than the box is fitted by width, and the height shrinks
            // only when the result is below the maximum.
            val scale = maxWidth.toFloat() / bitmap.width
            val scaledHeight = (bitmap.height * scale).toInt()

            if (scaledHeight < maxHeight) {
                ivLogo.updateLayoutParams {
                    height = scaledHeight
                }
            }
        }
    }

    /**
     * Collapsed gives a white background, padding on the start side only and gray text. Expanded
     * gives no background, padding on both sides and translucent white text. Clipping to padding
     * is off in every branch.
     */
    private fun updateTabStyle(isCollapsed: Boolean) {
        val tabs = binding.secondaryTabs

        val padding = tabs.context.dimenPx(R.dimen.spacing_10)

        if (isCollapsed) {
            binding.llTabCategory.setBackgroundColor(ContextCompat.getColor(tabs.context, R.color.static_white))
            tabs.setPaddingRelative(padding, 0, 0, 0)
            // In the collapsed state, the all-category icon appears when tabs exist, or when there
            // are none but info has loaded without a banner.
            if (binding.secondaryTabs.tabCount > 0) {
                binding.ivAllCategory.isVisible = true
                setTabTextColor(ContextCompat.getColor(tabs.context, R.color.gray_600))
                tabs.clipToPadding = false
            } else {
                val info = viewModel.storeHomeInfo.value
                if (info == null || info.hasBannerContent) {
                    setTabTextColor(ContextCompat.getColor(tabs.context, R.color.gray_600))
                    tabs.clipToPadding = false
                } else {
                    binding.ivAllCategory.isVisible = true
                    setTabTextColor(ContextCompat.getColor(tabs.context, R.color.gray_600))
                    tabs.clipToPadding = false
                }
            }
        } else {
            binding.llTabCategory.background = null
            tabs.setPaddingRelative(padding, 0, padding, 0)
            val info = viewModel.storeHomeInfo.value
            // In the expanded state the icon is hidden only when a banner is present; otherwise it
            // keeps its current visibility.
            if (info != null && info.hasBannerContent) {
                binding.ivAllCategory.isVisible = false
            }
            tabs.clipToPadding = false
            setTabTextColor(
                ContextCompat.getColor(binding.root.context, R.color.static_white).withAlphaValue(204),
            )
        }
    }

    /**
     * Only secondaryTabs items with a ZTextTabItem custom view are recolored. Other tabs are
     * skipped.
     */
    private fun setTabTextColor(@ColorInt color: Int) {
        val tabLayout: TabLayout = binding.secondaryTabs
        val textColor = createColorStateList(intArrayOf() to color)

        for (i in 0 until tabLayout.tabCount) {
            val tabItem = tabLayout.getTabAt(i)?.customView as? ZTextTabItem
            tabItem?.setTextColorStateList(textColor)
        }
    }

    private fun updateToolbar(isCollapsed: Boolean) {
        with(binding) {
            // Nothing changes until store info has loaded.
            val info = viewModel.storeHomeInfo.value ?: return

            ivLogo.isVisible = info.hasLogo

            if (info.hasLogo) {
                // The webp URL is preferred. If the shop has a logo flag but neither URL, the
                // method returns before touching the title or the background.
                val logoUrl = info.shopInfo.logoImage?.webpUrl
                    ?: info.shopInfo.logoImage?.url
                    ?: return

                // The URL variant depends on whether the header is expanded.
                ivLogo.loadImage(
                    logoUrl.getUrl(!isCollapsed),
                    R.color.gray_600,
                    null,
                    true,
                    true,
                    null,
                )
            }

            // Collapsed: the shop title appears only when there is no logo, and the toolbar gets a
            // solid white background.
            if (isCollapsed) {
                if (!info.hasLogo) {
                    toolbar.title = info.shopInfo.title.text
                }
                toolbar.setBackgroundColor(ContextCompat.getColor(toolbar.context, R.color.static_white))
                return
            }

            // Expanded: the title is cleared when there is no logo, and the background is removed
            // so the banner shows through.
            if (!info.hasLogo) {
                toolbar.title = null
            }

            toolbar.background = null
        }
    }

    private fun updateFloatingButton(button: ShopUxFloatingButton?): Unit? {
        val floatingButton = binding.floatingButton

        // Returns null when there is no button or its color does not parse. The only caller
        // ignores the result.
        return button?.let { it.backgroundColor.toColorInt() }?.let {
            floatingButton.cardView.setCardBackgroundColor(it)
        }
    }

    /**
     * Draws a clickable coupon row: a weighted text column, then a vertical divider, then a
     * trailing icon. Only the detail element's color is used, as the icon tint.
     */
    @Composable
    private fun CouponView(
        backgroundColor: ColorFoundation,
        title: TextElement,
        sub: TextElement?,
        detail: TextElement,
        dividerColor: ColorFoundation,
        badgeInfo: RepresentativeCouponV2.BadgeInfo? = null,
        onClick: () -> Unit = {},
        content: @Composable () -> Unit,
    ) {
        val context = LocalContext.current

        // IntrinsicSize.Min makes the row as tall as its content, so the divider's fillMaxHeight
        // matches the text column.
        FixedDensityRow(
            Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .background(ComposeColor(backgroundColor.toComposeColor().toULong()))
                .clickable { onClick() },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1 gives the column all width left after the divider and the icon.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        horizontal = dimensionResource(R.dimen.spacing_16),
                        vertical = dimensionResource(R.dimen.spacing_14),
                    ),
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    val titleStyle = ZigzagTheme3.typography.title3Bold
                    ParisText(title, Modifier.fixedTextHeight(titleStyle), style = titleStyle)

                    // The badge appears only when provided. Its icon appears only when the badge
                    // has an icon URL.
                    if (badgeInfo != null) {
                        Row(
                            modifier = Modifier
                                .padding(start = dimensionResource(R.dimen.spacing_6))
                                .height(dimensionResource(R.dimen.spacing_16))
                                .background(ComposeColor(badgeInfo.backgroundColor.uxCommonColorToColorFoundation().toComposeColor().toULong()))
                                .padding(horizontal = dimensionResource(R.dimen.spacing_3)),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            val iconUrl = badgeInfo.iconUrl
                            if (iconUrl != null) {
                                ParisImage(
                                    Modifier.size(dimensionResource(R.dimen.store_home_coupon_badge_icon)),
                                    iconUrl.uxCommonImageUrlToImageFoundation(),
                                )
                            }
                            val badgeStyle = ZigzagTheme3.typography.caption2Medium
                            ParisText(
                                badgeInfo.text.uxCommonTextToTextElement(),
                                Modifier.fixedTextHeight(badgeStyle),
                                style = badgeStyle,
                            )
                        }
                    }
                }

                Row(
                    modifier = Modifier.padding(top = dimensionResource(R.dimen.spacing_2)),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Without a description, the trailing content sits alone in the second row.
                    if (sub != null) {
                        // The description's own color is used when set, otherwise the secondary
                        // text color. The dot shares that color.
                        val subColor = sub.color?.toComposeColor(context) ?: ZigzagTheme3.colors.textSecondary
                        val subStyle = ZigzagTheme3.typography.body4Regular
                        // weight with fill = false lets a long description shrink, keeping the dot
                        // and the countdown visible.
                        ParisText(
                            sub,
                            Modifier.weight(1f, fill = false).fixedTextHeight(subStyle),
                            subColor,
                            style = subStyle,
                        )
                        Box(
                            Modifier
                                .padding(horizontal = dimensionResource(R.dimen.spacing_4))
                                .size(dimensionResource(R.dimen.selected_store_home_dot_size))
                                .background(subColor, CircleShape),
                        )
                    }
                    // The trailing content always goes last in the second row.
                    content()
                }
            }

            Divider(
                modifier = Modifier
                    .padding(vertical = dimensionResource(R.dimen.spacing_16))
                    .width(dimensionResource(R.dimen.stroke_1))
                    .fillMaxHeight(),
                color = ComposeColor(dividerColor.toComposeColor().toULong()),
            )

            // The icon is tinted with the detail element's color, falling back to the primary icon
            // color.
            Icon(
                painter = painterResource(R.drawable.icon_lowest_regular_28),
                contentDescription = null,
                modifier = Modifier
                    .padding(horizontal = dimensionResource(R.dimen.spacing_16))
                    .size(28.dp),
                tint = detail.color?.toComposeColor(context) ?: ZigzagTheme3.colors.iconPrimary,
            )
        }
    }

    @Preview(showBackground = true)
    @Composable
    private fun CouponPreview() {
        // Preview of the coupon with a description and no badge.
        CouponView(
            backgroundColor = ColorFoundation(ColorConstants.colorWhite),
            title = TextElement(
                StringFoundation("90,000 \ucfe0\ud3f0"),
                color = ColorFoundation(ColorConstants.colorBlack).toColorSourceFoundation(),
            ),
            sub = TextElement(
                StringFoundation("200,000\uc6d0 \uc774\uc0c1"),
                color = ColorFoundation("#FFB3BABD").toColorSourceFoundation(),
            ),
            detail = TextElement(
                StringFoundation("\ucfe0\ud3f0\ubc1b\uae30"),
                color = ColorFoundation(ColorConstants.colorBlack).toColorSourceFoundation(),
            ),
            dividerColor = ColorFoundation(ColorConstants.colorShadow),
        ) {}
    }

    @Preview(showBackground = true)
    @Composable
    private fun PercentCouponPreview() {
        // Preview with a badge and no description, which leaves the countdown slot alone in the
        // second row.
        CouponView(
            backgroundColor = ColorFoundation(ColorConstants.colorWhite),
            title = TextElement(
                StringFoundation("10% \ucfe0\ud3f0"),
                color = ColorFoundation(ColorConstants.colorBlack).toColorSourceFoundation(),
            ),
            sub = null,
            detail = TextElement(
                StringFoundation("\ucfe0\ud3f0\ubc1b\uae30"),
                color = ColorFoundation(ColorConstants.colorBlack).toColorSourceFoundation(),
            ),
            dividerColor = ColorFoundation(ColorConstants.colorShadow),
            badgeInfo = RepresentativeCouponV2.BadgeInfo(
                UxCommonText("\uae30\ud68d\uc804", UxCommonTextColor("#878F91")),
                null,
                UxCommonColor("#1AAAB1B5"),
            ),
        ) {}
    }

    @Preview(name = "Coupon multiline description", showBackground = true, widthDp = 320)
    @Composable
    private fun CouponMultilineDescriptionPreview() {
        // Preview at a narrow 320 dp width, with a long description and no description color set,
        // so the fallback color and shrinking are exercised.
        CouponView(
            backgroundColor = ColorFoundation(ColorConstants.colorWhite),
            title = TextElement(
                StringFoundation("\ucd5c\ub300 90,000 \ucfe0\ud3f0"),
                color = ColorFoundation(ColorConstants.colorBlack).toColorSourceFoundation(),
            ),
            sub = TextElement(
                StringFoundation(
                    "200,000\uc6d0 \uc774\uc0c1 \uad6c\ub9e4 \uc2dc \uc0ac\uc6a9 \uac00\ub2a5\ud55c \uc140\ub809\ud2f0\ub4dc \uc804\uc6a9 \ucfe0\ud3f0",
                ),
            ),
            detail = TextElement(
                StringFoundation("\ucfe0\ud3f0\ubc1b\uae30"),
                color = ColorFoundation(ColorConstants.colorBlack).toColorSourceFoundation(),
            ),
            dividerColor = ColorFoundation(ColorConstants.colorShadow),
        ) {}
    }

    companion object {
        // ATF 측정 태스크 태그
        private const val ATF_TASK_SELECTED_STORE_HOME = "selected_store_home"

        /**
         * Argument key that newInstance writes and shopId reads.
         */
        private const val EXTRA_SHOP_ID = "EXTRA_SHOP_ID"

        /**
         * The shop id travels in the arguments bundle, so it survives fragment recreation.
         */
        fun newInstance(shopId: String): SelectedStoreHomeFragment {
            val fragment = SelectedStoreHomeFragment()

            val args = Bundle()
            args.putString(EXTRA_SHOP_ID, shopId)
            fragment.arguments = args

            return fragment
        }

        /**
         * Whether the coupon's remaining time is still shown (see isRemainingTimeVisible); the
         * countdown stops once this is false.
         */
        fun isExpiringWithinOf(fragment: SelectedStoreHomeFragment, time: Long, dayLimit: Int): Boolean =
            fragment.isRemainingTimeVisible(time, dayLimit)

        /**
         * Replaces the shown remaining-time element, which recomposes the coupon row.
         */
        fun setElementState(state: MutableState<TextElement>, element: TextElement) {
            state.value = element
        }
    }
}
