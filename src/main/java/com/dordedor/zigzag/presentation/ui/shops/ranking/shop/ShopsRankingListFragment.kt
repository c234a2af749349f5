/*
 * Shows one department's shop ranking as a list and turns taps on its rows into navigation,
 * bookmark toggles and analytics logs. Arguments written by newInstance give the department, the
 * first-page flag and a one-shot request to open the shop filter; the department and flag are also
 * the view model's parameters. The view model's items, error and toast streams drive the adapter
 * and empty view. When a submitted list has rendered, visible trackable items are handed to the
 * render tracker and a TTI result is sent to the delegate. The host must call setScrollCallback
 * before the list first scrolls, and may call setTtiLogDelegate.
 */
package com.dordedor.zigzag.presentation.ui.shops.ranking.shop

import app.analytics.ButtonAction
import app.analytics.LogObject
import app.analytics.LogParam
import app.analytics.PageName
import com.pelribex.logger.ks_log.NavigationName2
import app.analytics.ContentType as RankingType
import app.analytics.ComponentType as SectionName
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagSupportFragment
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.atf.RenderTrackingIdManager
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.databinding.ShopsRankingItemBinding
import com.dordedor.zigzag.databinding.ShopsRankingListFragmentBinding
import com.dordedor.zigzag.domain.model.ShopRanking
import com.dordedor.zigzag.domain.model.ShopRankingDepartment
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.FilterListItemModel
import com.dordedor.zigzag.presentation.model.RankingItemUIModel
import com.dordedor.zigzag.presentation.model.ShopRankingItemModel
import com.dordedor.zigzag.presentation.model.ShopUiModel
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.ZSimpleInfoBottomSheet
import com.dordedor.zigzag.presentation.ui.integrated_search.IntegratedSearchActivity
import com.dordedor.zigzag.presentation.ui.main.TabReselectListener
import com.dordedor.zigzag.presentation.ui.product_detail.ProductDetailNavigator
import com.dordedor.zigzag.presentation.ui.shops.ranking.filter.ShopFilterDialog
import com.dordedor.zigzag.presentation.ui.shops.ranking.new_brand.NewBrandListDialogFragment
import com.dordedor.zigzag.presentation.ui.similar_shop.SimilarShopListItem
import com.dordedor.zigzag.presentation.ui.store_home.StoreHomeActivity
import com.dordedor.zigzag.presentation.util.fadeInOut
import com.dordedor.zigzag.presentation.util.hideKeyboard
import com.dordedor.zigzag.presentation.util.openProductDetail
import com.dordedor.zigzag.presentation.util.scrollToTop
import com.dordedor.zigzag.presentation.util.setErrorState
import com.dordedor.zigzag.presentation.util.setStatus
import com.dordedor.zigzag.presentation.util.showToast
import com.dordedor.zigzag.product_tracking.ImpressionTracker
import com.dordedor.zigzag.service.MetadataService
import com.dordedor.zigzag.service.shop.ShopService
import tracking2.StatsEvents
import tracking2.ViewTrackable
import com.dordedor.zigzag.service.marketing.MarketingAware
import com.dordedor.zigzag.service.marketing.MarketingEvents
import com.dordedor.zigzag.domain.model.ShopIdentifiable
import com.dordedor.zigzag.util.doOnNextLayout as awaitRendered
import com.pelribex.logger.ks_log.logImpression
import io.reactivex.rxkotlin.plusAssign
import com.dordedor.zigzag.util.throwableToTtiType
import com.dordedor.zigzag.util.visibleRange
import com.pelribex.design.z_components.tooltip.TooltipPopup
import com.pelribex.design.z_components.tooltip.ZTooltip
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.NavigationLoggable
import com.pelribex.logger.ks_log.ExtraKey as ObjectSection
import com.pelribex.logger.ks_log.logExtraDataOf as logExtraOf
import com.pelribex.logger.ks_log.navigationSubOf
import com.pelribex.logger.tti.TtiLogType
import com.dordedor.zigzag.service.NotificationManager2
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.launch
import recyclerutil.RecyclerViewConfigurator
import log.ext.toLogExtras
import events.EventHub
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import performance.trace.StartupTraceType
import performance.trace.StartupTraces
import performance.trace.TraceHandle

