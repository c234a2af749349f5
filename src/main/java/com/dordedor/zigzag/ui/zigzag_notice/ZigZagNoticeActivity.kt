/*
 * Opens the notice web page inside the simple browser screen, and on each resume asks the metadata
 * service to check notices. The startNotice extension starts from the configured base URL and adds
 * parameters parsed from an optional query string. It passes the finished address and a title as
 * intent extras, starts this screen and then applies the chosen screen transition.
 */
package com.dordedor.zigzag.ui.zigzag_notice

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.dordedor.zigzag.Config
import com.dordedor.zigzag.R
import com.dordedor.zigzag.common.transition.ActivityTransitions
import com.dordedor.zigzag.presentation.util.ScreenTransition as TransitionType
import com.dordedor.zigzag.presentation.ui.simple_browser.SimpleBrowserActivity
import com.dordedor.zigzag.service.MetadataService
import app.analytics.PageName
import log.ext.parseQuery
import org.koin.android.ext.android.inject

class ZigZagNoticeActivity : SimpleBrowserActivity() {

    companion object {
        @JvmStatic
        @JvmOverloads
        fun Activity.startNotice(
            initialQuery: String? = null,
            transitionType: TransitionType = TransitionType.EnterSlideUpExitFadeOut
        ) {
            // Each parsed key and value is appended as its own query parameter on top of any the
            // base URL already has; a null query leaves the base URL as it is.
            var uri = Uri.parse(Config.ZIGZAG_NOTICE_URL).buildUpon()
            if (initialQuery != null) {
                val queryMap = initialQuery.parseQuery()
                for (entry in queryMap.entries) {
                    uri = uri.appendQueryParameter(entry.key, entry.value)
                }
            }

            Intent(this, ZigZagNoticeActivity::class.java).apply {
                putExtra("EXTRA_TITLE", getString(R.string.zigzag_notice_title))
                putExtra("EXTRA_URL", uri.build().toString())
            }.run { startActivity(this) }

            // Runs on the calling activity after the start request has been made.
            ActivityTransitions.transition(this, transitionType)
        }
    }

    /**
     * Overrides the browser screen's page name, so analytics report this screen as notices.
     */
    override fun getNavigationName() = PageName.NOTICES
    private val metadataService: MetadataService by inject()

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from other screens, not only on first start.
        metadataService.checkZendeskNotice()
    }
}
