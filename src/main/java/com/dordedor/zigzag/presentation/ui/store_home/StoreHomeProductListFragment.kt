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
import banner.BannerComponent
import com.dordedor.zigzag.atf.RenderTrackingIdManager
import com.dordedor.zigzag.atf.ResultCallback
import tracking2.Trackable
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
import com.dordedor.zigzag.presentation.model.BestCategoryUIModel
import com.dordedor.zigzag.presentation.model.ActionButtonUIModel
import com.dordedor.zigzag.presentation.model.ButtonGroupUIModel
import com.dordedor.zigzag.presentation.model.FilterItemUIModel.ChipUIModel
import com.dordedor.zigzag.presentation.model.GoodsCardItem
import com.dordedor.zigzag.presentation.model.GoodsItemUIModel
import com.dordedor.zigzag.presentation.model.ImageBannerUiModel
import com.dordedor.zigzag.presentation.model.ImageCardUIModel
import com.dordedor.zigzag.presentation.model.LiveAlarmButtonModel
import com.dordedor.zigzag.presentation.model.ProductCarouselGroupUiModel
import com.dordedor.zigzag.presentation.model.ProductGroupUIModel
import com.dordedor.zigzag.presentation.model.ShortcutUIModel
import com.dordedor.zigzag.presentation.model.StoreHomeInfoUIModel
import com.dordedor.zigzag.presentation.model.StyleUIModel
import com.dordedor.zigzag.presentation.model.TabItemUIModel
import com.dordedor.zigzag.presentation.model.TitleUIModel
import com.dordedor.zigzag.presentation.model.live_benefit_group.BenefitGroupLogData
import com.dordedor.zigzag.presentation.ui.common.GridLayoutSpanSize
import com.dordedor.zigzag.presentation.ui.common.MyGoodsStateObserver
import com.dordedor.zigzag.presentation.ui.common.check_button.CheckButtonModel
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
import com.dordedor.zigzag.presentation.util.showError
import com.dordedor.zigzag.presentation.util.smoothScrollToPositionWithOffset
import com.dordedor.zigzag.presentation.util.startNavigation
import com.dordedor.zigzag.product_tracking.ImpressionTracker
import com.dordedor.zigzag.product_tracking.ProductLogger
import com.dordedor.zigzag.product_tracking.ProductTrackable
import com.dordedor.zigzag.service.live_alarm.LiveAlarmFlowManager
import com.dordedor.zigzag.util.doOnItemsRendered
import com.dordedor.zigzag.util.saved.removeSavedProduct
import com.dordedor.zigzag.util.saved.saveProduct
import com.dordedor.zigzag.util.sendUbl as sendClickLog
import com.dordedor.zigzag.util.toTtiErrorReason
import com.dordedor.zigzag.util.toTtiReason
import com.dordedor.zigzag.util.visibleItemPositions
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import com.dordedor.zigzag.viewtracking.ViewTrackingScrollListener
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.ExtraKey
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.NavigationLoggable
import com.pelribex.logger.ks_log.NavigationName
import com.pelribex.logger.ks_log.logExtraDataOf
import com.pelribex.logger.tti.TtiLogType
import com.pelribex.logger.tti.TtiLogger
import kotlinx.coroutines.launch
import app.analytics.LogParam as LogDataKey
import app.analytics.LogObject as LogTarget
import app.analytics.ObjectSection
import app.analytics.ComponentType as ObjectType
import app.analytics.PageName
import media.MediaContent
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import filter2.FilterItem as SelectableItem
import serverlog.parseServerLog
import swipe.ViewPagerSwipeHelper
import tracking2.ViewTrackable
import tracking2.StatsEvents as ViewTrackableListener

