package com.dordedor.zigzag.service.live_commerce

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.net.toUri
import app.analytics.PageName
import cloud.ixmerio.sdk.IxmeRio
import cloud.ixmerio.sdk.IxmeRioHandlerCallback
import cloud.ixmerio.sdk.IxmeRioPlayerData
import cloud.ixmerio.sdk.IxmeRioUser
import cloud.ixmerio.sdk.common.IxmeRioCommonErrorData
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.LiveCommerceCouponStatus
import com.dordedor.zigzag.domain.model.LiveCommerceSharingInfo
import com.dordedor.zigzag.domain.repository.LiveCommerceRepository
import com.dordedor.zigzag.presentation.deep_link.DeepLinkHandleActivity
import com.dordedor.zigzag.presentation.ui.login.ZigZagAccountLoginActivity
import com.dordedor.zigzag.service.AccountManager
import com.dordedor.zigzag.service.log.CrashLogger
import com.dordedor.zigzag.util.KakaoLinkType
import com.dordedor.zigzag.util.SingleToast
import com.google.gson.Gson
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.NavigationName2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * 라이브 커머스(IxmeRio SDK) 연동.
 *
 * Holds the campaign being watched and the deep-link parameters reserved for the next play. The
 * SDK's callbacks (IxmeRioInitializer) and the app's screens come through here; the work itself
 * (play, share, coupon, navigation) runs in the pieces beside this file, on the main thread.
 */
object LiveCommerceService : KoinComponent {

    /**
     * The custom action payload's key for the coupon pack to issue (IssueIxmerioCouponPackInput's id).
     */
    private const val CUSTOM_ACTION_COUPON_PACK_CODE = "code"

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private var campaignKey: String? = null
    private var navigationName: NavigationName2? = null
    private var reservedParameters: Map<String, String> = emptyMap()
    private var sharingInfoFetched = false
    private var previewJob: Job? = null

    fun getRepository(): LiveCommerceRepository = get()

    /**
     * Plays the campaign full screen, e.g. from a deep link; no navigation is carried.
     */
    fun openCampaign(context: Context, campaignKey: String) {
        selectCampaign(campaignKey, null)
        scope.launch { Play(context).run() }
    }

    /**
     * Shows the campaign's preview popup over the calling screen (the home tabs on resume); the
     * preview opens the player when tapped. The screen's navigation names the share log.
     */
    fun openCampaignWithNavigation(activity: Activity, campaignKey: String, navigationInfo: LogNavigation) {
        selectCampaign(campaignKey, navigationInfo.nameValue)
        previewJob?.cancel()
        previewJob = scope.launch {
            prepare(activity)
            IxmeRio.showPreviewPopup(activity, campaignKey)
        }
    }

    /**
     * Takes the preview popup down (the home tabs on pause); a running player is left alone.
     */
    fun stop() {
        previewJob?.cancel()
        previewJob = null
        IxmeRio.hidePreviewPopup()
    }

    /**
     * Deep-link query parameters (utm, referrer...) handed to the SDK by the next [prepare].
     */
    fun reserveParameters(parameters: Map<String, String>) {
        reservedParameters = parameters.toMap()
    }

    /**
     * Applies the reserved parameters and identifies the user to the SDK: a logged-in user gets a
     * session token for the campaign, anyone else (or a failed token request) plays as a guest.
     * Only cancellation escapes, so the player starts after it either way.
     */
    suspend fun prepare(context: Context) {
        reservedParameters.forEach { (key, value) -> IxmeRio.addParameter(key, value) }
        reservedParameters = emptyMap()

        val liveKey = campaignKey
        if (liveKey == null || !AccountManager.isLoggedIn()) {
            IxmeRio.resetUser()
            return
        }
        runCatching {
            getRepository().createSessionToken(liveKey)
        }.onSuccess { sessionInfo ->
            IxmeRio.setAuthToken(sessionInfo.token)
            IxmeRio.setUser(IxmeRioUser(userName = sessionInfo.name))
        }.onFailure {
            if (it is CancellationException) throw it
            CrashLogger.logMessage("live commerce session token failed (${context.javaClass.simpleName}): $it")
            IxmeRio.resetUser()
        }
    }

