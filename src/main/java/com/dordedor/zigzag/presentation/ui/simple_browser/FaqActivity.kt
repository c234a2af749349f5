/*
 * Shows the FAQ page through the shared simple browser screen, reporting PageName.FAQ as its
 * navigation name. After the base onCreate builds the screen, it adds a floating chat button to
 * the clRoot coordinator layout. Tapping the button opens the inquiry screen and sends an
 * analytics event.
 */
package com.dordedor.zigzag.presentation.ui.simple_browser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.dordedor.zigzag.R
import app.analytics.ButtonAction
import app.analytics.LogObject
import app.analytics.PageName
import com.dordedor.zigzag.util.NavigationUtils
import com.pelribex.logger.ks_log.AnalyticsLogger

/**
 * FAQ 웹페이지 Activity
 *
 * 기존 SimpleBrowserActivity 커스터마이징
 */
class FaqActivity : SimpleBrowserActivity() {
    override fun getNavigationName(): PageName = PageName.FAQ

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs after super.onCreate so clRoot can be found; attaching with true puts the
        // button straight into the container.
        findViewById<CoordinatorLayout>(R.id.clRoot).let { container ->
            LayoutInflater.from(this)
                    .inflate(R.layout.widget_open_chat_floating_button, container, true)
                    .findViewById<View>(R.id.cvOpenChat)
                    .setOnClickListener {
                        // Opens the one-on-one inquiry (the tree's chat channel), then logs the click as a chat button under this
                        // screen's navigation info.
                        NavigationUtils.openInquiry(this)

                        AnalyticsLogger.logObjectEventWithData(
                            navigation,
                            LogObject.createButtonEvent(LogObject.Button2(ButtonAction.CHAT))
                        )
                    }
        }
    }

    companion object {
        const val ABOUT_USING_APP_QUERY = "main=app&sub=10"
    }
}
