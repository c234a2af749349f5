/*
 * Shows a store's content as a six-column grid of mixed UI models taken from an activity-scoped
 * StoreHomeViewModel, and turns taps on those items into navigation, save and alarm toggles, and
 * analytics click logs. Lists move from the view model's storeItems LiveData through a filter into
 * UxListAdapter. After each submitted list is applied, onGoodsRendered restarts the impression
 * trackers, restores a selected scroll position and reports the visible items for
 * time-to-interactive tracking. The TTI logger, render tracking id manager, ATF callback and
 * navigation log data all come from the parent fragment when it implements the matching interface,
 * and are null or defaulted otherwise. onViewCreated must build the list before the trackers and
 * observers, because both use binding.rvList, goodsAdapter and goodsViewTracker.
 */
package com.dordedor.zigzag.presentation.ui.store_home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePaddingRelative
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.ContentUIModel.ContentItem
import com.dordedor.zigzag.atf.RenderTrackingIdManager
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.component.domain.model.UxGoodsCard
import com.dordedor.zigzag.databinding.ImageCardItemBinding
import com.dordedor.zigzag.databinding.LiveBenefitGroupViewBinding
import com.dordedor.zigzag.databinding.StoreHomeProductListFragmentBinding
import com.dordedor.zigzag.databinding.EpickUploadImageCarouselItemBindingBase as StoreHomeStyleListItemBinding
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.domain.model.UxLiveAlarmButton
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.model.BackgroundEntryBannerUIModel
import com.dordedor.zigzag.presentation.model.UxBestProductCarouselUIModel
import com.dordedor.zigzag.presentation.model.UxChipButtonCarouselUIModel
import com.dordedor.zigzag.presentation.model.LookBookUIModel
import com.dordedor.zigzag.presentation.model.FilterChipUIModel
import com.dordedor.zigzag.presentation.model.GoodsCarouselListUIModel
import com.dordedor.zigzag.presentation.model.GoodsCardUiModel
import com.dordedor.zigzag.presentation.model.ImageBannerAndListUIModel
import com.dordedor.zigzag.presentation.model.ImageCardUIModel
import com.dordedor.zigzag.presentation.model.LiveAlarmButtonModel
import com.dordedor.zigzag.presentation.model.ProductCarouselGroupUiModel
import com.dordedor.zigzag.presentation.model.ProductGroupUIModel
import com.dordedor.zigzag.presentation.model.FullLookBookUIModel
import com.dordedor.zigzag.presentation.model.StoreHomeInfoUIModel
import com.dordedor.zigzag.presentation.model.ListItemUIModel
import com.dordedor.zigzag.presentation.model.BrandChipDefaultUIModel
import com.dordedor.zigzag.presentation.model.ProductCardUxItemStateHolder
import com.dordedor.zigzag.presentation.model.live_benefit_group.BenefitGroupLogData
import com.dordedor.zigzag.presentation.ui.common.GridLayoutSpanSize
import com.dordedor.zigzag.presentation.ui.common.MyGoodsStateObserver
import com.dordedor.zigzag.presentation.ui.common.check_button.FilterItemModel
import com.dordedor.zigzag.presentation.ui.common.decoration.ItemGridDecoration
import com.dordedor.zigzag.presentation.ui.common.navigation.page.VisibleLifecycleFragment
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.UxSelectableItemDialog
import com.dordedor.zigzag.presentation.ui.component.UxListAdapter
import com.dordedor.zigzag.presentation.ui.component.UxViewHolder
import com.dordedor.zigzag.presentation.ui.main.BackPressHandler
import com.dordedor.zigzag.presentation.ui.product_detail.ProductDetailNavigator
import com.dordedor.zigzag.presentation.ui.store_home.style.StoreHomeStyleViewHolder
import com.dordedor.zigzag.presentation.util.openLandingUrl
import com.dordedor.zigzag.presentation.util.openUrlWithNavigation as openUrl
import com.dordedor.zigzag.presentation.util.setStatus
import scroll.scrollToItem
import com.dordedor.zigzag.presentation.util.openProductDetail
import com.dordedor.zigzag.product_tracking.ImpressionTracker
import com.dordedor.zigzag.product_tracking.ProductLogger
import com.dordedor.zigzag.product_tracking.ProductTrackable
import com.dordedor.zigzag.service.live_alarm.LiveAlarmFlowManager
import com.dordedor.zigzag.util.doOnNextLayout
import com.dordedor.zigzag.util.saved.removeSavedProduct
import com.dordedor.zigzag.util.saved.saveProduct
import com.dordedor.zigzag.util.sendUbl as sendClickLog
import com.dordedor.zigzag.util.presentationToTtiType
import com.dordedor.zigzag.util.throwableToTtiType
import com.dordedor.zigzag.util.visibleRange
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import com.dordedor.zigzag.viewtracking.ViewTrackingScrollListener
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.ExtraKey
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.NavigationLoggable
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.ks_log.logExtraDataOf
import com.pelribex.logger.tti.TtiLogType
import com.pelribex.logger.tti.TtiLogger
import kotlinx.coroutines.launch
import app.analytics.LogParam as LogDataKey
import app.analytics.LogObject as LogTarget
import app.analytics.ButtonAction
import app.analytics.ComponentType as ObjectType
import app.analytics.PageName
import app.analytics.ContentType
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import filter2.FilterItem as SelectableItem
import log.ext.toLogExtras
import swipe.ViewPagerSwipeHelper
import tracking2.ViewTrackable
import tracking2.StatsEvents as ViewTrackableListener

