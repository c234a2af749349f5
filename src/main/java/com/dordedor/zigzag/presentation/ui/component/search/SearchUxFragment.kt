/*
 * Provides the abstract fragment base for search result screens: it binds a component list to a
 * search view model and routes every tap on a list item through the inner ActionHandler to filter,
 * navigation, bookmark and analytics helpers. Sticky-header handling, recycler hosting and
 * view-holder states come from delegated implementations, while subclasses supply the view model,
 * goods-card click handling and filter-key selection. onAttach registers the filter result
 * launcher. initComponentViews must then run: it creates the JS and UMD listeners before the
 * adapter that receives them, and only then binds an optional sticky header. Click logging builds
 * its extras from getSharedExtraData and then merges item-specific data before calling
 * AnalyticsLogger.logClick.
 */
package com.dordedor.zigzag.presentation.ui.component.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.get
import androidx.core.view.isGone
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.ZigZagSupportFragment
import com.dordedor.zigzag.atf.ResultCallback as RenderTracker
import com.dordedor.zigzag.atf.RenderTrackingIdManager
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.component.domain.model.UxGoodsCard
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.databinding.ViewUxItemCategorySearchFilterBinding as UxSearchFilterListBinding
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.domain.model.SearchFilterValueInput
import com.dordedor.zigzag.presentation.model.BannerItem
import com.dordedor.zigzag.presentation.model.ChipButtonUiModel
import com.dordedor.zigzag.presentation.model.FilterListItemModel
import com.dordedor.zigzag.presentation.model.GoodsCardUIModel as GoodsGridItem
import com.dordedor.zigzag.presentation.model.GoodsGroupUiModel
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.model.GoodsCarouselListUIModel as ProductCarouselItemModel
import com.dordedor.zigzag.presentation.model.QuickFilterItemBase.QuickFilterItem.QuickFilterItemSnapshot
import com.dordedor.zigzag.presentation.model.ReviewSummaryUiModel
import com.dordedor.zigzag.presentation.model.GoodsCardUiModel
import com.dordedor.zigzag.presentation.model.SearchFilterUIModelBase
import com.dordedor.zigzag.presentation.model.SearchResultToggleFilterUiModel
import com.dordedor.zigzag.presentation.model.ShortFormDetailType
import com.dordedor.zigzag.presentation.model.SortAndColumnUIModel
import com.dordedor.zigzag.presentation.ui.common.web.JsBridge
import com.dordedor.zigzag.presentation.ui.common.web.WebBannerUmdInterface as UmdBridge
import com.dordedor.zigzag.presentation.ui.component.BannerStyle
import com.dordedor.zigzag.presentation.ui.component.ComponentBindable
import com.dordedor.zigzag.presentation.ui.component.GNPItem2
import com.dordedor.zigzag.presentation.ui.component.UxListAdapter
import com.dordedor.zigzag.presentation.ui.component.UxViewHolder
import com.dordedor.zigzag.presentation.ui.ddp.DDPAction
import com.dordedor.zigzag.presentation.ui.product_detail.ProductDetailNavigator
import com.dordedor.zigzag.presentation.ui.search_filter.widget.SearchFilterChip
import com.dordedor.zigzag.presentation.ui.short_form.ShortFormDetailActivity
import com.dordedor.zigzag.presentation.util.openProductDetail as navigate
import com.dordedor.zigzag.presentation.util.viewHolders
import com.dordedor.zigzag.product_tracking.ImpressionTracker
import com.dordedor.zigzag.product_tracking.ProductTrackingSource
import com.dordedor.zigzag.service.NotificationManager2
import com.dordedor.zigzag.service.log.toLogExtraData
import com.dordedor.zigzag.shared_model.product.GoodsModel
import com.dordedor.zigzag.domain.model.ProductIdentifiable
import com.dordedor.zigzag.util.DpUtils
import com.dordedor.zigzag.util.createPermissionLauncher
import com.dordedor.zigzag.util.saved.SavedProductHelper
import com.dordedor.zigzag.util.umd.ZigzagUmdWebData
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import com.pelribex.design.z_components.tooltip.TooltipPopup
import com.pelribex.design.z_components.tooltip.ZTooltip
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.ExtraKey
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.NavigationLoggable
import com.pelribex.logger.ks_log.logExtraDataOf
import org.koin.android.ext.android.inject
import app.analytics.ButtonAction
import app.analytics.LogParam
import app.analytics.ComponentType as ObjectSection
import app.analytics.StringId
import com.dordedor.zigzag.domain.model.UxUblProvider as UblHolder
import app.analytics.LogObject as UxLogObject
import com.dordedor.zigzag.presentation.ui.component.search.SearchUxViewHolderStatesEventsFactoryImpl as SearchResultsProviderImpl
import com.dordedor.zigzag.presentation.ui.component.search.BaseSearchViewModel as SearchUxViewModel
import com.dordedor.zigzag.presentation.ui.component.search.SearchUxComponentHandlerImpl as SearchListController