class ShopsRankingListFragment : ZigZagSupportFragment(), NavigationLoggable, TabReselectListener, MarketingAware {
    override fun getNavigationName(): NavigationName2 = PageName.SHOPS_RANKING
    override fun getNavigationSub(): HashMap<LogExtraKey, Any> = navigationSubOf(
            LogParam.PAGE_ID to department?.pageId.orEmpty(),
        )
    /**
     * False until the view is created; after that it reports whether the layout manager supports
     * vertical scrolling, which a LinearLayoutManager in vertical orientation always does. It does
     * not depend on the current scroll position.
     */
    val isPageBackHandled: Boolean
        get() {
            if (!::binding.isInitialized) return false
            return binding.recyclerView.layoutManager?.canScrollVertically() ?: false
        }

    /**
     * Resolved lazily by Koin, so department and isFirstPage are read from the arguments on first
     * access, which is onCreateView's binding assignment at the latest.
     */
    private val viewModel: ShopsRankingListViewModel by viewModel {
        parametersOf(department, isFirstPage)
    }

    /**
     * Lazy, so the arguments bundle is parsed once per fragment instance.
     */
    private val department: ShopRankingDepartment? by lazy {
        readDepartmentArgument()
    }

    private val preferences: ZigZagPreference by inject()

    private val metadataService: MetadataService by inject()

    private val shopService: ShopService by inject()

    private val marketingService: MarketingEvents by inject()

    private val notificationManager: NotificationManager2 by inject()

    /**
     * Logs each card of a similar-shop group once it is seen, in the similar-shops section.
     */
    private val commonService = object : StatsEvents {
        override fun onViewTracked(viewTrackable: ViewTrackable) {
            val shop = viewTrackable.id() as? ShopIdentifiable ?: return
            logImpression(
                navigation,
                LogObject.Shop(shop.shopId).build(),
                logExtraOf(ObjectSection.OBJECT_SECTION to SectionName.SIMILAR_SHOPS),
            )
        }
    }

    private val disposables = CompositeDisposable()

    private lateinit var binding: ShopsRankingListFragmentBinding
    private lateinit var shopsRankingListAdapter: ShopsRankingListAdapter
    private var performanceTracker: TraceHandle? = null

    private var ttiLogDelegate: TtiLogDelegate? = null
    private lateinit var scrollListenerCallback: ScrollCallback

    /**
     * Routes a tapped adapter item to its handler by runtime type; an item matching no branch is
     * ignored.
     */
    private val adapterListener = object : DefaultItemBinding() {
        override fun onItemClick(view: View, item: Any) {
            when (item) {
                is FilterListItemModel.FilterNoResetItemModel -> {
                    openShopFilter()
                }
                is ShopRankingItemModel.FilterHeaderUIModel.RankingInfoTap.DefaultRankingInfoTap -> {
                    showRankingInfoDialog()
                }
                is ShopRankingItemModel.UpdateInfoHeaderUIModel.UpdateInfoTap.DefaultUpdateInfoTap -> {
                    showUpdateInfoTooltip(view)
                }
                is ShopUiModel.ShopRankingUiModel -> {
                    onRankingShopClick(item)
                }
                is ShopRankingItemModel.ShopUIModel -> {
                    onShopClick(item)
                }
                is ShopRankingItemModel.NewShopListUIModel.NewShopMoreTap -> {
                    openBrandRankingPage(item.newShopList)
                }
                is SimilarShopListItem.ShopCardItem -> {
                    onSimilarShopClick(item)
                }
                is SimilarShopListItem.ShopCardItem.BookmarkState.Bookmark -> {
                    onSimilarShopSubClick(item)
                }
                is RankingItemUIModel.GoodsUIModel -> {
                    openProductDetail(item)
                }
                is RankingItemUIModel.MoreUIModel -> {
                    handleSeeMore(item.shopData)
                }
            }
        }
    }