class StoreHomeProductListFragment : VisibleLifecycleFragment(), BackPressHandler {
    companion object {
        /**
         * Section name passed to trackScreenSection in both the success path and the error path,
         * so visible-item reports and failure reports share one key.
         */
        const val STORE_PRODUCT_LIST = "store_product_list"
        /**
         * Bundle key under which newInstance stores the shop id.
         */
        private const val SHOP_ID_EXTRA_KEY = "EXTRA_SHOP_ID"
        /**
         * Delay in milliseconds between opening a product from handleGoodsClicked and asking the
         * view model to show recommended items.
         */
        private const val RECOMMEND_DELAY_MS = 500L

        /**
         * Builds the fragment with the shop id in its arguments bundle, which the framework keeps
         * across fragment recreation.
         */
        fun newInstance(shopId: String): StoreHomeProductListFragment {
            return StoreHomeProductListFragment().apply {
                arguments = bundleOf(SHOP_ID_EXTRA_KEY to shopId)
            }
        }
    }

    /**
     * Assigned in onCreateView; handleBackPressed checks isInitialized because it can be called
     * before the view exists.
     */
    private lateinit var binding: StoreHomeProductListFragmentBinding
    /**
     * Assigned only when an activity is present in initLiveAlarmFlow, which is why
     * toggleAlarmButton checks isInitialized before using it.
     */
    private lateinit var liveAlarmFlowManager: LiveAlarmFlowManager
    /**
     * Created in onViewCreated right after setupRecyclerView; the storeItems observer,
     * onGoodsRendered and onStop all use it, so it must exist before any list arrives.
     */
    private lateinit var goodsViewTracker: ImpressionTracker
    /**
     * Resolved through Koin's activityViewModel, so it is the instance held by the host activity
     * and shared with other fragments of that activity.
     */
    internal val viewModel: StoreHomeViewModel by activityViewModel()

    /**
     * Lazy, so ProductLogger is built with this fragment only on the first impression log.
     */
    private val productTracker by lazy { ProductLogger(this) }
    /**
     * Registered as a lifecycle observer in onCreate and given the RecyclerView in
     * setupRecyclerView.
     */
    private val myGoodsStateObserver by lazy { MyGoodsStateObserver() }

    /**
     * Null until the end of onViewCreated; onResume and onGoodsRendered reach it with ?., so calls
     * made earlier do nothing.
     */
    private var impressionTracker: ViewHolderTracker? = null
    /**
     * Passed both to the adapter as its impressionTracker and to ViewHolderTracker; each tracked
     * holder's binding type decides which log call is made.
     */
    private val viewTrackableListener = object : ViewTrackableListener {
        override fun onViewTracked(viewTrackable: ViewTrackable) {
            // Only these two holder types are handled, and both are then cast to
            // DataBindingViewHolder, so any type added to this check must also be one.
            if (viewTrackable is UxViewHolder || viewTrackable is StoreHomeStyleViewHolder) {
                val viewHolder = viewTrackable as DataBindingViewHolder<*>
                (viewHolder.binding as? StoreHomeStyleListItemBinding)?.style?.let {
                    AnalyticsLogger.logNavigationObjectWithData(
                        navigation,
                        LogTarget.Media(it.key).buildLogObject(ObjectType.STYLE, it.componentIndex),
                        logExtraDataOf(LogDataKey.VIEW_TYPE to ContentType.VIDEO.toString()),
                    )
                }
                (viewHolder.binding as? ImageCardItemBinding)?.productSet?.let { imageCard ->
                    // An image card shows three goods
                    for (goodsIndex in 0 until 3) {
                        // Each index 0, 1 and 2 is wrapped together with the whole card in
                        // GoodsLogContext, so the logged view carries the goods' position inside
                        // the card.
                        val goodsCardItem = imageCard.getProductCard(goodsIndex)
                        productTracker.logView(GoodsLogContext(goodsCardItem, imageCard, goodsIndex))
                    }
                }
                (viewHolder.binding as? LiveBenefitGroupViewBinding)?.benefitGroupModel?.let { liveBenefitGroup ->
                    for (item in liveBenefitGroup.state.value.itemList) {
                        // Reads the group's current state when the holder is tracked. Product
                        // items go to productTracker, and benefit-group data is logged only when
                        // it carries a logEvent. Any other item type is skipped.
                        if (item is ProductTrackable) {
                            productTracker.logView(item)
                        } else if (item is BenefitGroupLogData) {
                            item.logEvent?.let { logObject ->
                                AnalyticsLogger.logNavigationObjectWithData(navigation, logObject, item.extras)
                            }
                        }
                    }
                }
            }
        }

        // Does nothing when log is null; otherwise merges the optional extras into a fresh extra
        // map and logs them with the current navigation.
        override fun logEvent(log: LogObject?, logExtras: HashMap<LogExtraKey, Any>?) {
            val navigation = navigation
            val log = log ?: return
            AnalyticsLogger.logNavigationObjectWithData(
                navigation,
                log,
                logExtraDataOf().apply { logExtras?.let { putAll(it) } },
            )
        }
    }
    /**
     * Pool created by this fragment and handed to the adapter as recycledViewPool.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()

    /**
     * Dispatcher built with this fragment and passed to the adapter as its callbacks, so item taps
     * end up in the handle methods below.
     */
    internal val adapterCallbacks = ItemEventHandler(this)
    /**
     * Lazy because it reads lifecycle, navigation and the parent's tracking helpers, and is first
     * touched in setupRecyclerView. resultCallback and renderTrackingIdManager are read once at
     * this point, so the adapter keeps the values found at creation.
     */
    private val goodsAdapter: UxListAdapter by lazy {
        UxListAdapter(
            adapterCallbacks,
            lifecycle,
            navigation,
            recycledViewPool = recycledViewPool,
            impressionTracker = viewTrackableListener,
            renderedListener = resultCallback,
            createChildGoodsTracker = { recyclerView: RecyclerView -> ImpressionTracker(this, recyclerView) },
            scrollListener = null,
            trackingIdDelegate = renderTrackingIdManager,
            legacyListener = CarouselItemListener(this),
        )
    }

