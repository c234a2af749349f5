/*
 * Shows the search form screen: a list of keyword, banner, quick-menu and product sections whose
 * state comes from SearchFormViewModel and whose page id and tracking values come from the
 * activity-wide IntegratedSearchViewModel. The list adapter sends taps through the inner mediator
 * class, which dispatches each item type to a handler here; the handlers start a search through
 * the host IntegratedSearchCallback, open landing URLs, or change view model state, and then send
 * a click log. Impressions come back from the adapter and are logged only while the fragment is
 * not hidden. The visible-state holder, observers and Rx subscriptions are created in
 * onViewCreated and released in onDestroyView.
 */
package com.dordedor.zigzag.presentation.ui.integrated_search.form

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.ZigZagSupportFragment
import com.dordedor.zigzag.databinding.SearchFormFragmentBinding
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.domain.model.SearchPageId
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.presentation.ErrorType as EmptyViewType
import com.dordedor.zigzag.presentation.model.BannerItem
import com.dordedor.zigzag.presentation.model.GoodsCardUIModel as GoodsGridItem
import com.dordedor.zigzag.presentation.model.QuickMenuModel
import com.dordedor.zigzag.presentation.model.UxSearchFormBannerUiModel
import com.dordedor.zigzag.presentation.model.UxSearchFormPopularKeywordUiModel
import com.dordedor.zigzag.presentation.model.UxSearchFormRecentKeywordUiModel
import com.dordedor.zigzag.presentation.model.UxSearchFormSegmentKeywordUIModel
import com.dordedor.zigzag.presentation.model.UxSearchFormStoreQuickMenuUIModel
import com.dordedor.zigzag.presentation.model.UxSearchFormSuggestedKeywordUiModel
import com.dordedor.zigzag.presentation.ui.component.ComponentBindable
import com.dordedor.zigzag.presentation.ui.component.UxActionMediator
import com.dordedor.zigzag.presentation.ui.component.UxListAdapter
import com.dordedor.zigzag.presentation.model.ListItemModel as UxListItem
import com.dordedor.zigzag.presentation.ui.ddp.DDPUIModelMapper
import com.dordedor.zigzag.presentation.ui.ddp.DdpTab
import com.dordedor.zigzag.presentation.ui.integrated_search.IntegratedSearchCallback
import com.dordedor.zigzag.presentation.ui.integrated_search.IntegratedSearchViewModel
import com.dordedor.zigzag.presentation.ui.integrated_search.SearchEntryType
import com.dordedor.zigzag.presentation.ui.integrated_search.form.views.PopularKeywordFilterBottomSheetDialog
import com.dordedor.zigzag.presentation.ui.integrated_search.form.SearchFormAdapter as SearchFormListAdapter
import com.dordedor.zigzag.presentation.util.ChangeListener
import com.dordedor.zigzag.presentation.util.FragmentUserVisibleStateHolder
import com.dordedor.zigzag.presentation.util.ChangeNotifier
import com.dordedor.zigzag.presentation.util.setStatus
import com.dordedor.zigzag.presentation.util.hideKeyboard
import com.dordedor.zigzag.presentation.util.openUrlWithNavigation
import com.dordedor.zigzag.product_tracking.ImpressionTracker
import io.reactivex.rxkotlin.plusAssign
import com.dordedor.zigzag.util.saved.removeSavedProduct
import com.dordedor.zigzag.util.saved.saveProduct
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.logExtraDataOf
import com.pelribex.logger.ks_log.logExtraDataOf as logMapOf
import com.pelribex.logger.ks_log.logClick as sendButtonClickLog
import com.pelribex.logger.ks_log.logClick as sendClickLog
import com.pelribex.logger.ks_log.logImpression as sendImpressionLog
import com.pelribex.logger.ks_log.logImpression as sendSimpleImpressionLog
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import app.analytics.ButtonAction
import app.analytics.ComponentType
import app.analytics.LogObject
import app.analytics.LogParam
import app.analytics.ObjectSection
import app.analytics.PageName
import app.analytics.Section
import app.analytics.StringId
import events.EventHub
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.state.AsyncState
import performance.trace.StartupTraceType
import performance.trace.StartupTraces
import performance.trace.TraceHandle

