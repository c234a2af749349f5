/*
 * Routes action requests raised on a DDP screen to screen navigation and analytics logging.
 * `dispatch` looks up a handler by the request's runtime class in a map of lazily built handlers
 * and runs it. It then calls `logAction`, which sends whichever logs the request carries, based on
 * the log interfaces it implements. Most navigation targets the currently resumed activity.
 * Shop-state dialogs and the rolling banner instead use the `context` given to the constructor.
 * `registerAction` lets callers add a handler or replace a built-in one before dispatching.
 */
package com.dordedor.zigzag.presentation.ui.ddp

import android.app.Activity
import android.content.Context
import android.view.View
import action.ActionDispatcher
import action.ActionHandler
import action.ActionRequest
import com.dordedor.zigzag.AppConfig
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPProductCard
import com.dordedor.zigzag.domain.model.DdpRecommendProduct
import com.dordedor.zigzag.domain.model.SearchPageId
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.presentation.deep_link.model.DeepLink
import com.dordedor.zigzag.presentation.model.ShortFormDetailType
import com.dordedor.zigzag.presentation.model.TermsClickEvent
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.show
import com.dordedor.zigzag.presentation.ui.ddp.banner_list.DDPRollingImageBannerListActivity
import com.dordedor.zigzag.presentation.ui.integrated_search.IntegratedSearchActivity
import com.dordedor.zigzag.presentation.ui.login.TermsAndPolicyActivity
import com.dordedor.zigzag.presentation.ui.login.TermsType
import com.dordedor.zigzag.presentation.ui.product_detail.ProductDetailNavigator
import com.dordedor.zigzag.presentation.ui.shops.DeletedShopDialogs
import com.dordedor.zigzag.presentation.ui.shops.bookmark.collection.ShopsBookmarkCollectionActivity
import com.dordedor.zigzag.presentation.ui.shops.bookmark.saved_shop_list_detail.SavedShopListDetailActivity
import com.dordedor.zigzag.presentation.ui.shops.bookmark.saved_shop_list_detail.SavedShopListDetailFragment
import com.dordedor.zigzag.presentation.ui.short_form.ShortFormDetailActivity
import com.dordedor.zigzag.presentation.ui.store_home.StoreHomeActivity
import com.dordedor.zigzag.presentation.util.CurrentActivity
import com.dordedor.zigzag.presentation.util.openBrowserWithOptions
import com.dordedor.zigzag.presentation.util.openProductDetail
import com.dordedor.zigzag.presentation.util.openUrlWithExtraParams
import com.dordedor.zigzag.service.marketing.MarketingEvents
import com.dordedor.zigzag.domain.model.ShopIdentifiable
import com.dordedor.zigzag.shared_model.shop.ShopState
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.NavigationLoggable
import com.pelribex.logger.ks_log.createParamMap
import app.analytics.LogParam
import app.analytics.LogObject.Companion as UxLogObjectFactory
import kotlin.reflect.KClass
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * `context` may be null, and then every dialog path and the business-information title quietly do
 * nothing or fall back. `loggable` supplies the navigation values attached to every log sent from
 * here.
 */
