/*
 * Routes user-behavior requests raised by components to page actions. Each request's runtime class
 * picks a handler from a lazily built map. Every request, whether it was handled or not, then has
 * its click log sources sent to analytics. Handlers reach the page through provider functions that
 * are invoked on each event, so the view model, root view, fragment manager, navigation and log
 * listener are looked up per event rather than captured at construction. Most UI handlers resolve
 * an activity from the root view and do nothing when either one is missing. Log-context requests
 * write into the shared page log store and then notify the listener.
 */
package com.dordedor.zigzag.presentation.ui.cnv

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.dordedor.zigzag.AppConfig
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.presentation.user_behavior.cnv.CnvHandler
import com.dordedor.zigzag.component.presentation.user_behavior.cnv.CnvListener
import com.dordedor.zigzag.component.presentation.user_behavior.cnv.CnvUserBehavior
import com.dordedor.zigzag.domain.model.DislikeType
import com.dordedor.zigzag.domain.model.UxImageBannerGroup
import com.dordedor.zigzag.feature.cnv.domain.model.CnvDeepLinkActionOption
import com.dordedor.zigzag.feature.cnv.domain.model.CnvTriggerType
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvMainBannerBlockSpec
import com.dordedor.zigzag.presentation.ui.common.image_banner.list.AdBannerListActivity
import com.dordedor.zigzag.presentation.ui.home.ux_list.ProductOptionBottomSheetDialog
import com.dordedor.zigzag.presentation.ui.login.TermsAndPolicyActivity
import com.dordedor.zigzag.presentation.ui.login.TermsType
import com.dordedor.zigzag.presentation.util.findActivity
import com.dordedor.zigzag.presentation.util.openBrowserWithOptions as openBrowserForShop
import com.dordedor.zigzag.presentation.util.openUrlWithNavigation
import com.dordedor.zigzag.util.oneoff.OneOffManager
import com.dordedor.zigzag.util.saved.SavedProductHelper
import com.dordedor.zigzag.util.VibrationHelper
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogNavigation
import app.cnv.request.AgreementType
import app.cnv.request.ClickLogSource
import app.cnv.request.DeepLinkActionRequest
import app.cnv.request.RequestExecutePageAction
import app.cnv.request.RequestOneOffDone
import app.cnv.request.RequestOpenBannerList
import app.cnv.request.RequestRefreshPage
import app.cnv.request.RequestSaveProduct
import app.cnv.request.RequestShowBusinessInformation
import app.cnv.request.RequestShowProductOption
import app.cnv.request.RequestUndoDislike
import app.cnv.request.RequestUpdateLogContext
import cnv.log.LogExtraDataStore
import cnv.log.LogStateUpdateListener
import java.util.UUID

/**
 * 컴포넌트로부터 전달받은 이벤트 요청을 처리하는 구현체
 */