class StoreHomeProductListFragment : VisibleLifecycleFragment(), BackPressHandler {
    companion object {
        const val STORE_PRODUCT_LIST = "store_product_list"
        private const val SHOP_ID_EXTRA_KEY = "EXTRA_SHOP_ID"
        private const val RECOMMEND_DELAY_MS = 500L

        /**
         * The shop id travels in the arguments bundle, which the framework restores when the
         * fragment is recreated.
         */
        fun newInstance(shopId: String): StoreHomeProductListFragment {
            return StoreHomeProductListFragment().apply {
                arguments = bundleOf(SHOP_ID_EXTRA_KEY to shopId)
            }
        }
    }

    private lateinit var binding: StoreHomeProductListFragmentBinding
    private lateinit var liveAlarmFlowManager: LiveAlarmFlowManager
    private lateinit var goodsViewTracker: ImpressionTracker
    /**
     * Scoped to the activity, so this state is shared with other fragments of the same activity.
     */
    internal val viewModel: StoreHomeViewModel by activityViewModel()

    private val productTracker by lazy { ProductLogger(this) }
    private val myGoodsStateObserver by lazy { MyGoodsStateObserver() }

    private var impressionTracker: ViewHolderTracker? = null
    private val viewTrackableListener = object : ViewTrackableListener {
        override fun onViewTracked(viewTrackable: ViewTrackable) {
            // Only these two holder kinds are handled, and both are treated as
            // DataBindingViewHolder. The binding type then decides which log is sent.
            if (viewTrackable is UxViewHolder || viewTrackable is StoreHomeStyleViewHolder) {
                val viewHolder = viewTrackable as DataBindingViewHolder
                (viewHolder.binding as? StoreHomeStyleListItemBinding)?.style?.let {
                    AnalyticsLogger.navigationObject(
                        navigation,
                        LogTarget.Content(it.key).buildLogObject(ObjectType.STYLE, it.position),
                        logExtraDataOf(LogDataKey.VIEW_TYPE to MediaContent.Type.VIDEO.toString()),
                    )
                }
                (viewHolder.binding as? ImageCardItemBinding)?.imageCard?.let { imageCard ->
                    // An image card shows three goods
                    for (goodsIndex in 0 until 3) {
                        val goodsCardItem = imageCard.goodsAt(goodsIndex)
                        productTracker.logView(GoodsLogContext(goodsCardItem, imageCard, goodsIndex))
                    }
                }
                (viewHolder.binding as? LiveBenefitGroupViewBinding)?.liveBenefitGroup?.let { liveBenefitGroup ->
                    for (item in liveBenefitGroup.uiState.value.items) {
                        if (item is ProductTrackable) {
                            productTracker.logView(item)
                        } else if (item is BenefitGroupLogData) {
                            item.logObject?.let { logObject ->
                                AnalyticsLogger.navigationObject(navigation, logObject, item.logExtras)
                            }
                        }
                    }
                }
            }
        }

        // The navigation is read once, a null log is ignored, and the extras are copied into a
        // fresh map rather than passed on as given.
        override fun logWithExtraKeys(log: LogObject?, logExtras: HashMap<LogExtraKey, Any>?) {
            val navigation = navigation
            val log = log ?: return
            AnalyticsLogger.navigationObject(
                navigation,
                log,
                logExtraDataOf().apply { logExtras?.let { putAll(it) } },
            )
        }
    }
    /**
     * One pool is handed to the adapter so view holders can be shared by the lists that receive
     * it.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()

    /**
     * One handler instance routes every adapter event back into the click methods of this
     * fragment.
     */
    internal val adapterCallbacks = ItemEventHandler(this)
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
     * These getters re-read the parent on every access. When the parent is not a StoreHomeTracker
     * they return null, and TTI and render tracking are skipped without error.
     */
    private val ttiTracker: TtiLogger?
        get() = (parentFragment as? StoreHomeTracker)?.ttiLogger

    private val renderTrackingIdManager: RenderTrackingIdManager?
        get() = (parentFragment as? StoreHomeTracker)?.renderTrackingIdManager