class DdpActionDispatcher(
    private val context: Context?,
    private val loggable: NavigationLoggable,
) : ActionDispatcher {
    /**
     * Keys are exact `KClass` values, and `dispatch` looks up `actionRequest::class`, so a
     * subclass of a listed action finds no entry. Each `Lazy` reads its handler property once, on
     * first dispatch of that type, and then reuses that handler instance.
     */
    private val actionHandlers: MutableMap<KClass<out ActionRequest>, Lazy<ActionHandler<out ActionRequest>>> = mutableMapOf(
        DDPAction.CardTap::class to lazy { handleGoodsBrowser },
        DDPAction.RecommendProductTap::class to lazy { handleRecommendProduct },
        DDPAction.LandingAction::class to lazy { handleLink },
        DDPAction.DeepLinkAction::class to lazy { handleDeepLink },
        DDPAction.MenuAction::class to lazy { handleMenu },
        DDPAction.SearchAction::class to lazy { handleSearch },
        DDPAction.BookmarkCollectionAction::class to lazy { handleBookmarkCollection },
        DDPAction.ShopRequest::class to lazy { handleStoreHome },
        DDPAction.LogItemViewEvent::class to lazy { handleShortForm },
        DDPAction.SavedShopListAction::class to lazy { handleSavedShopList },
        DDPAction.BannerAction::class to lazy { handleBanner },
    )

    fun registerAction(
        requestClass: KClass<out ActionRequest>,
        viewAction: Lazy<ActionHandler<out ActionRequest>>,
    ) {
        // Replaces any handler already mapped to the same class, including the built-in ones
        // above, so later dispatches of that type use only the new one.
        actionHandlers[requestClass] = viewAction
    }

    /**
     * Read afresh on every access, so it reflects whichever activity is resumed at dispatch time.
     * When it is null, the handlers that use it skip navigation without any error.
     */
    private val currentActivity: Activity? get() = CurrentActivity.resumedActivity?.get()

    /**
     * Each getter builds a new `ActionHandler` whose body calls the private function of the same
     * name. The map's `lazy` wrappers keep that construction down to one per action type.
     */
    private val handleGoodsBrowser: ActionHandler<DDPAction.CardTap>
        get() = ActionHandler { handleGoodsBrowser(it) }

    private val handleRecommendProduct: ActionHandler<DDPAction.RecommendProductTap>
        get() = ActionHandler { handleRecommendProduct(it) }
    private val handleBanner: ActionHandler<DDPAction.BannerAction>
        get() = ActionHandler { handleBanner(it) }

    private val handleLink: ActionHandler<DDPAction.LandingAction>
        get() = ActionHandler { handleLink(it) }

    private val handleDeepLink: ActionHandler<DDPAction.DeepLinkAction>
        get() = ActionHandler { handleDeepLink(it) }

    private val handleMenu: ActionHandler<DDPAction.MenuAction>
        get() = ActionHandler { handleMenu(it) }

    private val handleSearch: ActionHandler<DDPAction.SearchAction>
        get() = ActionHandler { handleSearch(it) }

    private val handleBookmarkCollection: ActionHandler<DDPAction.BookmarkCollectionAction>
        get() = ActionHandler { handleBookmarkCollection(it) }

    private val handleStoreHome: ActionHandler<DDPAction.ShopRequest>
        get() = ActionHandler { handleStoreHome(it) }

    private val handleShortForm: ActionHandler<DDPAction.LogItemViewEvent>
        get() = ActionHandler { handleShortForm(it) }

    private val handleSavedShopList: ActionHandler<DDPAction.SavedShopListAction>
        get() = ActionHandler { handleSavedShopList(it) }

    private val failHandler: ActionHandler<RequestCopyToClipBoard> get() = ActionHandler { failRequirement(it.text) }

    private fun handleGoodsBrowser(action: DDPAction.CardTap) = currentActivity?.openProductCard(action.productCard)

    private fun handleRecommendProduct(action: DDPAction.RecommendProductTap) {
        currentActivity?.openRecommendProduct(action.product)
    }

    /**
     * Uses the constructor `context` rather than the resumed activity. The banner screen opens
     * only when that context is itself an `Activity`.
     */
    private fun handleBanner(action: DDPAction.BannerAction) {
        (context as? Activity)?.openRollingBanner(action.bannerId)
    }

    private fun handleLink(action: DDPAction.LandingAction) {
        // Forwards the action's extra parameters so they reach `openUrlWithExtraParams`. A null
        // `url` opens nothing.
        currentActivity?.openDeepLink(action.url, action.params)
    }

    private fun handleDeepLink(action: DDPAction.DeepLinkAction) {
        // Same route as `handleLink`, but with no extra parameters.
        currentActivity?.openDeepLink(action.link, null)
    }

    private fun handleMenu(action: DDPAction.MenuAction) {
        currentActivity?.openMenuItem(action.menuItem)
    }

    private fun handleSearch(action: DDPAction.SearchAction) {
        currentActivity?.openIntegratedSearch(action.keyword)
    }

    private fun handleBookmarkCollection(action: DDPAction.BookmarkCollectionAction) {
        currentActivity?.openBookmarkCollection(action)
    }

    private fun handleStoreHome(action: DDPAction.ShopRequest) {
        openShopRequest(action)
    }

    private fun handleShortForm(action: DDPAction.LogItemViewEvent) {
        currentActivity?.openShortFormDetail(action)
    }

    private fun handleSavedShopList(action: DDPAction.SavedShopListAction) {
        // Converts each filter item into its parcelable form, keeping the list order. It builds an
        // `ArrayList` because that is the type `openSavedShopList` takes.
        val sortList = ArrayList<SavedShopListDetailFragment.ParcelableSortable>().apply {
            addAll(action.filterItems.map { SavedShopListDetailFragment.ParcelableSortable.fromFilterItem(filterItem = it) })
        }
        currentActivity?.openSavedShopList(
            sortList,
            action.editMode,
        )
    }

    @Suppress("UNUSED_PARAMETER")
    private fun failRequirement(text: String) {
        require(false)
    }

    private fun doNothing() {}

    inner class ActionSendPage : ActionHandler<RequestSendLog> {

        private fun logNavigation(
            logObject: LogObject?,
            logExtraData: HashMap<LogExtraKey, Any>?,
        ) {
            // A null log object means nothing is sent, even when extra data is present.
            if (logObject != null) {
                AnalyticsLogger.logObjectEventWithData(
                    navigation = loggable.navigation,
                    logObject = logObject,
                    data = logExtraData,
                )
            }
        }

        override fun handle(request: RequestSendLog) {
            logNavigation(
                logObject = request.logType,
                logExtraData = request.logExtraData,
            )
        }
    }

    inner class ActionSendEvent : ActionHandler<RequestSendImpression> {
        override fun handle(request: RequestSendImpression) {
            // Copied to a local so the null check also holds for the call below.
            val logObjectValue = request.logObject
            if (logObjectValue != null) {
                AnalyticsLogger.logNavigationObjectWithData(loggable.navigation, logObjectValue, request.logExtraData)
            }
        }
    }

    inner class ActionSendUxUbl : ActionHandler<RequestSendUbl> {
        private fun logUxUbl(
            componentIdx: Int,
            itemIdx: Int,
            ubl: UxUbl?,
        ) {
            // A missing UBL sends nothing.
            ubl ?: return
            // If `ublObject` is null, the built log object is null and `ActionSendPage` drops the
            // request. The copied log object takes `componentIdx` as its `idx`, matching
            // `COMPONENT_IDX` in the extra data.
            val actionSendPage = ActionSendPage()
            actionSendPage.handle(
                RequestSendLog(
                    logObject = ubl.ublObject?.let { with(UxLogObjectFactory) { it.toLogObject() } }?.copy(idx = componentIdx),
                    logExtraData = createParamMap(
                        LogParam.COMPONENT_IDX to componentIdx,
                        LogParam.ITEM_IDX to itemIdx,
                        LogParam.SERVER_LOG to ubl.serverLog,
                    ),
                ),
            )
        }

        override fun handle(request: RequestSendUbl) {
            // Passes `itemSpan` as the component index and `spanCount` as the item index.
            logUxUbl(request.itemSpan, request.spanCount, request.ubl)
        }
    }

    inner class ActionSendBraze : ActionHandler<BenefitAllocation>, KoinComponent {
        /**
         * Resolved from Koin on first use, so a missing `MarketingEvents` binding fails only when
         * a matching request arrives.
         */
        private val marketingService by inject<MarketingEvents>()

        override fun handle(request: BenefitAllocation) {
            // Only bookmark-collection actions send a marketing event, carrying their new item
            // count. Every other benefit request is ignored.
            when (request) {
                is DDPAction.BookmarkCollectionAction -> marketingService.logShopsBookmarkNewItems(request.newItemCount)
                else -> {}
            }
        }
    }

    // Sends the logs attached to a request, depending on which log interfaces it implements.
    private fun ActionRequest.logAction() {
        // The four checks are independent, so a request that implements several interfaces is
        // logged once per interface, in this order: page log, impression, UBL, marketing.
        if (this is LogDataProvider) {
            ActionSendPage().handle(
                RequestSendLog(
                    logObject = this.logType,
                    logExtraData = if (this is DDPAction.CardTap) {
                        // For card taps, the product card's server log is written into the
                        // request's own extra-data map, only if that map exists, lacks
                        // `SERVER_LOG`, and the card log is non-null. A `SERVER_LOG` already in
                        // the map wins. For example, a null map stays null and gains nothing.
                        logExtraData?.also {
                            if (!it.containsKey(LogParam.SERVER_LOG) && productCard.log != null) {
                                it[LogParam.SERVER_LOG] = productCard.log
                            }
                        }
                    } else {
                        this.logExtraData
                    },
                ),
            )
        }
        if (this is RequestSendImpression) {
            ActionSendEvent().handle(this)
        }
        if (this is UblProvider) {
            // Builds the UBL request with `componentIdx` taken from `spanCount` and `itemIdx`
            // taken from `itemSpan`.
            ActionSendUxUbl().handle(RequestSendUbl(componentIdx = this.spanCount, itemIdx = this.itemSpan, ubl = this.ubl))
        }
        if (this is BenefitAllocation) {
            ActionSendBraze().handle(this)
        }
    }

    private fun Context.openShopList() {
        // Shows the dialog for a shop in the bad-working state. No other screen is opened here.
        DeletedShopDialogs.createBadWorkingDialog(this).show()
    }

    private fun Activity.openRollingBanner(bannerId: String) {
        bannerId.let { DDPRollingImageBannerListActivity.start(this, it) }
    }

    private fun Context.openBookmarkShop(
        shopReference: ShopIdentifiable,
        shopName: String,
    ) {
        // Shows the deletion-request dialog, tagged with the bookmark origin and the shop's id,
        // main domain and name.
        DeletedShopDialogs.createRequestDialog(
            this,
            DeletedShopDialogs.DeletedShopOrigin.BOOKMARK,
            shopReference.shopId,
            shopReference.mainDomain,
            shopName,
        ).show()
    }

    private fun Context.openShopWithAction(
        shopReference: ShopIdentifiable,
        shopName: String,
    ) {
        // The dormancy dialog's callback receives a `View` and opens the shop's store home.
        DeletedShopDialogs.createDormancyDialog(this, shopName) {
            openStoreHome(shopReference, it)
        }.show()
    }

    private fun Context.openStoreHome(
        shopReference: ShopIdentifiable,
        view: View,
    ) {
        StoreHomeActivity.start(this, shopReference)
    }

    private fun Activity.openMenuItem(menuItem: TermsClickEvent) {
        when (menuItem) {
            // The title comes from the constructor `context`, so a null context gives an empty
            // title while the page still opens.
            TermsClickEvent.CLICK_BUSINESS_INFORMATION -> openBrowserWithOptions(context?.getString(R.string.business_information_title).orEmpty(), "https://www.ftc.go.kr/bizCommPop.do?wrkr_no=2148891525")
            TermsClickEvent.CLICK_TERMS_OF_SERVICE -> TermsAndPolicyActivity.start(this, TermsType.SERVICE)
            TermsClickEvent.CLICK_PRIVACY_POLICY -> TermsAndPolicyActivity.start(this, TermsType.PRIVACY)
            TermsClickEvent.CLICK_ESCROW_SERVICE -> openBrowserWithOptions(url = "https://www.nicepay.co.kr/apply/progress/escrow.do")
            // The URL is read from the app configuration at tap time.
            TermsClickEvent.CLICK_PAYMENT_GUARANTEE -> openBrowserWithOptions(url = AppConfig.instance.paymentGuaranteeUrl)
        }
    }

    private fun Activity.openIntegratedSearch(keyword: String?) {
        // A null keyword opens the search screen empty. Any other keyword, including an empty one,
        // starts a search with the default page id.
        when (keyword) {
            null -> IntegratedSearchActivity.start(this)
            else -> IntegratedSearchActivity.startWithKeyword(this, keyword = keyword, pageId = SearchPageId.default.id)
        }
    }

    private fun Context.openShopSearch(shopName: String) {
        DeletedShopDialogs.createRenewalDialog(this, shopName).show()
    }

    private fun Activity.openSavedShopList(
        sortList: ArrayList<SavedShopListDetailFragment.ParcelableSortable>,
        editMode: Boolean,
    ) {
        SavedShopListDetailActivity.start(this, editMode = editMode, list = sortList)
    }

    private fun Activity.openBookmarkCollection(action: DDPAction.BookmarkCollectionAction) {
        ShopsBookmarkCollectionActivity.launch(this, action.collections)
    }

    /**
     * Opens short-form detail in DDP mode, passing the referer view details through from the
     * action.
     */
    private fun Activity.openShortFormDetail(action: DDPAction.LogItemViewEvent) {
        ShortFormDetailActivity.start(
            context = this,
            type = ShortFormDetailType.DDP(
                groupId = action.groupId,
                includeShortFormIdList = action.includeShortFormIdList,
                initialShortFormId = action.initialShortFormId,
                mediaReferer = loggable.navigationSub?.get(LogParam.PAGE_ID)?.toString(),
                refererViewType = action.refererViewType,
                refererViewSource = action.refererViewSource,
                refererItemIndex = action.refererItemIndex,
            ),
        )
        // Logs after the screen is started. Because this runs inside an `Activity` extension that
        // is called only when an activity is resumed, no log is sent when there is none.
        ActionSendPage().handle(RequestSendLog(action.logObject, action.logExtraData))
    }

    private fun Context.openShopLanding(
        shopReference: ShopIdentifiable,
        shopName: String,
    ) {
        // Shows the stopped-shop dialog, built from the same bookmark origin and shop fields as
        // the deletion-request dialog.
        DeletedShopDialogs.createStoppedDialog(
            this,
            DeletedShopDialogs.DeletedShopOrigin.BOOKMARK,
            shopReference.shopId,
            shopReference.mainDomain,
            shopName,
        ).show()
    }

    private fun Activity.openProductCard(
        productCard: DDPProductCard,
    ) {
        // `ProductDetailNavigator.fromDdpProductCard` derives the detail target from the card.
        openProductDetail(ProductDetailNavigator.fromDdpProductCard(productCard))
    }

    private fun Activity.openRecommendProduct(item: DdpRecommendProduct) {
        // Builds the navigator from the recommendation's shop id, product id, URL and browsing
        // type.
        openProductDetail(ProductDetailNavigator(item.shopId, item.productId, item.url, item.browsingType))
    }

    /**
     * Returns null and opens nothing when the URI is null. Otherwise it opens the URI with the
     * current navigation for logging, plus any extra parameters.
     */
    private fun Activity.openDeepLink(
        deepLinkUri: String?,
        extras: Map<String, DeepLink.ExtraParameters>?,
    ) = deepLinkUri?.let { openUrlWithExtraParams(loggable.navigation, it, extras) }

    private fun openShopRequest(
        shopRequest: DDPAction.ShopRequest,
    ) {
        // For an available shop with a name, its state picks a dialog, and states not listed do
        // nothing. An unavailable shop, or one with no name, goes straight to store home. For
        // example, `isAvailable = true` with `DORMANCY` shows the dormancy dialog, `isAvailable =
        // false` opens store home, and `isAvailable = true` with an unlisted state shows nothing.
        when {
            shopRequest.isAvailable && shopRequest.shopName != null -> when (shopRequest.shopState) {
                ShopState.DELETION_REQUEST -> context?.openBookmarkShop(shopRequest, shopRequest.shopName)
                ShopState.BAD_WORKING -> context?.openShopList()
                ShopState.DORMANCY -> context?.openShopWithAction(shopRequest, shopRequest.shopName)
                ShopState.RENEWAL -> context?.openShopSearch(shopRequest.shopName)
                ShopState.STOPPED -> context?.openShopLanding(shopRequest, shopRequest.shopName)
                else -> {}
            }
            else -> {
                currentActivity?.let { StoreHomeActivity.start(it, shopIdentifiable = shopRequest) }
            }
        }
    }

    override fun dispatch(actionRequest: ActionRequest) {
        // The unchecked cast works because each entry's key class matches the type its handler
        // accepts. A request with no entry skips handling.
        actionHandlers[actionRequest::class]?.let {
            (it.value as ActionHandler<ActionRequest>?)?.handle(actionRequest)
        }
        // Runs after handling and also for requests with no handler, so their logs are still sent.
        // If the handler throws, no log is sent.
        actionRequest.logAction()
    }
}
