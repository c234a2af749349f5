/*
 * Routes taps on search-result items to navigation, analytics logging and view-model updates. The
 * click dispatcher checks the runtime type of the tapped model and calls a matching private
 * handler. Each handler opens a link through the resumed activity and/or asks the view model to
 * change filters, sorting, selection or group state. It then sends a click event built from the
 * item's ubl data, the current navigation and the shared extra data. Navigation is skipped when no
 * suitable activity is resumed, but many handlers still log in that case. Any item type the
 * dispatcher does not recognise is handed to the optional listener.
 */
package com.dordedor.zigzag.presentation.ui.component.search

import actions.ActionMediator
import app.analytics.ComponentType
import app.analytics.ContentType
import app.analytics.LogObject
import app.analytics.LogParam
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.domain.model.UxImageBannerGroup
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.presentation.model.BrandChipDefaultUIModel
import com.dordedor.zigzag.presentation.model.GoodsCarouselListUIModel as CarouselUIModel
import com.dordedor.zigzag.presentation.model.CategoryFilterTabItemUIModel
import com.dordedor.zigzag.presentation.model.CheckButtonAndSortingUiModel
import com.dordedor.zigzag.presentation.model.CountModel
import com.dordedor.zigzag.presentation.model.ProductCarouselGroupUiModel
import com.dordedor.zigzag.presentation.model.ReviewSummaryModel
import com.dordedor.zigzag.presentation.model.ReviewSummaryUiModel
import com.dordedor.zigzag.presentation.model.SearchedShopCarouselUiModel
import com.dordedor.zigzag.presentation.model.SortAndColumnUIModel
import com.dordedor.zigzag.presentation.model.TextAndMoreButtonUIModel
import com.dordedor.zigzag.presentation.model.TextChipUiModel
import com.dordedor.zigzag.presentation.model.UxAdBannerCardUIModel
import com.dordedor.zigzag.presentation.model.UxFullWidthEntryBannerUIModel
import com.dordedor.zigzag.presentation.model.XMidBannerUiModel
import com.dordedor.zigzag.presentation.ui.common.check_button.FilterItemModel
import com.dordedor.zigzag.presentation.ui.common.check_button.UxCheckButton
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.UxSelectableItemDialog
import com.dordedor.zigzag.presentation.ui.product_detail.ProductDetailNavigator
import com.dordedor.zigzag.presentation.ui.shops.DeletedShopDialogs
import com.dordedor.zigzag.presentation.ui.store_home.StoreHomeActivity
import com.dordedor.zigzag.presentation.util.CurrentActivity
import com.dordedor.zigzag.presentation.util.openUrlWithNavigation
import com.dordedor.zigzag.presentation.util.handleUrlShowingError
import com.dordedor.zigzag.presentation.util.openProductDetail
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.dordedor.zigzag.product_tracking.ProductTrackingSource
import com.dordedor.zigzag.service.FilterOptions
import com.dordedor.zigzag.shared_model.product.GoodsModel
import com.dordedor.zigzag.shared_model.shop.ShopState
import com.dordedor.zigzag.util.sendUbl as sendClickLog
import com.pelribex.design.z_components.control.check.normal.ZCheckBoxSmall
import com.pelribex.design.z_components.tooltip.TooltipPopup
import com.pelribex.design.z_components.tooltip.ZTooltip
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.NavigationLoggable
import com.pelribex.logger.ks_log.createParamMap
import app.analytics3.ButtonElementTapped
import filter2.FilterItem
import java.util.HashMap

/**
 * Base class that subclasses extend; both supplier lambdas are called again on each click, so each
 * event uses the navigation and extra data current at that moment.
 */
