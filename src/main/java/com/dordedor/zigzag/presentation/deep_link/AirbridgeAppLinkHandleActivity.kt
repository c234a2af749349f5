package com.dordedor.zigzag.presentation.deep_link

import com.pelribex.logger.ks_log.NavigationName2
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import co.ab180.airbridge.Airbridge
import app.analytics.LogParam
import app.analytics.PageName
import com.dordedor.zigzag.presentation.deep_link.model.DeepLink
import com.dordedor.zigzag.presentation.util.CurrentActivity
import com.dordedor.zigzag.service.scrollmision.ScrollGestureApi
import com.dordedor.zigzag.util.intentFlagsToString
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.NavigationLoggable
import com.pelribex.logger.ks_log.NavigationName
import com.pelribex.logger.ks_log.createParamMap

@StabilityInferred(parameters = 0)
class AirbridgeAppLinkHandleActivity : AppCompatActivity(), LockedActivity, ScrollGestureApi.ScrollMarker, NavigationLoggable {

    private var pageViewLogSent = false
    private fun openDeepLink(link: String) {
        DeepLinkRouter.handle(this, DeepLink(navigation, link))
    }

    override fun getLogExtraData(): HashMap<LogExtraKey, Any>? {
            // Extra data is only attached above API level 35
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.VANILLA_ICE_CREAM) return null
            return createParamMap(
                LogParam.ACTIVITY_COUNT to CurrentActivity.activityCount,
                LogParam.INTENT_FLAGS to intent.intentFlagsToString(),
            )
        }

    override fun getNavigationName(): NavigationName2 = PageName.AIRBRIDGE_APP_LINK_HANDLER

    override fun isPageViewLogSent(): Boolean = pageViewLogSent

    override fun setPageViewLogSent(logSent: Boolean) {
        pageViewLogSent = logSent
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that the following onResume resolves the new link rather
        // than the one that first started this activity.
        setIntent(intent)
    }

    /**
     * Runs on every resume, so the link is handled again each time the activity returns to the
     * foreground.
     */
    override fun onResume() {
        super.onResume()
        sendPageViewLog()
        handleDeepLink()
    }

    override fun handleDeepLink() {
        val success = Airbridge.Interface.handleDeeplink(
            intent,
            ::handleResolvedUri,
            ::handleResolveError
        )
        // On false the activity closes here. On true it closes in handleResolvedUri or handleResolveError.
        if (!success) {
            finish()
        }
    }

    private fun handleResolvedUri(uri: Uri) {
        openDeepLink(uri.toString())
        // Closes after handing the link off, so this handler does not stay on the back stack.
        finish()
    }

    private fun handleResolveError(error: Throwable) {
        // Closes so the user is not left on this handler when the link cannot be resolved.
        finish()
    }
}
