/*
 * Shows one styling's detail screen, stacking a tagged image, a list of styling cards and DDP
 * components in a single RecyclerView through one ConcatAdapter. The styling ID and store type
 * come from intent extras written by newIntent, and the view model is created with that ID. Its
 * uiModel LiveData drives the three adapters, the error view and a one-time page view log. Action
 * events from the view model go to ddpAdapter, where the save-product and save/remove-styling
 * handlers are registered. Cart count changes invalidate the options menu so the cart badge is
 * redrawn.
 */
package com.dordedor.zigzag.presentation.ui.styling.detail

import com.pelribex.logger.ks_log.NavigationName2
import savelog.StylingSaveLog as ActionLogger
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.BaseActivity
import cart.CartViewModel as StylingCartViewModel
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.DDPComponent
import com.dordedor.zigzag.domain.model.StoreType
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.presentation.model.StylingCardItem
import com.dordedor.zigzag.presentation.ui.ddp.DDPAction as DdpAction
import com.dordedor.zigzag.presentation.ui.ddp.DdpActionDispatcher as DdpAdapter
import com.dordedor.zigzag.presentation.ui.ddp.DDPUIModelMapper
import com.dordedor.zigzag.presentation.ui.integrated_search.IntegratedSearchActivity
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayBrowserActivity
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayLaunchType as ZpayBrowserPage
import app.analytics.LogParam as LogKey
import app.analytics.LogObject as LogObjectFactory
import app.analytics.ButtonAction as SelfCertificationAction
import com.pelribex.design.z_components.tooltip.TooltipPopup
import com.pelribex.design.z_components.tooltip.ZTooltip
import com.dordedor.zigzag.presentation.util.ScreenTransition as TransitionType
import com.dordedor.zigzag.presentation.util.collectCartCount
import com.dordedor.zigzag.presentation.util.setErrorState as setError
import com.dordedor.zigzag.presentation.util.setStatus as setErrorType
import com.dordedor.zigzag.presentation.util.showToast as toast
import databinding.StylingDetailBinding
import com.dordedor.zigzag.presentation.ui.ddp.DDPAdapter as DetailAdapter
import com.dordedor.zigzag.ui.widgets.CountBadgeDrawable as CartIconDrawable
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.lifecycle.observeEvent
import action.ActionHandler as DdpActionHandler
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter as BaseListAdapter
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.logClick
import com.pelribex.logger.ks_log.logExtraDataOf
import org.json.JSONArray
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.dordedor.zigzag.service.marketing.MarketingAware as PageViewLogger
import com.dordedor.zigzag.service.marketing.MarketingService as PageViewTracker
import com.dordedor.zigzag.util.saved.SavedProductHelper.launchSaveProductInScope as removeSavedProduct
import com.dordedor.zigzag.util.saved.SavedProductHelper.saveProductIdentifiable as saveProduct
import app.analytics.PageName as AppNavigationName
import app.state.AsyncState as UiState
import stylingdetail.StylingCardItemDecorator
import com.dordedor.zigzag.presentation.ui.common.CommonViewHolderStatsEvents as StylingDetailCardAdapter
import stylingdetail.StylingDetailViewModel
import stylingdetail.TaggedImageAdapter
import com.dordedor.zigzag.product_tracking.ImpressionTracker as GoodsCarouselTracker
import com.dordedor.zigzag.viewtracking.ViewHolderTracker as ViewTracker
import uimodel.Resource
import uimodel.StylingDetailUiModel
import com.dordedor.zigzag.data.preference.ZigZagPreference as AppPreferences
import com.dordedor.zigzag.util.showIconBadge as setBadgeCount
import widget.TaggedImageView

/**
 * Implements PageViewLogger, so the page view data comes from getNavigationName, getLogExtraData,
 * extras and sendPageView below.
 */
class StylingDetailActivity : BaseActivity(), PageViewLogger {

    private lateinit var binding: StylingDetailBinding

    private val cartViewModel by inject<StylingCartViewModel>()
    private val tooltipPreferences by inject<AppPreferences>()
    private val pageViewTracker by inject<PageViewTracker>()

    /**
     * Set only while a tooltip created by scheduleSaveTooltip exists; its dismiss listener resets
     * it to null, and the non-null check in scheduleSaveTooltip keeps a second popup from opening.
     */
    private var tooltipPopup: TooltipPopup? = null
    /**
     * Kept so bindProductList can remove the last styling-list observer from the item list before
     * it attaches a new one.
     */
    private var previousStylingListObserver: Observer<Resource<List<StylingCardItem>>>? = null