abstract class SearchUxActionMediator(
    val listener: ActionListener? = null //mediator 가 처리하지 않는 item이 있는 경우, 이에 대한 처리를 위해 mediator 가 처리하지 않는 job를 위임함
    , private val viewModel: BaseSearchViewModel
    , val navigationGetter: () -> NavigationLoggable
    , val getSharedExtraData: () -> HashMap<LogExtraKey, Any>
) : ActionMediator {

    /**
     * Built once, on the first info tap, and then reused; each show replaces its text.
     */
    private val tooltip by lazy {
        TooltipPopup()
            .setArrowPosition(ZTooltip.ArrowPosition.TOP)
            .setCloseIconVisible(false)
    }

    /**
     * Read again on every access, so two reads in one handler can give different results; null
     * when no activity is resumed or the resumed one is not a FragmentActivity.
     */
    private val currentActivity: FragmentActivity?
        get() = CurrentActivity.resumedActivity?.get() as? FragmentActivity

    /**
     * A missing state value counts as not loading, so filter taps are accepted before the first
     * state arrives.
     */
    private val isLoading: Boolean
        get() = viewModel.stateLiveData.value?.isLoading == true

    /**
     * Receives only what the mediator itself does not handle: long clicks, and taps whose type no
     * branch of onClick matches.
     */
    interface ActionListener {
        fun onInterceptClick(item: Any): Boolean
        fun onItemClick(item: Any)
    }

    /**
     * Returns the listener's answer; without a listener it returns false.
     */
    override fun onItemLongClick(view: View, item: Any): Boolean {
        return listener?.onInterceptClick(item) ?: false
    }

    /** The items the subclass does not handle go to the listener. With no listener, the click is dropped. */
    override fun onItemClick(view: View, item: Any) {
        listener?.onItemClick(item)
    }

    override fun onClick(view: View, item: Any) {
        // Every type not matched below goes to onItemClick.
        when(item){
            is FilterItemModel.DefaultItemModel.Tap -> {
                // filter taps are ignored while the list is loading
                if (!isLoading) {
                    // The check box is flipped in the view at once, before the view model reacts.
                    // If the view is not a UxCheckButton or has no ivCheckBox, nothing is flipped
                    // but the filter is still handled.
                    val checkView = view as? UxCheckButton
                    val checkBox = checkView?.findViewById<ZCheckBoxSmall>(R.id.ivCheckBox)
                    checkBox?.let {
                        it.isChecked = !it.isChecked
                    }
                    // The log records the state after this tap; a filter with selected == false is
                    // logged with IS_SELECTED true.
                    onFilterSelectedClick(item.filter)
                }
            }
            is CheckButtonAndSortingUiModel.SortingTap -> {
                onOpenOptions(item.items)
            }
            is UxImageBannerGroup.UxImageBanner -> {
                // Full-width and other banners open and log the same way; only the BANNER_TYPE
                // value sent with the log differs.
                when(item.uiType){
                    UxImageBannerGroup.UxImageBanner.UiType.FULL_WIDTH -> onFullWidthBannerClick(item)
                    else -> onNormalBannerClick(item)
                }
            }
            is CarouselUIModel.CarouselMoreUIModel.CarouselMoreTap -> {
                // Kotlin chooses the onMoreClick overload from the smart-cast type of item in each
                // branch.
                onMoreClick(item)
            }
            is ProductCarouselGroupUiModel.ClickTarget.ImageTarget -> {
                onMoreClick(item)
            }
            is ProductCarouselGroupUiModel.ClickTarget.MoreTarget -> {
                onMoreClick(item)
            }
            is ProductCarouselGroupUiModel.ClickTarget.ActionTarget -> {
                onActionClick(item)
            }
            is SearchedShopCarouselUiModel.CarouselItemUiModel.ShopItemUiModel -> onStoreClick(item)
            is SearchedShopCarouselUiModel.CarouselItemUiModel.MoreUiModel -> {
                onButtonClick(item)
            }
            is TextAndMoreButtonUIModel.Tap -> {
                onMoreClick(item)
            }
            is BrandChipDefaultUIModel -> {
                onBrandItemClick(item)
            }
            is TextChipUiModel -> {
                onProductItemClick(item)
            }
            is CountModel -> {
                onRefreshModeClick()
            }
            is SortAndColumnUIModel.SortingTap -> {
                onOpenOptions(item.items)
            }
            is UxAdBannerCardUIModel -> {
                // The ad banner's own index is used as the object index of the click log.
                openLinkAndLogClick(item.landingUrl, item.ubl, item.adBannerIndex, item.logIndex)
            }
            is XMidBannerUiModel -> {
                openLinkAndLogClick(item.data.landingUrl, item.data.ubl, item.position, item.logIndex)
            }
            is ButtonElementTapped -> {
                onActionClick(item)
            }
            is ReviewSummaryModel.InfoTap -> {
                onTooltipClick(view, item.description)
            }
            is ReviewSummaryUiModel -> {
                // The review item itself is passed as the tracking source that logNavigation asks
                // for click-log data.
                openProductDetail(item.productCard.goodsCard.goods, item)
            }
            is ButtonElement -> {
                onActionClick(item)
            }
            is CategoryFilterTabItemUIModel ->{
                onCategoryEntryClick(item)
            }
            is UxFullWidthEntryBannerUIModel -> {
                onFullWidthEntryBannerClick(item)
            }
            else -> {
                onItemClick(view, item)
            }
        }
    }

    /**
     * Without a resumed activity nothing happens, not even logging. Otherwise the deeplink, then
     * the weblink, is tried first. The shop's state is used only when neither link opens, and the
     * shop log is sent in every case.
     */
    fun onStoreClick(item: SearchedShopCarouselUiModel.CarouselItemUiModel.ShopItemUiModel){
        if (currentActivity == null) return
        val isUriOpened = openFirstAvailableLink(item.deeplinkUri, item.weblinkUri)
        if(!isUriOpened) {
            val shopId = item.dataModel.shopId
            val mainDomain = item.dataModel.mainDomain
            val shopName = item.dataModel.name
            val shopState = item.dataModel.status
            when(shopState){
                // Shops being deleted, stopped, under renewal, badly working or dormant get a
                // dialog in place of the store home. Only the dormancy dialog can still open the
                // store, through its callback.
                ShopState.DELETION_REQUEST -> {
                    currentActivity?.let { activity ->
                        DeletedShopDialogs.createRequestDialog(activity, DeletedShopDialogs.DeletedShopOrigin.SHOP_SEARCH, shopId, mainDomain, shopName).show()
                    }
                }
                ShopState.STOPPED -> {
                    currentActivity?.let { activity ->
                        DeletedShopDialogs.createStoppedDialog(activity, DeletedShopDialogs.DeletedShopOrigin.SHOP_SEARCH, shopId, mainDomain, shopName).show()
                    }
                }
                ShopState.RENEWAL -> {
                    currentActivity?.let { activity ->
                        DeletedShopDialogs.createRenewalDialog(activity, shopName).show()
                    }
                }
                ShopState.BAD_WORKING -> {
                    currentActivity?.let { activity ->
                        DeletedShopDialogs.createBadWorkingDialog(activity).show()
                    }
                }
                ShopState.DORMANCY -> {
                    currentActivity?.let { activity ->
                        DeletedShopDialogs.createDormancyDialog(activity, shopName) {
                            StoreHomeActivity.start(activity, item.dataModel)
                        }.show()
                    }
                }
                else -> {
                    // Any other state, including normal shops, opens the store home directly.
                    currentActivity?.let { activity ->
                        StoreHomeActivity.start(activity, item.dataModel)
                    }
                }
            }

        }
        // Sent after the navigation attempt, whether or not a link opened or a dialog was shown.
        AnalyticsLogger.logObjectEventWithData(
            navigationGetter().navigation,
            LogObject.Shop2(item.dataModel.shopId).build(component = ComponentType.SHOP),
            getSharedExtraData()
        )
    }

    /**
     * Marks the group as checked before navigating. The lambda passed to openUrlWithNavigation
     * sets it back to false, so the check is shown while the link is being handled.
     */
    private fun onActionClick(item: ProductCarouselGroupUiModel.ClickTarget.ActionTarget) {
        viewModel.updateGroupChecked(true, item.groupId)
        val activity = currentActivity ?: return
        // The activity was captured above, but the scope is read from currentActivity again.
        activity.openUrlWithNavigation(navigationGetter().navigation, item.linkUrl, scope = currentActivity?.lifecycleScope) {
            viewModel.updateGroupChecked(false, item.groupId)
        }
    }

    private fun onMoreClick(item: ProductCarouselGroupUiModel.ClickTarget.ImageTarget) {
        val activity = currentActivity ?: return
        activity.openUrlWithNavigation(navigationGetter().navigation, item.linkUrl, scope = currentActivity?.lifecycleScope)
    }

    private fun onMoreClick(item: ProductCarouselGroupUiModel.ClickTarget.MoreTarget) {
        // Logs before navigating, so the event is sent even when no activity is available.
        // return@apply leaves only the apply block, so a null logExtraData keeps just the shared
        // extra data.
        item.logObject?.let {
            AnalyticsLogger.logObjectEventWithData(navigationGetter().navigation, it, getSharedExtraData().apply {
                putAll(item.logExtraData ?: return@apply)
            })
        }

        val activity = currentActivity ?: return
        activity.openUrlWithNavigation(navigationGetter().navigation, item.linkUrl, scope = currentActivity?.lifecycleScope)
    }

    private fun onMoreClick(item: CarouselUIModel.CarouselMoreUIModel.CarouselMoreTap) {
        val activity = currentActivity ?: return
        // A missing landing URL is passed on as an empty string, not skipped.
        activity.openUrlWithNavigation(navigationGetter().navigation, item.data.landingUrl ?: "", scope = currentActivity?.lifecycleScope)
    }

    private fun onMoreClick(item: TextAndMoreButtonUIModel.Tap) {
        // Unlike the other carousel handlers, it passes no scope, so openUrlWithNavigation's
        // default is used.
        currentActivity?.openUrlWithNavigation(navigationGetter().navigation, item.linkUrl)
    }

    private fun onOpenOptions(list: List<FilterItem>) {
        val activity = currentActivity ?: return

        // The chosen option arrives in the callback and goes to onOptionSelected, which logs
        // before it changes the sort.
        UxSelectableItemDialog.show(activity, list) {
            onOptionSelected(it)
        }

    }

    private fun onOptionSelected(item: FilterItem) {
        val ubl = item.ubl
        val navigation = navigationGetter().navigation
        // The Sort object is used when ubl, its ublObject or the converted object is null.
        val logObject = ubl?.ublObject?.let { LogObject.fromUxObject(it) }
            ?: LogObject.Sort(item.filterId).build()
        val logData = getSharedExtraData().apply {
            // SERVER_LOG is left out when ubl or its serverLog is null, as a null value has no place
            // in the map.
            ubl?.serverLog?.let { put(LogParam.SERVER_LOG, it) }
        }
        AnalyticsLogger.logObjectEventWithData(navigation, logObject, logData)

        // The view model gets only the filter id of the chosen option.
        viewModel.selectSorting(FilterOptions.FilterOption.SortingOption(item.filterId))
    }

    /**
     * Opens the button's landing URL only when both the button and its URL exist. This handler
     * sends no click log.
     */
    private fun onButtonClick(item: SearchedShopCarouselUiModel.CarouselItemUiModel.MoreUiModel){
        if (currentActivity == null) return
        item.buttonOrNull?.let{
            it.landingUrl?.let { link ->
                currentActivity?.openUrlWithNavigation(navigationGetter().navigation, link)
            }
        }
    }


    /**
     * Opens the link, or an empty string when it is missing, and then logs. The log uses the
     * banner's position in its group as objectIdx.
     */
    private fun onNormalBannerClick(item: UxImageBannerGroup.UxImageBanner) {
        val link = item.landingUrl ?: ""
        currentActivity?.let {
            it.openUrlWithNavigation(navigationGetter().navigation, link)
        }
        AnalyticsLogger.logObjectEventWithData(
            navigationGetter().navigation,
            LogObject.Banner2(item.id).build(objectIdx = item.groupPosition),
            getSharedExtraData().apply {
                put(LogParam.BANNER_TYPE, ContentType.NORMAL)
                item.log?.let { put(LogParam.SERVER_LOG, it) }
            })
    }

    private fun onFullWidthBannerClick(item: UxImageBannerGroup.UxImageBanner) {
        val link = item.landingUrl ?: ""
        currentActivity?.let {
            it.openUrlWithNavigation(navigationGetter().navigation, link)
        }
        AnalyticsLogger.logObjectEventWithData(
            navigationGetter().navigation,
            LogObject.Banner2(item.id).build(objectIdx = item.groupPosition),
            getSharedExtraData().apply {
                put(LogParam.BANNER_TYPE, ContentType.FULL_WIDTH)
                item.log?.let { put(LogParam.SERVER_LOG, it) }
            })
    }

    /**
     * Only logs and never navigates; it stops silently when ubl or its ublObject is missing.
     */
    private fun onBrandItemClick(item: BrandChipDefaultUIModel) {
        val ubl = item.ubl ?: return
        val ublObject = ubl.ublObject ?: return

        val navigation = navigationGetter().navigation
        // The idx from the ubl object wins over the component index: with idx null and
        // componentIndex 3, the object index is 3.
        val logObject = LogObject.fromUxObject(ublObject, ubl.ublObject?.idx ?: item.logIndex.componentIndex)
        val logData = getSharedExtraData().apply {
            putAll(item.logIndex.toDataLog())
            put(LogParam.ITEM_IDX, item.itemPosition)
            ubl.serverLog?.let { put(LogParam.SERVER_LOG, it) }
        }
        AnalyticsLogger.logObjectEventWithData(navigation, logObject, logData)
    }

    private fun onProductItemClick(item: TextChipUiModel) {
        // Runs before the ubl checks, so the page still changes when there is nothing to log.
        viewModel.onPageSelected(item.itemPosition)
        val ubl = item.ubl ?: return
        val ublObject = ubl.ublObject ?: return

        val navigation = navigationGetter().navigation
        val logObject = LogObject.fromUxObject(ublObject, ubl.ublObject?.idx ?: item.logIndex.componentIndex)
        val logData = getSharedExtraData().apply {
            putAll(item.logIndex.toDataLog())
            put(LogParam.ITEM_IDX, item.itemPosition)
            ubl.serverLog?.let { put(LogParam.SERVER_LOG, it) }
        }
        AnalyticsLogger.logObjectEventWithData(navigation, logObject, logData)
    }

    /**
     * Navigates when a landing URL and an activity exist, then always calls logClick, which may
     * still find nothing to log.
     */
    private fun onActionClick(item: ButtonElementTapped) {
        item.button.landingUrl?.let { landingUrl ->
            val activity = currentActivity ?: return@let
            // The navigation coroutine runs in the view model's scope, not the activity's
            // lifecycle scope.
            activity.openUrlWithNavigation(navigationGetter().navigation, landingUrl, scope = viewModel.viewModelScope)
        }
        logClick(item.button.ubl, item.objectIdx, item.logIndex)

    }

    /**
     * The click log is sent through the ubl's own sendUbl extension before navigation is tried.
     */
    private fun onActionClick(element: ButtonElement) {
        element.ubl?.let {
            it.sendClickLog(navigationGetter().navigation)
        }
        element.landingUrl?.let { landingUrl ->
            val activity = currentActivity ?: return@let
            activity.openUrlWithNavigation(navigationGetter().navigation, landingUrl, scope = viewModel.viewModelScope)
        }
    }

    private fun onFullWidthEntryBannerClick(item: UxFullWidthEntryBannerUIModel) {
        currentActivity?.let {
            // This return leaves the whole function, so a null landing URL skips logging too. With
            // no activity, the URL is never checked and logging still happens.
            it.openUrlWithNavigation(navigationGetter().navigation, item.landingUrl ?: return)
        }
        item.ubl?.let { ubl ->
            navigationGetter().navigation.let { navigation ->
                ubl.ublObject?.let { ublObj ->
                    LogObject.fromUxObject(ublObj)?.let { logObject ->
                        AnalyticsLogger.logObjectEventWithData(navigation, logObject, (navigationGetter().logExtraData ?: createParamMap()).apply {
                            ubl.serverLog?.let {
                                put(LogParam.SERVER_LOG, it)
                            }
                        })
                    }
                }
            }
        }
    }

    /**
     * A tap on the count model clears the current selection.
     */
    private fun onRefreshModeClick() {
        viewModel.clearSelection()
    }

    private fun onTooltipClick(view: View, text: String) {
        // The tooltip is placed below the tapped view, shifted by the ux_review_tooltip_y
        // dimension in pixels.
        tooltip
            .setText(text)
            .show(view, view.context.resolveDimensionPixelSize(R.dimen.ux_review_tooltip_y))
    }

    /**
     * The tracking event is sent even when no activity could open the detail screen.
     */
    private fun openProductDetail(item: GoodsModel, source: ProductTrackingSource) {
        currentActivity?.let {
            it.openProductDetail(ProductDetailNavigator.create(item))
        }
        logNavigation(source)
    }
    private fun onCategoryEntryClick(item: CategoryFilterTabItemUIModel) {
        // The view model applies the filter first, whatever happens with logging after it.
        viewModel.onFilterClicked(item.filterInput)

        // Logs only when ubl, its ublObject and the converted LogObject are all present.
        item.ubl?.let { ubl ->
            ubl.ublObject?.let { ublObj ->
                LogObject.fromUxObject(ublObj)?.let { logObject ->
                    AnalyticsLogger.logObjectEventWithData(navigationGetter().navigation, logObject, getSharedExtraData().apply {
                        ubl.serverLog?.let {
                            put(LogParam.SERVER_LOG, it)
                        }
                    })
                }
            }
        }
    }

    /**
     * Logs the click on a filter check button and toggles the filter.
     */
    private fun onFilterSelectedClick(filter: Filter) {
        // The object comes from the filter's ubl when it can be converted; otherwise a Filter2
        // object is built from strId.
        val navigation = navigationGetter().navigation
        val logObject = filter.ubl?.ublObject?.let { LogObject.fromUxObject(it) }
            ?: LogObject.Filter2(filter.strId).build()
        getSharedExtraData().apply {
            put(LogParam.IS_SELECTED, !filter.selected)
            filter.ubl?.serverLog?.let {
                put(LogParam.SERVER_LOG, it)
            }
        }.let {
            AnalyticsLogger.logObjectEventWithData(navigation, logObject, it)
        }

        // A null strId is sent as an empty id.
        viewModel.openSubFilter(FilterOptions.FilterOption.SubCheckButtonOption(filter.strId ?: ""))
    }

    // Tries the first link and falls back to the second one when the first could not be handled.
    private fun openFirstAvailableLink(deeplinkUri: String?, weblinkUri: String?): Boolean {
        // Returns false at once when both links are null or no activity is available. Example: the
        // deeplink is not handled but a weblink is present and handled, so the result is true.
        if(deeplinkUri == null && weblinkUri == null) return false
        val activity = currentActivity ?: return false
        // A null deeplink skips straight to the weblink.
        if (deeplinkUri != null && activity.handleUrlShowingError(deeplinkUri, false)) return true
        return weblinkUri != null && activity.handleUrlShowingError(weblinkUri, false)
    }

    /**
     * Navigation depends on an activity being present, but logging does not.
     */
    private fun openLinkAndLogClick(link: String, ubl: UxUbl?, objectIndex: Int?, index: LogIndex?) {
        currentActivity?.let {
            it.openUrlWithNavigation(navigationGetter().navigation, link, scope = viewModel.viewModelScope)
        }
        logClick(ubl, objectIndex, index)
    }

    /**
     * Returns without logging when the ubl, its ublObject or the converted LogObject is missing.
     * When index is given, its data-log entries go into the extra data.
     */
    private fun logClick(ubl: UxUbl?, objectIndex: Int? = null, index: LogIndex? = null){
        val ublObject = ubl?.ublObject ?: return
        val logObject = LogObject.fromUxObject(ublObject, objectIndex) ?: return
        val extraData = getSharedExtraData().apply {
            index?.let { putAll(it.toDataLog()) }
            ubl.serverLog?.let { put(LogParam.SERVER_LOG, it) }
        }
        AnalyticsLogger.logObjectEventWithData(navigationGetter().navigation, logObject, extraData)
    }

    private fun logNavigation(source: ProductTrackingSource){
        // Uses the navigation stored in the source's click log, not the one from navigationGetter,
        // and logs nothing when the click log or its log object is null.
        val clickLog = source.clickLog(navigationGetter().navigation) ?: return
        clickLog.logObject?.let { obj ->
            val navigation = clickLog.navigation
            val logData = getSharedExtraData().apply {
                // Extra data from the click log is added on top of the shared extra data,
                // replacing entries that have the same keys.
                clickLog.extraData?.let { putAll(it) }
            }
            AnalyticsLogger.logObjectEventWithData(navigation, obj, logData)
        }
    }

}
