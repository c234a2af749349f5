/*
 * Turns taps on items of a UX list into navigation and analytics events. onItemClicked checks the
 * runtime type of the tapped item and hands it to a private handler. Most handlers open a landing
 * URL, product detail, dialog or activity on the currently resumed activity, and skip that step
 * when no activity is resumed. Most handlers also send a click event through AnalyticsLogger,
 * UblLogging or logClick, using a navigation that is built lazily on first use. Two handlers also
 * send loading-state requests to the view model around opening a landing.
 */
package com.dordedor.zigzag.presentation.ui.component

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.AppConfig
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.Info
import com.dordedor.zigzag.component.domain.model.UxGoodsCard
import com.dordedor.zigzag.domain.model.UxImageBannerGroup
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.AdBannerModel
import com.dordedor.zigzag.presentation.model.BannerItem
import com.dordedor.zigzag.presentation.model.BannerUiModel
import com.dordedor.zigzag.presentation.model.GoodsCarouselListUIModel as CarouselUIModel
import app.ui.ContentUIModel
import com.dordedor.zigzag.presentation.model.CountModel
import com.dordedor.zigzag.presentation.model.GoodsCardUIModel
import com.dordedor.zigzag.presentation.model.GoodsGroupUiModel.GoodsGroupNotice
import com.dordedor.zigzag.presentation.model.HeaderUiModel
import com.dordedor.zigzag.presentation.model.HeaderModel
import com.dordedor.zigzag.presentation.model.toLogPair
import com.dordedor.zigzag.presentation.model.ProductCarouselGroupUiModel
import com.dordedor.zigzag.presentation.model.QuickMenuItemUiModel
import com.dordedor.zigzag.presentation.model.TermsClickEvent
import com.dordedor.zigzag.presentation.model.UxAdBannerCardUIModel
import com.dordedor.zigzag.presentation.model.XMidBannerUiModel
import com.dordedor.zigzag.presentation.model.SearchProductItem
import com.dordedor.zigzag.presentation.model.UxBenefitsCardUIModel
import com.dordedor.zigzag.presentation.model.UxCommonLinkTapModel
import com.dordedor.zigzag.presentation.model.UxSingleHorizontalCardGroupUIModel
import com.dordedor.zigzag.presentation.ui.common.image_banner.list.AdBannerListActivity
import com.dordedor.zigzag.presentation.ui.login.TermsAndPolicyActivity
import com.dordedor.zigzag.presentation.ui.login.TermsType
import com.dordedor.zigzag.presentation.ui.product_detail.ProductDetailNavigator
import com.dordedor.zigzag.presentation.ui.ux_item_list.CommonUxListViewModel
import com.dordedor.zigzag.presentation.ui.ux_item_list.UxInfoDialog
import com.dordedor.zigzag.presentation.util.CurrentActivity
import com.dordedor.zigzag.presentation.util.openBrowserWithOptions
import com.dordedor.zigzag.presentation.util.openLandingUrl
import com.dordedor.zigzag.presentation.util.openProductDetail
import com.dordedor.zigzag.presentation.util.openUrlWithNavigation
import com.dordedor.zigzag.util.UblLogging
import com.dordedor.zigzag.util.oneoff.OneOffManager
import com.pelribex.logger.ks_log.AnalyticsLogger
import app.analytics.LogParam as CommonLogParam
import com.pelribex.logger.ks_log.NavigationLoggable
import com.pelribex.logger.ks_log.createParamMap
import app.ux.state.StateAction as UxListAction
import app.analytics.ButtonAction
import app.analytics.ComponentType
import app.analytics.LogObject
import app.analytics.LogParam
import com.dordedor.zigzag.presentation.model.QuaneTecUIModel.BannerTappedEvent.BannerTapped
import app.ui.ContentUIModel as ContentGroup
import app.ui.EventItem
import app.ui.LogModel as LinkItem
import app.ui.PromotionStoreItem
import log.ext.applyUbl