/**
 * Each fragment instance builds its own three delegate objects at construction. Members such as
 * uxListAdapter, componentList, bindData, bindStickyHeader and scrollToTop are not declared here
 * and are reached through these supertypes.
 */
abstract class SearchUxFragment :
	ZigZagSupportFragment(),
	GNPItem2<ListItemModel>,
	SearchHeaderBehavior by SearchUxListStickyHandler(),
	RecyclerHost by SearchListController(),
	SearchResultsProvider by SearchResultsProviderImpl() {

	/**
	 * Registered in onAttach and cleared in onDestroy, so it is null outside that window and
	 * callers need a safe call.
	 */
	protected var filterLauncher: ActivityResultLauncher<Intent>? = null

	/**
	 * Read only once, when actionHandler is first built and passes it to the mediator's
	 * constructor; assigning it after that does not reach the mediator.
	 */
	protected var actionCallback: SearchUxActionMediator.ActionListener? = null

	/**
	 * Read at click time inside the BannerStyle lambda, so it may be set after the adapter exists;
	 * non-layout banners are dropped while it is null.
	 */
	protected var bannerListener: BannerListener? = null

	/**
	 * Assigned the renderTrackingIdManager passed to initComponentViews, which may be null.
	 */
	protected open var trackingStore: TrackingStore? = null

	/**
	 * Assigned in initListeners; createUxListAdapter reads it, so reading it earlier throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var jsListener: JsBridge.JsListener

	/**
	 * Same lifecycle as jsListener: it must be assigned before the adapter is built.
	 */
	private lateinit var umdListener: UmdBridge.UmdListener

	/**
	 * Filled by the bindData callback with the list's RecyclerView; it stays null until that
	 * callback runs.
	 */
	protected var viewHolderTracker: ViewHolderTracker? = null

	protected val preference: ZigZagPreference by inject()

	private val service: NotificationManager2 by inject()

	/**
	 * One lazily built tracker is shared as the adapter's impression tracker and by every
	 * ViewHolderTracker. Navigation and extras are passed as function references rather than as
	 * values captured at creation.
	 */
	private val logTracker by lazy {
		createLogTracker(::getNavigation, ::getSharedExtraData, ::getLogExtraData)
	}

	/**
	 * Construction evaluates getViewModel() and the current actionCallback, so the first access
	 * must come after both are available.
	 */
	protected val actionHandler: ActionHandler by lazy { ActionHandler() }

	/**
	 * Held for the fragment's lifetime and handed to each adapter built by createUxListAdapter.
	 */
	private val viewPool = RecyclerView.RecycledViewPool()

	/**
	 * Stays open on outside touches; the dismiss listener lowers the stored count only while it is
	 * positive. For example, a count of 2 reaches 0 after two dismissals, after which
	 * showFilterTooltip returns immediately.
	 */
	private val filterTooltip by lazy {
		TooltipPopup()
			.setArrowPosition(ZTooltip.ArrowPosition.TOP)
			.dismissOnTouchOutside(false)
			.setOnDismissListener {
				// Counts down how many more times the filter tooltip may be shown
				val count = preference.filterTooltipCount
				if (count > 0) {
					preference.filterTooltipCount = count - 1
				}
			}
	}

	/**
	 * Captures context at first access and wires the view model's actionRequests stream plus
	 * showShortFormDetailPage as the short-form callback.
	 */
	private val ddpActionHandler: SearchUxDDPActionHandler by lazy {
		SearchUxDDPActionHandlerImpl(context, this, getViewModel().actionRequests, ::showShortFormDetailPage)
	}

	/**
	 * Created as a field initializer so registration happens before the fragment starts, as the
	 * Activity Result API requires; the result is forwarded only while an activity is attached.
	 */
	private val permissionLauncher: ActivityResultLauncher<String> = createPermissionLauncher { isGranted ->
		activity?.let { service.onPermissionResult(it, isGranted) }
	}

	abstract fun getViewModel(): SearchUxViewModel

	/**
	 * Called after product detail navigation has been requested. Carousel taps always pass false
	 * for hasRecommendItem.
	 */
	protected abstract fun onGoodsCardClick(
		view: View,
		catalogProductId: String?,
		hasRecommendItem: Boolean?,
		position: Int,
	)

	/**
	 * Called with the chip's key when the tapped filter has no input value, so the tap opens that
	 * key's options instead of toggling a value.
	 */
	protected abstract fun onFilterKeySelected(key: String?)

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// onAttach satisfies the rule that result launchers be registered before the STARTED
		// state; the result is handled by onFilterResult.
		filterLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
			onFilterResult(result)
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		filterLauncher = null
	}

	override fun onResume() {
		super.onResume()
		// Runs on every resume, so returning from product detail or the filter screen logs another
		// page view.
		sendPageViewLog()
	}

	/**
	 * Callers add item-specific keys to the returned map, so overrides must return a new map on
	 * each call; the column count is logged as a string.
	 */
	open fun getSharedExtraData(): HashMap<LogExtraKey, Any> = logExtraDataOf(
		LogParam.CATALOG_VIEW_TYPE to getViewModel().getColumnCount().toString(),
	)

	override fun bindComponents(list: List<ListItemModel>) {
		// Fetching runs in lifecycleScope with the view model's render options, and each produced
		// model is handed to observeChild.
		ddpActionHandler.fetchDdpComponent(list, lifecycleScope, getViewModel().ddpRenderOptions) { model ->
			getViewModel().observeChild(model)
		}
	}

	/**
	 * Uses viewLifecycleOwner, which throws if no view exists, so call it only while the
	 * fragment's view is alive.
	 */
	open fun bindLifecycleObserver() {
		ddpActionHandler.observeDdpActions(viewLifecycleOwner)
	}

	open fun onPlaceholderClick() {}

	open fun onFilterSelected(filter: Filter) {}

	open fun onItemSelected(item: ChipButtonUiModel) {}

	protected fun hasUxListAdapter(): Boolean = uxListAdapter != null

	protected fun resetSearch() {
		// Scrolling first means the results produced by clearing filters are shown from the top.
		scrollToTop()
		getViewModel().clearFilters()
	}

	protected fun initComponentViews(
		headerGroup: ViewGroup? = null,
		renderTracker: RenderTracker? = null,
		renderTrackingIdManager: RenderTrackingIdManager? = null,
	) {
		// The order matters: listeners must exist before initComponentList builds the adapter, and
		// the header binding needs that adapter.
		this.trackingStore = renderTrackingIdManager
		initListeners()
		initComponentList(renderTrackingIdManager, renderTracker)
		if (headerGroup != null) {
			attachHeaderGroup(headerGroup)
		}
	}

	private fun attachHeaderGroup(headerGroup: ViewGroup) {
		// The header is skipped silently when no adapter is available.
		val adapter = uxListAdapter ?: return
		bindStickyHeader(headerGroup, componentList, adapter)
	}

	private fun initListeners() {
		jsListener = createJsListener()
		umdListener = createUmdListener()
	}

	private fun initComponentList(
		renderTrackingIdManager: RenderTrackingIdManager? = null,
		renderTracker: RenderTracker? = null,
	) {
		// bindData receives an adapter factory, a callback that creates the ViewHolderTracker for
		// the list's RecyclerView, and a selection callback forwarding positions to selectItem.
		bindData(
			{ createUxListAdapter(renderTrackingIdManager, renderTracker) },
			{ recyclerView -> viewHolderTracker = ViewHolderTracker(recyclerView, logTracker) },
			{ position -> getViewModel().selectItem(position) },
		)
	}

	private fun createUxListAdapter(
		renderTrackingIdManager: RenderTrackingIdManager? = null,
		renderTracker: RenderTracker? = null,
	): UxListAdapter {
		return UxListAdapter(
			actionHandler,
			lifecycle,
			getNavigation(),
			BannerStyle { banner ->
				if (banner is BannerItem.BannerLayoutInfo) {
					logBannerClick(banner)
				} else {
					bannerListener?.onBannerClick(banner)
				}
			},
			jsListener,
			umdListener,
			viewPool,
			impressionTracker = logTracker,
			trackingIdDelegate = renderTrackingIdManager,
			createChildGoodsTracker = { recyclerView: RecyclerView -> ImpressionTracker(this, recyclerView) },
			viewHolderTracker = { recyclerView: RecyclerView -> ViewHolderTracker(recyclerView, logTracker) },
			renderedListener = renderTracker,
		)
	}

	private fun onFilterResult(result: ActivityResult) {
		// Cancelled results and results without a "filter_list" array change nothing. An empty
		// array still scrolls and sends an empty list.
		if (result.resultCode != Activity.RESULT_OK) return
		val parcelables = result.data?.getParcelableArrayExtra("filter_list") ?: return
		// Entries that are not SearchFilterValueInput are dropped silently.
		val filters = parcelables.mapNotNull { it as? SearchFilterValueInput }
		scrollToTop()
		// toSet().toList() removes equal duplicates while keeping first-seen order, so [A, B, A]
		// becomes [A, B].
		getViewModel().onFilterListChanged(filters.toSet().toList())
	}

	private fun createJsListener(): JsBridge.JsListener {
		return object : JsBridge.JsListener {
			override fun onToggleSaveProduct(
				id: ProductIdentifiable,
				extra: HashMap<LogExtraKey, Any>?,
			) {
				// Bridge calls that arrive after the fragment's view is gone do nothing.
				val view = view ?: return
				SavedProductHelper.launchSaveProductInScope(view, getNavigation(), id, extra)
			}

			override fun onSaveProduct(
				goodsModel: GoodsModel,
				extra: HashMap<LogExtraKey, Any>?,
			) {
				val view = view ?: return
				SavedProductHelper.saveGoodsModel(childFragmentManager, view, getNavigation(), goodsModel, extra)
			}

			override fun onRequestNotificationPermission() {
				val activity = activity ?: return
				// The outcome returns through permissionLauncher to service.onPermissionResult.
				service.requestAppNotiPermissionOrSetting(activity, permissionLauncher)
			}
		}
	}

	private fun createUmdListener(): UmdBridge.UmdListener {
		return object : UmdBridge.UmdListener {
			override fun onProductRemoved(webData: ZigzagUmdWebData) {
				val view = view ?: return
				// Navigation carried by the web data takes precedence over the fragment's own
				// navigation.
				SavedProductHelper.launchSaveProductInScope(
					view,
					webData.navigation ?: getNavigation(),
					webData.productIdentifiable,
					webData.logExtraData,
					webData.logObject,
				)
			}

			override fun onProductSaved(webData: ZigzagUmdWebData) {
				val view = view ?: return
				SavedProductHelper.saveProduct(
					childFragmentManager,
					view,
					webData.navigation ?: getNavigation(),
					webData.productIdentifiable,
					webData.image,
					webData.logExtraData,
					webData.logObject,
				)
			}
		}
	}

	private fun showShortFormDetailPage(page: DDPAction.LogItemViewEvent): Unit? {
		// Returns null without launching or logging when detached, and Unit otherwise; this return
		// value is the callback contract given to ddpActionHandler.
		val activity = activity ?: return null
		ShortFormDetailActivity.start(
			activity,
			ShortFormDetailType.DDP(
				page.groupId,
				page.includeShortFormIdList,
				page.initialShortFormId,
				getViewModel().inputManager.pageId,
				page.refererViewType,
				page.refererViewSource,
				page.refererItemIndex,
			),
		)
		val navigation = getNavigation()
		val logObject = page.logObject
		if (logObject != null) {
			val extra = getSharedExtraData()
			// The page's extras are merged after the shared extras, so on a shared key the page's
			// value wins.
			page.logExtraData?.let { extra.putAll(it) }
			AnalyticsLogger.logClick(navigation, logObject, extra)
		}
		return Unit
	}

	private fun logBannerClick(banner: BannerItem.BannerLayoutInfo) {
		// Clicks are not logged unless the fragment is resumed. SERVER_LOG is always set, even
		// when the banner has no log, and logIndex data merged afterwards overrides it on a
		// matching key.
		if (!isResumed) return
		val extra = getSharedExtraData()
		extra[LogParam.SERVER_LOG] = banner.model.bannerItem.log ?: ""
		extra.putAll(banner.model.logIndex.toDataLog())
		AnalyticsLogger.logClick(
			getNavigation(),
			UxLogObject.Banner(banner.model.bannerItem.id).toLogObject(index = banner.model.bannerItem.groupPosition),
			extra,
		)
	}

	private fun logProductClick(trackable: ProductTrackingSource) {
		// Nothing is logged when the item yields no click log or the click log has no log object;
		// the click log's own navigation is used, not the fragment's.
		val clickLog = trackable.clickLog(getNavigation()) ?: return
		val logObject = clickLog.logObject ?: return
		val navigation = clickLog.navigation
		val extra = getSharedExtraData()
		clickLog.extraData?.let { extra.putAll(it) }
		AnalyticsLogger.logClick(navigation, logObject, extra)
	}

	private fun logCatalogClick(item: SortAndColumnUIModel.ColumnTap) {
		// Because the toggle runs before getSharedExtraData, the logged CATALOG_VIEW_TYPE is read
		// after the change.
		getViewModel().toggleGoodsColumnCount()
		val navigation = getNavigation()
		val logObject = item.ubl?.ublObject?.let { UxLogObject.fromUbl(it) }
			?: UxLogObject.Button(ButtonAction.CATALOG_VIEW_TYPE).toLogObject()
		val extra = getSharedExtraData()
		item.ubl?.serverLog?.toLogExtraData()?.let { extra.putAll(it) }
		AnalyticsLogger.logClick(navigation, logObject, extra)
	}

	private fun onFilterChipTap(
		view: View,
		chip: FilterListItemModel.FilterItemModel?,
	) {
		// Taps during loading are ignored entirely, including logging.
		if (getViewModel().isLoading.value == true) return
		val input = chip?.input
		// The key comes from the input when there is one, otherwise from the chip data; a null
		// chip, as sent by the SearchFilterUIModel branch, leaves it null and the log falls back
		// to FILTER_ICON.
		val key = if (input == null) chip?.data?.key else input.key
		val ubl = (chip?.data as? UblHolder)?.ubl
		val navigation = getNavigation()
		val logObject = ubl?.ublObject?.let { UxLogObject.fromUbl(it) }
			?: UxLogObject.Button(if (key != null) StringId(key) else ButtonAction.FILTER_ICON).toLogObject()
		val extra = getSharedExtraData()
		ubl?.serverLog?.let { extra[LogParam.SERVER_LOG] = it }
		AnalyticsLogger.logClick(navigation, logObject, extra)

		// Chips without an input only open key selection. Chips with an input toggle their value
		// and flip the chip's checked state on the spot, before the view model reacts.
		if (chip?.input == null) {
			onFilterKeySelected(key)
			return
		}
		// Sends the opposite of the current selection; a chip with selected true is sent as false.
		getViewModel().onFilterValueChanged(!chip.data.selected, chip.input)
		(view as? SearchFilterChip)?.let { it.isChecked = !it.isChecked }
	}

	/**
	 * Unlike onFilterChipTap, this acts before logging. IS_SELECTED records item.data.selected,
	 * the state before the tap, and the UBL log object also carries item.initialOrder.
	 */
	fun onFilterItemClick(item: QuickFilterItemSnapshot) {
		if (getViewModel().isLoading.value == true) return
		if (item.input == null) {
			onFilterKeySelected(item.data.key)
		} else {
			getViewModel().onFilterValueChanged(!item.data.selected, item.input)
		}
		val ubl = (item.data as? UblHolder)?.ubl
		val navigation = getNavigation()
		val logObject = ubl?.ublObject?.let { UxLogObject.fromUbl(it, item.initialOrder) }
			?: UxLogObject.Button(StringId(item.data.key)).toLogObject()
		val extra = getSharedExtraData()
		ubl?.serverLog?.let { extra[LogParam.SERVER_LOG] = it }
		extra[LogParam.IS_SELECTED] = item.data.selected
		AnalyticsLogger.logClick(navigation, logObject, extra)
	}

	private fun onToggleFilterClick(item: SearchResultToggleFilterUiModel.Toggle) {
		// The filter changes only when there is an input, but logging still happens when the UBL
		// maps to a log object. Here IS_SELECTED records the new state, !isSelected.
		if (item.filterInput != null) {
			getViewModel().onFilterCheckedChanged(!item.isSelected, item.filterInput)
		}
		val navigation = getNavigation()
		val ublObject = item.ubl?.ublObject ?: return
		val logObject = UxLogObject.fromUbl(ublObject) ?: return
		val extra = getSharedExtraData()
		item.ubl?.serverLog?.let { extra[LogParam.SERVER_LOG] = it }
		extra[LogParam.IS_SELECTED] = !item.isSelected
		AnalyticsLogger.logClick(navigation, logObject, extra)
	}

	private fun onGoodsGridItemClick(
		view: View,
		item: GoodsGridItem,
	) {
		val goods = item.domainStateHolder.goodsCard.goods
		// Navigation happens only when an activity is attached; the subclass hook and the click
		// log run either way.
		activity?.navigate(ProductDetailNavigator.create(goods))
		onGoodsCardClick(
			view,
			item.domainStateHolder.goodsCard.goods.catalogProductId,
			item.domainStateHolder.goodsCard.hasRecommendItem,
			item.goodsPosition,
		)
		logProductClick(item)
	}

	private fun onCarouselItemClick(
		view: View,
		item: ProductCarouselItemModel.CarouselGoodsCardUIModel,
	) {
		val goods = item.domainStateHolder.goodsCard.goods
		activity?.navigate(ProductDetailNavigator.create(goods))
		onGoodsCardClick(view, item.domainStateHolder.goodsCard.goods.catalogProductId, false, item.goodsPosition)
		logProductClick(item)
	}

	/**
	 * Group cards open product detail and log, without calling onGoodsCardClick.
	 */
	private fun onGoodsGroupItemClick(item: GoodsCardUiModel) {
		activity?.navigate(ProductDetailNavigator.create(item.data.goodsCard.goods))
		logProductClick(item)
	}

	private fun onCarouselBookmarkClick(item: ProductCarouselItemModel.CarouselGoodsCardUIModel.BookmarkTap): Unit? {
		// Only GoodsGroup and GoodsGroupAll carousels build extras; any other carousel type sends
		// null. In both branches the shared extras are added last, so they win on a shared key.
		val logExtraData = when (item.carouselType) {
			is GoodsGroupUiModel.GoodsGroup -> {
				val serverLog = item.data.serverLog ?: logExtraDataOf()
				item.logExtraData?.let { serverLog.putAll(it) }
				serverLog[ExtraKey.OBJECT_IDX] = item.goodsPosition
				serverLog.putAll(getSharedExtraData())
				serverLog
			}
			is GoodsGroupUiModel.GoodsGroupAll -> {
				val serverLog = item.data.serverLog ?: logExtraDataOf()
				item.logExtraData?.let { serverLog.putAll(it) }
				serverLog[ExtraKey.OBJECT_IDX] = item.goodsPosition
				// OBJECT_SECTION is set only when there is no UBL object to identify the section.
				if (item.data.ubl?.ublObject == null) {
					serverLog[ExtraKey.OBJECT_SECTION] = ObjectSection.BEST_BRAND_ITEM
				}
				serverLog.putAll(getSharedExtraData())
				serverLog
			}
			else -> null
		}
		val logObject = item.data.ubl?.ublObject?.let { UxLogObject.fromUbl(it, item.goodsPosition) }
		return toggleGoodsBookmark(item.data, logExtraData, logObject)
	}

	private fun onGoodsGridBookmarkClick(item: GoodsGridItem.BookmarkTap) {
		onGoodsBookmarkClick(item.data, item.goodsPosition, item.logExtraData)
	}

	private fun onGoodsGroupBookmarkClick(item: GoodsCardUiModel.BookmarkTap) {
		onGoodsBookmarkClick(item.data, item.goodsPosition, null)
	}

	private fun onGoodsBookmarkClick(
		card: UxGoodsCard,
		index: Int,
		extraData: HashMap<LogExtraKey, Any>?,
	) {
		// Base precedence is the UBL server log wrapped under SERVER_LOG, else the card's
		// serverLog, else an empty map. OBJECT_IDX, the caller's extras and then the shared extras
		// are layered on top, with later keys winning.
		val logExtraData = card.ubl?.serverLog?.let { logExtraDataOf(LogParam.SERVER_LOG to it) }
			?: card.serverLog
			?: logExtraDataOf()
		logExtraData[ExtraKey.OBJECT_IDX] = index
		if (extraData != null) {
			logExtraData.putAll(extraData)
		}
		logExtraData.putAll(getSharedExtraData())
		val logObject = card.ubl?.ublObject?.let { UxLogObject.fromUbl(it, index) }
		toggleGoodsBookmark(card, logExtraData, logObject)
	}

	private fun toggleGoodsBookmark(
		card: UxGoodsCard,
		logExtraData: HashMap<LogExtraKey, Any>? = null,
		logObject: LogObject? = null,
	): Unit? {
		// Returns Unit when a save or removal was issued and null when the view is gone; removals
		// never reach selectProduct.
		if (card.goods.isSavedProduct) {
			val view = view ?: return null
			SavedProductHelper.launchSaveProductInScope(view, getNavigation(), card.goods, logExtraData, logObject)
			return Unit
		}
		val view = view ?: return null
		SavedProductHelper.saveGoodsModel(childFragmentManager, view, getNavigation(), card.goods, logExtraData, logObject)
		// With no catalogProductId the save has already been issued, but selectProduct is skipped
		// and null is returned.
		val catalogProductId = card.goods.catalogProductId ?: return null
		getViewModel().selectProduct(catalogProductId)
		return Unit
	}

	protected fun showFilterTooltip() {
		// Runs only when resumed, visible and the remaining tooltip count is positive.
		if (!(isResumed && isVisible && preference.filterTooltipCount > 0)) return
		for (holder in componentList.viewHolders()) {
			val viewHolder = holder as? UxViewHolder ?: continue
			val binding = viewHolder.binding as? UxSearchFilterListBinding ?: continue
			val filters = binding.item?.data
				?.filterIsInstance<FilterListItemModel.FilterItemModel>()
				?: return
			// The index is a position in the full data list, including entries that are not
			// FilterItemModel, and it selects the matching child of filterList, so children must
			// line up with data positions.
			val index = binding.item?.data
				?.indexOfFirst { (it as? FilterListItemModel.FilterItemModel)?.isShowTooltip == true }
				?.takeIf { it >= 0 } ?: return
			val target = filters.firstOrNull { it.isShowTooltip }
			val anchor = binding.filterList[index]
			// A missing tooltip item or a gone anchor stops the whole scan, while missing text
			// moves on to the next holder; at most one tooltip is shown per call.
			if (anchor.isGone) return
			val text = target?.tooltipText ?: continue
			// Shown 5 dp above the anchor's default position, converted to pixels.
			filterTooltip.setText(text).show(anchor, -DpUtils.toPx(5))
			return
		}
	}

	/**
	 * Arguments are evaluated once at construction. The navigation provider casts the fragment to
	 * NavigationLoggable only when invoked, so a subclass that does not implement it fails at that
	 * moment.
	 */
	protected inner class ActionHandler : SearchUxActionMediator(
		actionCallback,
		getViewModel(),
		{ this@SearchUxFragment as NavigationLoggable },
		this@SearchUxFragment::getSharedExtraData,
	) {
		override fun onItemClick(
			view: View,
			item: Any,
		) {
			// Branches are tested top to bottom and the first match wins; unmatched item types
			// fall through to the mediator's default handling.
			when (item) {
				is FilterListItemModel.FilterClearItemModel -> onPlaceholderClick()
				is FilterListItemModel.FilterItemModel -> onFilterChipTap(view, item)
				is SearchFilterUIModelBase.ResetUIModel -> resetSearch()
				is SearchFilterUIModelBase.SearchFilterUIModel -> onFilterChipTap(view, null)
				is QuickFilterItemSnapshot -> onFilterItemClick(item)
				is Filter -> onFilterSelected(item)
				is GoodsGridItem -> onGoodsGridItemClick(view, item)
				is GoodsGridItem.BookmarkTap -> onGoodsGridBookmarkClick(item)
				is GoodsCardUiModel -> onGoodsGroupItemClick(item)
				is GoodsCardUiModel.BookmarkTap -> onGoodsGroupBookmarkClick(item)
				is ProductCarouselItemModel.CarouselGoodsCardUIModel -> onCarouselItemClick(view, item)
				is ProductCarouselItemModel.CarouselGoodsCardUIModel.BookmarkTap -> onCarouselBookmarkClick(item)
				is ChipButtonUiModel -> onItemSelected(item)
				is SortAndColumnUIModel.ColumnTap -> logCatalogClick(item)
				is ReviewSummaryUiModel.BookmarkTap -> {
					val extra = logExtraDataOf()
					item.logs?.let { extra.putAll(it) }
					// Review bookmark taps merge the item's logs first and the shared extras last,
					// so shared keys override.
					extra.putAll(getSharedExtraData())
					toggleGoodsBookmark(item.product, extra, item.logObject)
				}
				is SearchResultToggleFilterUiModel.Toggle -> onToggleFilterClick(item)
				else -> super.onItemClick(view, item)
			}
		}
	}

	/**
	 * Receives every banner click that is not a BannerItem.BannerLayoutInfo.
	 */
	interface BannerListener {
		fun onBannerClick(banner: ComponentBindable)
	}
}