class SearchFormFragment : ZigZagSupportFragment(), ChangeNotifier {
    private lateinit var binding: SearchFormFragmentBinding

    /**
     * Startup trace handle, started in onCreate and stopped once the view and observers are set
     * up.
     */
    private var tracker: TraceHandle? = null

    /**
     * Created in onViewCreated; every ChangeNotifier method delegates to it, so they must not run
     * before the view exists.
     */
    private lateinit var userVisibleStateHolder: FragmentUserVisibleStateHolder

    /**
     * The page id is read once, when the view model is first created. Later changes reach it only
     * through currentPageId in initObservers.
     */
    private val fragmentViewModel by viewModel<SearchFormViewModel> {
        parametersOf(
            searchViewModel.pageIdFlow.value,
            searchViewModel.trackingKeyword,
            DDPUIModelMapper.Parameters(false, false, false, displayedPage = DdpTab.Search),
        )
    }
    private val searchViewModel by activityViewModel<IntegratedSearchViewModel>()

    /**
     * Holds the login-change subscription from initObservers and is cleared in onDestroyView.
     * Clearing leaves it usable, so a recreated view can add a new subscription.
     */
    private val disposables = CompositeDisposable()

    /**
     * Built lazily on first use in setupRecyclerView, which is after the fragment's lifecycle and
     * navigation are available.
     */
    private val listAdapter by lazy { createListAdapter() }

    /**
     * Lazy so that the inner class reads fragmentViewModel only when the adapter first needs the
     * mediator.
     */
    private val actionMediator by lazy { SearchFormAdapter() }

    override fun getNavigationName(): PageName = PageName.SEARCH_FORM

    /**
     * Page-view extras: always the current page id. On the shop result page, trackingKeyword is
     * added as SHOP_ID and trackingId as BRAND_ID, each only when it is not null.
     */
    override fun getNavigationSub(): HashMap<LogExtraKey, Any> =
        logMapOf(LogParam.PAGE_ID to fragmentViewModel.currentPageId).also {
            if (fragmentViewModel.currentPageId == SearchPageId.SRP_SHOP.id) {
                val shopId = searchViewModel.trackingKeyword
                if (shopId != null) {
                    it[LogParam.SHOP_ID] = shopId
                }
                val brandId = searchViewModel.trackingId
                if (brandId != null) {
                    it[LogParam.BRAND_ID] = brandId
                }
            }
        }

    /**
     * Wires the adapter to the tap mediator, the lifecycle, navigation, the banner impression
     * callback, a per-list ImpressionTracker factory and the suggestion-keyword impression
     * callback.
     */
    private fun createListAdapter(): UxListAdapter = SearchFormListAdapter(
        actionMediator,
        lifecycle,
        navigation,
        { banner -> onBannerImpression(banner) },
        { recyclerView -> ImpressionTracker(this, recyclerView) },
        null,
        { index -> logSuggestionKeywordImpression(index) },
    )

    /**
     * Routes each banner impression to the logger for its model type. Other types are ignored.
     */
    private fun onBannerImpression(banner: ComponentBindable) {
        when (banner) {
            is UxSearchFormBannerUiModel -> logCardImpression(banner)
            is QuickMenuModel -> logAdImpression(banner)
            is BannerItem.BannerLayoutInfo -> logBannerImpression(banner)
            is BannerItem.BannerItemSpec -> logBannerGroupImpression(banner)
        }
    }