    fun startPlayer(context: Context) {
        val key = campaignKey ?: return
        IxmeRio.play(context, IxmeRioPlayerData(key))
    }

    fun onAppResumed() {
        // Coming back (e.g. from the share sheet) allows the next share.
        sharingInfoFetched = false
    }

    fun updateCampaignStatus(campaignStatus: String) {
        CrashLogger.logMessage("live commerce campaign status: $campaignStatus")
    }

    fun handleError(context: Context, error: IxmeRioCommonErrorData) {
        CrashLogger.logNonFatalMessage("live commerce error ${error.code}: ${error.message}")
        when (error) {
            IxmeRioCommonErrorData.FAILED_NETWORK -> SingleToast.showToast(context.getString(R.string.network_error_message))
            IxmeRioCommonErrorData.UNEXPECTED_ERROR -> SingleToast.showToast(context.getString(R.string.error_occurred))
            // Setup and parsing errors are the SDK's and the app's, not the user's: logged only.
            else -> Unit
        }
    }

    fun handleCommand(command: String, data: JSONObject) {
        CrashLogger.logMessage("live commerce command: $command ${data.length()} field(s)")
    }

    fun share(context: Context) {
        scope.launch { FetchSharingInfo(context).run() }
    }

    fun downloadCoupon(context: Context, couponId: String, callback: IxmeRioHandlerCallback) {
        scope.launch {
            IssueCoupon(couponId, context, callback).run()
            callback.complete()
        }
    }

    fun navigate(context: Context, url: String) {
        scope.launch { Navigation(url, context).run() }
    }

    /**
     * The payload is a flat JSON object; its coupon pack code issues the pack. Any other payload
     * is only completed.
     */
    fun handleCustomAction(context: Context, payload: String, callback: IxmeRioHandlerCallback) {
        val params = runCatching {
            Gson().fromJson<Map<String, String>>(payload, CustomActionParamsToken().type)
        }.getOrNull()
        val couponPackCode = params?.get(CUSTOM_ACTION_COUPON_PACK_CODE)
        if (couponPackCode.isNullOrEmpty()) {
            callback.complete()
            return
        }
        scope.launch {
            IssueCouponPack(couponPackCode, context, callback).run()
            callback.complete()
        }
    }

    /**
     * Opens a url from the player in the app, through the deep-link screen.
     */
    fun navigateTo(context: Context, url: String) {
        context.startActivity(
            DeepLinkHandleActivity.createAppLinkIntent(
                context = context,
                uri = url.toUri(),
                flags = newTaskFlagIfNeeded(context),
                isInApp = true,
            )
        )
    }

    fun handleCouponResult(
        context: Context,
        resultCode: LiveCommerceCouponStatus,
        landingUrl: String?,
        callback: IxmeRioHandlerCallback,
        couponCode: String,
    ) {
        if (resultCode == LiveCommerceCouponStatus.NOT_LOGGED_IN) {
            callback.couponResult(false, null, IxmeRio.CouponPopupStatus.KEEP, null)
            openLogin(context, landingUrl)
            return
        }
        logCouponResult(resultCode, couponCode = couponCode)
        callback.couponResult(
            resultCode == LiveCommerceCouponStatus.SUCCEEDED,
            couponMessage(context, resultCode),
            couponPopupStatus(resultCode),
            IxmeRio.CouponPopupResultAlertType.TOAST,
        )
    }

