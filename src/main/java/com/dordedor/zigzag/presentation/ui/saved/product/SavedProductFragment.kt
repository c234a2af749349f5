/*
 * Shows the saved-products screen: a horizontal folder strip, a dropped-price list under a sticky
 * header, a category tab row and a grid of saved products. Each list is fed by LiveData from
 * SavedProductViewModel, observed in initObservers. Adapter callbacks come back through
 * handleFolderEvent, handleProductEvent and handleDroppedPriceEvent, which turn into view model
 * calls, screens, dialogs and analytics logs. The lifecycle order matters: onCreate starts the
 * startup trace and ttiTracker, onCreateView inflates the binding, and onViewCreated builds the
 * lists before observing and refreshing. onResume and onPause subscribe to and flush saved-change
 * and marketing events. The time-to-interactive measurement ends on the first product list that
 * lays out or reports an error.
 */
package com.dordedor.zigzag.presentation.ui.saved.product

import com.pelribex.logger.ks_log.NavigationName2
import android.app.Activity
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.atf.Trackable as RenderTrackable
import com.dordedor.zigzag.atf.RenderTrackingIdManager
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.databinding.SavedProductFragmentBinding
import com.dordedor.zigzag.domain.model.NotiStatus
import com.dordedor.zigzag.presentation.model.FolderUiModels
import com.dordedor.zigzag.presentation.model.SavedFolderType
import com.dordedor.zigzag.presentation.model.SavedProductCategoryUIModel
import com.dordedor.zigzag.presentation.model.SavedProductUiModel
import com.dordedor.zigzag.presentation.ui.common.ImageProviders
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.ZBottomSheet
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.ZInfoBottomSheet
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.ZigZagPopupDialog
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.dordedor.zigzag.presentation.ui.login.ZigZagAccountLoginActivity
import com.dordedor.zigzag.presentation.ui.product_detail.ProductDetailNavigator
import com.dordedor.zigzag.presentation.ui.saved.SavedComponent
import com.dordedor.zigzag.presentation.ui.saved.SavedEditBaseFragment
import com.dordedor.zigzag.presentation.ui.saved.SavedItemDecoration
import com.dordedor.zigzag.presentation.ui.saved.container.SavedContainerFragment
import com.dordedor.zigzag.presentation.ui.saved.container.SavedEditView
import com.dordedor.zigzag.presentation.ui.saved.delegator.SavedProductDelegate as SavedFolderListStateHolder
import com.dordedor.zigzag.presentation.ui.saved.delegator.SavedProductCategoryListStateHolderImpl.SavedProductCategoryUIState
import com.dordedor.zigzag.presentation.ui.saved.drag_selection.SelectionState
import com.dordedor.zigzag.presentation.ui.saved.noti_agree.SavedNotiAgreeBottomSheet
import com.dordedor.zigzag.presentation.ui.saved.product.dropped_price.DroppedPriceAdapter
import com.dordedor.zigzag.presentation.ui.saved.product.folder.edit.SavedProductFolderEditActivity
import com.dordedor.zigzag.presentation.ui.saved.product.recommend.SavedProductSimilarRecommendViewModel
import com.dordedor.zigzag.presentation.ui.saved.product.recommend.SavedRecommendListener
import com.dordedor.zigzag.presentation.ui.saved.product.shops.SavedProductShopsActivity
import com.dordedor.zigzag.presentation.util.openProductDetail
import com.dordedor.zigzag.presentation.util.openSavedProduct
import com.dordedor.zigzag.presentation.util.visibleViewHolders
import com.dordedor.zigzag.service.AccountManager
import com.dordedor.zigzag.service.NotificationManager2
import com.dordedor.zigzag.service.marketing.MarketingAware
import com.dordedor.zigzag.service.marketing.MarketingEvents
import com.dordedor.zigzag.service.shop.ShopService
import com.dordedor.zigzag.util.GridSpanUtils
import com.dordedor.zigzag.util.SingleToast.cancelToast
import com.dordedor.zigzag.util.createActivityResultLauncher
import com.dordedor.zigzag.util.doOnNextLayout
import com.dordedor.zigzag.util.NetworkConnectivity.isNetworkConnected
import com.dordedor.zigzag.util.saved.SavedProductHelper
import com.dordedor.zigzag.util.showToast
import com.dordedor.zigzag.util.throwableToTtiType
import com.dordedor.zigzag.util.visibleRange
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import com.dordedor.zigzag.databinding.SavedProductCardItemBinding
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.pelribex.design.z_components.tooltip.TooltipPopup
import com.pelribex.design.z_components.tooltip.ZTooltip
import com.pelribex.logger.ks_log.AnalyticsLogger
import app.analytics.LogParam as LogExtraDataKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.logExtraDataOf
import com.pelribex.logger.tti.TtiLogType
import com.pelribex.logger.tti.TtiTracker
import app.ui.decoration.HorizontalSpacingItemDecoration
import events.EventHub
import events.FolderAction
import event.ProductSavedEvent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.Locale
import kotlinx.coroutines.launch
import app.analytics.ButtonAction as ButtonName
import app.analytics.ComponentType
import com.pelribex.logger.ks_log.LogExtraKey
import app.analytics.LogObject as LogObjectType
import app.analytics.PageName
import app.analytics.CatalogProductObject as ProductIdTarget
import app.analytics.ComponentType as TabName
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import decorator.productcard.SavedRecommendDecorator
import scroll.scrollToItem
import recyclerutil.RecyclerViewConfigurator
import snackbar.ZSnackBar
import performance.trace.StartupTraceType
import performance.trace.StartupTraces
import performance.trace.TraceHandle

class SavedProductFragment : SavedEditBaseFragment(), SavedRecommendListener, MarketingAware, SavedComponent {

    /**
     * Built on first access and kept for the fragment's lifetime, so every drag-selection caller
     * shares one callback.
     */
    override val dragSelection: SelectionState by lazy { DragSelectionCallback(this) }

    /**
     * String resources read by SavedEditBaseFragment for its remove dialog and edit-mode titles;
     * this class does not read them itself.
     */
    override val titleResId: Int = R.string.my_goods_remove_goods_dialog_title
    override val messageResId: Int = R.string.saved_product_remove_dialog_message
    override val editTitleResId: Int = R.string.my_goods_edit_mode_title
    override val emptyTitleResId: Int = R.string.my_goods_edit_mode_title_nothing
    override val eventScreenName: String = PRODUCT_KEY

    /**
     * Startup trace handle. It is started in onCreate and stopped at the end of onViewCreated, so
     * it covers creation through the first refresh request, not the rendering. It is null before
     * onCreate, hence the safe call on stop.
     */
    private var ttiTrace: TraceHandle? = null
    /**
     * Started in onCreate and finished by exactly one of three paths: the render manager's
     * callback, a body-error item, or a layout error. onDestroyView cancels it, and nothing in
     * this class starts it again when the view is recreated.
     */
    private val ttiTracker = TtiTracker(this)
    internal val ttiTrackerOf: TtiTracker get() = ttiTracker