internal class CnvActionDispatcherImpl(
    private val fragmentManagerProvider: Function0<FragmentManager>,
    private val rootViewProvider: Function0<View?>,
    private val navigationProvider: Function0<LogNavigation>,
    private val viewModelProvider: Function0<CnvViewModel>,
    private val pageLogState: LogExtraDataStore,
    private val logStateUpdateListenerProvider: Function0<LogStateUpdateListener?>
) : CnvListener {

    /**
     * Keys are exact request classes, so a subclass of a listed request finds no handler here.
     * Each lazy builds its handler on the first lookup and reuses it afterwards; ten request types
     * are mapped.
     */
    private val handlersByRequest = mapOf(
        RequestRefreshPage::class to lazy { createRefreshHandler() },
        RequestExecutePageAction::class to lazy { createViewModelRequestHandler() },
        DeepLinkActionRequest::class to lazy { createLandingHandler() },
        RequestSaveProduct::class to lazy { createSavedProductHandler() },
        RequestShowProductOption::class to lazy { createDislikeHandler() },
        RequestUndoDislike::class to lazy { createUpdateHandler() },
        RequestShowBusinessInformation::class to lazy { createLegalDocumentHandler() },
        RequestOneOffDone::class to lazy { createOneOffHandler() },
        RequestOpenBannerList::class to lazy { createOpenBannerListHandler() },
        RequestUpdateLogContext::class to lazy { createLogHandler() }
    )

    override fun onEvent(actionRequest: CnvUserBehavior) {
        // The unchecked cast holds because each map entry pairs a class with a handler for that
        // same class. A request whose class is absent is skipped here but is still logged below.
        handlersByRequest[actionRequest::class]
            ?.value
            ?.let { handler ->
                @Suppress("UNCHECKED_CAST")
                with(handler as CnvHandler<CnvUserBehavior>) {
                    // Resolves to the handler's own onEvent inside the with block, not to this
                    // dispatcher's onEvent.
                    onEvent(actionRequest)
                }
            }
        
        // Runs after the handler, so click logs go out even for requests that have no mapped
        // handler.
        sendExtraLogs(actionRequest)
    }
    
    private fun createRefreshHandler() = CnvHandler<RequestRefreshPage> { handleRefresh(it) }
    private fun createViewModelRequestHandler() = CnvHandler<RequestExecutePageAction> { handleViewModelRequest(it) }
    private fun createLandingHandler() = CnvHandler<DeepLinkActionRequest> { handleLandingRequest(it) }
    private fun createSavedProductHandler() = CnvHandler<RequestSaveProduct> { handleSavedProductRequest(it) }
    private fun createDislikeHandler() = CnvHandler<RequestShowProductOption> { handleDislikeRequest(it) }
    private fun createUpdateHandler() = CnvHandler<RequestUndoDislike> { handleUpdateRequest(it) }
    private fun createLegalDocumentHandler() = CnvHandler<RequestShowBusinessInformation> { handleLegalDocumentRequest(it) }
    private fun createOneOffHandler() = CnvHandler<RequestOneOffDone> { handleOneOffRequest(it) }
    private fun createOpenBannerListHandler() = CnvHandler<RequestOpenBannerList>(::handleOpenBannerList)
    private fun createLogHandler() = CnvHandler<RequestUpdateLogContext> { handleLogRequest(it) }
    
    /**
     * Nothing in the request is read; any refresh request simply refetches through the view model
     * current at that moment.
     */
    private fun handleRefresh(request: RequestRefreshPage) {
        viewModelProvider().fetch()
    }

    private fun handleViewModelRequest(request: RequestExecutePageAction) {
        viewModelProvider().dispatchActions(request.actionList, request.module)
    }

    private fun handleLandingRequest(request: DeepLinkActionRequest) {
        openLandingPage(request)
    }

    private fun handleSavedProductRequest(request: RequestSaveProduct) {
        trackSavedProductView(request)
    }

    private fun handleDislikeRequest(request: RequestShowProductOption) {
        showDislikeDialog(request)
    }

    /**
     * Undoing a dislike hands only the product id to the view model's dismiss.
     */
    private fun handleUpdateRequest(request: RequestUndoDislike) {
        viewModelProvider().dismiss(request.productId)
    }

    private fun handleLegalDocumentRequest(request: RequestShowBusinessInformation) {
        showLegalDocument(request.clickType)
    }

    private fun handleOneOffRequest(request: RequestOneOffDone) {
        trackOneOffEvent(request)
    }

    private fun handleLogRequest(request: RequestUpdateLogContext) {
        recordLogs(request)
    }

    /**
     * Only deep-link options open anything. Other option types, a missing root view, or a view
     * with no activity drop the request without feedback.
     */
    private fun openLandingPage(request: DeepLinkActionRequest) {
        (request.action.option as? CnvDeepLinkActionOption)
            ?.let { option ->
                val url = option.landingUrl
                rootViewProvider()
                    ?.findActivity()
                    ?.let { activity ->
                        activity.openUrlWithNavigation(
                            navigationProvider(),
                            url
                        )
                    }
            }
    }

    private fun trackOneOffEvent(request: RequestOneOffDone) {
        OneOffManager.markDone(request.id)
    }

    /**
     * A fresh random group id is generated on every call, so opening the same banner list twice
     * yields two different groups.
     */
    private fun handleOpenBannerList(request: RequestOpenBannerList) {
        rootViewProvider()
            ?.findActivity()
            ?.let { activity ->
                val groupId = UUID.randomUUID().toString()
                // Banner ids are list positions turned into strings, so three specs become "0",
                // "1" and "2".
                val banners = request.bannerList.mapIndexed { i, spec ->
                    spec.toBanner(i.toString())
                }

                // The numeric and boolean arguments are fixed constants, passed in the same form
                // for every banner list.
                val group = UxImageBannerGroup(
                    groupId,
                    1.16f,
                    3,
                    true,
                    banners
                )

                AdBannerListActivity.start(
                    activity,
                    group
                )
            }
    }

    private fun CnvMainBannerBlockSpec.toBanner(index: String): UxImageBannerGroup.UxImageBanner {
        // The video thumbnail wins over the still image; with neither present, the banner has no
        // image URL.
        val normal = video?.thumbnailImage?.normal ?: image?.normal
        // Uses the same fallback chain as the image URL, so both fields always hold the same
        // value.
        val touchUrl = video?.thumbnailImage?.normal ?: image?.normal
        // Only the first TAP action is examined. If its option is not a deep link, landingUrl
        // stays null even when a later TAP action has one.
        val landingUrl = actionList.firstOrNull {
            it.triggerType == CnvTriggerType.TAP
        }?.let {
            (it.option as? CnvDeepLinkActionOption)?.landingUrl
        }

        return UxImageBannerGroup.UxImageBanner(
            id = index,
            imageUrl = normal,
            backgroundImageUrl = touchUrl,
            landingUrl = landingUrl,
            log = null,
            mainTitleFirst = title?.text,
            mainTitleSecond = title2?.text,
            subTitle = subTitle?.text,
            videoUrl = video?.url,
            updateInterval = null,
            soundEnabled = video?.isSoundEnabled
        )
    }

    private fun trackSavedProductView(request: RequestSaveProduct) {
        // Without a root view, neither save path can run, so the request is dropped.
        val view = rootViewProvider() ?: return

        val navigation = navigationProvider()

        // Branches on isSaved: true goes through the scope-launching helper, while false calls
        // saveProduct, which also needs the fragment manager and the product image URL.
        if (request.isSaved) {
            SavedProductHelper.launchSaveProductInScope(
                view,
                navigation,
                request.productIdentifiable,
                request.loggable?.logExtraData,
                request.loggable?.logObject
            )
        } else {
            SavedProductHelper.saveProduct(
                fragmentManagerProvider(),
                view,
                navigation,
                request.productIdentifiable,
                request.productImageUrl,
                request.loggable?.logExtraData,
                request.loggable?.logObject
            )
        }
    }

    /**
     * The haptic step chains off the dialog block, which yields null unless the activity is a
     * FragmentActivity. Vibration therefore happens only when the dialog was actually shown.
     */
    private fun showDislikeDialog(request: RequestShowProductOption) {
        rootViewProvider()
            ?.findActivity()
            ?.let { activity ->
                (activity as? FragmentActivity)
                    ?.also { fragmentActivity ->
                        ProductOptionBottomSheetDialog.show(
                            fragmentActivity,
                            request.goodsModel,
                            { dislikeType -> onDislikeSelected(request, dislikeType) }
                        )
                    }
            }
            ?.also {
                if (request.withHaptic) {
                    VibrationHelper.vibrateClick()
                }
            }
    }

    /**
     * Called from the dialog's callback once the user picks a dislike type, well after
     * showDislikeDialog has returned.
     */
    private fun onDislikeSelected(request: RequestShowProductOption, dislikeType: DislikeType) {
        // A product with no catalog id ends the selection silently, and no dislike is submitted.
        val productId = request.goodsModel.catalogProductId ?: return
        viewModelProvider().submitDislike(productId, dislikeType)
    }

    private fun recordLogs(request: RequestUpdateLogContext) {
        // Each part is added to the page log store only when non-null. The listener, if present,
        // is notified with the reason even when both parts are null.
        request.navigationSub?.let(pageLogState::addPendingData)
        request.logExtraData?.let(pageLogState::addExtraData)
        logStateUpdateListenerProvider()?.onLogStateUpdated(request.reason)
    }

    /**
     * Applies only to requests implementing ClickLogSource; a null list counts as empty. Sources
     * without a logObject are skipped, and navigation is fetched once per logged source.
     */
    private fun sendExtraLogs(actionRequest: CnvUserBehavior) {
        (actionRequest as? ClickLogSource)
            ?.clickLoggables()
            .orEmpty()
            .forEach { logSource ->
                logSource.logObject?.also { loggableObject ->
                    AnalyticsLogger.logObjectEventWithData(
                        navigationProvider(),
                        loggableObject,
                        logSource.logExtraData
                    )
                }
            }
    }

    private fun showLegalDocument(type: AgreementType) {
        // Resolves the view first because the business-information branch also needs its context
        // for the title string.
        val view = rootViewProvider() ?: return
        view.findActivity()
            ?.let { activity ->
                when (type) {
                    AgreementType.TERMS_OF_SERVICE -> TermsAndPolicyActivity.start(activity, TermsType.SERVICE)
                    AgreementType.PRIVACY_POLICY -> TermsAndPolicyActivity.start(activity, TermsType.PRIVACY)
                    // Only this branch passes a title, read from string resources, along with a
                    // fixed URL.
                    AgreementType.BUSINESS_INFORMATION -> activity.openBrowserForShop(
                        view.context.getString(R.string.business_information_title),
                        "https://www.ftc.go.kr/bizCommPop.do?wrkr_no=2148891525"
                    )
                    // The escrow and payment-guarantee branches pass only a URL, relying on the
                    // helper's default title.
                    AgreementType.ESCROW_SERVICE -> activity.openBrowserForShop(
                        url = "https://www.nicepay.co.kr/apply/progress/escrow.do"
                    )
                    // The URL is read from AppConfig each time this branch runs, rather than being
                    // fixed in this class.
                    AgreementType.PAYMENT_GUARANTEE -> activity.openBrowserForShop(
                        url = AppConfig.paymentGuaranteeUrl()
                    )
                }
            }
    }
}