    private val resultCallback: ResultCallback?
        get() = (parentFragment as? StoreHomeTracker)?.resultCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is registered once per fragment and attached to the list in
        // setupRecyclerView.
        lifecycle.addObserver(myGoodsStateObserver)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return StoreHomeProductListFragmentBinding.inflate(inflater, container, false).apply {
            // Bound to the view lifecycle so binding observers stop when the view is destroyed,
            // even if the fragment lives on.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@StoreHomeProductListFragment.viewModel
        }.also {
            binding = it
        }.root
    }

    override fun onResume() {
        super.onResume()
        impressionTracker?.resume()
    }

    override fun onStop() {
        super.onStop()
        goodsViewTracker.flush()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initLiveAlarmFlow()
        setupRecyclerView()
        initGoodsViewTracker()
        observeViewModel()
        // Created after the list is set up. It stays null until the first view exists, which is
        // why onResume calls it null-safely.
        impressionTracker = ViewHolderTracker(binding.rvList, viewTrackableListener)
    }

    private fun setNestedScrollingEnabled(value: Boolean = false) {
        binding.rvList.isNestedScrollingEnabled = value
    }

    private fun initLiveAlarmFlow() {
        val activity = activity ?: return
        liveAlarmFlowManager = LiveAlarmFlowManager(activity, this)
    }

    private fun setupRecyclerView(): RecyclerView {
        val recyclerView = binding.rvList
        recyclerView.itemAnimator = null
        recyclerView.setAdapter(goodsAdapter)
        // Six-column grid. Each item declares its width through spanSizeOf(6): an item returning 6
        // fills a row, 3 takes half, 2 a third. Every adapter item must implement
        // GridLayoutSpanSize, or the cast throws.
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 6)
            .apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int =
                        (goodsAdapter.itemAt(position) as GridLayoutSpanSize).getSpanSize(6)
                }
                n3(true)
            }
        recyclerView.addOnScrollListener(ViewTrackingScrollListener())
        // The decoration is given the same column count as the layout manager. The two 6s must
        // change together.
        recyclerView.addItemDecoration(ItemGridDecoration(recyclerView.context, goodsAdapter, 6))

        recyclerView.addOnChildAttachStateChangeListener(ChildAttachListener(recyclerView, this))
        ViewPagerSwipeHelper.setupViewPagerSwipeReleasedListener(recyclerView)
        myGoodsStateObserver.setRecyclerView(recyclerView)

        return recyclerView
    }

    private fun initGoodsViewTracker() {
        goodsViewTracker = ImpressionTracker(this, binding.rvList)
    }

    private fun completeTti() {
        ttiTracker?.end(TtiLogType.Result.Success)
        renderTrackingIdManager?.finish()
    }

    private fun onRetryClicked(view: View) {
        viewModel.reload()
    }

    private fun applyWindowInsets(storeHomeInfo: StoreHomeInfoUIModel?) {
        // Nothing is applied while the decor view has no root insets, for example before the
        // window is attached.
        val rootWindowInsets = activity?.window?.decorView?.rootWindowInsets ?: return
        val insets = WindowInsetsCompat.toWindowInsetsCompat(rootWindowInsets)
            .getInsets(WindowInsetsCompat.Type.systemBars())
        // The list's bottom padding follows the bottom inset, so the last rows can scroll clear of
        // it.
        binding.rvList.updatePaddingRelative(bottom = insets.bottom)
    }

    private fun observeViewModel() {
        viewModel.storeHomeInfo.observe(visibleLifecycleOwner, ::applyWindowInsets)
        viewModel.storeItems.observe(visibleLifecycleOwner) { goodsList ->
            goodsViewTracker.clear()

            // The options menu is rebuilt whenever a new list or an error arrives.
            activity?.invalidateOptionsMenu()
            goodsAdapter.submitList(
                goodsList.filterNot {
                    (it is ProductGroupUIModel && it.uiState.value.isEmpty)
                },
                ::onGoodsRendered
            )
            // Nested scrolling stays at the layout default until the first list arrives, then it
            // is switched on.
            setNestedScrollingEnabled(true)
        }
        // Errors follow the view lifecycle, while the items follow the visible lifecycle owner.
        viewModel.errorTypeLiveData.observe(viewLifecycleOwner, ::showErrorState)
    }

    private fun onGoodsRendered() {
        goodsViewTracker.startTracking()
        impressionTracker?.trackVisibleViews()
        val scrollPosition = viewModel.pendingScrollPosition
        if (scrollPosition != null) {
            // The pending position is cleared before scrolling, so a later submitList callback
            // (load more, filter change) does not jump back to it again.
            viewModel.clearPendingScrollPosition()
            binding.rvList.scrollToPosition(scrollPosition)
            // The immediate jump puts the target near the screen, then after 1.5 s a smooth scroll
            // aligns it to offset 0. By then the fragment may have been removed, so isAdded guards
            // the access to binding.
            binding.rvList.postDelayed({
                if (isAdded) {
                    binding.rvList.smoothScrollToPositionWithOffset(scrollPosition, 0)
                }
            }, 1500L)
        }
        // Only the first render that arrives before TTI completes reports visible items. Later
        // renders skip the render tracking entirely.
        ttiTracker?.run {
            if (isCompleted.not()) {
                binding.rvList.doOnItemsRendered(
                    { reportVisibleItems() },
                    { onGoodsError(it) }
                )
            }
        }
    }

    /**
     * Collects the Trackable items currently on screen and hands them to the render tracker, which
     * ends TTI in its callback.
     */
    private fun reportVisibleItems() {
        val manager = renderTrackingIdManager ?: return
        // A visible position the adapter cannot resolve yields null and is dropped instead of
        // throwing. Items that are not Trackable are dropped as well.
        val trackables = binding.rvList.layoutManager?.visibleItemPositions()?.mapNotNull { position ->
            runCatching {
                goodsAdapter.itemAt(position) as? Trackable
            }.getOrNull()
        }
        // With no layout manager an empty list is still reported, so the completion callback and
        // completeTti can still run.
        manager.trackRender(STORE_PRODUCT_LIST, trackables ?: emptyList()) {
            completeTti()
        }
    }

    private fun onGoodsError(it: Throwable) {
        renderTrackingIdManager?.run {
            // On a render failure an empty render is reported, then TTI ends as a failure and the
            // manager is finished inside the callback.
            trackRender(STORE_PRODUCT_LIST, emptyList()) {
                ttiTracker?.end(TtiLogType.Result.Failure(it.toTtiReason()))
                this@run.finish()
            }
        }
    }

    private fun showErrorState(errorType: ErrorType?) {
        errorType ?: return
        activity?.invalidateOptionsMenu()
        // An error empties the list. A null error type is ignored, so clearing the error does not
        // wipe the items.
        goodsAdapter.submitList(null)

        binding.smallErrorView.showError(
            errorType,
            if (errorType == ErrorType.SERVER || errorType == ErrorType.NETWORK) this::onRetryClicked else null,
        )
        // The error path ends TTI and sends it at once. The success path in completeTti only ends
        // it and finishes the render manager.
        ttiTracker?.run {
            end(TtiLogType.Result.Failure(errorType.toTtiErrorReason()))
            send()
        }
    }

    private fun onLiveAlarmButtonClick(model: LiveAlarmButtonModel, logIndex: LogIndex) {
        val button = model.liveAlarmButton.value ?: return
        val meta = model.liveAlarmButtonMeta.value
        val logObject = meta?.ubl?.ublObject?.let { with(LogTarget) { it.toLogObject(logIndex.componentIndex) } }
        val extraData = meta?.ubl?.serverLog?.let { logExtraDataOf(LogDataKey.SERVER_LOG to it) }
        if (logObject != null) {
            AnalyticsLogger.logClick(navigation, logObject, extraData)
        }
        toggleAlarmButton(button)
    }

    private fun onBestCategoryClick(category: BestCategoryUIModel.Category) {
        viewModel.selectCategory(category)
        category.ubl?.sendClickLog(navigation)
    }

    private fun onActionButtonClick(click: ActionButtonUIModel.Click) {
        val landingUrl = click.button.landingUrl
        activity?.openUrl(navigation, landingUrl)
        val navigation = navigation
        // The URL is opened before this check, so a button without a log object still navigates,
        // just without a click log.
        val logObject = click.button.logObject ?: return
        AnalyticsLogger.logClick(
            navigation,
            logObject,
            logExtraDataOf().apply { click.button.logExtras?.let { putAll(it) } },
        )
    }

    private fun onTabItemClick(item: TabItemUIModel) {
        viewModel.selectTab(item)
        item.ubl?.sendClickLog(navigation)
    }

    private fun onCarouselGoodsSaveClick(click: ProductCarouselGroupUiModel.GoodsItem.SaveClick) {
        val logObject = click.goodsCard.ubl?.ublObject?.let { with(LogTarget) { it.toLogObject(click.index) } }
        // Server log precedence: the ubl server log goes under SERVER_LOG. Otherwise the card's
        // own server-log entries are merged in flat.
        val extraData = logExtraDataOf().apply {
            putAll(click.logIndex.toDataLog())
            put(LogDataKey.OBJECT_IDX, click.index)
            if (click.goodsCard.ubl?.serverLog != null) {
                put(LogDataKey.SERVER_LOG, click.goodsCard.ubl?.serverLog)
            } else if (click.goodsCard.serverLog != null) {
                putAll(click.goodsCard.serverLog ?: emptyMap())
            }
        }
        toggleSavedProduct(click.goodsCard, extraData, logObject)
    }

    private fun onCarouselMoreClick(click: ProductCarouselGroupUiModel.MoreItem.Click) {
        val extraData = logExtraDataOf()
        // The ubl server log is preferred, with banner.log as the fallback. A null landing URL is
        // passed on as "".
        extraData.put(LogDataKey.SERVER_LOG, click.banner.ubl?.serverLog ?: click.banner.log)
        val activity = activity
        if (activity != null) {
            activity.openLandingUrl(
                navigation,
                click.banner.landingUrl ?: "",
                extraData.apply { put(ExtraKey.OBJECT_IDX, click.index) },
                viewModel.viewModelScope,
            )
        }
        val navigation = navigation
        click.banner.ubl?.ublObject?.let { with(LogTarget) { it.toLogObject() } }?.let { logObject ->
            AnalyticsLogger.logClick(navigation, logObject, extraData)
        }
    }

    private fun onCheckButtonClick(click: CheckButtonModel.Event.Click) {
        // The string id wins unless it is null or empty. For example, strId "" with id 12 gives
        // "12".
        val id = click.item.strId.takeUnless { it.isNullOrEmpty() } ?: click.item.id.toString()
        viewModel.toggleFilter(id)
        val ubl = click.item.ubl ?: return
        val ublObject = ubl.ublObject ?: return
        val navigation = navigation
        val logObject = with(LogTarget) { ublObject.toLogObject() }
        // The click is logged with the inverse of the item's selected flag at click time, that is,
        // the state the click switches to.
        val extraData = logExtraDataOf(LogDataKey.IS_SELECTED to !click.item.selected).apply {
            ubl.serverLog?.let { put(LogDataKey.SERVER_LOG, it) }
        }
        AnalyticsLogger.logClick(navigation, logObject, extraData)
    }

    private fun onSearchBarClick() {
        (activity as? StoreHomeActivity)?.openSearch()
        AnalyticsLogger.logClick(navigation, LogTarget.Section(ObjectSection.SEARCH_BAR).buildLogObject())
    }

    private fun onChipClick(chipModel: ChipUIModel) {
        viewModel.toggleChip(chipModel)
        val id = chipModel.chip.id
        chipModel.chip.ubl?.ublObject?.let { with(LogTarget) { it.toLogObject() } }?.let { logObject ->
            val navigation = navigation
            // isChipSelected is read after toggleChip, so the logged IS_TOGGLED value is the
            // post-toggle state. Swapping these lines would log the old state.
            val extraData = logExtraDataOf(LogDataKey.IS_TOGGLED to viewModel.isChipSelected(id)).apply {
                putAll(chipModel.chip.serverLog)
            }
            AnalyticsLogger.logClick(navigation, logObject, extraData)
        }
    }

    private fun onLoadMoreClick() {
        viewModel.loadMore()
    }

    private fun onImageBannerClick(banner: ImageBannerUiModel) {
        val landingUrl = banner.landingUrl ?: return
        activity?.openLandingUrl(navigation, landingUrl, coroutineScope = viewModel.viewModelScope)
        banner.ubl?.sendClickLog(navigation)
    }

    private fun onGoodsSaveClick(card: UxGoodsCard, index: Int, logIndex: LogIndex? = null) {
        val logObject = card.ubl?.ublObject?.let { with(LogTarget) { it.toLogObject(index) } }
        val extraData = logExtraDataOf().apply {
            logIndex?.let { putAll(it.toDataLog()) }
            put(LogDataKey.OBJECT_IDX, index)
            if (card.ubl?.serverLog != null) {
                put(LogDataKey.SERVER_LOG, card.ubl?.serverLog)
            } else if (card.serverLog != null) {
                putAll(card.serverLog ?: emptyMap())
            }
        }
        toggleSavedProduct(card, extraData, logObject)
    }

    private fun onGoodsClick(view: View, item: GoodsCardItem, index: Int, logIndex: LogIndex) {
        val goods = item.card.goods
        activity?.startNavigation(ProductDetailNavigator.createRoute(goods))
        // Without a ubl object, the click is still logged against the catalog product id at this
        // index.
        val logObject = item.card.ubl?.ublObject?.let { with(LogTarget) { it.toLogObject(index) } }
            ?: LogTarget.Product(goods.catalogProductId).buildLogObject(index = index)
        val extraData = logExtraDataOf(LogDataKey.CATALOG_VIEW_TYPE to viewModel.catalogViewType.toString()).apply {
            putAll(logIndex.toDataLog())
            if (item.card.ubl?.serverLog != null) {
                put(LogDataKey.SERVER_LOG, item.card.ubl?.serverLog)
            } else if (item.card.serverLog != null) {
                putAll(item.card.serverLog ?: emptyMap())
            }
        }
        AnalyticsLogger.logClick(navigation, logObject, extraData)
        // The recommendation reveal waits 500 ms after the product page is started. It is posted
        // on the clicked view.
        if (item.card.showRecommendItem) {
            view.postDelayed({ viewModel.showRecommendItems() }, RECOMMEND_DELAY_MS)
        }
    }

    private fun onGoodsItemClick(model: GoodsItemUIModel) {
        val goods = model.item.card.goods
        activity?.startNavigation(ProductDetailNavigator.createRoute(goods))
        // The ubl server log takes precedence over the card's own server log.
        val serverLog = model.item.card.ubl?.serverLog ?: model.item.card.serverLog
        val navigation = navigation
        // No click log is sent when the card has no ubl object, though navigation has already
        // happened.
        model.item.card.ubl?.ublObject?.let { with(LogTarget) { it.toLogObject(model.position) } }?.let { logObject ->
            val extraData = model.logIndex.toDataLog().apply {
                if (serverLog != null) {
                    put(LogDataKey.SERVER_LOG, serverLog)
                }
            }
            AnalyticsLogger.logClick(navigation, logObject, extraData)
        }
    }

    private fun onImageCardGoodsClick(click: ImageCardUIModel.GoodsClick) {
        val goods = click.card.goods
        activity?.startNavigation(ProductDetailNavigator.createRoute(goods))
        val navigation = navigation
        val logObject = LogTarget.Product(goods.catalogProductId).buildLogObject(index = click.index)
        val extraData = logExtraDataOf(LogDataKey.CATALOG_VIEW_TYPE to viewModel.catalogViewType.toString()).apply {
            click.card.serverLog?.let { putAll(it) }
        }
        AnalyticsLogger.logClick(navigation, logObject, extraData)
    }

    private fun onTitleActionClick(click: TitleUIModel.Event.ActionClick) {
        activity?.openLandingUrl(navigation, click.landingUrl, coroutineScope = viewModel.viewModelScope)
        val navigation = navigation
        val logObject = LogTarget.Section(ObjectSection.ACTION).buildLogObject()
        AnalyticsLogger.logClick(
            navigation,
            logObject,
            logExtraDataOf(LogDataKey.SERVER_LOG to click.log?.let { parseServerLog(it) }),
        )
    }

    private fun onBannerComponentClick(click: BannerComponent.Event.Click) {
        val landingUrl = click.banner.landingUrl
        if (landingUrl != null) {
            activity?.openLandingUrl(navigation, landingUrl, coroutineScope = viewModel.viewModelScope)
        }
        val navigation = navigation
        val logObject = LogTarget.Section(ObjectSection.ACTION).buildLogObject()
        AnalyticsLogger.logClick(
            navigation,
            logObject,
            logExtraDataOf(LogDataKey.SERVER_LOG to click.banner.log?.let { parseServerLog(it) }),
        )
    }

    private fun onCarouselGoodsClick(goodsItem: ProductCarouselGroupUiModel.GoodsItem) {
        val goods = goodsItem.item.card.goods
        activity?.startNavigation(ProductDetailNavigator.createRoute(goods))
        val logObject = goodsItem.item.card.ubl?.ublObject?.let { with(LogTarget) { it.toLogObject(goodsItem.position) } }
            ?: LogTarget.Product(goods.catalogProductId).buildLogObject(index = goodsItem.position)
        val extraData = logExtraDataOf().apply {
            putAll(goodsItem.logIndex.toDataLog())
            if (goodsItem.item.card.ubl?.serverLog != null) {
                put(LogDataKey.SERVER_LOG, goodsItem.item.card.ubl?.serverLog)
            } else if (goodsItem.item.card.serverLog != null) {
                putAll(goodsItem.item.card.serverLog ?: emptyMap())
            }
        }
        AnalyticsLogger.logClick(navigation, logObject, extraData)
    }

    private fun onTitleMoreClick(click: TitleUIModel.Event.MoreClick) {
        activity?.openLandingUrl(navigation, click.landingUrl, coroutineScope = viewModel.viewModelScope)
        val navigation = navigation
        val logObject = LogTarget.Section(ObjectSection.SEE_MORE).buildLogObject()
        AnalyticsLogger.logClick(
            navigation,
            logObject,
            logExtraDataOf(LogDataKey.SERVER_LOG to click.log?.let { parseServerLog(it) }),
        )
    }

    private fun onShortcutClick(click: ShortcutUIModel.Event.Click) {
        val landingUrl = click.landingUrl ?: return
        activity?.openLandingUrl(navigation, landingUrl, coroutineScope = viewModel.viewModelScope)
        click.ubl?.sendClickLog(navigation)
    }

    private fun onImageCardButtonClick(imageCard: ImageCardUIModel) {
        val landingUrl = imageCard.element.header.button?.landingUrl ?: return
        activity?.openLandingUrl(navigation, landingUrl, coroutineScope = viewModel.viewModelScope)
        imageCard.element.header.button?.ubl?.sendClickLog(navigation)
    }

    private fun onLinkClick(url: String, ubl: UxUbl?, logIndex: LogIndex) {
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

    private fun onButtonGroupClick(click: ButtonGroupUIModel.Event.ButtonClick) {
        val landingUrl = click.landingUrl ?: return
        activity?.openLandingUrl(navigation, landingUrl, coroutineScope = viewModel.viewModelScope)
        val navigation = navigation
        val logObject = LogTarget.Section(click.objectSection).buildLogObject()
        AnalyticsLogger.logClick(
            navigation,
            logObject,
            logExtraDataOf(LogDataKey.SERVER_LOG to click.log?.let { parseServerLog(it) }),
        )
    }

    private fun onButtonElementClick(element: ButtonElement): Unit? {
        element.ubl?.sendClickLog(navigation)
        // Returns null when there is no landing URL or no activity, and Unit once the URL was
        // handed to the activity.
        return element.landingUrl?.let { landingUrl ->
            activity?.openLandingUrl(navigation, landingUrl, coroutineScope = viewModel.viewModelScope)
        }
    }

    private fun showFilterDialog(list: List<SelectableItem>): Unit? {
        // Returns null when no activity is attached, so no dialog is shown.
        val activity = activity ?: return null
        UxSelectableItemDialog.show(activity, list) { item ->
            if (item !is Filter) return@show
            viewModel.applyFilter(item.id)
            AnalyticsLogger.logClick(
                navigation,
                LogTarget.Filter(item.id.toString()).buildLogObject(),
                item.serverLog,
            )
        }
        return Unit
    }

    private fun onStyleVideoClick(video: StyleUIModel.Video) {
        activity?.openLandingUrl(navigation, video.landingUrl, coroutineScope = viewModel.viewModelScope)
        AnalyticsLogger.logClick(
            navigation,
            LogTarget.Content(video.key).buildLogObject(ObjectType.STYLE, video.position),
            logExtraDataOf(LogDataKey.VIEW_TYPE to MediaContent.Type.VIDEO.toString()),
        )
    }

    private fun onStylePostClick(post: StyleUIModel.Post) {
        activity?.openLandingUrl(navigation, post.content.landingUrl, coroutineScope = viewModel.viewModelScope)
        post.ubl?.sendClickLog(navigation)
    }

    private fun onEntryBannerClick(banner: BackgroundEntryBannerUIModel) {
        val landingUrl = banner.landingUrl ?: return
        activity?.openLandingUrl(navigation, landingUrl, coroutineScope = viewModel.viewModelScope)
        banner.ubl?.sendClickLog(navigation)
    }

    private fun toggleAlarmButton(button: UxLiveAlarmButton) {
        lifecycleScope.launch {
            // The manager exists only when an activity was attached in onViewCreated
            if (::liveAlarmFlowManager.isInitialized) {
                liveAlarmFlowManager.toggleAlarm(button, navigation)
            }
        }
    }

    private fun toggleSavedProduct(
        card: UxGoodsCard,
        extraData: HashMap<LogExtraKey, Any>? = null,
        logObject: LogObject? = null
    ) {
        // The activity's content view is used as the anchor for the save or remove feedback, with
        // the fragment root as the fallback when detached.
        val view = activity?.findViewById<View>(android.R.id.content) ?: binding.root
        // A saved product is removed, anything else is saved. The flag is read from the card as it
        // was bound.
        if (card.goods.isSavedProduct) {
            removeSavedProduct(view, navigation, card.goods, extraData, logObject)
            return
        }
        saveProduct(childFragmentManager, view, navigation, card.goods, extraData, logObject)
    }

    override fun onTabReselected() {
        binding.rvList.scrollToPosition(0)
    }

    override fun handleBackPressed(): Boolean {
        // Back presses arriving before the view is inflated are not consumed.
        if (!::binding.isInitialized) return false
        return binding.rvList.layoutManager?.canScrollVertically() ?: false
    }

    override fun getImpressionLogExtraData(): HashMap<LogExtraKey, Any>? =
        (parentFragment as? NavigationLoggable)?.getImpressionLogExtraData()

    override fun getLogExtraData(): HashMap<LogExtraKey, Any>? =
        (parentFragment as? NavigationLoggable)?.getLogExtraData()

    /**
     * Falls back to SHOP_DETAIL when the parent fragment does not provide navigation logging.
     */
    override fun getNavigationName(): NavigationName =
        (parentFragment as? NavigationLoggable)?.getNavigationName() ?: PageName.SHOP_DETAIL

    override fun getNavigationSub(): HashMap<LogExtraKey, Any>? =
        (parentFragment as? NavigationLoggable)?.getNavigationSub()
}