    /**
     * Looked up on the parent on every access and null when the parent is not a StoreHomeTracker;
     * every use goes through ?., so TTI logging is then skipped.
     */
    private val ttiTracker: TtiLogger?
        get() = (parentFragment as? StoreHomeTracker)?.ttiTracker

    /**
     * Same parent lookup; reportVisibleItems and onGoodsError return without reporting when this
     * is null.
     */
    private val renderTrackingIdManager: RenderTrackingIdManager?
        get() = (parentFragment as? StoreHomeTracker)?.renderTrackingIdManager

    /**
     * Passed to the adapter as renderedListener.
     */
    private val resultCallback: ResultCallback?
        get() = (parentFragment as? StoreHomeTracker)?.atfViewTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added in onCreate, before any view exists, so this observer follows the fragment's
        // lifecycle rather than the view's.
        lifecycle.addObserver(myGoodsStateObserver)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching to the container. The binding gets the view lifecycle owner,
        // so its LiveData expressions stop with the view, and it also gets the shared view model
        // for layout expressions.
        return StoreHomeProductListFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@StoreHomeProductListFragment.viewModel
        }.also {
            // Stored before root is returned, so onViewCreated and everything it calls can use
            // binding.
            binding = it
        }.root
    }

    override fun onResume() {
        super.onResume()
        // Rechecks holders that are still waiting for an impression; does nothing before the first
        // onViewCreated.
        impressionTracker?.recheckPending()
    }

    override fun onStop() {
        super.onStop()
        // Flushes pending goods impressions on stop; relies on onViewCreated having set the
        // lateinit tracker.
        goodsViewTracker.checkPendingItems()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: the adapter and layout must be in place before the goods tracker binds to
        // rvList and before the observers submit lists.
        initLiveAlarmFlow()
        setupRecyclerView()
        initGoodsViewTracker()
        observeViewModel()
        // Built last, once the list and the observers are set up.
        impressionTracker = ViewHolderTracker(binding.rvList, viewTrackableListener)
    }

    /**
     * Defaults to false; the storeItems observer passes true after each submitted list.
     */
    private fun setNestedScrollingEnabled(value: Boolean = false) {
        binding.rvList.isNestedScrollingEnabled = value
    }

    private fun initLiveAlarmFlow() {
        // Returns early when detached, which leaves liveAlarmFlowManager uninitialized.
        val activity = activity ?: return
        liveAlarmFlowManager = LiveAlarmFlowManager(activity, this)
    }

    private fun setupRecyclerView(): RecyclerView {
        val recyclerView = binding.rvList
        // With no item animator, submitted list changes appear without change animations.
        recyclerView.itemAnimator = null
        recyclerView.setAdapter(goodsAdapter)
        // Six spans per row, and each item chooses its width. For example, an item returning 3
        // takes half a row, one returning 2 takes a third, and one returning 6 takes the full row.
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 6)
            .apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // Every adapter item must implement GridLayoutSpanSize, because this cast
                    // throws otherwise.
                    override fun getSpanSize(position: Int): Int =
                        (goodsAdapter.itemAt(position) as GridLayoutSpanSize).getSpanSize(6)
                }
                // Children are recycled when the RecyclerView is detached from the window.
                setRecycleChildrenOnDetach(true)
            }
        recyclerView.addOnScrollListener(ViewTrackingScrollListener())
        // The decoration uses the same span count of 6 and reads the adapter to lay out spacing.
        recyclerView.addItemDecoration(ItemGridDecoration(recyclerView.context, goodsAdapter, 6))

        // Listener notified as child views attach and detach, built with the list and this
        // fragment.
        recyclerView.addOnChildAttachStateChangeListener(ChildAttachListener(recyclerView, this))
        ViewPagerSwipeHelper.setupViewPagerSwipeReleasedListener(recyclerView)
        // Hands the list to the observer registered in onCreate.
        myGoodsStateObserver.setRecyclerView(recyclerView)

        return recyclerView
    }

    private fun initGoodsViewTracker() {
        // Bound to rvList, which setupRecyclerView has already configured.
        goodsViewTracker = ImpressionTracker(this, binding.rvList)
    }

    /**
     * Records TTI success, then lets the render tracking manager finish if it has nothing else
     * pending.
     */
    private fun completeTti() {
        ttiTracker?.setResult(TtiLogType.TtiResult.SuccessResult2)
        renderTrackingIdManager?.completeIfIdle()
    }

    private fun onRetryClicked(view: View) {
        // The new list or error arrives through the observers, so this only re-requests the data.
        viewModel.refresh()
    }

    /**
     * Runs on each storeHomeInfo change and returns early when the decor view has no root insets,
     * for example before it is attached to a window.
     */
    private fun applyWindowInsets(storeHomeInfo: StoreHomeInfoUIModel?) {
        val rootWindowInsets = activity?.window?.decorView?.rootWindowInsets ?: return
        val insets = WindowInsetsCompat.toWindowInsetsCompat(rootWindowInsets)
            .getInsets(WindowInsetsCompat.Type.systemBars())
        // Pads the list by the system bar bottom inset. For example, a 48px navigation bar gives
        // 48px of bottom padding, so the last row can scroll clear of the bar.
        binding.rvList.updatePaddingRelative(bottom = insets.bottom)
    }

    private fun observeViewModel() {
        // Store info and list updates are observed with visibleLifecycleOwner, while errors below
        // use viewLifecycleOwner.
        viewModel.storeHomeInfo.observe(visibleLifecycleOwner, ::applyWindowInsets)
        viewModel.storeItems.observe(visibleLifecycleOwner) { goodsList ->
            goodsViewTracker.reset()

            activity?.invalidateOptionsMenu()
            // Product groups whose current ui state is empty are dropped before submission and
            // take no grid space. onGoodsRendered is passed as the commit callback, so it runs
            // once the diff has been applied.
            goodsAdapter.submitList(
                goodsList.filterNot {
                    (it is ProductGroupUIModel && it.uiState.value.isEmpty)
                },
                ::onGoodsRendered
            )
            // Nested scrolling is turned on once there is content to scroll.
            setNestedScrollingEnabled(true)
        }
        viewModel.errorType.observe(viewLifecycleOwner, ::showErrorState)
    }

    private fun onGoodsRendered() {
        // Both trackers are restarted against the list that was just committed.
        goodsViewTracker.restart()
        impressionTracker?.restartTracking()
        // A non-null index means the view model has a selected item to bring into view.
        val scrollPosition = viewModel.findSelectedItemIndex()
        if (scrollPosition != null) {
            viewModel.resetRelatedItems()
            // Jumps straight to the position. After 1.5 seconds it scrolls again with scrollToItem
            // at offset 0, and the isAdded check skips that second step if the fragment was
            // removed in the meantime.
            binding.rvList.scrollToPosition(scrollPosition)
            binding.rvList.postDelayed({
                if (isAdded) {
                    binding.rvList.scrollToItem(scrollPosition, 0)
                }
            }, 1500L)
        }
        ttiTracker?.run {
            // TTI is reported only while the logger is not yet completed. After the next layout,
            // the visible items are reported; if that layout step fails, onGoodsError records a
            // failure.
            if (isCompleted().not()) {
                binding.rvList.doOnNextLayout(
                    { reportVisibleItems() },
                    { onGoodsError(it) }
                )
            }
        }
    }

    private fun reportVisibleItems() {
        // Without a render tracking manager, nothing is reported.
        val manager = renderTrackingIdManager ?: return
        // Each visible position is looked up, and positions that throw or hold items that are not
        // Trackable become null and are dropped. For example, visible positions 0 to 4 where item
        // 2 is not Trackable yield four trackables.
        val trackables = binding.rvList.layoutManager?.visibleRange()?.mapNotNull { position ->
            runCatching {
                goodsAdapter.itemAt(position) as? Trackable
            }.getOrNull()
        }
        // A missing layout manager gives an empty list; completeTti runs from the manager's
        // callback.
        manager.trackScreenSection(STORE_PRODUCT_LIST, trackables ?: emptyList()) {
            completeTti()
        }
    }

    private fun onGoodsError(it: Throwable) {
        // Reports the section with no items, then records a failure derived from the throwable and
        // lets the manager complete if idle.
        renderTrackingIdManager?.run {
            trackScreenSection(STORE_PRODUCT_LIST, emptyList()) {
                ttiTracker?.setResult(TtiLogType.TtiResult.FailureResult(it.throwableToTtiType()))
                // this@run is the render tracking manager, not the fragment.
                this@run.completeIfIdle()
            }
        }
    }

    private fun showErrorState(errorType: ErrorType?) {
        // A null value means there is no error to show.
        errorType ?: return
        activity?.invalidateOptionsMenu()
        // Clears the list so only the error view remains.
        goodsAdapter.submitList(null)

        // A retry action is offered only for SERVER and NETWORK errors; other error types show the
        // status with no retry.
        binding.smallErrorView.setStatus(
            errorType,
            if (errorType == ErrorType.SERVER || errorType == ErrorType.NETWORK) this::onRetryClicked else null,
        )
        // Unlike onGoodsError, this sets the failure and finishes the TTI logger directly, without
        // going through the render tracking manager.
        ttiTracker?.run {
            setResult(TtiLogType.TtiResult.FailureResult(errorType.presentationToTtiType()))
            finish()
        }
    }

    /**
     * Returns without doing anything when the button value is null. The click is logged only when
     * the meta has a ubl object, but the toggle happens either way.
     */
    fun handleLiveAlarmButton(element: LiveAlarmButtonModel, logIndex: LogIndex) {
        // The component index from logIndex becomes the log object's index.
        val button = element.liveAlarmButton.value ?: return
        val meta = element.liveAlarmButtonMeta.value
        val logObject = meta?.ubl?.ublObject?.let { with(LogTarget) { it.toLogObject(logIndex.componentIndex) } }
        val extraData = meta?.ubl?.serverLog?.let { logExtraDataOf(LogDataKey.SERVER_LOG to it) }
        if (logObject != null) {
            AnalyticsLogger.logClick(navigation, logObject, extraData)
        }
        toggleAlarmButton(button)
    }

    fun handleBannerClicked(category: UxBestProductCarouselUIModel.BestProductCarouselCategoryUIModel) {
        // The view model handles the selection first; the category's click log is sent only when
        // it has a ubl.
        viewModel.onBestProductItemClick(category)
        category.ubl?.sendClickLog(navigation)
    }

    /**
     * Opens the link first. The click is logged only when the button has a logObject, with the
     * button's extra data merged in.
     */
    fun handleShopLinkClicked(click: UxChipButtonCarouselUIModel.ActionButtonTap) {
        val landingUrl = click.button.linkUrl
        activity?.openUrl(navigation, landingUrl)
        val navigation = navigation
        val logObject = click.button.logObject ?: return
        AnalyticsLogger.logClick(
            navigation,
            logObject,
            logExtraDataOf().apply { click.button.logExtraData?.let { putAll(it) } },
        )
    }

    fun handleItemClicked(item: BrandChipDefaultUIModel) {
        // The view model handles the chip first, then the chip's ubl, if any, is sent as a click
        // log.
        viewModel.onChipButtonClick(item)
        item.ubl?.sendClickLog(navigation)
    }

    /**
     * Bookmark tap: the extras carry the log index data, the goods position, and a server log. The
     * ubl's serverLog is put as one value when present; otherwise the card's own serverLog map is
     * merged. The product is then saved or unsaved.
     */
    fun handleFilterChipClicked(tap: GoodsCarouselListUIModel.CarouselGoodsCardUIModel.BookmarkTap) {
        val logObject = tap.data.ubl?.ublObject?.let { with(LogTarget) { it.toLogObject(tap.goodsPosition) } }
        val extraData = logExtraDataOf().apply {
            putAll(tap.logIndex.toDataLog())
            put(LogDataKey.OBJECT_IDX, tap.goodsPosition)
            if (tap.data.ubl?.serverLog != null) {
                put(LogDataKey.SERVER_LOG, tap.data.ubl?.serverLog!!)
            } else if (tap.data.serverLog != null) {
                putAll(tap.data.serverLog ?: emptyMap())
            }
        }
        toggleSavedProduct(tap.data, extraData, logObject)
    }

    /**
     * Server log falls back from ubl.serverLog to data.log to an empty string.
     */
    fun handleLinkClicked(tap: GoodsCarouselListUIModel.CarouselMoreUIModel.CarouselMoreTap) {
        // This same map gets ExtraKey.OBJECT_IDX added when the landing url is opened, and is then
        // reused for the click log, so both carry the position.
        val extraData = logExtraDataOf()
        extraData.put(LogDataKey.SERVER_LOG, tap.data.ubl?.serverLog ?: tap.data.log ?: "")
        val activity = activity
        if (activity != null) {
            activity.openLandingUrl(
                navigation,
                tap.data.landingUrl ?: "",
                extraData.apply { put(ExtraKey.OBJECT_IDX, tap.goodsPosition) },
                viewModel.viewModelScope,
            )
        }
        val navigation = navigation
        tap.data.ubl?.ublObject?.let { with(LogTarget) { it.toLogObject() } }?.let { logObject ->
            AnalyticsLogger.logClick(navigation, logObject, extraData)
        }
    }

    /**
     * Chip id is strId unless it is null or empty, otherwise the numeric id. For example, strId ""
     * with id 7 gives "7".
     */
    fun handleCheckClicked(click: FilterItemModel.DefaultItemModel.Tap) {
        val id = click.filter.strId.takeUnless { it.isNullOrEmpty() } ?: click.filter.id.toString()
        viewModel.toggleSelectedChip(id)
        val ubl = click.filter.ubl ?: return
        val ublObject = ubl.ublObject ?: return
        val navigation = navigation
        val logObject = with(LogTarget) { ublObject.toLogObject() }
        // IS_SELECTED is the negation of the tapped model's selected flag, so a chip shown as
        // unselected logs true.
        val extraData = logExtraDataOf(LogDataKey.IS_SELECTED to !click.filter.selected).apply {
            ubl.serverLog?.let { put(LogDataKey.SERVER_LOG, it) }
        }
        AnalyticsLogger.logClick(navigation, logObject, extraData)
    }

    fun handleSearchClicked() {
        (activity as? StoreHomeActivity)?.startSearchFromShop()
        AnalyticsLogger.logClick(navigation, LogTarget.Button(ButtonAction.SEARCH).buildLogObject())
    }

    fun handleToggleClicked(chipModel: FilterChipUIModel) {
        viewModel.onFilterChipClicked(chipModel)
        val id = chipModel.data.id
        chipModel.data.ubl?.ublObject?.let { with(LogTarget) { it.toLogObject() } }?.let { logObject ->
            val navigation = navigation
            // IS_TOGGLED is read from the view model after onFilterChipClicked has run, and the
            // chip's serverLog map is merged in.
            val extraData = logExtraDataOf(LogDataKey.IS_TOGGLED to viewModel.isFilterSelected(id)).apply {
                putAll(chipModel.data.serverLog)
            }
            AnalyticsLogger.logClick(navigation, logObject, extraData)
        }
    }

    fun handleRefresh() {
        viewModel.refresh()
    }

    fun handleButtonClicked(banner: ImageBannerAndListUIModel.BannerLanding.LandingInfo) {
        // Without a landing url, nothing is opened or logged.
        val landingUrl = banner.landingUrl ?: return
        activity?.openLandingUrl(navigation, landingUrl, coroutineScope = viewModel.viewModelScope)
        banner.ubl?.sendClickLog(navigation)
    }

    /**
     * Builds the same extras as a bookmark tap, with an optional log index, then toggles the
     * card's saved state.
     */
    fun handleGoodsCardLogged(card: UxGoodsCard, index: Int, logIndex: LogIndex? = null) {
        val logObject = card.ubl?.ublObject?.let { with(LogTarget) { it.toLogObject(index) } }
        val extraData = logExtraDataOf().apply {
            logIndex?.let { putAll(it.toDataLog()) }
            put(LogDataKey.OBJECT_IDX, index)
            if (card.ubl?.serverLog != null) {
                put(LogDataKey.SERVER_LOG, card.ubl?.serverLog!!)
            } else if (card.serverLog != null) {
                putAll(card.serverLog ?: emptyMap())
            }
        }
        toggleSavedProduct(card, extraData, logObject)
    }

    /**
     * Opens the product detail, then logs the click. The log object comes from the card's ubl, or
     * falls back to a product object built from catalogProductId and the position.
     */
    fun handleGoodsClicked(view: View, pageViewModel: ProductCardUxItemStateHolder, goodsPosition: Int, logIndex: LogIndex) {
        val goods = pageViewModel.goodsCard.goods
        activity?.openProductDetail(ProductDetailNavigator.from(goods))
        val logObject = pageViewModel.goodsCard.ubl?.ublObject?.let { with(LogTarget) { it.toLogObject(goodsPosition) } }
            ?: LogTarget.Product(goods.catalogProductId).buildLogObject(index = goodsPosition)
        // The extras carry the view model's column count as the catalog view type, plus either the
        // ubl server log or the card's serverLog map.
        val extraData = logExtraDataOf(LogDataKey.CATALOG_VIEW_TYPE to viewModel.getColumnCount().toString()).apply {
            putAll(logIndex.toDataLog())
            if (pageViewModel.goodsCard.ubl?.serverLog != null) {
                put(LogDataKey.SERVER_LOG, pageViewModel.goodsCard.ubl?.serverLog!!)
            } else if (pageViewModel.goodsCard.serverLog != null) {
                putAll(pageViewModel.goodsCard.serverLog ?: emptyMap())
            }
        }
        AnalyticsLogger.logClick(navigation, logObject, extraData)
        if (pageViewModel.goodsCard.showRecommendItem) {
            // Posted on the tapped view, so the recommendation request runs RECOMMEND_DELAY_MS
            // after the click handling.
            view.postDelayed({ viewModel.showRecommendItems(pageViewModel) }, RECOMMEND_DELAY_MS)
        }
    }

    fun handleRecommendClicked(goodsCardUiModel: GoodsCardUiModel) {
        val goods = goodsCardUiModel.data.goodsCard.goods
        activity?.openProductDetail(ProductDetailNavigator.from(goods))
        // The server log is taken from the ubl first, then from the card itself.
        val serverLog = goodsCardUiModel.data.goodsCard.ubl?.serverLog ?: goodsCardUiModel.data.goodsCard.serverLog
        val navigation = navigation
        // The click is logged only when the card has a ubl object; the extras start from the
        // model's log index data.
        goodsCardUiModel.data.goodsCard.ubl?.ublObject?.let { with(LogTarget) { it.toLogObject(goodsCardUiModel.goodsPosition) } }?.let { logObject ->
            val extraData = goodsCardUiModel.logIndex.toDataLog().apply {
                if (serverLog != null) {
                    put(LogDataKey.SERVER_LOG, serverLog)
                }
            }
            AnalyticsLogger.logClick(navigation, logObject, extraData)
        }
    }

    fun handleSavedClicked(tap: ImageCardUIModel.GoodsCardTap) {
        val goods = tap.data.goods
        activity?.openProductDetail(ProductDetailNavigator.from(goods))
        val navigation = navigation
        // Always logs a product object built from catalogProductId, with the tap position as its
        // index.
        val logObject = LogTarget.Product(goods.catalogProductId).buildLogObject(index = tap.goodsPosition)
        val extraData = logExtraDataOf(LogDataKey.CATALOG_VIEW_TYPE to viewModel.getColumnCount().toString()).apply {
            tap.data.serverLog?.let { putAll(it) }
        }
        AnalyticsLogger.logClick(navigation, logObject, extraData)
    }

    fun handleTabClicked(target: ProductCarouselGroupUiModel.ClickTarget.ActionTarget) {
        // Opens the target link, then logs an ACTION button click whose server log is built from
        // the target's log.
        activity?.openLandingUrl(navigation, target.linkUrl, coroutineScope = viewModel.viewModelScope)
        val navigation = navigation
        val logObject = LogTarget.Button(ButtonAction.ACTION).buildLogObject()
        AnalyticsLogger.logClick(
            navigation,
            logObject,
            logExtraDataOf(LogDataKey.SERVER_LOG to target.log?.let { it.toLogExtras() }),
        )
    }

    fun handleEndClicked(action: ContentItem.Action) {
        val landingUrl = action.data.landingUrl
        // The click is logged even when there is no landing url to open.
        if (landingUrl != null) {
            activity?.openLandingUrl(navigation, landingUrl, coroutineScope = viewModel.viewModelScope)
        }
        val navigation = navigation
        val logObject = LogTarget.Button(ButtonAction.ACTION).buildLogObject()
        AnalyticsLogger.logClick(
            navigation,
            logObject,
            logExtraDataOf(LogDataKey.SERVER_LOG to action.data.log?.let { it.toLogExtras() }),
        )
    }

    fun handleGoodsLinkClicked(model: GoodsCarouselListUIModel.CarouselGoodsCardUIModel) {
        val goods = model.domainStateHolder.goodsCard.goods
        activity?.openProductDetail(ProductDetailNavigator.from(goods))
        // Same log object fallback as handleGoodsClicked, but without the column count or the
        // recommendation step.
        val logObject = model.domainStateHolder.goodsCard.ubl?.ublObject?.let { with(LogTarget) { it.toLogObject(model.goodsPosition) } }
            ?: LogTarget.Product(goods.catalogProductId).buildLogObject(index = model.goodsPosition)
        val extraData = logExtraDataOf().apply {
            putAll(model.logIndex.toDataLog())
            if (model.domainStateHolder.goodsCard.ubl?.serverLog != null) {
                put(LogDataKey.SERVER_LOG, model.domainStateHolder.goodsCard.ubl?.serverLog!!)
            } else if (model.domainStateHolder.goodsCard.serverLog != null) {
                putAll(model.domainStateHolder.goodsCard.serverLog ?: emptyMap())
            }
        }
        AnalyticsLogger.logClick(navigation, logObject, extraData)
    }

    fun handleMoreClicked(target: ProductCarouselGroupUiModel.ClickTarget.MoreTarget) {
        // Opens the target link, then logs a SEE_MORE button click.
        activity?.openLandingUrl(navigation, target.linkUrl, coroutineScope = viewModel.viewModelScope)
        val navigation = navigation
        val logObject = LogTarget.Button(ButtonAction.SEE_MORE).buildLogObject()
        AnalyticsLogger.logClick(
            navigation,
            logObject,
            logExtraDataOf(LogDataKey.SERVER_LOG to target.log?.let { it.toLogExtras() }),
        )
    }

    fun handleActionClicked(model: FullLookBookUIModel) {
        // Without a landing url, nothing is opened or logged.
        val landingUrl = model.landingUrl ?: return
        activity?.openLandingUrl(navigation, landingUrl, coroutineScope = viewModel.viewModelScope)
        model.ubl?.sendClickLog(navigation)
    }

    fun handleBannerAction(model: ImageCardUIModel) {
        // The landing url and the ubl both come from the header element's optional button; a
        // missing button or url returns early.
        val landingUrl = model.header.element.button?.landingUrl ?: return
        activity?.openLandingUrl(navigation, landingUrl, coroutineScope = viewModel.viewModelScope)
        model.header.element.button?.ubl?.sendClickLog(navigation)
    }

    fun handleShopLogged(url: String, ubl: UxUbl?, logIndex: LogIndex) {
        // The click is logged before the url is opened, and only when the ubl has a ublObject; the
        // url opens in any case.
        ubl?.ublObject?.let { with(LogTarget) { it.toLogObject() } }?.let { logObject ->
            val navigation = navigation
            val extraData = logExtraDataOf().apply {
                putAll(logIndex.toDataLog())
                ubl.serverLog?.let { put(LogDataKey.SERVER_LOG, it) }
            }
            AnalyticsLogger.logClick(navigation, logObject, extraData)
        }
        activity?.openUrl(navigation, url)
    }

    fun handleCouponClicked(item: LookBookUIModel.LookBookButton.LookBookButtonData) {
        // title is used as the landing url and description as the server log; a null title returns
        // before anything is logged.
        val landingUrl = item.title ?: return
        activity?.openLandingUrl(navigation, landingUrl, coroutineScope = viewModel.viewModelScope)
        val navigation = navigation
        val logObject = LogTarget.Button(item.buttonId).buildLogObject()
        AnalyticsLogger.logClick(
            navigation,
            logObject,
            logExtraDataOf(LogDataKey.SERVER_LOG to item.description?.let { it.toLogExtras() }),
        )
    }

    /**
     * Sends the click log first, then returns the result of opening the landing url, or null when
     * there is no url or no activity.
     */
    fun handleElementClicked(element: ButtonElement): Unit? {
        element.ubl?.sendClickLog(navigation)
        return element.landingUrl?.let { landingUrl ->
            activity?.openLandingUrl(navigation, landingUrl, coroutineScope = viewModel.viewModelScope)
        }
    }

    fun handleFilterList(change: List<SelectableItem>): Unit? {
        // Returns null when detached; otherwise it shows the dialog and returns Unit.
        val activity = activity ?: return null
        UxSelectableItemDialog.show(activity, change) { item ->
            if (item !is Filter) return@show
            viewModel.onSortChanged(item.id)
            AnalyticsLogger.logClick(
                navigation,
                LogTarget.Filter(item.id.toString()).buildLogObject(),
                item.serverLog,
            )
        }
        return Unit
    }

    fun handleVideoClicked(model: ListItemUIModel.StyleUIModel) {
        // Opens the style's link and logs the same media object and video view type that the
        // impression path uses.
        activity?.openLandingUrl(navigation, model.linkUrl, coroutineScope = viewModel.viewModelScope)
        AnalyticsLogger.logClick(
            navigation,
            LogTarget.Media(model.key).buildLogObject(ObjectType.STYLE, model.componentIndex),
            logExtraDataOf(LogDataKey.VIEW_TYPE to ContentType.VIDEO.toString()),
        )
    }

    fun handleSelectionClicked(model: ListItemUIModel.CarouselMoreUIModel) {
        // Opens the item's link, then sends its ubl, if any, as a click log.
        activity?.openLandingUrl(navigation, model.data.linkUrl, coroutineScope = viewModel.viewModelScope)
        model.ubl?.sendClickLog(navigation)
    }

    fun handleSectionClicked(model: BackgroundEntryBannerUIModel) {
        // Without a landing url, nothing is opened or logged.
        val landingUrl = model.landingUrl ?: return
        activity?.openLandingUrl(navigation, landingUrl, coroutineScope = viewModel.viewModelScope)
        model.ubl?.sendClickLog(navigation)
    }

    private fun toggleAlarmButton(button: UxLiveAlarmButton) {
        // Runs in lifecycleScope, so the toggle is cancelled if the fragment is destroyed first.
        lifecycleScope.launch {
            // The manager exists only when an activity was attached in onViewCreated
            if (::liveAlarmFlowManager.isInitialized) {
                liveAlarmFlowManager.toggle(button, navigation)
            }
        }
    }

    private fun toggleSavedProduct(
        card: UxGoodsCard,
        extraData: HashMap<LogExtraKey, Any>? = null,
        logObject: LogObject? = null
    ) {
        // The activity's content view is passed to the save helpers, with binding.root as a
        // fallback when there is no activity.
        val view = activity?.findViewById<View>(android.R.id.content) ?: binding.root
        // A saved product is removed and the method returns; otherwise it is saved, which also
        // needs childFragmentManager.
        if (card.goods.isSavedProduct) {
            removeSavedProduct(view, navigation, card.goods, extraData, logObject)
            return
        }
        saveProduct(childFragmentManager, view, navigation, card.goods, extraData, logObject)
    }

    override fun onTabReselected() {
        // Reselecting the tab jumps the list back to the first item.
        binding.rvList.scrollToPosition(0)
    }

    override fun handleBackPressed(): Boolean {
        // Returns false while there is no view; otherwise it returns what the layout manager
        // reports for canScrollVertically.
        if (!::binding.isInitialized) return false
        return binding.rvList.layoutManager?.canScrollVertically() ?: false
    }

    /**
     * Log data is delegated to the parent when it is NavigationLoggable, and is null otherwise.
     */
    override fun getImpressionLogExtraData(): HashMap<LogExtraKey, Any>? =
        (parentFragment as? NavigationLoggable)?.getImpressionLogExtraData()

    override fun getLogExtraData(): HashMap<LogExtraKey, Any>? =
        (parentFragment as? NavigationLoggable)?.getLogExtraData()

    /**
     * The navigation name falls back to SHOP_DETAIL when the parent provides none.
     */
    override fun getNavigationName(): NavigationName2 =
        (parentFragment as? NavigationLoggable)?.getNavigationName() ?: PageName.SHOP_DETAIL

    override fun getNavigationSub(): HashMap<LogExtraKey, Any>? =
        (parentFragment as? NavigationLoggable)?.getNavigationSub()
}