    /**
     * Null when the extra is missing, because newIntent writes it only for a non-null ID.
     */
    private val stylingId: String? by lazy { intent?.getStringExtra("EXTRA_STYLING_ID") }
    /**
     * On API 34 and later the class-typed getParcelableExtra is used inside runCatching, so a
     * thrown failure becomes null; older versions use the untyped overload.
     */
    private val storeType: StoreType? by lazy {
        intent?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                runCatching { getParcelableExtra("EXTRA_STORE_TYPE", StoreType::class.java) }.getOrNull()
            } else {
                getParcelableExtra<StoreType>("EXTRA_STORE_TYPE")
            }
        }
    }

    /**
     * The styling ID is read from the intent lazily when the view model is first requested, which
     * happens in onCreate at binding.vm.
     */
    private val viewModel: StylingDetailViewModel by viewModel { parametersOf(stylingId, DDPUIModelMapper.Parameters(false, false, false)) }

    /**
     * Handlers are registered per action class and wrapped in lazy, so each handler is built on
     * its first dispatch. Actions reach this dispatcher from the ddpActionEvent observer in
     * setupObservers.
     */
    private val ddpAdapter: DdpAdapter by lazy {
        DdpAdapter(this, this).apply {
            registerAction(DdpAction.SaveProduct::class, lazy {
                DdpActionHandler<DdpAction.SaveProduct> { request ->
                    toggleSavedProduct(request.productCard, request.logExtraData, request.logObject)
                }
            })
            // A styling that is already saved is removed by its ID, passed as a one-element list;
            // otherwise it is saved. Both paths report their message through toast and log with
            // the current navigation plus the request's log data.
            registerAction(DdpAction.ToggleSaveStyling::class, lazy {
                DdpActionHandler<DdpAction.ToggleSaveStyling> { request ->
                    val actionLog = ActionLogger.Params(navigation, request.logObject, request.logExtraData)
                    if (request.isSavedStyling) {
                        viewModel.removeStyling(listOf(request.stylingIdentifiable.stylingId), actionLog) { toast(it) }
                    } else {
                        viewModel.saveStyling(request.stylingIdentifiable, actionLog) { toast(it) }
                    }
                }
            })
        }
    }
    private val cardAdapter by lazy { StylingDetailCardAdapter(this) }
    /**
     * Factory handed to DetailAdapter: for any RecyclerView it receives, it returns a
     * GoodsCarouselTracker bound to this activity and that view.
     */
    private val recyclerConfigurer: (RecyclerView) -> GoodsCarouselTracker = { rv ->
        GoodsCarouselTracker(this, rv)
    }
    /**
     * Shared with DetailAdapter so its views can be recycled across its lists.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()
    private val concatAdapter = ConcatAdapter()
    private val taggedImageAdapter = TaggedImageAdapter()
    /**
     * Its item order is set in addAdapters.
     */
    private val stylingAdapter = BaseListAdapter<StylingCardItem, StylingCardItemDecorator>(null, StylingCardItemDecorator::class.java)
    private val detailAdapter: DetailAdapter by lazy {
        DetailAdapter(
            lifecycle,
            cardAdapter,
            null,
            recycledViewPool,
            recyclerConfigurer
        )
    }

    /**
     * Lazy because binding is only assigned in onCreate; its first use is inside the styling-list
     * observer, after the layout exists.
     */
    private val recyclerHelper: ViewTracker by lazy { ViewTracker(binding.rvStylingDetail, cardAdapter) }

    override fun getNavigationName(): NavigationName2 = AppNavigationName.STYLING_DETAIL

    /**
     * The store type may be null here before the model loads if the intent carried none.
     */
    override fun getLogExtraData(): HashMap<LogExtraKey, Any> = logExtraDataOf(
            LogKey.STYLING_TYPE to resolveStoreType(),
            LogKey.STYLING_ID to stylingId
        )

    /**
     * Null until uiModel is Success and holds a tagged image model; catalog product IDs are logged
     * as a JSONArray.
     */
    override val extras: HashMap<LogExtraKey, Any>?
        get() {
            val uiModel = (viewModel.uiModel.value as? UiState.Success)?.item ?: return null
            val taggedImageUiModel = uiModel.taggedImageUIModel ?: return null
            return logExtraDataOf().apply {
                put(LogKey.SHOP_ID, taggedImageUiModel.shopId)
                put(LogKey.CONTENT_UUID, taggedImageUiModel.stylingId)
                put(LogKey.CATALOG_PRODUCT_ID, JSONArray(taggedImageUiModel.catalogProductIdList))
                put(LogKey.STYLE, taggedImageUiModel.styleName)
            }
        }

    /**
     * Binding must be set before setupToolbarAndRecycler, which reads the toolbar and RecyclerView
     * from it; observers are attached last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.styling_detail_activity)
        binding.lifecycleOwner = this
        binding.vm = viewModel
        setupToolbarAndRecycler()
        setupObservers()
    }

    /**
     * Item IDs 0 (search) and 1 (cart) must match the cases in onOptionsItemSelected and the
     * findItem(1) lookup in onPrepareOptionsMenu.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(0, 0, 0, R.string.shop_search_title)
            .setIcon(R.drawable.icon_search_bold_32)
            .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
        menu.add(0, 1, 1, R.string.zpay_cart)
            .setIcon(CartIconDrawable(this, R.drawable.icon_shoppingbag_bold_32))
            .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            0 -> {
                IntegratedSearchActivity.start(this)
                return true
            }
            1 -> {
                ZpayBrowserActivity.start(this, ZpayBrowserPage.CartLaunch())
                logClick(navigation, LogObjectFactory.Button(SelfCertificationAction.CART).toLogData())
                return true
            }
            android.R.id.home -> {
                finish()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Drops any showing tooltip when the screen leaves the foreground; scheduleSaveTooltip also
     * refuses to show one unless the activity is resumed.
     */
    override fun onPause() {
        tooltipPopup?.dismiss()
        super.onPause()
    }

    /**
     * Runs after each invalidateOptionsMenu triggered by collectCartCount, putting the cart view
     * model's current count on the badge.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val cartMenu: MenuItem? = menu.findItem(1)
        if (cartMenu != null) {
            cartMenu.setBadgeCount(cartViewModel.cartItemsCount.value)
        }
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Logs nothing until uiModel is Success with a tagged image model and a store type can be
     * resolved from the intent or the model; then it logs both the base page view and the
     * marketing screen.
     */
    override fun sendPageView() {
        val uiModel = (viewModel.uiModel.value as? UiState.Success)?.item ?: return
        uiModel.taggedImageUIModel ?: return
        resolveStoreType() ?: return
        super<BaseActivity>.sendPageView()
        pageViewTracker.logScreen(this)
    }

    private fun setupObservers() {
        val vm = viewModel
        // Every cart count emission rebuilds the menu so onPrepareOptionsMenu refreshes the badge.
        cartViewModel.collectCartCount(lifecycle) {
            invalidateOptionsMenu()
        }
        // Success binds the lists and sends the page view once. A NoDataException failure shows
        // its own action or SERVER with no retry, while any other failure shows an error state
        // whose retry calls reload. Other states are ignored.
        vm.uiModel.observe(this) { uiState ->
            when (uiState) {
                is UiState.Success -> {
                    bindProductList(uiState.item)
                    if (isPageViewLogSent().not()) {
                        sendPageView()
                    }
                }
                is UiState.Failure -> {
                    val cause = uiState.throwable
                    if (cause is NoDataException) {
                        binding.errorView.setErrorType(cause.action ?: ErrorType.SERVER)
                    } else {
                        binding.errorView.setError(cause) {
                            vm.reload()
                        }
                    }
                }
                else -> {}
            }
        }
        vm.ddpActionEvent.observeEvent(this) { action ->
            ddpAdapter.dispatch(action)
        }
    }

    private fun setupToolbarAndRecycler(): Boolean {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.icon_long_arrow_left_bold_32)
        }
        // Returns the Boolean of the last addAdapter call; onCreate ignores it.
        return binding.rvStylingDetail.run {
            adapter = concatAdapter
            itemAnimator = null
            addAdapters()
        }
    }

    /**
     * The tagged image adapter always gets a one-element list, and the tooltip is scheduled only
     * in its commit callback, so the row exists before the posted check looks for it.
     */
    private fun bindProductList(item: StylingDetailUiModel) {
        taggedImageAdapter.submitList(listOf(item.taggedImageUIModel)) {
            scheduleSaveTooltip()
        }
        detailAdapter.submitList(item.ddpComponentViewModelList)
        val itemList = item.stylingDetailCardListViewModel.itemList
        // When the data changed, view tracking is cleared before submitting and restarted only
        // after the diff is committed, so impressions are tracked against the new list.
        val stylingListObserver = Observer<Resource<List<StylingCardItem>>> { res ->
            if (res.withChangedData) {
                recyclerHelper.clearTracking()
            }
            stylingAdapter.submitList(res.result) {
                if (res.withChangedData) {
                    recyclerHelper.restartTracking()
                }
            }
        }
        // Runs on every Success, so the previous observer is removed from the item list before the
        // new one is attached.
        previousStylingListObserver?.let { itemList.removeObserver(it) }
        previousStylingListObserver = stylingListObserver
        itemList.observe(this, stylingListObserver)
    }

    // Shows the save tooltip once, anchored to the save button of the first card.
    private fun scheduleSaveTooltip(): Boolean = binding.rvStylingDetail.post {
        // Posted to the RecyclerView so it runs after the pending layout; it gives up if the
        // activity is not resumed or the tooltip was already marked as seen.
        if (!isResumed2() || tooltipPreferences.hasSeenSaveStylingDetailTooltip()) return@post
        if (tooltipPopup?.isShowing() == true || taggedImageAdapter.currentList.isEmpty()) return@post
        // Only the child at index 0 is checked, so if that child is not a TaggedImageView (for
        // example, scrolled off) nothing is shown.
        val cardView = binding.rvStylingDetail.getChildAt(0) as? TaggedImageView ?: return@post
        tooltipPopup = TooltipPopup()
            .setArrowPosition(ZTooltip.ArrowPosition.BOTTOM)
            .setCloseIconVisible(false)
            .setText(getString(R.string.saved_styling_detail_tooltip_message))
            .setOnDismissListener {
                // The seen flag is stored only on dismissal, so a tooltip that is never dismissed
                // can appear again on a later visit.
                tooltipPreferences.setSaveStylingDetailTooltipShown(true)
                tooltipPopup = null
            }.show(cardView.saveButton)
    }

    /**
     * Chooses removal or saving from the card's current saved flag; only saving needs the fragment
     * manager.
     */
    private fun toggleSavedProduct(
        productCard: DDPComponent.DDPProductCard,
        logExtraData: HashMap<LogExtraKey, Any>,
        logObject: LogObject?
    ) {
        if (productCard.isSavedProduct) {
            removeSavedProduct(binding.root, navigation, productCard.product, logExtraData, logObject)
        } else {
            saveProduct(supportFragmentManager, binding.root, navigation, productCard.product, logExtraData, logObject)
        }
    }

    /**
     * Removing first means a second call does not add duplicates. The add order sets the screen
     * order: tagged image, styling cards, then DDP components.
     */
    private fun addAdapters(): Boolean = concatAdapter.run {
        removeAdapters()
        addAdapter(taggedImageAdapter)
        addAdapter(stylingAdapter)
        addAdapter(detailAdapter)
    }

    private fun removeAdapters(): Boolean = concatAdapter.run {
        removeAdapter(taggedImageAdapter)
        removeAdapter(stylingAdapter)
        removeAdapter(detailAdapter)
    }

    /**
     * Prefers the intent extra and falls back to the loaded model; returns null before loading
     * when the intent had none.
     */
    private fun resolveStoreType() = storeType ?: (viewModel.uiModel.value as? UiState.Success)?.item?.storeType

    companion object {

        /**
         * 스타일링 상세를 열기 위한 Intent를 생성한다.
         *
         * @param stylingId 스타일링 ID
         * @param storeType 스토어 타입
         */
        fun newIntent(
            context: Context,
            stylingId: String?,
            storeType: StoreType?,
            transitionType: TransitionType = TransitionType.EnterSlideUpExitFadeOut
        ): Intent {
            // The transition extra is always written; the ID and store type only when non-null,
            // matching the null-tolerant reads above. The Parcelable cast selects the Parcelable
            // putExtra overload.
            return Intent(context, StylingDetailActivity::class.java).apply {
                putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
                stylingId?.let { putExtra("EXTRA_STYLING_ID", it) }
                storeType?.let { putExtra("EXTRA_STORE_TYPE", it as Parcelable) }
            }
        }

        /**
         * 스타일링 상세를 연다.
         *
         * @param stylingId 스타일링 ID
         * @param storeType 스토어 타입
         * @param transitionType [TransitionType]
         */
        @JvmStatic
        @JvmOverloads
        fun start(
            context: Context,
            stylingId: String?,
            storeType: StoreType?,
            transitionType: TransitionType = TransitionType.EnterSlideUpExitFadeOut
        ) {
            // Thin wrapper over newIntent; @JvmOverloads lets Java callers omit the transition
            // type.
            context.startActivity(newIntent(context, stylingId, storeType, transitionType))
        }
    }
}