    /**
     * The factory reads the arguments written by newInstance only when the view model is first
     * requested. On API 34 and later the typed getParcelable runs inside runCatching, so a failure
     * there gives null. A missing bundle or a null folder type falls back to
     * SavedFolderType.DEFAULT. For example, newInstance(true, null) gives parameters (true,
     * DEFAULT).
     */
    private val viewModel: SavedProductViewModel by viewModel {
        val isEditMode = arguments?.getBoolean(EXTRA_EDIT_MODE_KEY, false) ?: false
        val bundle = arguments
        val folderType = if (bundle != null) {
            val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                runCatching { bundle.getParcelable(EXTRA_FOLDER_TYPE_KEY, SavedFolderType::class.java) }.getOrNull()
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable(EXTRA_FOLDER_TYPE_KEY)
            }
            parcelable as SavedFolderType? ?: SavedFolderType.DEFAULT
        } else {
            SavedFolderType.DEFAULT
        }
        parametersOf(isEditMode, folderType)
    }

    /**
     * Scoped to the host activity, so fragments of the same activity share its fetch state and
     * error stream.
     */
    private val recommendPresenter: SavedProductSimilarRecommendViewModel by activityViewModel()

    private val preference: ZigZagPreference by inject()
    private val marketingEvents: MarketingEvents by inject()
    private val notificationSettings: NotificationManager2 by inject()
    private val shopService: ShopService by inject()

    /**
     * These values are resolved from resources on first use, which must happen after the fragment
     * is attached. They are used by the divider resizing and by resetStickyHeader.
     */
    private val spacing8 by lazy {
        computeSpacing8()
    }

    private val gray50 by lazy {
        computeGray50()
    }

    private val spacing1 by lazy {
        computeSpacing1()
    }

    private val grayColor100 by lazy {
        computeGray100Color()
    }

    /**
     * Holds the EventHub subscription. It is cleared before each resubscribe in onResume, in
     * onPauseCleanup and in onDestroyView, so at most one subscription from this fragment is live.
     */
    private val disposables = CompositeDisposable()

    // Collects rendered items until the first screen is measured.
    private val itemRenderListener = ResultCallback { item: Any ->
        if (!ttiTracker.isFinished) {
            // Once the tracker has finished, later renders (scrolling, refreshes) no longer touch
            // the render manager.
            renderTrackingIdManager.onRendered(item)
        }
    }

    /**
     * Its callback completes ttiTracker. collectVisibleProducts registers the items on the first
     * screen, and itemRenderListener reports them as they render.
     */
    private val renderTrackingIdManager by lazy {
        RenderTrackingIdManager { ttiTracker.complete() }
    }

    /**
     * Adapter for the folder strip (recentProductList), using SavedProductFolderViewHolder rows.
     */
    private val folderAdapter by lazy {
        ComponentAdapter<FolderUiModels, SavedProductFolderViewHolder>(
            ItemActionListener(this),
            SavedProductFolderViewHolder::class.java,
        )
    }

    /**
     * Dropped-price list adapter. Its item events go to handleDroppedPriceEvent. The sticky
     * container is passed as a lambda, so binding is read only when the adapter asks for it, not
     * when the adapter is built.
     */
    private val droppedPriceAdapter by lazy {
        DroppedPriceAdapter(::handleDroppedPriceEvent) { binding.topContainer }
    }

    /**
     * The grid adapter gets itemRenderListener, which is how rendered product cards feed the
     * time-to-interactive measurement.
     */
    private val productAdapter by lazy {
        SavedProductAdapter(
            this,
            ProductItemBinder(this),
            { binding.topContainer },
            itemRenderListener,
        )
    }

    /**
     * Impression listeners for the three lists. Each is wrapped in a ViewHolderTracker in
     * setupProductList.
     */
    private val folderItemTracker by lazy { RecommendTrackingListener(this) }
    private val droppedPriceItemTracker by lazy { DroppedPriceTrackingListener(this) }
    private val productItemTracker by lazy { ImageViewTrackingListener(this) }

    /**
     * Assigned in onCreateView. Members that can run before that, such as isPullToRefreshEnabled,
     * check isInitialized first.
     */
    private lateinit var binding: SavedProductFragmentBinding

    /** The list's adapter and view model, for the list's listeners in this package. */
    internal val productAdapterOf: SavedProductAdapter
        get() = productAdapter
    internal val viewModelOf: SavedProductViewModel
        get() = viewModel
    /**
     * One tracker per list. Each is null until setupProductList runs. Its tracking is cleared when
     * that list's contents change, and it is restarted DELAY_MS after each resume.
     */
    private var droppedPriceTracker: ViewHolderTracker? = null
    private var productTracker: ViewHolderTracker? = null
    private var folderTracker: ViewHolderTracker? = null

    /**
     * One popup shared by all tooltips. Its isShowing checks keep a second tooltip from opening
     * over the first.
     */
    private val tooltipBuilder by lazy {
        createTooltipBuilder()
    }

    /**
     * The dialog built most recently by showNotificationAgreePopup. It is dismissed when the view
     * model reports that device notifications are now enabled.
     */
    private var notificationPopup: ZigZagPopupDialog? = null
    private var subscription: Disposable? = null

    /**
     * Receives the result of SavedProductClearOutProgressActivity. RESULT_OK carries the folder id
     * and a success flag to onClearOutFinished, and any other result code leaves edit mode. The
     * launcher is created as a field, so it exists before any clear-out can start it.
     */
    private val clearOutLauncher =
        createActivityResultLauncher { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val folderId = result.data?.getStringExtra("EXTRA_FOLDER_ID")
                // A missing extra or missing data counts as not succeeded.
                val hasSucceed = result.data?.getBooleanExtra("RESULT_HAS_SUCCEED", false) ?: false
                // Runs in the fragment's own lifecycleScope, not the view's.
                lifecycleScope.launch {
                    viewModel.onClearOutFinished(folderId, hasSucceed)
                }
            } else {
                viewModel.setEditingMode(false)
            }
        }

    companion object {
        /**
         * Delay used before restarting impression tracking and before showing any tooltip, so the
         * lists have laid out first.
         */
        const val DELAY_MS = 600L
        private const val EXTRA_EDIT_MODE_KEY = "EXTRA_EDIT_MODE"
        private const val EXTRA_FOLDER_TYPE_KEY = "EXTRA_FOLDER_TYPE"
        const val PRODUCT_KEY = "product"

        /**
         * Static-style accessors for the same members, for package code that holds the fragment as
         * a parameter.
         */
        internal fun viewModelOf(fragment: SavedProductFragment): SavedProductViewModel = fragment.viewModel

        internal fun productAdapterOf(fragment: SavedProductFragment): SavedProductAdapter = fragment.productAdapter

        /** The activity-scoped recommend view model, for the collectors in this package. */
        internal fun recommendPresenterOf(fragment: SavedProductFragment): SavedProductSimilarRecommendViewModel =
            fragment.recommendPresenter

        internal fun adjustFolderDividerOf(fragment: SavedProductFragment, scrollDelta: Int) =
            fragment.adjustFolderDividerHeight(scrollDelta)

        internal fun adjustStickyHeaderOf(fragment: SavedProductFragment) = fragment.anchorStickyHeader()

        /**
         * The arguments are only stored here. The view model factory reads them later, and a null
         * folderType becomes DEFAULT there.
         */
        fun newInstance(isEditMode: Boolean, folderType: SavedFolderType?): SavedProductFragment {
            return SavedProductFragment().apply {
                arguments = bundleOf(
                    EXTRA_EDIT_MODE_KEY to isEditMode,
                    EXTRA_FOLDER_TYPE_KEY to folderType,
                )
            }
        }
    }

    override fun getNavigationName(): NavigationName2 = PageName.SAVED_PRODUCT

    /**
     * The folder id is always present, empty when none is selected. The category key is added only
     * when a search keyword exists. The dropped-price tab is added only when isDroppedPriceFolder
     * is exactly true; a null value adds nothing.
     */
    override fun getLogExtraData(): HashMap<LogExtraKey, Any> {
            val map = logExtraDataOf(LogExtraDataKey.FOLDER_ID to viewModel.selectedFolderId.orEmpty())
            viewModel.searchKeyword?.let { key ->
                map[LogExtraDataKey.CATEGORY_KEY] = key
            }
            if (viewModel.isDroppedPriceFolder.value == true) {
                map[LogExtraDataKey.TAB] = TabName.DROPPED_PRICE
            }
            return map
        }

    /**
     * Same keys as getLogExtraData, plus the current saved count under QUANTITY.
     */
    override fun getMarketingExtraData(): HashMap<LogExtraKey, Any> {
            val map = logExtraDataOf(LogExtraDataKey.FOLDER_ID to viewModel.selectedFolderId.orEmpty())
            map[LogExtraDataKey.QUANTITY] = viewModel.getSavedCount()
            viewModel.searchKeyword?.let { key ->
                map[LogExtraDataKey.CATEGORY_KEY] = key
            }
            if (viewModel.isDroppedPriceFolder.value == true) {
                map[LogExtraDataKey.TAB] = TabName.DROPPED_PRICE
            }
            return map
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Started before super.onCreate so the base class's setup is inside the trace.
        ttiTrace = StartupTraces.startTrace(StartupTraceType.SAVED_PRODUCT)
        super.onCreate(savedInstanceState)
        ttiTracker.start()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The layout binds the view model as productSort and this fragment as productFilter.
        // lifecycleOwner lets LiveData used in the layout update the views.
        binding =
            SavedProductFragmentBinding.inflate(inflater, container, false).apply {
                lifecycleOwner = viewLifecycleOwner
                productSort = viewModel
                productFilter = this@SavedProductFragment
            }
        return binding.root
    }

    /**
     * Tears down what the view owned: the event subscription, the disposable field, and the
     * unfinished time-to-interactive measurement.
     */
    override fun onDestroyView() {
        disposables.clear()
        subscription?.dispose()
        subscription = null
        ttiTracker.cancel()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // The cleanup runs only when the host is a ZigZagBaseActivity whose isResumed is true.
        // Otherwise the subscription stays until the next onResume or onDestroyView clears it.
        val baseActivity = activity as? ZigZagBaseActivity
        if (baseActivity != null && baseActivity.isResumed) {
            onPauseCleanup()
        }
        val stickyHeader = binding.topContainer
        // Re-anchors the sticky container just before the next draw, so it is placed again before
        // the screen is shown.
        stickyHeader.doOnPreDraw { anchorStickyHeader() }
    }

    override fun onResume() {
        super.onResume()
        // Order: listen for saved changes, maybe show a guide dialog, update the toolbar, then
        // restart impressions and tooltips after the lists settle, and finally mark the page
        // resumed.
        subscribeResumeEvents()
        showLoginGuideIfNeeded()
        refreshToolbar()
        resumeImpressionTracking()
        scheduleTooltips()
        notifyPageResumed()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A resize that keeps the fragment (multi-window, fold) may change the grid's columns.
        viewModel.onScreenSizeChanged()
    }

    /**
     * Lists and adapters are set up before the observers so the first LiveData deliveries have
     * somewhere to go. refresh is requested only after observing.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupProductList()
        initObservers()
        // Stopping the trace here ends the startup measurement at the refresh request, not at the
        // first render.
        viewModel.refresh()
        ttiTrace?.stop()
    }

    /**
     * Edit bar callbacks, forwarded directly to the view model.
     */
    override fun onSelectAllClick() {
        viewModel.selectAll()
    }

    override fun onMoveToFolderClick() {
        viewModel.moveSelectedProducts()
    }

    override fun onClearSelectionClick() {
        viewModel.clearSelection()
    }

    override fun onDeleteClick() {
        viewModel.removeSelectedProduct(navigation)
    }

    // The container's edit bar: move the selection to the top, move it to a folder, delete it.
    override fun onLoadMore() {
        viewModel.moveToTopSelectedSavedProduct()
    }

    override fun onRefresh() {
        onMoveToFolderClick()
    }

    override fun onScrollTop() {
        onDeleteClick()
    }

    override fun onCloseEditModeInternal() {
        viewModel.setEditingMode(false)
    }

    /**
     * Expands the app bar as well, so the header above the grid becomes visible again along with
     * the first row.
     */
    override fun scrollToTop() {
        super.scrollToTop()
        binding.appBar.setExpanded(true)
        binding.savedProductList.scrollToPosition(0)
    }

    override fun onPageLeave() {
        super.onPageLeave()
        marketingEvents.removePendingEvents(this)
    }

    override fun isEditMode(): Boolean {
        // A null editing value counts as not editing.
        return viewModel.getEditing().value ?: false
    }

    /**
     * True only when the binding exists, the grid's layout manager can scroll vertically, folder
     * select mode is off, and editing is explicitly false. If editing is still null, refresh is
     * disabled.
     */
    override fun isPullToRefreshEnabled(): Boolean {
        if (!::binding.isInitialized) return false
        val layoutManager = binding.savedProductList.layoutManager
        if ((layoutManager?.canScrollVertically() ?: false) && !viewModel.isFolderSelectMode()) {
            val editing = viewModel.getEditing().value
            if (editing != null && !editing) {
                return true
            }
        }
        return false
    }

    override fun onBackPressed(): Boolean {
        val vm = viewModel
        // Back is consumed only to leave edit mode. Otherwise the caller handles it.
        if (vm.isEditModeEnabled()) {
            vm.setEditingMode(false)
            return true
        }
        return false
    }

    override fun onRecommendKeywordClick(productId: String) {
        // Logs a view of the similar-catalog button for that product, only while the fragment is
        // resumed.
        if (!isResumed) return
        AnalyticsLogger.logObjectView(
            navigation,
            LogObjectType.Button(ProductIdTarget(productId)).toLogObject(componentType = ComponentType.SIMILAR_CATALOG_BTN),
        )
    }

    private fun subscribeResumeEvents() {
        // Clearing first means repeated resumes never stack subscriptions. Each signal syncs saved
        // changes and flushes pending marketing events.
        disposables.clear()
        disposables.add(
            EventHub.signalB.subscribe {
                viewModel.syncSavedChanges()
                sendMarketingEvents()
            },
        )
        // The view model decides whether a reload is due. This runs on every resume.
        viewModel.refreshIfNeeded()
    }

    private fun onPauseCleanup() {
        // Stops listening first, so a signal arriving during the flush does not trigger a second
        // sync.
        disposables.clear()
        viewModel.syncSavedChanges()
        sendMarketingEvents()
    }

    private fun sendMarketingEvents() {
        marketingEvents.sendPendingEvents(this)
    }

    private fun notifyPageResumed() {
        // Passes this screen's componentIndex so the view model can place the notification UI in
        // the right component.
        viewModel.updateSavedNotificationUI(componentIndex)
        // The screen event waits for the pause (sendMarketingEvents); a left page drops it.
        marketingEvents.logPendingScreen(this)
    }

    /**
     * Pins the sticky container to the top of the product area.
     */
    private fun anchorStickyHeader() {
        binding.topContainer.updateLayoutParams<CoordinatorLayout.LayoutParams> {
            anchorId = R.id.flProductArea
            gravity = Gravity.TOP
        }
    }

    /**
     * Called on each isDroppedPriceFolder change. It restores the divider to full height and
     * gray50. It stops both lists so no pending scroll callback resizes the divider afterwards.
     * Then it empties and hides the sticky container.
     */
    private fun resetStickyHeader(): FrameLayout =
        with(binding) {
            firstDivider.updateLayoutParams {
                height = spacing8
            }
            firstDivider.setBackgroundColor(gray50)
            topContainer.apply {
                savedProductList.stopScroll()
                productList.stopScroll()
                removeAllViews()
                isVisible = false
            }
        }

    /**
     * Positive deltas (scrolling down) shrink the divider and negative ones grow it, clamped to
     * the range from spacing1 to spacing8. If, say, spacing1 is 3 px and spacing8 is 24 px, a 24
     * px divider with delta 10 becomes 14 and keeps gray50. Delta 30 clamps it to 3 and switches
     * it to gray100.
     */
    private fun adjustFolderDividerHeight(scrollDelta: Int) {
        val view = binding.firstDivider
        val height = (view.height - scrollDelta).coerceIn(spacing1, spacing8)
        view.updateLayoutParams {
            this.height = height
        }
        // The colour changes only at the lower bound, so the collapsed divider reads as a
        // hairline.
        view.setBackgroundColor(if (height == spacing1) grayColor100 else gray50)
    }

    /**
     * Wires the three lists: the folder strip, the dropped-price list and the product grid. Each
     * gets its adapter, impression tracker and decoration. Item animations are off on all three.
     */
    private fun setupProductList(): RecyclerView =
        with(binding) {
            recentProductList.run {
                itemAnimator = null
                adapter = folderAdapter
                folderTracker = ViewHolderTracker(this, folderItemTracker)
                val spacing8 = resources.getDimensionPixelSize(R.dimen.spacing_8)
                val spacing16 = resources.getDimensionPixelSize(R.dimen.spacing_16)
                addItemDecoration(HorizontalSpacingItemDecoration(spacing16, spacing8))
            }

            productList.run {
                itemAnimator = null
                droppedPriceTracker = ViewHolderTracker(this, droppedPriceItemTracker)
                adapter = droppedPriceAdapter
                addItemDecoration(SavedItemDecoration())

                addOnScrollListener(object : RecyclerView.OnScrollListener() {

                    // Each listener keeps its own last offset and starts at 0. The first callback
                    // therefore passes the whole current offset as the delta.
                    private var previousScrollOffset = 0

                    override fun onScrolled(
                        recyclerView: RecyclerView,
                        dx: Int,
                        dy: Int,
                    ) {
                        super.onScrolled(recyclerView, dx, dy)
                        val currentOffset = recyclerView.computeVerticalScrollOffset()
                        // For example, offset 0 then 40 passes 40 and shrinks the divider.
                        // Scrolling back to 10 passes -30 and grows it.
                        adjustFolderDividerHeight(currentOffset - previousScrollOffset)
                        previousScrollOffset = currentOffset
                    }
                })
            }

            savedProductList.run {
                // The column count is read once and captured by the span lookup. A later change in
                // screen size needs resetProductGridLayout to build a manager with the new count.
                val spanCount = GridSpanUtils.getColumnCount()
                productTracker = ViewHolderTracker(this, productItemTracker)
                itemAnimator = null
                adapter = productAdapter
                val productGridLayoutManager = GridLayoutManager(context, spanCount).apply {
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        // Each item decides how many columns it takes. An item that returns
                        // spanCount fills a whole row.
                        override fun getSpanSize(position: Int): Int {
                            return productAdapter
                                .itemAt(position)
                                .getSpanSize(spanCount)
                        }
                    }
                }
                layoutManager = productGridLayoutManager
                // These steps leave the list with SavedItemDecoration as its only decoration. If
                // one decoration existed, it is replaced. If there were two, removing the first
                // leaves one and nothing is added.
                if (itemDecorationCount > 0) {
                    removeItemDecorationAt(0)
                }
                if (itemDecorationCount < 1) {
                    addItemDecoration(SavedItemDecoration())
                }
                addOnScrollListener(ProductScrollListener(this, this@SavedProductFragment))
                // Drag selection and the shared RecyclerView configuration are applied after the
                // adapter and layout manager are in place.
                setupDragSelection(this)
                RecyclerViewConfigurator.configure(this)
                this
            }
        }

    /**
     * Runs on spanCountChangedEvent. The new manager and lookup capture the new column count, and
     * the first decoration is replaced so spacing matches the new grid.
     */
    private fun resetProductGridLayout(): RecyclerView {
        val spanCount = GridSpanUtils.getColumnCount()
        return binding.savedProductList.apply {
            val productGridLayoutManager = GridLayoutManager(context, spanCount).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return productAdapter
                            .itemAt(position)
                            .getSpanSize(spanCount)
                    }
                }
            }
            if (itemDecorationCount > 0) {
                removeItemDecorationAt(0)
            }
            addItemDecoration(SavedItemDecoration())
            layoutManager = productGridLayoutManager
        }
    }

    private fun initObservers() {
        val vm = viewModel
        // Every observer is bound to viewLifecycleOwner, so all of them stop when the view is
        // destroyed and are registered again in the next onViewCreated.
        vm.folderListState.observe(viewLifecycleOwner) { state ->
            submitFolderList(state.folders)
        }
        vm.isDroppedPriceFolder.observe(viewLifecycleOwner) {
            resetStickyHeader()
        }
        // A regular folder clears the product grid and asks for its categories with the key "-1".
        // Any other selection clears the dropped-price list and reloads it for this component
        // index.
        vm.selectedFolder.observe(viewLifecycleOwner) { folder ->
            if (folder is FolderUiModels.FolderInfo) {
                productAdapter.submitList(null)
                vm.updateCategoryList("-1")
            } else {
                droppedPriceAdapter.submitList(null)
                vm.updateDroppedPriceFolderList(componentIndex)
            }
        }
        vm.categoryListState.observe(viewLifecycleOwner) { state ->
            bindCategoryState(state)
        }
        vm.getItems().observe(viewLifecycleOwner) { items ->
            submitProductList(items)
        }
        vm.products.observe(viewLifecycleOwner) { items ->
            submitDroppedPrices(items)
        }
        // The title count and the folder button are updated only in edit mode. The folder button
        // is enabled only when at least one product is selected.
        vm.getSelection().observe(viewLifecycleOwner) { selected ->
            if (vm.getEditing().value == true) {
                updateToolbarTitle(selected.size)
                (parentFragment as? SavedEditView)?.setFolderEnabled(selected.isNotEmpty())
            }
        }
        vm.getEditing().observe(viewLifecycleOwner) { editMode ->
            applyEditMode(editMode)
        }
        vm.selectionChanged.observe(viewLifecycleOwner) {
            updateSelectionState()
        }
        vm.folderEditEvent.observe(viewLifecycleOwner) {
            openFolderEditScreen()
        }
        vm.backEvent.observe(viewLifecycleOwner) {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        vm.getMessage().observe(viewLifecycleOwner) { message ->
            showToast(message, Toast.LENGTH_SHORT)
        }
        // Opens the folder picker for the chosen products with no list position.
        vm.selectedProductsAndKey.observe(viewLifecycleOwner) { (products, categoryKey) ->
            SavedProductHelper.showFolderDialogForProducts(
                childFragmentManager,
                navigation,
                products,
                position = null,
            )
        }
        vm.spanCountChangedEvent.observe(viewLifecycleOwner) {
            resetProductGridLayout()
        }
        // Without a context nothing happens, and the login click is not logged.
        vm.loginRequiredEvent.observe(viewLifecycleOwner) {
            val context = context
            if (context != null) {
                ZigZagAccountLoginActivity.start(context)
                AnalyticsLogger.logObjectClick(navigation, LogObjectType.Button(ButtonName.LOGIN).toLogObject())
            }
        }
        // Clear-out results are shown only while the container fragment is resumed, so a result
        // that arrives elsewhere is dropped silently.
        vm.clearOutSuccessEvent.observe(viewLifecycleOwner) { folderName ->
            if (isContainerResumed()) {
                showToast(getString(R.string.saved_product_clear_out_success_toast, folderName), Toast.LENGTH_SHORT)
            }
        }
        vm.clearOutFailEvent.observe(viewLifecycleOwner) { folderId ->
            if (isContainerResumed()) {
                // The snackbar is placed on the container's view. Its retry runs clearOut again
                // for the same folder id and logs the retry click.
                val container = parentFragment as? SavedContainerFragment ?: return@observe
                val containerView = container.view ?: return@observe
                ZSnackBar.makeText(containerView, resources.getString(R.string.saved_product_clear_out_fail_toast))
                    ?.setActionRes(R.string.retry, listener = {
                        clearOut(folderId)
                        AnalyticsLogger.logObjectClickWithData(
                            navigation,
                            LogObjectType.Button(ButtonName.DELETE_SOLDOUT_PRODUCT_RETRY).toLogObject(),
                            logExtraData,
                        )
                    })
                    ?.setIconSizeRes(R.dimen.z_bottom_navigation_height)
                    ?.show()
            }
        }
        // Shows the already-agreed alert, closes any pending agree popup, and replaces any current
        // toast with the enabled message.
        vm.deviceNotificationEnabledEvent.observe(viewLifecycleOwner) {
            context?.also { context ->
                notificationSettings.showAlreadyAgreedAlert(context)
            }
            notificationPopup?.dismiss()
            cancelToast()
            showToast(getString(R.string.device_notification_enabled_message), Toast.LENGTH_SHORT)
        }
        vm.notificationAgreePopupEvent.observe(viewLifecycleOwner) {
            // The popup is posted 2500 ms later on the root view. showNotificationAgreePopup
            // checks the app notification status again when it fires.
            binding.root.postDelayed({ showNotificationAgreePopup() }, 2500L)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Recommend errors are collected only while the view is at least STARTED. Collection
            // restarts each time it comes back.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                recommendPresenter.errors.collect {
                    showRecommendErrorSnackbar()
                }
            }
        }
    }

    /**
     * Switches the toolbar and bottom navigation, and tells the container's edit bar the new mode
     * and the all-selected flag (null counts as false).
     */
    private fun applyEditMode(editMode: Boolean) {
        val vm = viewModel
        setEditModeToolbar(editMode)
        setBottomNavigationVisible(!editMode)
        refreshToolbar()
        (parentFragment as? SavedEditView)?.updateEditInfo(
            SavedEditView.SavedEditInfo(editMode, vm.isAllSelected().value ?: false, true),
        )
        // Leaving edit mode also leaves folder select mode, so a later isPullToRefreshEnabled
        // check is not blocked by it.
        if (!editMode && vm.isFolderSelectMode()) {
            vm.setFolderSelectMode(false)
        }
    }

    /**
     * After a selection change in edit mode, the container's edit bar gets the current flags and the
     * menu is prepared again.
     */
    private fun updateSelectionState() {
        val vm = viewModel
        if (vm.getEditing().value != true) return
        (parentFragment as? SavedEditView)?.updateEditInfo(
            SavedEditView.SavedEditInfo(true, vm.isAllSelected().value ?: false, true),
        )
        refreshToolbar()
    }

    private fun isContainerResumed(): Boolean {
        val container = parentFragment as? SavedContainerFragment
        return container != null && container.isResumed
    }

    private fun submitFolderList(folders: List<FolderUiModels>) {
        val view = binding.recentProductList
        // Impression tracking is reset only when the number of folders changes. A same-size update
        // keeps the folders already logged.
        if (folderAdapter.currentList.size != folders.size) {
            folderTracker?.clearTracking()
        }
        // The scroll is posted after the diff commits, so the selected folder's row exists in the
        // layout before scrollToItem runs.
        folderAdapter.submitList(folders) {
            view.post {
                scrollToSelectedFolder(folders, view)
            }
        }
    }

    private fun scrollToSelectedFolder(
        folders: List<FolderUiModels>,
        view: RecyclerView,
    ) {
        // Picks the first selectable folder marked selected. When none is selected, the strip
        // stays where it is.
        val position = folders.indexOfFirst { folder ->
            folder is FolderUiModels.SelectableFolderUiModel && folder.isSelected
        }
        if (position != -1) {
            view.scrollToItem(position)
        }
    }

    private fun submitDroppedPrices(items: List<SavedProductUiModel>) {
        // Tracking is cleared after the commit, so new rows are logged against the list that is
        // actually displayed.
        droppedPriceAdapter.submitList(items) {
            droppedPriceTracker?.clearTracking()
        }
    }

    private fun submitProductList(items: List<SavedProductUiModel>) {
        // Everything in this callback runs after the diff is applied. Impressions reset, tooltips
        // are rescheduled, the banner scroll is checked, and a pending scroll-to-top request is
        // consumed.
        productAdapter.submitList(items) {
            productTracker?.clearTracking()
            scheduleTooltips()
            updateProductListScroll(items)
            if (viewModel.scrollToTopRequested.value == true) {
                binding.savedProductList.scrollToPosition(0)
                viewModel.setScrollToTopRequested(false)
            }

            // This block runs only while the first measurement is still open. Without a body
            // error, visible products are collected after the next layout, and a layout error ends
            // it as a failure. With a body error, the failure is recorded from that error's
            // throwable and the measurement ends at once.
            if (!ttiTracker.isFinished) {
                val errorItem = items.firstNotNullOfOrNull {
                    it as? SavedProductUiModel.ErrorUiModel.BodyErrorUiModel
                }
                if (errorItem == null) {
                    binding.savedProductList.doOnNextLayout(
                        { collectVisibleProducts() },
                        { onLoadError(it) },
                    )
                    return@submitList
                }
                ttiTracker.setResult(TtiLogType.TtiResult.FailureResult(errorItem.throwable.throwableToTtiType()))
                ttiTracker.complete()
            }
        }
        // This runs on every submission, without waiting for the diff to commit.
        showLoginGuideIfNeeded()
    }

    /**
     * Applies only when the list holds a warning banner and the first item is fully visible. The
     * grid is then kept at position 0 so the banner stays in view after the update.
     */
    private fun updateProductListScroll(items: List<SavedProductUiModel>) {
        val layoutManager = binding.savedProductList.layoutManager as? GridLayoutManager ?: return
        val hasBanner = items.any { it is SavedProductUiModel.WarningBannerUiModel }
        if (!hasBanner) return
        if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
            binding.savedProductList.scrollToPosition(0)
        }
    }

    /**
     * Marks the measurement as a success, then registers the visible items that are trackable. A
     * position that throws or holds a non-trackable item is skipped, and the list is empty when
     * there is no layout manager. completeIfIdle can then end the measurement right away if
     * nothing is waiting to render.
     */
    private fun collectVisibleProducts() {
        ttiTracker.setResult(TtiLogType.TtiResult.SuccessResult2)
        val visibleItems = binding.savedProductList.layoutManager?.visibleRange()?.mapNotNull { position ->
            runCatching {
                productAdapter.itemAt(position) as? RenderTrackable
            }.getOrNull()
        } ?: emptyList()
        renderTrackingIdManager.apply {
            registerRootTrackables(visibleItems)
            completeIfIdle()
        }
    }

    private fun onLoadError(throwable: Throwable) {
        ttiTracker.setResult(TtiLogType.TtiResult.FailureResult(throwable.throwableToTtiType()))
        ttiTracker.complete()
    }

    /**
     * Each tracker restarts DELAY_MS after resume. Category tab impressions are replayed only when
     * a category state with an item list already exists.
     */
    private fun resumeImpressionTracking(): Boolean? =
        with(binding) {
            savedProductList.postDelayed({ productTracker?.restartTracking() }, DELAY_MS)
            recentProductList.postDelayed({ folderTracker?.restartTracking() }, DELAY_MS)
            productList.postDelayed({ droppedPriceTracker?.restartTracking() }, DELAY_MS)
            viewModel.categoryListState.value?.itemList?.let { categories ->
                tabLayout.postDelayed({ trackCategoryTabImpressions(categories) }, DELAY_MS)
            }
        }

    /**
     * A null state does nothing. A Reset event still applies visibility and the refresh flag but
     * keeps the existing tabs.
     */
    private fun bindCategoryState(state: SavedProductCategoryUIState?) =
        state?.let { uiState ->
            binding.tabLayout.isVisible = uiState.isVisible
            if (uiState.event != SavedProductCategoryUIState.Event.Reset) {
                bindCategoryTabs(uiState.itemList ?: emptyList())
            }
            // A product-list refresh reloads the list and takes the screen out of folder select mode.
            if (uiState.needRefreshProductList) {
                viewModel.setFolderSelectMode(false)
                viewModel.refresh()
                refreshToolbar()
            }
            // Logs a "category_not_available" view each time a hidden category state is delivered.
            if (!uiState.isVisible) {
                AnalyticsLogger.logObjectView(
                    navigation,
                    LogObjectType.Custom("CATEGORY_NOT_AVAILABLE".lowercase(Locale.US)).toLogObject(),
                )
            }
        }

    /**
     * Tabs and tab listeners are removed before rebuilding, so repeated states never stack
     * duplicate tabs or listeners.
     */
    private fun bindCategoryTabs(categories: List<SavedProductCategoryUIModel>) {
        val scrollableTabLayout = binding.tabLayout
        scrollableTabLayout.removeAllTabs()
        scrollableTabLayout.clearOnTabSelectedListeners()

        categories.forEach { category ->
            val tab = scrollableTabLayout.newTab()
            // Returning here leaves the whole method, so no tab listener or scroll tracking is
            // attached for this state.
            val context = scrollableTabLayout.context ?: return
            val tabItem = SavedProductTextTabItem(context).apply {
                setText(category.name)
            }
            tab.customView = tabItem
            // Tabs are selected while being added, before TabSelectedListener is attached, so the
            // initial selection does not count as a user choice.
            scrollableTabLayout.addTab(tab, category.isSelected)
        }

        scrollableTabLayout.addOnTabSelectedListener(TabSelectedListener(categories, this))
        // Each horizontal scroll re-checks every tab. The first layout checks them once more, for
        // tabs visible from the start.
        scrollableTabLayout.setOnScrollChangeListener { _, _, _, _, _ ->
            trackCategoryTabImpressions(categories)
        }
        scrollableTabLayout.doOnNextLayout({ trackCategoryTabImpressions(categories) })
    }

    private fun trackCategoryTabImpressions(categories: List<SavedProductCategoryUIModel>) {
        val tabLayout = binding.tabLayout
        categories.forEachIndexed { index, category ->
            val tabItem = tabLayout.getTabAt(index)?.customView as? SavedProductTextTabItem
            // Logs a category view with the category's own index, only for tabs that
            // invokeWhenVisible reports as visible in the tab layout.
            tabItem?.invokeWhenVisible(tabLayout) {
                AnalyticsLogger.logObjectView(
                    navigation,
                    LogObjectType.Category(category.key).toLogObject(index = category.index),
                )
            }
        }
    }

    /**
     * Shows the sold-out clear-out confirmation and logs the button click that opened it. Without
     * an activity nothing is shown or logged.
     */
    private fun showClearOutConfirmDialog() =
        activity?.let { activity ->
            val dialog = ZBottomSheet(activity)
            dialog.setTitleRes(R.string.saved_product_clear_out_confirm_dialog_title)
            dialog.setMessageRes(R.string.saved_product_clear_out_confirm_dialog_message)
            dialog.addNormalButtonResWithListener(R.string.cancel, listener = this::onClearOutCancelClick)
            dialog.addEmphasisButtonResWithListener(
                R.string.saved_product_clear_out_confirm_dialog_ok_button,
                listener = this::onClearOutConfirmClick,
            )
            dialog.show()
            AnalyticsLogger.logObjectClickWithData(
                navigation,
                LogObjectType.Button(ButtonName.DELETE_SOLDOUT_PRODUCT).toLogObject(),
                logExtraData,
            )
        }

    @Suppress("UNUSED_PARAMETER")
    private fun onClearOutCancelClick(view: View) {
        AnalyticsLogger.logObjectClickWithData(
            navigation,
            LogObjectType.Button(ButtonName.DELETE_SOLDOUT_PRODUCT_CANCEL_BOTTOMSHEET).toLogObject(),
            logExtraData,
        )
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onClearOutConfirmClick(view: View) {
        // Confirm clears out the folder that is currently selected.
        clearOut(viewModel.selectedFolderId)
        AnalyticsLogger.logObjectClickWithData(
            navigation,
            LogObjectType.Button(ButtonName.DELETE_SOLDOUT_PRODUCT_BOTTOMSHEET).toLogObject(),
            logExtraData,
        )
    }

    /**
     * Without a network connection, a toast is shown and nothing else happens. A null context
     * skips that check. A null activity skips the progress screen, but viewModel.clearOut still
     * runs.
     */
    private fun clearOut(folderId: String?) {
        val ctx = context
        if (ctx != null && !isNetworkConnected(ctx)) {
            showToast(R.string.network_error_message, Toast.LENGTH_SHORT)
            return
        }
        activity?.let { activity ->
            viewModel.onClearOutShown()
            SavedProductClearOutProgressActivity.start(
                activity = activity,
                observeFolderId = true,
                folderId = folderId,
                launcher = clearOutLauncher,
            )
        }
        viewModel.clearOut(folderId)
    }

    private fun onEditButtonClick() {
        // In a clear-out folder the edit button opens the progress screen without a folder id
        // instead of entering edit mode. The EDIT_BTN click is logged either way, even when there
        // is no activity.
        if (viewModel.isClearOutFolder()) {
            val activity = activity ?: return
            viewModel.onClearOutShown()
            SavedProductClearOutProgressActivity.start(
                activity = activity,
                observeFolderId = false,
                launcher = clearOutLauncher,
            )
        } else {
            viewModel.setEditingMode(true)
        }
        AnalyticsLogger.logObjectClick(navigation, LogObjectType.Button(ButtonName.EDIT_BTN).toLogObject())
    }

    private fun openFolderEditScreen() {
        val context = context ?: return
        SavedProductFolderEditActivity.start(context)
    }

    /**
     * Routes dropped-price list events. Types not listed here are ignored.
     */
    private fun handleDroppedPriceEvent(item: Any) {
        when (item) {
            is SavedProductUiModel.InfoUiModel -> {
                showDroppedPriceInfoDialog()
            }

            is SavedProductUiModel.DroppedPriceNotificationUiModel -> {
                onNotificationAgreeCheck()
                logSaveNotificationYes()
            }

            is SavedProductUiModel.DroppedPriceCardUiModel.CardAction.ProductTapped -> {
                activity?.openProductDetail(ProductDetailNavigator.fromGoodsModel(item.goods))
                AnalyticsLogger.logObjectClickWithData(navigation, item.logObject, item.logExtraData)
            }

            is SavedProductUiModel.DroppedPriceCardUiModel.Action.SaveAction -> {
                // Publishes the save toggle on EventHub so other subscribers can react to it.
                EventHub.productSaveSubject.onNext(ProductSavedEvent(item.productId, item.isSaved))
                AnalyticsLogger.logObjectClickWithData(navigation, item.logObject, item.extraData)
            }

            is SavedProductUiModel.DroppedPriceErrorUiModel -> {
                // Retrying after an error reloads the dropped-price list for this component.
                viewModel.updateDroppedPriceFolderList(componentIndex)
            }
        }
    }

    /**
     * Regular folders log their index in the current strip (-1 if the item is not there) and their
     * id, empty when null. Dropped-price folders log their own object and also refresh the
     * toolbar.
     */
    internal fun handleFolderEvent(event: Any) {
        when (event) {
            is FolderUiModels.FolderInfo -> {
                viewModel.onSelectFolder(FolderAction.SelectFolder(event as FolderUiModels.SelectableFolderUiModel))
                AnalyticsLogger.logObjectClickWithData(
                    navigation,
                    LogObjectType.Button(ButtonName.FOLDER).toLogObject(index = folderAdapter.currentList.indexOf(event)),
                    logExtraDataOf(LogExtraDataKey.FOLDER_ID to (event.id ?: "")),
                )
            }

            is FolderUiModels.DroppedPriceFolderItem -> {
                viewModel.onSelectFolder(FolderAction.SelectFolder(event as FolderUiModels.SelectableFolderUiModel))
                AnalyticsLogger.logObjectClickWithData(navigation, event.logObject, event.logExtraData)
                refreshToolbar()
            }
        }
    }

    internal fun handleProductEvent(
        view: View,
        event: Any,
    ) {
        // Taps are ignored during a drag selection, so dragging across cards never opens or
        // selects one.
        if (isDragSelecting) return

        when (event) {
            is SavedProductUiModel.ProductUiModel.ProductAction.ClickAction -> {
                // The product opens before the position lookup. A view already detached
                // (NO_POSITION) still opens the product but is not logged.
                activity?.openSavedProduct(event.savedProduct, shopService)
                val position = binding.savedProductList.getChildAdapterPosition(view)
                if (position == RecyclerView.NO_POSITION) return
                val productListAdapter = binding.savedProductList.adapter as? SavedProductAdapter ?: return
                // The adapter position is converted with toDataPosition, so ITEM_IDX is the data
                // index rather than the row index.
                val itemIdx = productListAdapter.toDataPosition(position)
                val extraData = logExtraDataOf(
                    LogExtraDataKey.FOLDER_ID to viewModel.selectedFolderId.orEmpty(),
                    LogExtraDataKey.COMPONENT_IDX to componentIndex,
                    LogExtraDataKey.ITEM_IDX to itemIdx,
                )
                viewModel.searchKeyword?.let { key ->
                    extraData[LogExtraDataKey.CATEGORY_KEY] = key
                }
                AnalyticsLogger.logObjectClickWithData(
                    navigation,
                    LogObjectType.Product(event.savedProduct.product.catalogProductId)
                        .toLogObject(index = componentIndex),
                    extraData,
                )
            }

            is SavedProductUiModel.ProductUiModel.ProductAction.SelectAction -> {
                viewModel.toggleSelection(event.savedProduct)
            }

            is SavedProductUiModel.ProductUiModel.ProductAction.ClickRecommendAction -> {
                // The fetch always runs. The click is logged only when the product has a catalog
                // product id.
                recommendPresenter.fetch(event.productId)
                val productId = event.productId.catalogProductId ?: return
                AnalyticsLogger.logObjectClick(
                    navigation,
                    LogObjectType.Button(ProductIdTarget(productId))
                        .toLogObject(componentType = ComponentType.SIMILAR_CATALOG_BTN),
                )
            }

            is SavedProductUiModel.ErrorUiModel.BodyErrorUiModel -> {
                // A body error retries the whole list, while a footer error only asks the view
                // model to show the footer again.
                viewModel.refresh()
            }

            is SavedProductUiModel.ErrorUiModel.FooterErrorUiModel -> {
                viewModel.showFooter()
            }

            is SavedProductUiModel.HeaderUiModel.HeaderButtonType.ViewByStoreButton -> {
                context?.let { context ->
                    SavedProductShopsActivity.start(context)
                }
                AnalyticsLogger.logObjectClick(
                    navigation,
                    LogObjectType.Button(ButtonName.SAVED_PRODUCT_IN_SHOP_BTN).toLogObject(),
                )
            }

            is SavedProductUiModel.HeaderUiModel.HeaderButtonType.EditButton -> {
                onEditButtonClick()
            }

            is SavedProductUiModel.HeaderUiModel.HeaderButtonType.ClearOutButton -> {
                showClearOutConfirmDialog()
            }

            is SavedProductUiModel.DroppedPriceNotificationUiModel -> {
                onNotificationAgreeCheck()
                logSaveNotificationYes()
            }
        }
    }

    /**
     * Checked in two steps. Without saved-notification consent, the agree sheet is shown, and
     * agreeing notifies the view model. Only when that consent is AGREE is the app notification
     * status checked, with the popup shown if it is not AGREE.
     */
    private fun onNotificationAgreeCheck() {
        if (notificationSettings.savedNotiStatusValue != NotiStatus.AGREE) {
            SavedNotiAgreeBottomSheet.show(
                parentFragmentManager,
                navigation,
                SavedNotiAgreeBottomSheet.Type.SAVED_TAB_TYPE,
            ) {
                viewModel.onNotificationAgreed()
            }
            return
        }
        if (notificationSettings.appNotiStatusValue != NotiStatus.AGREE) {
            showNotificationAgreePopup()
        }
    }

    /**
     * When a context exists, a new dialog replaces notificationPopup before showing. Without a
     * context, whatever dialog was stored earlier is shown, if any. The positive button asks for
     * the notification permission.
     */
    private fun showNotificationAgreePopup() {
        if (notificationSettings.appNotiStatusValue != NotiStatus.AGREE) {
            context?.also { context ->
                val dialog = ZigZagPopupDialog(context)
                dialog.setTitleResource(R.string.saved_product_notification_agree_popup_title)
                dialog.setMessageResource(R.string.saved_product_notification_agree_popup_message)
                dialog.addNormalButton(R.string.saved_product_notification_agree_popup_negative_text)
                dialog.addEmphasisButton(R.string.saved_product_notification_agree_popup_positive_text, false) {
                    notificationSettings.requestPermission(context, true)
                }
                notificationPopup = dialog
            }
            notificationPopup?.show()
        }
    }

    /**
     * Information-only sheet with no buttons added here.
     */
    private fun showDroppedPriceInfoDialog() {
        context?.let { context ->
            val dialog = ZBottomSheet(context)
            dialog.setTitleRes(R.string.saved_product_dropped_price_dialog_title)
            dialog.setMessage(getString(R.string.saved_product_dropped_price_dialog_subtitle), false)
            dialog.show()
        }
    }

    private fun showRecommendGuideDialog() {
        // The guide is marked shown as soon as it is built, so it appears at most once even if it
        // is never read.
        context?.let { context ->
            markRecommendGuideShown()
            val dialog = ZBottomSheet(context)
            dialog.setLottie(ImageProviders.ImageType2.SIMILAR)
            dialog.setTitleRes(R.string.saved_product_recommend_dialog_title)
            dialog.setMessageRes(R.string.saved_product_recommend_dialog_subtitle)
            dialog.addEmphasisButtonRes(R.string.saved_product_recommend_dialog_confirm)
            dialog.show()
        }
    }

    /**
     * Dismissing the dialog marks the login guide seen, and so do the signup and skip buttons. The
     * page view is logged before show.
     */
    fun showLoginGuideDialog() {
        context?.let { context ->
            val dialog = ZBottomSheet(context)
            dialog.setLottie(ImageProviders.ImageType2.BOOKMARK)
            dialog.setTitleRes(R.string.zigzag_login_guide_message_mygoods)
            dialog.setMessageRes(R.string.zigzag_login_guide_desc)
            dialog.setButtonOrientation(LinearLayout.VERTICAL)
            dialog.addEmphasisButtonResWithListener(R.string.zigzag_login_guide_signup) { view ->
                onLoginSignupClick(view)
            }
            dialog.addNormalButtonResWithListener(R.string.zigzag_login_guide_skip) { view ->
                onLoginSkipClick(view)
            }
            dialog.setOnDismissListener {
                markLoginGuideSeen()
            }
            logLoginGuideShown()
            dialog.show()
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onLoginSignupClick(view: View) {
        activity?.let { activity ->
            ZigZagAccountLoginActivity.start(activity)
        }
        markLoginGuideSeen()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onLoginSkipClick(view: View) {
        markLoginGuideSeen()
    }

    /**
     * Runs only while resumed. The login guide takes precedence. The recommend guide is considered
     * only for logged-in users and only when the login guide was not shown in this call.
     */
    private fun showLoginGuideIfNeeded() {
        if (isResumed) {
            if (shouldShowLoginGuide()) {
                showLoginGuideDialog()
                return
            }
            if (AccountManager.isLoggedIn() && shouldShowRecommendGuide()) {
                showRecommendGuideDialog()
            }
        }
    }

    /**
     * All three must hold. The guide was not shown before, the user is logged out, and at least 5
     * products are saved. For example, 4 saved products never show it.
     */
    private fun shouldShowLoginGuide(): Boolean {
        return !preference.isSavedProductLoginGuideShown() &&
            !AccountManager.isLoggedIn() &&
            viewModel.getSavedCount() >= 5
    }

    private fun shouldShowRecommendGuide(): Boolean {
        return !preference.isSavedProductRecommendGuideShown()
    }

    private fun markLoginGuideSeen() {
        preference.setSavedProductLoginGuideShown(true)
    }

    private fun markRecommendGuideShown() {
        preference.setSavedProductRecommendGuideShown(true)
    }

    private fun logLoginGuideShown() {
        AnalyticsLogger.logPageView(LogNavigation(PageName.LOGIN_GUIDE))
    }

    private fun logSaveNotificationYes() {
        AnalyticsLogger.logObjectClick(
            navigation,
            LogObjectType.Button(ButtonName.SAVE_PRODUCT_NOTIFICATION_YES).toLogObject(),
        )
    }

    /**
     * The snackbar needs the container fragment's view. If there is no container view, or anything
     * in the block throws, the same message is shown as a toast.
     */
    private fun showRecommendErrorSnackbar() {
        runCatching {
            val containerView = (parentFragment as? SavedContainerFragment)?.view ?: throw IllegalStateException()
            ZSnackBar.makeResource(containerView, R.string.saved_product_recommend_toast_common_error_message)
                ?.setActionRes(R.string.retry, listener = { recommendPresenter.retry() })
                ?.setIconSizeRes(R.dimen.z_bottom_navigation_height)
                ?.show()
        }.onFailure {
            showToast(R.string.saved_product_recommend_toast_common_error_message)
        }
    }

    internal fun showRecommendErrorOf() = showRecommendErrorSnackbar()

    /**
     * Called on resume and after every product list commit. Because the popup is shared and
     * isShowing is checked when each tooltip fires, at most one tooltip shows at a time.
     */
    private fun scheduleTooltips() {
        scheduleCategoryExceededTooltip()
        scheduleDroppedPriceTooltip()
        scheduleRecommendTooltip()
    }

    /**
     * The category tooltip waits for the list to lay out, finds the first visible
     * category-limit row (SavedProductCardViewHolder.isCategoryLimitRow), waits for the anchor's own layout, and after DELAY_MS shows only
     * if the anchor is still visible.
     */
    private fun scheduleCategoryExceededTooltip() {
        // Scheduled only when resumed, when the category tabs are hidden, when no tooltip is
        // showing, when it was never seen before, and when the user is logged in. A null category
        // state schedules nothing.
        if (!isResumed) return
        val state = viewModel.categoryListState.value
        if (state != null && !state.isVisible && !tooltipBuilder.isShowing() &&
            !preference.hasSeenCategoryExceededTooltip() && AccountManager.isLoggedIn()
        ) {
            val productListView = binding.savedProductList
            productListView.doOnNextLayout({ findCategoryTooltipAnchor() })
        }
    }

    private fun findCategoryTooltipAnchor() {
        val productListView = binding.savedProductList
        // Only attached, visible holders are searched. If no category-limit row is on screen,
        // nothing is shown and the next schedule tries again.
        val holder = productListView.visibleViewHolders()
            .filterIsInstance<SavedProductCardViewHolder>()
            .firstOrNull { it.isCategoryLimitRow }
        holder?.withTooltipAnchor { anchor ->
            showCategoryTooltipOnLayout(anchor)
        }
    }

    private fun showCategoryTooltipOnLayout(anchor: View) {
        anchor.doOnNextLayout({
            if (anchor.visibility == View.VISIBLE) {
                anchor.postDelayed({ showCategoryExceededTooltip(anchor) }, DELAY_MS)
            }
        })
    }

    private fun showCategoryExceededTooltip(anchor: View) {
        // Checked again at fire time, because the fragment may have paused during the delay.
        if (!isResumed) return
        // The builder keeps its settings between shows. This tooltip sets only its text, so it
        // keeps the arrow and centering left by the last show.
        tooltipBuilder
            .setText(getString(R.string.saved_product_category_exceeded_tooltip_message))
            .show(anchor, -anchor.resources.getDimensionPixelOffset(R.dimen.spacing_10))
        // Marked as seen only after it actually shows.
        preference.setCategoryExceededTooltipShown(true)
    }

    private fun scheduleDroppedPriceTooltip(): Boolean {
        // A null folder state counts as having a dropped-price folder, because null != false is
        // true. In that case the tooltip is scheduled, and showDroppedPriceTooltip then returns
        // when it finds no such folder in the adapter.
        val isShowTooltip =
            isResumed && !preference.hasSeenDroppedPriceTooltip() &&
                viewModel.folderListState.value?.folders?.any { it is FolderUiModels.DroppedPriceFolderItem } != false &&
                AccountManager.isLoggedIn()
        if (isShowTooltip) {
            binding.recentProductList.postDelayed(
                { showDroppedPriceTooltip() },
                DELAY_MS,
            )
            return true
        }
        return false
    }

    /**
     * Needs the dropped-price folder's holder to be laid out. If it is off screen, nothing shows
     * and the preference stays unset.
     */
    private fun showDroppedPriceTooltip() {
        if (!isResumed || tooltipBuilder.isShowing()) return
        val targetIdx = folderAdapter.currentList.indexOfFirst { it is FolderUiModels.DroppedPriceFolderItem }
        if (targetIdx == -1) return

        val childView = binding.recentProductList.findViewHolderForAdapterPosition(targetIdx)?.itemView ?: return
        tooltipBuilder
            .setArrowPosition(ZTooltip.ArrowPosition.TOP)
            .setAnchorCentered(false)
            .setText(getString(R.string.saved_product_dropped_price_tooltip_message))
            .show(childView)
        // Marked as seen only after the tooltip is shown.
        preference.setDroppedPriceTooltipShown(true)
    }

    /**
     * Unlike the other two, this tooltip has no state precondition beyond resumed, not yet seen
     * and logged in. The target is chosen when it fires.
     */
    private fun scheduleRecommendTooltip() {
        if (isResumed && !preference.hasSeenRecommendTooltip() && AccountManager.isLoggedIn()) {
            binding.savedProductList.postDelayed(
                { showRecommendTooltip() },
                DELAY_MS,
            )
        }
    }

    private fun showRecommendTooltip() {
        if (!isResumed || tooltipBuilder.isShowing()) return
        // Targets the first product card in the adapter's list, skipping headers, banners and
        // other non-product rows.
        val targetIdx = productAdapter.currentList.indexOfFirst { it is SavedProductUiModel.ProductUiModel }
        if (targetIdx == -1) return

        // The holder of that adapter position (a child index would skip the rows above it).
        val holder = binding.savedProductList.findViewHolderForAdapterPosition(targetIdx) as? DataBindingViewHolder<*> ?: return
        val productCard = (holder.binding as? SavedProductCardItemBinding)?.productCard ?: return
        // The card's similar-products button, which the recommend decorator adds.
        val anchor = productCard.findViewByType(SavedRecommendDecorator.getPosition()) ?: return
        tooltipBuilder
            .setArrowPosition(ZTooltip.ArrowPosition.BOTTOM)
            .setAnchorCentered(false)
            .setText(getString(R.string.saved_product_recommend_explain_tooltip_message))
            .show(anchor)
        // Marked as seen only after a matching anchor was found and the tooltip was shown.
        preference.setRecommendTooltipShown(true)
    }

    /**
     * Default configuration. The dropped-price and recommend tooltips set their own arrow position
     * on every show.
     */
    private fun createTooltipBuilder(): TooltipPopup {
        return TooltipPopup()
            .setArrowPosition(ZTooltip.ArrowPosition.TOP)
            .setAnchorCentered(false)
    }

    /**
     * These read resources and the theme, so they work only while the fragment is attached. The
     * lazy fields call them on first use.
     */
    private fun computeSpacing1(): Int = resources.getDimensionPixelSize(R.dimen.spacing_1)
    private fun computeSpacing8(): Int = resources.getDimensionPixelSize(R.dimen.spacing_8)
    private fun computeGray100Color(): Int = resources.getColor(R.color.gray_100, context?.theme)
    private fun computeGray50(): Int = resources.getColor(R.color.gray_50, context?.theme)
}