/**
 * Subclasses supply handleUnknownItem for any type the dispatcher does not know. The view model
 * serves three purposes: a full refresh, loading-state requests for a goods group, and the
 * coroutine scope that every openLandingUrl call receives.
 */
abstract class UxActionMediator(
    private val viewModel: CommonUxListViewModel,
    navigationGetter: () -> NavigationLoggable
) :  DefaultItemBinding() {
    /**
     * The lazy holder means navigationGetter is not called when the mediator is constructed. It
     * runs once, the first time a handler reads navigation, and later reads reuse that same
     * NavigationLoggable.
     */
    private val navigationHolder = lazy { createNavigation(navigationGetter) }
    private val navigationLoggable: NavigationLoggable
        get() = navigationHolder.value
    /**
     * The NavigationLoggable is cached, but its navigation property is read again on every access,
     * so each log call gets whatever value it holds at that moment.
     */
    private val navigation
        get() = navigationLoggable.navigation

    /**
     * Runs only inside the lazy initializer above, so it is invoked at most once per mediator.
     */
    private fun createNavigation(navigationGetter: () -> NavigationLoggable): NavigationLoggable = navigationGetter()

    /**
     * This is looked up again on every read instead of being stored. It is null when no resumed
     * activity is available, and handlers then skip navigation but in most cases still log the
     * click.
     */
    private val currentActivity: Activity?
        get() = CurrentActivity.resumedActivity?.get()

    /**
     * Receives every item whose type no branch of onItemClicked matched.
     */
    abstract fun handleUnknownItem(item: Any)

    /**
     * Branches are tested from top to bottom and the first match wins. An item that matches an
     * earlier type never reaches a later branch or handleUnknownItem.
     */
    override fun onItemClicked(view: View, item: Any) {
        when {
            item is Info -> showInfoSheet(item)
            item is BannerUiModel.BannerState -> item.handleSeeAllBanner()
            item is BannerItem.BannerItemEvent -> {
                // Only FULL_WIDTH banners use handleFullWidthBannerClick, which takes its banner
                // type from the uiType name and indexes the event by component index. Every other
                // uiType logs the fixed type "normal" and indexes by groupPosition.
                when(item.model.bannerItem.uiType) {
                    UxImageBannerGroup.UxImageBanner.UiType.FULL_WIDTH -> {
                        item.run { handleFullWidthBannerClick() }
                    }
                    else -> item.run { handleBannerLanding() }
                }
            }
            item is BannerItem.BannerItemState -> item.run { handleImageBannerGroupClick() }
            item is GoodsCardUIModel -> {
                // A card with an active overlay swallows the tap: this return leaves onItemClicked,
                // so no product detail opens and no click is logged.
                if(item.decoStateHolder.state.value.thumbnailBlurModel != null) {
                    return
                }
                // Plain cards and single horizontal cards both pass a null section component, so
                // their events carry no section type.
                item.run {
                    onProductCardTapped(
                        card = domainStateHolder.goodsCard,
                        goodsIndexProxy = logIndex,
                        index = goodsPosition,
                        sectionComponentType = null
                    )
                }
            }
            item is UxSingleHorizontalCardGroupUIModel -> {
                item.run {
                    onProductCardTapped(
                        card = domainStateHolder.goodsCard,
                        goodsIndexProxy = logIndex,
                        index = goodsPosition,
                        sectionComponentType = null
                    )
                }
            }
            // A carousel card is tagged THEME_CAROUSEL only when its carouselType is
            // GoodsGroupNotice. Any other carousel logs with a null section, the same as a plain
            // card.
            item is CarouselUIModel.CarouselGoodsCardUIModel -> {
                item.run {
                    onProductCardTapped(
                        card = domainStateHolder.goodsCard,
                        goodsIndexProxy = logIndex,
                        index = goodsPosition,
                        sectionComponentType = if (carouselType == GoodsGroupNotice) ComponentType.THEME_CAROUSEL else null
                    )
                }
            }
            item is CarouselUIModel.CarouselMoreUIModel.CarouselMoreTap -> {
                item.run { handleThemeItemClick() }
            }
            item is AdBannerModel -> {
                item.run { handleAdBannerClick() }
            }
            item is ProductCarouselGroupUiModel.ClickTarget.ImageTarget -> {
                item.run { handleOpenLanding() }
            }
            item is ProductCarouselGroupUiModel.ClickTarget.MoreTarget -> {
                item.run { handleLogAndOpen() }
            }
            item is ProductCarouselGroupUiModel.ClickTarget.ActionTarget -> {
                item.run { handleBannerClick() }
            }
            // Content action items are treated as coupon clicks and go through the loading-state
            // flow of handleCouponClick.
            item is ContentGroup.ContentItem.Action -> item.run { handleCouponClick() }

            item is HeaderModel.WithMoreButton.WithMoreButtonAction.LandingUrl -> item.run { handleProductLanding() }
            item is ButtonElement -> item.run { handleButtonClick() }
            item is TermsClickEvent -> item.run { handleFooterLinkClick() }
            item is QuickMenuItemUiModel.TapAction -> item.run { handleQuickMenuClick() }
            item is XMidBannerUiModel -> item.run { handleUblLanding() }
            // A tap on a count item does no navigation and no logging. It only asks the view model
            // to refresh every group.
            item is CountModel -> refreshViewModel()
            item is UxAdBannerCardUIModel -> item.run { handleCardClick() }
            item is SearchProductItem -> {
                item.run { handleUxLandingClick() }
            }
            item is UxBenefitsCardUIModel -> item.run { handleCarouselClick() }
            // LinkItem is the imported LogModel type. handleLandingWithLog decides per subtype
            // whether a landing exists.
            item is LinkItem -> item.run { handleLandingWithLog() }
            item is BannerTapped -> {
                item.run { handleBannerLanding() }
            }
            item is UxCommonLinkTapModel -> item.run { handleMenuClick() }
            else -> handleUnknownItem(item) // 알려지지 않은 타입 처리
        }
    }

    private fun refreshViewModel() {
        viewModel.refreshAll()
    }

    /**
     * Opens the banner list screen with the whole bannerList, marked legacy. It then logs a
     * SEE_ALL button event on the TOP_BANNER component, whose data is only the entries from
     * logIndexProxy.
     */
    private fun BannerUiModel.BannerState.handleSeeAllBanner() {
        currentActivity?.let { activity ->
            AdBannerListActivity.start(
                context = activity,
                bannerGroup = bannerList,
                legacy = true
            )
        }
        val map = createParamMap().apply {
            putAll(logIndexProxy.toDataLog())
        }
        AnalyticsLogger.logObjectEventWithData(
            navigation = navigation,
            logObject = LogObject.createEventWithSection(
                logObject = LogObject.Button2(ButtonAction.SEE_ALL),
                component = ComponentType.TOP_BANNER
            ),
            data = map
        )
    }

    /** The landing of a promotion TC item: both its event and its store banners carry one. */
    private val LinkItem.landingUrl: String?
        get() = (this as? EventItem)?.landingUrl ?: (this as? PromotionStoreItem)?.landingUrl

    /**
     * Only EventItem and PromotionStoreItem items with a non-null landing open anything. Every
     * other LogModel subtype only logs. The log is skipped when toLogPair returns null; otherwise
     * the first value of the pair is the log object and the second is the data.
     */
    private fun LinkItem.handleLandingWithLog() {
        val landingUrl = this.landingUrl
        if (landingUrl != null) currentActivity?.let { activity ->
            openLandingUrl(
                activity = activity,
                navigation = navigation,
                url = landingUrl,
                coroutineScope = viewModel.viewModelScope
            )
        }
        val pair = toLogPair() ?: return
        AnalyticsLogger.logObjectEventWithData(
            navigation = navigation,
            logObject = pair.first,
            data = pair.second
        )
    }

    /** A tap on a goods group's header: its primary (more) button's landing and log. */
    private fun SearchProductItem.handleUxLandingClick() {
        // Without a primaryButton there is no landing and the ubl passed to logClick is null, so
        // logClick returns and the tap has no effect. Otherwise the component index is used as the
        // event's page.
        val landingUrl = primaryButton?.landingUrl
        if (landingUrl != null) currentActivity?.let { activity ->
            openLandingUrl(
                activity = activity,
                navigation = navigation,
                url = landingUrl,
                coroutineScope = viewModel.viewModelScope,
            )
        }
        logClick(
            ubl = primaryButton?.ubl,
            page = this.logIndexProxy.logIndex.componentIndex,
            index = this.logIndexProxy.logIndex
        )
    }

    /**
     * The landing URL is passed on without a null check. The click is logged through logClick with
     * the component index as page and the full LogIndex as extra data.
     */
    private fun UxBenefitsCardUIModel.handleCarouselClick() {
        val item = this
        currentActivity?.let { activity ->
            openLandingUrl(
                activity = activity,
                navigation = navigation,
                url = item.landingUrl,
                coroutineScope = viewModel.viewModelScope,
            )
        }
        logClick(
            item.ubl,
            item.logIndexProxy.logIndex.componentIndex,
            item.logIndexProxy.logIndex,
        )
    }

    // 전시 배너 클릭 핸들러
    private fun BannerItem.BannerItemEvent.handleBannerLanding() {
        // A missing landing URL is replaced by an empty string, so openUrlWithNavigation is still
        // called whenever an activity is resumed.
        val url = model.bannerItem.landingUrl.orEmpty()

        currentActivity?.let { activity ->
            openUrlWithNavigation(
                activity = activity,
                navigation = navigation,
                url = url
            )
        }
        // BANNER_TYPE and the raw banner log are put first, and the logIndex entries are merged
        // after them. A logIndex key with the same name therefore replaces the earlier value.
        val logParams = createParamMap(
            LogParam.BANNER_TYPE to "normal",
            LogParam.SERVER_LOG to model.bannerItem.log
        ).apply {
            putAll(
                model.logIndex.toDataLog()
            )
        }
        AnalyticsLogger.logObjectEventWithData(
            navigation = navigation,
            logObject = LogObject.createEventWithSection(
                logObject = LogObject.Banner2(value = model.bannerItem.id),
                index = model.bannerItem.groupPosition
            ),
            data = logParams
        )
    }

    private fun BannerItem.BannerItemState.handleImageBannerGroupClick() {
        val banner = model.bannerItem
        val url = banner.landingUrl.orEmpty()

        currentActivity?.let { activity ->
            openUrlWithNavigation(
                activity = activity,
                navigation = navigation,
                url = url,
            )
        }

        // Order decides which value wins for a shared key: logIndex entries first, then logData,
        // then the server log. Only one server-log source is used: ubl.serverLog as a single
        // SERVER_LOG entry if present, otherwise every entry of the banner's own serverLog map.
        val logParams = createParamMap().apply {
            putAll(model.logIndex.toDataLog())
            putAll(logData)
            val serverLog = banner.ubl?.serverLog
            if (serverLog != null) {
                put(LogParam.SERVER_LOG, serverLog)
            } else {
                banner.serverLog?.let {
                    putAll(it)
                }
            }
        }

        // Unlike handleBannerLanding, this event passes through applyUbl with the banner's ubl,
        // and it is indexed by groupPosition.
        AnalyticsLogger.logObjectEventWithData(
            navigation = navigation,
            logObject = LogObject.createEventWithSection(
                logObject = LogObject.Banner2(value = banner.id),
                index = banner.groupPosition
            ).applyUbl(banner.ubl),
            data = logParams
        )
    }

    /**
     * Navigation happens only for a non-null landingUrl. The click is always logged as an image
     * event on QUICK_MENU_CIRCLE at the component index. After logging, a badge id, if present, is
     * marked as shown with OneOffManager.
     */
    private fun QuickMenuItemUiModel.TapAction.handleQuickMenuClick() {
        val item = this
        // 1. 랜딩 이동
        val url = item.landingUrl
        if (url != null) {
            currentActivity?.let {
                openUrlWithNavigation(
                    activity = it,
                    navigation = navigation,
                    url = url,
                )
            }
        }

        // 2. 클릭 로깅
        val logObject = LogObject.createEventWithSection(
            logObject = LogObject.Image2(value = item.name),
            component = ComponentType.QUICK_MENU_CIRCLE,
            index = item.logIndex.componentIndex
        ).applyUbl(item.ubl)
        // The data starts from the logIndex map. QUICKMENU_ID is added only when the item has an
        // id, and HAS_DOT is always added from isBadgeOneOff.
        val logParams = item.logIndex
            .toDataLog()
            .apply {
                item.id?.let { put(LogParam.QUICKMENU_ID, it) }
                put(LogParam.HAS_DOT, item.isBadgeOneOff)
                item.ubl?.serverLog?.let {
                    put(LogParam.SERVER_LOG, it)
                }
            }
        AnalyticsLogger.logObjectEventWithData(
            navigation = navigation,
            logObject = logObject,
            data = logParams
        )

        // 3. oneOff 사용 시, one off 전송
        item.badgeInfo?.id?.let { id -> OneOffManager.markAsShown(id) }
    }

    /**
     * The landing URL from data is used without a null check. Logging happens only after the
     * landing has been attempted.
     */
    private fun XMidBannerUiModel.handleUblLanding() {
        val item = this
        val url = item.data.landingUrl
        currentActivity?.let {
            openUrlWithNavigation(
                activity = it,
                navigation = navigation,
                url = url,
            )
        }
        // Three early returns skip only the log and never the navigation: ubl is null, ublObject
        // is null, or createEvent returns null.
        val ubl = item.data.ubl ?: return
        val logObject = ubl.ublObject?.let { LogObject.createEvent(it, item.logIndex.componentIndex) } ?: return
        AnalyticsLogger.logObjectEventWithData(
            navigation = navigation,
            logObject = logObject,
            data = item.logIndex
                .toDataLog()
                .apply {
                    ubl.serverLog?.let { put(LogParam.SERVER_LOG, it) }
                }
        )
    }

    /**
     * Logs through logClick with a null page, so createEvent receives no component index for this
     * event. The LogIndex is still merged into the data.
     */
    private fun UxCommonLinkTapModel.handleMenuClick() {
        val item = this
        currentActivity?.let { activity ->
            openLandingUrl(
                activity = activity,
                navigation = navigation,
                url = item.landingUrl,
                coroutineScope = viewModel.viewModelScope,
            )
        }
        logClick(
            ubl = item.ubl,
            page = null,
            index = item.logIndex,
        )
    }

    /**
     * The dialog needs a FragmentActivity. If the resumed activity is a plain Activity, or there
     * is none, the tap does nothing.
     */
    private fun showInfoSheet(item: Info) {
        (currentActivity as? FragmentActivity)?.let { activity ->
            UxInfoDialog.show(
                activity = activity,
                title = item.title,
                content = item.description,
            )
        }
    }

    /**
     * Landing and tracking do not depend on each other. A button with no landingUrl can still be
     * tracked, and a button with no ubl can still navigate. Tracking goes through
     * UblLogging.trackUbl, not AnalyticsLogger.
     */
    private fun ButtonElement.handleButtonClick() {
        landingUrl?.let { url ->
            currentActivity?.let { activity ->
                openLandingUrl(
                    activity = activity,
                    navigation = navigation,
                    url = url,
                    coroutineScope = viewModel.viewModelScope,
                )
            }
        }
        ubl?.let { ubl ->
            UblLogging.trackUbl(
                ubl = ubl,
                navigation = navigation
            )
        }
    }

    /**
     * Navigation uses the landing URL from the model's data. The event logged is the model's own
     * prebuilt logObject with its logExtraData, with nothing added here.
     */
    private fun AdBannerModel.handleAdBannerClick() {
        val item = data
        currentActivity?.let { activity ->
            openLandingUrl(
                activity = activity,
                navigation = navigation,
                url = item.landingUrl,
                coroutineScope = viewModel.viewModelScope,
            )
        }
        AnalyticsLogger.logObjectEventWithData(
            navigation = navigation,
            logObject = this.logObject,
            data = logExtraData
        )
    }

    /**
     * This handler only navigates and sends no log. A null landing URL becomes an empty string.
     */
    private fun CarouselUIModel.CarouselMoreUIModel.CarouselMoreTap.handleThemeItemClick() {
        currentActivity?.let { activity ->
            openLandingUrl(
                activity = activity,
                navigation = navigation,
                url = this.data.landingUrl.orEmpty(),
                coroutineScope = viewModel.viewModelScope,
            )
        }
    }


    /**
     * Returns before opening anything when no activity is resumed. This target has no logging to
     * skip.
     */
    private fun ProductCarouselGroupUiModel.ClickTarget.ImageTarget.handleOpenLanding() {
        val activity = currentActivity ?: return
        openLandingUrl(
            activity = activity,
            navigation = navigation,
            url = this.linkUrl,
            coroutineScope = viewModel.viewModelScope,
        )
    }

    /**
     * Logging comes before the activity check, so the click is still recorded when no activity is
     * resumed and the landing is skipped.
     */
    private fun ProductCarouselGroupUiModel.ClickTarget.MoreTarget.handleLogAndOpen() {
        this.logObject?.let { schema ->
            AnalyticsLogger.logObjectEventWithData(
                navigation = navigation,
                logObject = schema,
                data = this.logExtraData,
            )
        }
        val activity = currentActivity ?: return
        openLandingUrl(
            activity = activity,
            navigation = navigation,
            url = this.linkUrl,
            coroutineScope = viewModel.viewModelScope,
        )
    }

    /**
     * The landing comes from the header element's landingUrl. The prebuilt logObject is sent with
     * logExtraData only when it is non-null.
     */
    private fun HeaderModel.WithMoreButton.WithMoreButtonAction.LandingUrl.handleProductLanding() {
        this.element.landingUrl?.let { url ->
            currentActivity?.let { activity ->
                openLandingUrl(
                    activity = activity,
                    navigation = navigation,
                    url = url,
                    coroutineScope = viewModel.viewModelScope,
                )
            }
        }
        if(logObject != null) {
            AnalyticsLogger.logObjectEventWithData(
                navigation = navigation,
                logObject = logObject!!,
                data = logExtraData
            )
        }
    }

    /**
     * Footer links send no analytics. Business information, escrow and payment guarantee open a
     * browser page. Terms of service and privacy policy start TermsAndPolicyActivity with the
     * matching TermsType.
     */
    private fun TermsClickEvent.handleFooterLinkClick() {
        when (this) {
            // The title reads currentActivity again. If that second read gives null, orEmpty turns
            // the title into an empty string.
            TermsClickEvent.CLICK_BUSINESS_INFORMATION -> {
                currentActivity?.let { activity ->
                    activity.openBrowserWithOptions(
                        title = currentActivity?.getString(R.string.business_information_title).orEmpty(),
                        url = "https://www.ftc.go.kr/bizCommPop.do?wrkr_no=1234567890"
                    )
                }
            }

            TermsClickEvent.CLICK_TERMS_OF_SERVICE -> {
                currentActivity?.let { activity ->
                    TermsAndPolicyActivity.start(activity, TermsType.SERVICE)
                }
            }

            TermsClickEvent.CLICK_PRIVACY_POLICY -> {
                currentActivity?.let { activity ->
                    TermsAndPolicyActivity.start(activity, TermsType.PRIVACY)
                }
            }

            TermsClickEvent.CLICK_ESCROW_SERVICE -> {
                currentActivity?.let { activity ->
                    activity.openBrowserWithOptions(
                        url = "https://www.nicepay.co.kr/apply/progress/escrow.do"
                    )
                }
            }

            TermsClickEvent.CLICK_PAYMENT_GUARANTEE -> {
                currentActivity?.let { activity ->
                    activity.openBrowserWithOptions(
                        url = AppConfig.getPaymentGuaranteeUrl()
                    )
                }
            }
        }
    }

    /**
     * Navigation happens only for a non-null landingUrl. The click goes through logClick with the
     * logIndex itemIndex as page, not the componentIndex used by most other handlers.
     */
    private fun BannerTapped.handleBannerLanding(){
        this.landingUrl?.let { url ->
            currentActivity?.let { activity ->
                openLandingUrl(
                    activity = activity,
                    navigation = navigation,
                    url = url,
                    coroutineScope = viewModel.viewModelScope,
                )
            }
        }
        logClick(
            ubl = this.ubl,
            page = logIndex.itemIndex,
            index = this.logIndex
        )
    }

    /**
     * The banner type comes from the uiType name in lower case, so FULL_WIDTH is logged as
     * "full_width". The event is indexed by the logIndex componentIndex rather than by
     * groupPosition.
     */
    private fun BannerItem.BannerItemEvent.handleFullWidthBannerClick() {
        val banner = model.bannerItem
        val url = banner.landingUrl.orEmpty()

        currentActivity?.let { activity ->
            openUrlWithNavigation(
                activity = activity,
                url = url,
                navigation = navigation,
            )
        }
        val logParams = createParamMap(
            LogParam.BANNER_TYPE to banner.uiType.name.lowercase()
        ).apply {
            putAll(model.logIndex.toDataLog())
            // SERVER_LOG falls back from ubl.serverLog to banner.log and then to an empty string,
            // so this key is always present in the data.
            put(LogParam.SERVER_LOG, banner.ubl?.serverLog ?: banner.log ?: "")
        }
        AnalyticsLogger.logObjectEventWithData(
            navigation = navigation,
            logObject = LogObject.createEventWithSection(
                logObject = LogObject.Banner2(value = banner.id),
                index = model.logIndex.componentIndex
            ).applyUbl(banner.ubl),
            data = logParams
        )
    }
    /**
     * 공용 UBL 로그 전송 유틸
     */
    private fun logClick(
        ubl: UxUbl?,
        page: Int? = null,
        index: LogIndex? = null,
    ) {
        // 1. UBL 데이터가 없으면 중단
        if (ubl == null) return

        // 2. UBL 객체 확인
        val uxUblObject = ubl.ublObject ?: return // uxUblObject가 있어야만 진행

        // 타입에 따른 LogObject 생성
        val logObject = LogObject.createEvent(
            uxObject = uxUblObject,
            componentIndex = page
        ) ?: return // 로그 객체 생성 실패 시 중단

        // 3. 추가 파라미터 구성 (인덱스, 서버로그)
        val logExtra = createParamMap().apply {
            // Reached only when ubl, its ublObject and the created event are all non-null;
            // otherwise logClick returns without logging. LogIndex entries are merged only when an
            // index was passed.
            index?.let {
                putAll(it.toDataLog())
            }
            // SERVER_LOG is added only when the ubl carries a server log. Without one, the event
            // has only the index entries, or no data at all.
            ubl.serverLog?.let {
                put(LogParam.SERVER_LOG, it)
            }
        }

        // 4. 실제 로그 전송
        AnalyticsLogger.logObjectEventWithData(navigation, logObject, logExtra)
    }

    /**
     * Opens product detail for card.goods through ProductDetailNavigator. The same index is used
     * as OBJECT_IDX and as the section index of the Product2 event, and applyUbl attaches the
     * card's ubl.
     */
    private fun onProductCardTapped(
        card: UxGoodsCard,
        goodsIndexProxy: LogIndex,
        index: Int,
        sectionComponentType: ComponentType? = null
    ) {
        val item = card.goods
        currentActivity?.let {
            it.openProductDetail(
                params = ProductDetailNavigator.create(
                    item = item,
                )
            )
        }
        // Server-log precedence matches the image banner handler: a single SERVER_LOG entry from
        // ubl if present, otherwise the card's serverLog map. The LogIndex entries are merged last
        // and replace any key with the same name.
        val logParams = createParamMap(CommonLogParam.OBJECT_IDX to index).apply {
            val serverLog = card.ubl?.serverLog
            if (serverLog != null) {
                put(LogParam.SERVER_LOG, serverLog)
            } else {
                card.serverLog?.let {
                    putAll(it)
                }
            }
            putAll(goodsIndexProxy.toDataLog())
        }
        AnalyticsLogger.logObjectEventWithData(
            navigation = navigation,
            logObject = LogObject.createEventWithSection(
                logObject = LogObject.Product2(catalogProductId = item.catalogProductId),
                component = sectionComponentType,
                index = index
            ).applyUbl(card.ubl),
            data = logParams
        )
    }

    /**
     * Marks the group as loading before the landing opens. A second request with isLoadingAction
     * false is passed as the trailing callback of openLandingUrl. The prebuilt log object is sent
     * only when it is non-null.
     */
    private fun ProductCarouselGroupUiModel.ClickTarget.ActionTarget.handleBannerClick() {
        val item = this
        viewModel.handleRequest(
            UxListAction.GoodGroupLoadingAction(
                isLoadingAction = true,
                groupId = item.groupId
            )
        )
        // The request that clears loading sits inside this block. When no activity is resumed,
        // only the loading request sent above is made.
        currentActivity?.let {
            openLandingUrl(
                activity = it,
                navigation = navigation,
                url = item.linkUrl,
                coroutineScope = viewModel.viewModelScope
            ) {
                viewModel.handleRequest(
                    UxListAction.GoodGroupLoadingAction(
                        isLoadingAction = false,
                        groupId = item.groupId
                    )
                )
            }
        }
        item.logObject?.let { schema ->
            AnalyticsLogger.logObjectEventWithData(
                navigation = navigation,
                logObject = schema,
                data = item.logExtraData
            )
        }
    }

    /**
     * Uses the same loading-state pattern as handleBannerClick, but the landing is attempted only
     * when the content data has a non-null landing URL. The click is tracked through UblLogging
     * when data.ubl is present.
     */
    private fun ContentGroup.ContentItem.Action.handleCouponClick() {
        viewModel.handleRequest(
            UxListAction.GoodGroupLoadingAction(isLoadingAction = true, groupId = groupId)
        )
        (this.data.landingUrl)?.let { link ->
            currentActivity?.let { activity ->
                openLandingUrl(
                    activity = activity,
                    navigation = navigation,
                    url = link,
                    coroutineScope = viewModel.viewModelScope
                ) {
                    viewModel.handleRequest(
                        UxListAction.GoodGroupLoadingAction(isLoadingAction = false, groupId = groupId)
                    )
                }
            }
        }

        this.data.ubl?.let { ubl ->
            UblLogging.trackUbl(
                ubl = ubl,
                navigation = navigation
            )
        }
    }

    /**
     * Opens the card's landing URL, then logs through logClick with the LogIndex taken from
     * logIndexProxy. Nothing is logged when ubl or its ublObject is missing.
     */
    private fun UxAdBannerCardUIModel.handleCardClick() {
        currentActivity?.let { activity ->
            openLandingUrl(
                activity = activity,
                navigation = navigation,
                url = landingUrl,
                coroutineScope = viewModel.viewModelScope,
            )
        }
        logClick(
            ubl = this.ubl,
            page = this.columnCount,
            index = this.logIndexProxy.logIndex,
        )
    }

}
