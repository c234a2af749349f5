/*
 * Fetches sharing info for the current live commerce sharing key, sends it as a Kakao link, and
 * logs a share event. LiveCommerceService holds the fetched flag, the key and the navigation name,
 * and it builds the link.
 */
package com.dordedor.zigzag.service.live_commerce

import android.content.Context
import app.analytics.ButtonAction
import app.analytics.LogObject
import app.analytics.LogParam
import com.dordedor.zigzag.R
import com.dordedor.zigzag.util.KakaoLinkSender
import com.dordedor.zigzag.util.SingleToast
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.createMap

/**
 * 라이브 커머스 공유하기.
 */
internal class FetchSharingInfo(private val context: Context?) {
    suspend fun run() {
        // If sharing info was already fetched, nothing happens: no fetch, no toast and no log.
        if (LiveCommerceService.isSharingInfoFetched()) return

        val sharingKey = LiveCommerceService.getSharingKey() ?: return
        val context = context ?: return

        // Only the repository call is guarded here. An exception thrown while building or sending
        // the link inside onSuccess is not caught.
        runCatching {
            LiveCommerceService.getRepository().fetchLiveCommerceSharingInfo(sharingKey)
        }.onSuccess { data ->
            val linkData = LiveCommerceService.buildKakaoLink(data)

            // The callback reports whether sending succeeded. A toast appears only when it reports
            // false.
            KakaoLinkSender.sendKakaoLink(context, linkData, { isSuccess ->
                showShareFailure(context, isSuccess)
            }, false)
        }.onFailure {
            SingleToast.showToastResId(R.string.live_commerce_share_failed)
        }

        // The share event is logged after either a success or a failure. It is not logged when one
        // of the early returns above is taken.
        logShare(campaignId = sharingKey)
    }

    private fun showShareFailure(context: Context, isSuccess: Boolean) {
        if (!isSuccess) {
            SingleToast.showToast(context.getString(R.string.live_commerce_share_failed))
        }
    }

    private fun logShare(campaignId: String) {
        val name = LiveCommerceService.getNavigationName()

        AnalyticsLogger.logObjectEventWithData(
            navigation = LogNavigation(name, createMap(LogParam.CAMPAIGN to campaignId)),
            logObject = LogObject.Button(ButtonAction.SHARE).buildEvent(),
        )
    }
}