    fun handleCouponPackResult(
        context: Context,
        resultCode: LiveCommerceCouponStatus,
        landingUrl: String?,
        callback: IxmeRioHandlerCallback,
        couponCode: String,
    ) {
        if (resultCode == LiveCommerceCouponStatus.NOT_LOGGED_IN) {
            callback.customActionResult(false, null, IxmeRio.CouponPopupStatus.KEEP, null)
            openLogin(context, landingUrl)
            return
        }
        logCouponResult(resultCode, couponPackCode = couponCode)
        callback.customActionResult(
            resultCode == LiveCommerceCouponStatus.SUCCEEDED,
            couponMessage(context, resultCode),
            couponPopupStatus(resultCode),
            IxmeRio.CouponPopupResultAlertType.TOAST,
        )
    }

    /**
     * A request that failed before the server answered.
     */
    fun showCouponFailure(context: Context, couponCode: String? = null, couponPackCode: String? = null) {
        CrashLogger.logNonFatalMessage("live commerce coupon issue failed: coupon=$couponCode, pack=$couponPackCode")
        SingleToast.showToast(context.getString(R.string.error_occurred))
    }

    fun isSharingInfoFetched(): Boolean = sharingInfoFetched

    fun getSharingKey(): String? = campaignKey

    /**
     * Marks the sharing info as fetched: until the app resumes again (back from the share sheet)
     * further share taps do nothing.
     */
    fun buildKakaoLink(data: LiveCommerceSharingInfo): KakaoLinkType {
        sharingInfoFetched = true
        return KakaoLinkType.FeedType(
            title = data.title,
            description = data.description,
            imageUrl = data.thumbnailImageUrl,
            buttonTitle = data.buttonTitle,
            androidParams = data.executionParams.android,
            iosParams = data.executionParams.ios,
        )
    }

    fun getNavigationName(): NavigationName2 = navigationName ?: PageName.LIVE_DETAIL

    private fun selectCampaign(campaignKey: String, navigationName: NavigationName2?) {
        if (this.campaignKey != campaignKey) sharingInfoFetched = false
        this.campaignKey = campaignKey
        this.navigationName = navigationName
    }

    private fun openLogin(context: Context, redirectUrl: String?) {
        context.startActivity(
            ZigZagAccountLoginActivity.createIntent(
                context,
                redirectUrl = redirectUrl,
                flags = newTaskFlagIfNeeded(context),
            )
        )
    }

    private fun newTaskFlagIfNeeded(context: Context): Int? =
        if (context is Activity) null else Intent.FLAG_ACTIVITY_NEW_TASK

    private fun couponMessage(context: Context, status: LiveCommerceCouponStatus): String =
        context.getString(
            when (status) {
                LiveCommerceCouponStatus.SUCCEEDED,
                LiveCommerceCouponStatus.ALREADY_ISSUED -> R.string.coupon_issued
                LiveCommerceCouponStatus.EXPIRED -> R.string.coupon_issue_expired
                LiveCommerceCouponStatus.EXHAUSTED -> R.string.coupon_exhausted
                else -> R.string.error_occurred
            }
        )

    /**
     * An issued coupon closes the popup; anything else keeps it up with the message.
     */
    private fun couponPopupStatus(status: LiveCommerceCouponStatus): IxmeRio.CouponPopupStatus =
        if (status == LiveCommerceCouponStatus.SUCCEEDED) IxmeRio.CouponPopupStatus.HIDE else IxmeRio.CouponPopupStatus.SHOW

    private fun logCouponResult(status: LiveCommerceCouponStatus, couponCode: String? = null, couponPackCode: String? = null) {
        if (status == LiveCommerceCouponStatus.FAILED || status == LiveCommerceCouponStatus.NOT_FOUND) {
            CrashLogger.logNonFatalMessage("live commerce coupon $status: coupon=$couponCode, pack=$couponPackCode")
        }
    }

    object LiveCommerceErrorMapper {
        /**
         * The SDK reports its error code as a string; an unknown code is an unexpected error.
         */
        fun fromCode(code: String): IxmeRioCommonErrorData =
            IxmeRioCommonErrorData.entries.firstOrNull { it.code.toString() == code }
                ?: IxmeRioCommonErrorData.UNEXPECTED_ERROR
    }
}