    /**
     * The impression is logged as a keyword event at the given adapter index in the suggestion
     * section.
     */
    private fun logSuggestionKeywordImpression(index: Int) {
        sendSimpleImpressionLog(
            navigation,
            LogObject.Keyword.toEvent(ComponentType.SUGGESTION_KEYWORDS, index),
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupRecyclerView(): RecyclerView {
        // The item animator is removed, so submitted list changes show at once without move or
        // fade animations.
        return binding.resultList.apply {
            itemAnimator = null
            adapter = listAdapter
            layoutManager = LinearLayoutManager(context)
            val detector = GestureDetector(
                context,
                object : GestureDetector.SimpleOnGestureListener() {
                    // Dragging the list closes the keyboard through the host activity.
                    // A single tap hides it from this view directly.
                    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                        activity?.hideKeyboard()
                        return super.onScroll(e1, e2, distanceX, distanceY)
                    }

                    override fun onSingleTapUp(e: MotionEvent): Boolean {
                        this@apply.hideKeyboard()
                        return super.onSingleTapUp(e)
                    }
                }
            )
            // The detector's result is returned as the touch result. When it is false, the
            // RecyclerView's own touch handling still runs, so scrolling and item taps keep
            // working.
            setOnTouchListener { _, event ->
                detector.onTouchEvent(event)
            }
            // Each child that scrolls into view passes its adapter position to loadPage, so the
            // rows reaching the screen drive paging in the view model.
            addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
                override fun onChildViewAttachedToWindow(view: View) {
                    // This can be RecyclerView.NO_POSITION (-1) for a view with no adapter
                    // position. loadPage receives it unchanged.
                    val position = this@apply.getChildAdapterPosition(view)
                    fragmentViewModel.loadPage(position)
                }

                override fun onChildViewDetachedFromWindow(view: View) {
                }
            })
        }
    }

    /**
     * Delegates to the visible-state holder, which exists only after onViewCreated.
     */
    override fun addChangeListener(listener: ChangeListener) =
        userVisibleStateHolder.addChangeListener(listener)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The trace starts before super.onCreate, so it covers creation through the end of
        // onViewCreated.
        tracker = StartupTraces.startTrace(StartupTraceType.SEARCH_FORM)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflated = SearchFormFragmentBinding.inflate(inflater, container, false)
        // The view lifecycle owner lets LiveData bound in the layout update only while the view
        // exists.
        inflated.lifecycleOwner = viewLifecycleOwner
        // Binds the view model to the layout's searchForm variable.
        inflated.searchForm = fragmentViewModel
        binding = inflated
        return inflated.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinding and clearing the subscriptions together keep the binding and the login handler
        // from outliving the view.
        binding.unbind()
        disposables.clear()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The holder is told first, so listeners and hasChanged see the new hidden state before
        // the refresh.
        userVisibleStateHolder.setHidden(hidden)
        if (!isHidden) {
            // Coming back into view resends the page view and refreshes the recently browsed
            // goods.
            refreshOnResume()
        }
    }

    override fun onResume() {
        super.onResume()
        // A fragment that is hidden while its activity resumes sends no page view and refreshes
        // nothing.
        if (!isHidden) {
            refreshOnResume()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come first: initObservers can reach hasChanged through refreshIfVisible, which
        // reads this holder.
        userVisibleStateHolder = FragmentUserVisibleStateHolder(viewLifecycleOwner)
        setupRecyclerView()
        initObservers()
        // Safe-call, since the trace is started only in onCreate.
        tracker?.stop()
    }

    override fun removeChangeListener(listener: ChangeListener) =
        userVisibleStateHolder.removeChangeListener(listener)

    override fun hasChanged(): Boolean = userVisibleStateHolder.hasChanged()

    private fun initObservers() {
        // Any login state change forces a refresh (the form's recent and personal sections are per
        // user). The subscription lives until onDestroyView clears it.
        disposables += EventHub.observeLoginChange().subscribe {
            onSearchRefresh()
        }
        // Rendering follows the view lifecycle, so no list update reaches a destroyed binding.
        fragmentViewModel.itemListState.observe(viewLifecycleOwner) {
            renderSearchResults(it)
        }
        lifecycleScope.launch {
            // Page id changes are collected only while the view is at least STARTED. The
            // comparison with currentPageId skips a value the view model already has, such as the
            // one it was created with, so only a real switch triggers the page-view check.
            searchViewModel.pageIdFlow.flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.STARTED
            ).distinctUntilChanged().collectLatest {
                if (fragmentViewModel.currentPageId != it) {
                    fragmentViewModel.currentPageId = it
                    refreshIfVisible()
                }
            }
        }
        // The filter result is delivered through the parent fragment manager under the
        // FILTER_SELECTED key, tied to the view lifecycle.
        parentFragmentManager.setFragmentResultListener("FILTER_SELECTED", viewLifecycleOwner) { _, bundle ->
            onFilterSelected(bundle)
        }
    }

    /**
     * Only Success is rendered; other states leave the current list and views as they are.
     */
    private fun renderSearchResults(result: AsyncState<List<UxListItem>>) {
        when (result) {
            is AsyncState.Success -> {
                // The empty view is managed only on the shop result page. On other pages an empty
                // result just submits an empty list, and visibility is left unchanged.
                if (fragmentViewModel.currentPageId == SearchPageId.SRP_SHOP.id) {
                    val isEmpty = result.item.isEmpty()
                    binding.resultList.visibility = if (isEmpty) View.GONE else View.VISIBLE
                    binding.emptyView.setStatus(EmptyViewType.SHOPS_SEARCH_NO_RESULT)
                    binding.emptyView.visibility = if (isEmpty) View.VISIBLE else View.GONE
                    if (isEmpty) {
                        activity?.hideKeyboard()
                    }
                }
                // The list is submitted even when empty, so a later empty result clears rows left
                // over from an earlier one.
                listAdapter.submitList(result.item)
            }
            else -> Unit
        }
    }

    private fun onSearchRefresh() {
        // Resets the view model with true after any login change.
        fragmentViewModel.reset(true)
    }

    /**
     * A missing filter, or one whose read throws on API 34 and above, ends as null, and then
     * nothing is updated or logged.
     */
    private fun onFilterSelected(bundle: Bundle) {
        // The typed getParcelable overload is only used from API 34 on.
        val filter: Filter? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            runCatching { bundle.getParcelable("EXTRA_SELECTED_FILTER", Filter::class.java) }.getOrNull()
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Filter>("EXTRA_SELECTED_FILTER")
        }
        filter?.let {
            // Updates the popular keyword section's age filter, then logs an age-button click that
            // carries the filter's name as its id.
            fragmentViewModel.updatePopularKeywordAgeFilter(it)
            sendButtonClickLog(
                navigation,
                LogObject.Button(StringId(it.name)).create(ComponentType.AGE_BUTTON),
            )
        }
    }

    private fun showFilterDialog(item: UxSearchFormPopularKeywordUiModel.FilterTap) {
        // Opens the bottom sheet on the host activity with the tapped item's filter list.
        PopularKeywordFilterBottomSheetDialog.show(requireActivity(), item.filterItemList)
    }

    /**
     * Sends a page view only when the visible-state holder reports a change. No data is reloaded
     * here.
     */
    private fun refreshIfVisible() {
        if (hasChanged()) {
            sendPageViewLog()
        }
    }

    /**
     * Called from both onResume and onHiddenChanged whenever the fragment is shown.
     */
    private fun refreshOnResume() {
        sendPageViewLog()
        fragmentViewModel.updateRecentBrowsedGoodsList()
    }

    private fun onKeywordBannerClick(item: UxSearchFormSegmentKeywordUIModel.Item) {
        // Handled is true only when the item has a landing URL and the fragment is attached to an
        // activity. Otherwise the item's title text is searched as a plain keyword. The click is
        // logged in either case.
        val handled = item.data.landingUrl?.let { url ->
            activity?.let {
                it.openUrlWithNavigation(navigation, url)
                true
            }
        } ?: false
        if (!handled) {
            applySearchKeyword(
                type = SearchEntryType.KEYWORD,
                keyword = item.data.title.text.value,
            )
        }
        logUbl(item.ubl, item.position)
    }

    /**
     * Opens the landing URL when there is one. Otherwise nothing opens, but the click is still
     * logged.
     */
    private fun onLandingBannerClick(item: UxSearchFormStoreQuickMenuUIModel.SearchQuickMenuItemUIModel) {
        item.data.landingUrl?.let {
            activity?.openUrlWithNavigation(navigation, it)
        }
        logUbl(item.ubl, item.position)
    }

    private fun onRecommendedKeywordClick(item: UxSearchFormSuggestedKeywordUiModel.SuggestedKeywordItemUiModel) {
        // The search uses the title text, and so does the logged button id.
        applySearchKeyword(type = SearchEntryType.RECOMMENDED_KEYWORD, keyword = item.data.title.text.value)
        logKeywordClick(SearchEntryType.RECOMMENDED_KEYWORD, item.ubl, item.position, item.data.title.text.value)
    }

    private fun onPopularKeywordClick(item: UxSearchFormPopularKeywordUiModel.PopularKeywordItem) {
        applySearchKeyword(type = SearchEntryType.POPULAR_KEYWORD, keyword = item.keyword)
        // The selected filter's name, if any, replaces the keyword as the logged button id, while
        // the KEYWORD extra keeps the keyword itself.
        logKeywordClick(SearchEntryType.POPULAR_KEYWORD, item.ubl, item.position, item.keyword, item.selectedFilter?.name)
    }

    /**
     * Every step is null-safe: a header without a button opens nothing and logs nothing.
     */
    private fun onHeaderClick(item: UxSearchFormSegmentKeywordUIModel.HeaderButtonTapped) {
        item.searchContentHeader?.button?.landingUrl?.let {
            activity?.openUrlWithNavigation(navigation, it)
        }
        logUbl(item.searchContentHeader?.button?.ubl)
    }

    private fun onLinkClicked(banner: UxSearchFormBannerUiModel) {
        banner.landingUrl?.let { link ->
            activity?.openUrlWithNavigation(navigation, link)
        }
        // Logs even when there is no link; logUbl itself skips a null ubl.
        logUbl(banner.ubl)
    }

    /**
     * Toggles the saved state: a product already saved is removed, otherwise it is saved. The log
     * event is null when the product carries no ubl object, and the call is still made.
     */
    private fun handleProductAction(action: GoodsGridItem.BookmarkTap) {
        val logEvent = action.data.ubl?.ublObject?.let { ublObject ->
            LogObject.create(ublObject, action.goodsPosition)
        }
        // The saved flag is read from the model at the moment of the tap, so the choice depends on
        // the row being up to date.
        if (action.data.goods.isSavedProduct) {
            removeSavedProduct(binding.root, navigation, action.data.goods, action.logExtraData, logEvent)
        } else {
            saveProduct(childFragmentManager, binding.root, navigation, action.data.goods, action.logExtraData, logEvent)
        }
    }

    /**
     * Reached through the Marker item of the recent keyword section and logged as a delete-all
     * button.
     */
    private fun clearRecentKeywords() {
        fragmentViewModel.clearSuggestions()
        sendButtonClickLog(
            navigation,
            LogObject.Button(ButtonAction.DELETE_ALL).create(ComponentType.RECENT_KEYWORDS),
        )
    }

    private fun onRecentKeywordClick(item: UxSearchFormRecentKeywordUiModel.Item.KeywordClick.Keyword) {
        applySearchKeyword(type = SearchEntryType.RECENT, keyword = item.keyword)
        logKeywordClick(SearchEntryType.RECENT, item.ubl, item.position, item.keyword)
    }

    /**
     * Removes only the tapped keyword from the recent list and logs a single delete.
     */
    private fun deleteRecentKeyword(item: UxSearchFormRecentKeywordUiModel.Item.KeywordClick.KeywordTextClick) {
        fragmentViewModel.removeSearchKeyword(item.keyword)
        sendButtonClickLog(
            navigation,
            LogObject.Button(ButtonAction.DELETE).create(ComponentType.RECENT_KEYWORDS),
        )
    }

    /**
     * A null or empty keyword does nothing. So does a host context that is not an
     * IntegratedSearchCallback, and then no error is raised.
     */
    private fun applySearchKeyword(type: SearchEntryType, keyword: String?) {
        if (!keyword.isNullOrEmpty()) {
            (context as? IntegratedSearchCallback)?.onSearch(type, keyword)
        }
    }

    private fun onLandingClick(item: QuickMenuModel.QuickMenuItemModel) {
        // Same fallback as the segment keyword banner: without an opened landing URL, the menu
        // item's title text is searched as a keyword.
        val handled = item.data.landingUrl?.let { url ->
            activity?.let {
                it.openUrlWithNavigation(navigation, url)
                true
            }
        } ?: false
        if (!handled) {
            applySearchKeyword(
                type = SearchEntryType.KEYWORD,
                keyword = item.data.title.text,
            )
        }
        logUbl(item.ubl, item.position)
    }

    /**
     * Only the first ad entry in the menu is logged. Any missing ubl, object or event ends the
     * method without logging.
     */
    private fun logAdImpression(banner: QuickMenuModel) {
        if (isHidden) return
        val adItem = banner.menuItemList.firstOrNull { it.data.isAd } ?: return
        val ubl = adItem.ubl ?: return
        val attrs = ubl.ublObject ?: return
        val logEvent = LogObject.create(attrs, banner.logIndexProxy.logIndex.componentIndex) ?: return
        // Impression extras start from the component's log index, with the server log added only
        // when present.
        val data = banner.logIndexProxy.logIndex.toDataLog()
        ubl.serverLog?.let { data[LogParam.SERVER_LOG] = it }
        sendImpressionLog(navigation, logEvent, data)
    }

    /**
     * Shared click logger. A null index passes through to LogObject.create unchanged. A missing
     * ubl, ubl object or created event means no log.
     */
    private fun logUbl(ubl: UxUbl?, index: Int? = null) {
        if (ubl == null) return
        val attrs = ubl.ublObject ?: return
        val logEvent = LogObject.create(attrs, index) ?: return
        val data = logExtraDataOf()
        ubl.serverLog?.let { data[LogParam.SERVER_LOG] = it }
        sendClickLog(navigation, logEvent, data)
    }

    /**
     * Skipped while hidden, like every impression logger here, so sections kept in a hidden
     * fragment do not count as seen.
     */
    private fun logCardImpression(banner: UxSearchFormBannerUiModel) {
        if (isHidden) return
        val ubl = banner.ubl
        ubl?.ublObject?.let { attrs ->
            LogObject.create(
                attrs,
                banner.logIndexProxy.logIndex.componentIndex,
            )?.let { logEvent ->
                val data = banner.logIndexProxy.logIndex.toDataLog()
                ubl.serverLog?.let { data[LogParam.SERVER_LOG] = it }
                sendImpressionLog(navigation, logEvent, data)
            }
        }
    }

    private fun logBannerGroupImpression(banner: BannerItem.BannerItemSpec) {
        if (isHidden) return
        banner.model.bannerItem.let { bannerSpec ->
            val ubl = bannerSpec.ubl
            ubl?.ublObject?.let { attrs ->
                LogObject.create(
                    attrs,
                    banner.model.logIndex.componentIndex,
                )?.let { logEvent ->
                    val data = banner.model.logIndex.toDataLog()
                    // The banner's own log data is merged before the server log is set, so the
                    // ubl's server log replaces any SERVER_LOG value the banner data carried.
                    data += banner.logData
                    ubl.serverLog?.let { data[LogParam.SERVER_LOG] = it }
                    sendImpressionLog(navigation, logEvent, data)
                }
            }
        }
    }

    /**
     * Same as the group impression, but without merging the banner's extra log data.
     */
    private fun logBannerImpression(banner: BannerItem.BannerLayoutInfo) {
        if (isHidden) return
        banner.model.bannerItem.let { bannerSpec ->
            val ubl = bannerSpec.ubl
            ubl?.ublObject?.let { attrs ->
                LogObject.create(attrs, banner.model.logIndex.componentIndex)?.let { logEvent ->
                    val data = banner.model.logIndex.toDataLog()
                    ubl.serverLog?.let { data[LogParam.SERVER_LOG] = it }
                    sendImpressionLog(navigation, logEvent, data)
                }
            }
        }
    }

    /**
     * When the ubl has an object, its section is used and its idx replaces the list index. For
     * example, a recent keyword at position 3 with no ubl object is logged under RECENT_KEYWORDS
     * at index 3. An entry type with no mapping yields no section, and no log is sent.
     */
    private fun logKeywordClick(type: SearchEntryType, ubl: UxUbl?, index: Int, keyword: String, overrideKeyword: String? = null) {
        // Without a server-provided object the section follows the entry type.
        val sectionLog = if (ubl?.ublObject == null) {
            when (type) {
                SearchEntryType.RECENT -> ComponentType.RECENT_KEYWORDS
                SearchEntryType.KEYWORD -> ComponentType.SUGGESTION_KEYWORDS
                SearchEntryType.POPULAR_KEYWORD -> ComponentType.SUGGESTION_KEYWORDS
                SearchEntryType.RECOMMENDED_KEYWORD -> ComponentType.RECOMMENDED_KEYWORDS
                else -> {
                    null
                }
            }
        } else {
            ubl.ublObject?.section?.let { Section(it) }
        }

        // The override (the popular keyword's filter name) becomes the button id only; the KEYWORD
        // extra always carries the keyword that was searched.
        val actualKeyword = overrideKeyword ?: keyword
        sectionLog?.let {
            sendClickLog(
                navigation,
                LogObject.Button(StringId(actualKeyword)).create(it, ubl?.ublObject?.idx ?: index),
                logExtraDataOf(
                    LogParam.KEYWORD to keyword,
                ),
            )
        }
    }

    /**
     * Receives the item actions that the base mediator does not handle itself, and dispatches each
     * known type to the fragment's handlers. Unlisted types are ignored.
     */
    private inner class SearchFormAdapter : UxActionMediator(
        fragmentViewModel,
        { this@SearchFormFragment },
    ) {
        override fun handleUnknownItem(item: Any) {
            when (item) {
                is UxSearchFormRecentKeywordUiModel.Item.KeywordClick.Keyword -> onRecentKeywordClick(item)
                is UxSearchFormRecentKeywordUiModel.Item.KeywordClick.KeywordTextClick -> deleteRecentKeyword(item)
                is UxSearchFormRecentKeywordUiModel.Marker -> clearRecentKeywords()
                is QuickMenuModel.QuickMenuItemModel -> onLandingClick(item)
                is UxSearchFormBannerUiModel -> onLinkClicked(item)
                is UxSearchFormPopularKeywordUiModel.FilterTap -> showFilterDialog(item)
                is UxSearchFormPopularKeywordUiModel.PopularKeywordItem -> onPopularKeywordClick(item)
                is UxSearchFormSuggestedKeywordUiModel.SuggestedKeywordItemUiModel -> onRecommendedKeywordClick(item)
                is UxSearchFormSegmentKeywordUIModel.Item -> onKeywordBannerClick(item)
                is UxSearchFormSegmentKeywordUIModel.HeaderButtonTapped -> onHeaderClick(item)
                is UxSearchFormStoreQuickMenuUIModel.SearchQuickMenuItemUIModel -> onLandingBannerClick(item)
                is GoodsGridItem.BookmarkTap -> handleProductAction(item)
            }
        }
    }

    companion object {
        /**
         * Takes no arguments; the page id and tracking values come from the activity's
         * IntegratedSearchViewModel.
         */
        fun newInstance(): SearchFormFragment = SearchFormFragment()
    }
}