    /**
     * Called by the adapter as items bind and forwards them to the render tracker while TTI
     * measurement is active.
     */
    private val itemBindListener = ResultCallback { item ->
        trackItemImpression(item)
    }

    /**
     * The callback passes this department's id to the TTI delegate as its page id.
     */
    private val impressionTracker = RenderTrackingIdManager {
        ttiLogDelegate?.setTtiPageId(department?.id)
    }

    /**
     * Built on the first update-info tap and then reused for every later tap.
     */
    private val updateTooltip: TooltipPopup by lazy {
        createTooltip()
    }

    /**
     * On Android 14 and later, the typed getParcelable call is wrapped in runCatching, so a read
     * that throws counts as absent. The elvis covers both a null bundle and a missing entry, so
     * the result is a default department with blank strings and false flags rather than null.
     */
    private fun readDepartmentArgument(): ShopRankingDepartment? {
        return arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // A failed typed read becomes null and falls through to the default below.
                runCatching { it.getParcelable(EXTRA_DEPARTMENT_KEY, ShopRankingDepartment::class.java) }.getOrNull()
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<ShopRankingDepartment>(EXTRA_DEPARTMENT_KEY)
            }
        } ?: ShopRankingDepartment("", "", false, false, false, false, false, "")
    }

    private val isFirstPage: Boolean
        get() = arguments?.getBoolean(IS_FIRST_PAGE_KEY) ?: false

    /**
     * The trace starts before super.onCreate so it covers the whole creation path, and
     * onViewCreated stops it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        performanceTracker = StartupTraces.startTrace(StartupTraceType.SHOPS_RANKING)
        super.onCreate(savedInstanceState)
        // The adapter lives as long as the fragment instance, so a recreated view reattaches this
        // same adapter in setupRecyclerView.
        shopsRankingListAdapter = ShopsRankingListAdapter(
            adapterListener,
            commonService,
            itemBindListener,
            { recyclerView -> createProductTracker(recyclerView) },
            impressionTracker,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = ShopsRankingListFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        this.binding = binding
        return binding.root
    }

    /**
     * Clearing the adapter lets the destroyed RecyclerView be released while the fragment keeps
     * the adapter. Clearing disposables ends the scroll-to-top subscription made in
     * observeViewModel, so the next view can subscribe again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.recyclerView.adapter = null
        disposables.clear()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            // search menu item
            2 -> {
                // Returns true even when no activity is attached, so the item still counts as
                // handled.
                activity?.also { IntegratedSearchActivity.start(it) }
                true
            }
            // consumed without any action
            5 -> true
            else -> super.onOptionsItemSelected(item)
        }

    /**
     * Both checks also run after each list load. While a filter launch is pending, the update
     * message is skipped for this call.
     */
    override fun onResume() {
        super.onResume()
        onPageShown()

        if (launchShopFilterIfRequested()) return
        showUpdateMessageIfChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        observeViewModel()

        // Runs after the list and observers are set up, so the trace ends at a created but
        // possibly unfilled view.
        performanceTracker?.stop()
    }

    private val hasShopFilterArgument: Boolean
        get() = arguments?.getBoolean(SHOULD_LAUNCH_FILTER_KEY, false) ?: false

    /**
     * Returns true only when the argument asked for the filter. openShopFilter then clears the
     * key, so onResume or a later list load does not open the dialog again.
     */
    private fun launchShopFilterIfRequested(): Boolean {
        if (!hasShopFilterArgument) return false
        openShopFilter()
        return true
    }

    private fun openShopFilter() {
        // With no activity, the method returns before the key is removed, so the request stays
        // pending for the next onResume or list load.
        val activity = activity ?: return
        ShopFilterDialog.show(activity, department?.id.orEmpty(), department?.pageId.orEmpty())
        arguments?.remove(SHOULD_LAUNCH_FILTER_KEY)
    }

    /**
     * Shows the header update message once for each new update text. Example: if the stored value
     * is "A" and the view model reports "B", the header fades in with "B" and "B" is stored, so
     * the next resume returns early. Blank text, or text equal to the stored value, shows nothing.
     */
    private fun showUpdateMessageIfChanged() {
        // Nothing is shown or stored until metadata has loaded.
        if (!metadataService.metadataLoaded) return

        val rankingUpdatedText = viewModel.rankingUpdated
        if (rankingUpdatedText.isBlank() || TextUtils.equals(rankingUpdatedText, preferences.lastBookmarkSortedFilterId)) {
            return
        }

        binding.apply {
            headerText.text = getString(R.string.shops_ranking_header_update, rankingUpdatedText)
            headerText.fadeInOut()
        }
        preferences.lastBookmarkSortedFilterId = rankingUpdatedText
    }

    val toolbarMenu: Nothing?
        get() = null

    /**
     * Does nothing before the view exists. The divider is hidden by passing offset 0; the list
     * itself is not scrolled here.
     */
    override fun onTabReselected() {
        if (!::binding.isInitialized) return

        binding.recyclerView.hideKeyboard()
        updateScrollShadow(0)
    }

    /**
     * refreshIfVisible issues the same fetch, but only when the fragment is visible.
     */
    fun refresh() {
        viewModel.fetch(false)
    }

    private fun showRankingInfoDialog() {
        val context = context ?: return
        ZSimpleInfoBottomSheet(context).also {
            it.setTitleResource(R.string.shops_ranking_info_title)
            it.setMessage(R.array.shops_ranking_info_content)
        }.show()
    }

    private fun showUpdateInfoTooltip(view: View) {
        updateTooltip.setText(getString(R.string.shops_ranking_update_info_tooltip_message)).show(view)
    }

    /**
     * Opens the store home first and then logs a click with the row's position as the object
     * index.
     */
    private fun onShopClick(item: ShopRankingItemModel.ShopUIModel) {
        val shop = item.data
        val position = item.itemPosition
        shop.openStoreHome()
        AnalyticsLogger.logClick(
            navigation,
            LogObject.Shop(shop.shopId).build(objectIdx = position),
            item.logExtras
        )
    }

    /**
     * Passes the current bookmark state so the view model can decide the toggle direction. The
     * server log extra is null when the item carries no log.
     */
    private fun onRankingShopClick(item: ShopUiModel.ShopRankingUiModel) {
        viewModel.toggleBookmark(
            shopId = item.shop.shopId,
            shopKeyOrNull = item.shop.mainDomain,
            shopName = item.shopName,
            navigation = navigation,
            extra = logExtraOf(
                LogParam.RANKING_TYPE to RankingType.SOHO,
                ObjectSection.OBJECT_SECTION to SectionName.RANKING,
                LogParam.RANKING to item.ranking,
                ObjectSection.OBJECT_IDX to item.shopPosition,
                LogParam.SERVER_LOG to item.log?.let { it.toLogExtras() }
            ),
            isBookmarked = item.isBookmarked
        )
    }

    private fun onSimilarShopClick(item: SimilarShopListItem.ShopCardItem) {
        item.openStoreHome()
        AnalyticsLogger.logClick(
            navigation,
            LogObject.Shop(item.shopId).build(objectIdx = item.itemPosition),
            logExtraOf(
                ObjectSection.OBJECT_SECTION to SectionName.SIMILAR_SHOPS
            )
        )
    }

    /**
     * Like onRankingShopClick, but for a similar-shop card. It logs the navigation sub and the
     * card position instead of ranking data.
     */
    private fun onSimilarShopSubClick(item: SimilarShopListItem.ShopCardItem.BookmarkState.Bookmark) {
        viewModel.toggleBookmark(
            shopId = item.shopIdentifier.shopId,
            shopKeyOrNull = item.shopIdentifier.mainDomain,
            shopName = item.shopName,
            navigation = navigation,
            extra = logExtraOf(
                ObjectSection.NAVIGATION_SUB to navigationSub,
                ObjectSection.OBJECT_SECTION to SectionName.SIMILAR_SHOPS,
                ObjectSection.OBJECT_IDX to item.position
            ),
            isBookmarked = item.isBookmarked
        )
    }

    /**
     * Does nothing without an activity or with an empty list. Bookmarks are shown unless the
     * department explicitly has isBookmarkHidden true; a null department counts as not hidden.
     */
    private fun openBrandRankingPage(shopList: List<ShopRanking>) {
        val activity = activity ?: return
        if (shopList.isEmpty()) return
        NewBrandListDialogFragment.show(activity, shopList, department?.isBookmarkHidden != true)
    }

    /**
     * Items without goods data are ignored. Otherwise it opens product detail and logs the shop
     * position as COMPONENT_IDX and the goods position as ITEM_IDX.
     */
    private fun openProductDetail(item: RankingItemUIModel.GoodsUIModel) {
        val goodsModel = item.data ?: return
        activity?.openProductDetail(ProductDetailNavigator.fromGoodsModel(goodsModel))

        AnalyticsLogger.logClick(
            navigation,
            LogObject.Product(goodsModel.catalogProductId).build(objectIdx = item.goodsPosition),
            logExtraOf().apply {
                put(LogParam.COMPONENT_IDX, item.shopPosition)
                put(LogParam.ITEM_IDX, item.goodsPosition)
                item.log?.also {
                    put(LogParam.SERVER_LOG, it.toLogExtras())
                }
            }
        )
    }

    private fun handleSeeMore(item: ShopIdentifiable) {
        item.openStoreHome()
        AnalyticsLogger.logClick(
            navigation,
            LogObject.Button(ButtonAction.SEE_MORE).build(),
            logExtraOf(LogParam.SHOP_ID to item.shopId)
        )
    }

    /**
     * Silently skipped when the fragment is not attached to an activity.
     */
    private fun ShopIdentifiable.openStoreHome() {
        activity?.also { StoreHomeActivity.start(it, this) }
    }

    private fun setupRecyclerView() {
        val recyclerView = binding.recyclerView
        // Removing the item animator means list updates are applied without change animations.
        recyclerView.itemAnimator = null
        recyclerView.adapter = shopsRankingListAdapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // On each scroll it updates the divider, asks the view model to page in more items based
        // on the last visible position, and forwards the event to the host callback. That callback
        // is lateinit and must be set before the first scroll.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val scrollY = recyclerView.computeVerticalScrollOffset()
                updateScrollShadow(scrollY)

                (recyclerView.layoutManager as? LinearLayoutManager)?.also {
                    viewModel.loadMoreIfNeeded(it.findLastVisibleItemPosition())
                }
                scrollListenerCallback.onRecyclerScrolled(recyclerView, dx, dy)
            }
        })
        // The listener logs bookmarked ranking rows each time they attach to the window.
        recyclerView.addOnChildAttachStateChangeListener(ChildAttachStateListener(recyclerView))
        RecyclerViewConfigurator.configure(recyclerView)

        // Syncs the divider with the list's current offset when the view is created.
        updateScrollShadow(recyclerView.computeVerticalScrollOffset())
    }

    /**
     * The divider shows whenever the list is scrolled away from the top. An offset of 0 hides it;
     * an offset of 120 shows it.
     */
    private fun updateScrollShadow(scrollY: Int) {
        scrollOffsetY = scrollY
        binding.divider.isVisible = scrollY != 0
    }

    /**
     * LiveData observers are bound to the view lifecycle and stop when the view is destroyed.
     */
    private fun observeViewModel() = with(viewModel) {
        items.observe(viewLifecycleOwner) { onRankingListLoaded(it) }
        error.observe(viewLifecycleOwner) { showError(it) }
        toast.observe(viewLifecycleOwner) { showToast(it) }

        disposables += EventHub.scrollToTopEvents.subscribe {
            binding.recyclerView.scrollToTop()
        }

        // repeatOnLifecycle collects view model events only while the view is at least STARTED and
        // restarts collection on each start. Each event enables notifications for its shop, and
        // events are skipped while no activity is attached.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    val activity = activity ?: return@collect
                    notificationManager.enableShopNotification(activity, event.shopId, event.shopName, false)
                }
            }
        }
    }

    /**
     * submitList diffs asynchronously, so post-render work runs in the commit callback and not
     * right after this call.
     */
    private fun onRankingListLoaded(it: List<ShopRankingItemModel>) {
        shopsRankingListAdapter.submitList(it) {
            onListSubmitted(it)
        }
        if (!launchShopFilterIfRequested()) {
            showUpdateMessageIfChanged()
        }
    }

    /**
     * If the committed list contains a guide item, the view model records that the guide was
     * shown.
     */
    private fun onListSubmitted(it: List<ShopRankingItemModel>) {
        if (it.any { item -> item is ShopRankingItemModel.GuideUIModel }) {
            viewModel.saveShownGuide()
        }
        measureRenderTime()
    }

    /**
     * Runs only when a TTI delegate is set and not expired; a null delegate makes the comparison
     * true and returns early. On the next layout, success collects visible impressions and failure
     * records a TTI failure.
     */
    private fun measureRenderTime() {
        if (ttiLogDelegate?.isExpired() != false) return
        binding.recyclerView.awaitRendered(
            { collectVisibleImpressions() },
            { onRenderFailed(it) }
        )
    }

    /**
     * Records the failure against this department and then sets the delegate's page id.
     */
    private fun onRenderFailed(error: Throwable) {
        ttiLogDelegate?.let {
            it.recordTtiLog(department?.id, TtiLogType.TtiResult.FailureResult(error.throwableToTtiType()))
            it.setTtiPageId(department?.id)
        }
    }

    /**
     * A null error shows the list and hides the empty view. NoDataException keeps the list visible
     * under the no-data-with-filter status. Any other error hides the list and shows an error
     * state whose retry calls refreshIfVisible. In both error cases the adapter is emptied first.
     */
    private fun showError(error: Throwable?) {
        val hasError = error != null

        binding.recyclerView.isVisible = !(hasError && error !is NoDataException)
        binding.emptyView.isVisible = hasError
        if (error == null) return

        shopsRankingListAdapter.submitList(null)
        if (error is NoDataException) {
            binding.emptyView.setStatus(ErrorType.STORE_NO_DATA_WITH_FILTER)
        } else {
            binding.emptyView.setErrorState(error.cause) {
                refreshIfVisible()
            }
        }
        // With no delegate, the elvis returns from showError, so no TTI failure is logged.
        with(ttiLogDelegate ?: return) {
            recordTtiLog(department?.id, TtiLogType.TtiResult.FailureResult(error.throwableToTtiType()))
            setTtiPageId(department?.id)
        }
    }

    fun refreshIfVisible() {
        if (!isVisible) return
        viewModel.fetch(false)
    }

    /**
     * Records TTI success, then maps each visible adapter position to its item and keeps only
     * Trackable items. A position whose lookup throws is dropped. The result becomes the tracker's
     * root set before the tracker is asked to complete if nothing is pending.
     */
    private fun collectVisibleImpressions() {
        ttiLogDelegate?.recordTtiLog(department?.id, TtiLogType.TtiResult.SuccessResult2)

        val range = binding.recyclerView.layoutManager?.visibleRange()?.mapNotNull {
            runCatching { shopsRankingListAdapter.itemAt(it) as? Trackable }.getOrNull()
        }?.toList().orEmpty()

        impressionTracker.registerRootTrackables(range)
        impressionTracker.completeIfIdle()
    }

    /**
     * Uses the same guard as measureRenderTime: it is active only with a delegate that has not
     * expired.
     */
    private fun trackItemImpression(item: Any) {
        if (ttiLogDelegate?.isExpired() != false) return
        impressionTracker.onRendered(item)
    }

    private fun createProductTracker(recyclerView: RecyclerView): ImpressionTracker {
        return ImpressionTracker(this, recyclerView)
    }

    /**
     * Only rows bound with ShopsRankingItemBinding and holding a bookmarked item are logged. Other
     * holders, or rows without an item, are ignored.
     */
    inner class ChildAttachStateListener(private val recycler: RecyclerView) : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            val viewHolder = recycler.getChildViewHolder(view)
            val binding = (viewHolder as? DataBindingViewHolder<*>)?.binding ?: return
            if (binding is ShopsRankingItemBinding) {
                val item = binding.item ?: return
                if (item.isBookmarked) {
                    logImpression(
                        navigation,
                        LogObject.Shop(item.data.shopId).build(objectIdx = item.itemPosition),
                        item.logExtras
                    )
                }
            }
        }

        override fun onChildViewDetachedFromWindow(view: View) {
        }

    }

    /**
     * Called on every resume, so returning to this page logs again.
     */
    private fun onPageShown() {
        marketingService.logBack(this)
    }

    private fun createTooltip(): TooltipPopup {
        return TooltipPopup()
            .setArrowPosition(ZTooltip.ArrowPosition.TOP)
            .setAnchorCentered(false)
    }

    /**
     * Supplied by the host to receive TTI results and page ids. When it is absent, render
     * measurement and impression tracking are skipped.
     */
    interface TtiLogDelegate {
        fun recordTtiLog(type: String?, log: TtiLogType.TtiResult)
        fun isExpired(): Boolean
        fun setTtiPageId(id: String?)
    }

    /**
     * Receives every list scroll event forwarded by setupRecyclerView's listener.
     */
    interface ScrollCallback {
        fun onRecyclerScrolled(recyclerView: RecyclerView, dx: Int, dy: Int)
    }

    fun setTtiLogDelegate(ttiLogResultDelegate: TtiLogDelegate) {
        this.ttiLogDelegate = ttiLogResultDelegate
    }

    /**
     * Must be called before the list can scroll; otherwise reading the lateinit callback throws.
     */
    fun setScrollCallback(callback: ScrollCallback) {
        this.scrollListenerCallback = callback
    }

    companion object {
        private const val EXTRA_DEPARTMENT_KEY = "EXTRA_DEPARTMENT"
        private const val SHOULD_LAUNCH_FILTER_KEY = "EXTRA_SHOULD_LAUNCH_SHOP_FILTER"
        private const val IS_FIRST_PAGE_KEY = "EXTRA_IS_FIRST_PAGE"

        /**
         * Stores the department parcelable and both flags in the arguments bundle; the one-shot
         * filter launch is off by default.
         */
        fun newInstance(
            department: ShopRankingDepartment,
            isFirstPage: Boolean,
            shouldLaunchShopFilter: Boolean = false,
        ): ShopsRankingListFragment {
            val fragment = ShopsRankingListFragment()
            fragment.arguments = bundleOf(
                EXTRA_DEPARTMENT_KEY to department,
                SHOULD_LAUNCH_FILTER_KEY to shouldLaunchShopFilter,
                IS_FIRST_PAGE_KEY to isFirstPage,
            )
            return fragment
        }
    }
}
