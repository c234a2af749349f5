package com.dordedor.zigzag.presentation.ui.simple_browser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.dordedor.zigzag.R
import com.dordedor.zigzag.messenger.MessengerLauncher
import com.dordedor.zigzag.service.log.ClickLogger
import com.dordedor.zigzag.service.log.LogEventFactory
import com.dordedor.zigzag.service.log.LogObjectId
import com.dordedor.zigzag.service.log.LogScene

/**
 * FAQ 웹페이지 Activity
 *
 * 기존 SimpleBrowserActivity 커스터마이징
 */
class FaqActivity : SimpleBrowserActivity() {
    override val sceneName: LogScene.SceneName
        get() = LogScene.SceneName.FAQ

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because attachToRoot is true, inflate returns the container, so the lookup searches the
        // whole root layout.
        findViewById<CoordinatorLayout>(R.id.clRoot).let { container ->
            LayoutInflater.from(this)
                    .inflate(R.layout.widget_open_chat_floating_button, container, true)
                    .findViewById<View>(R.id.cvOpenChat)
                    .setOnClickListener {
                        // Opens the messenger and then logs the click as a chat target under this
                        // screen's navigation info.
                        MessengerLauncher.showMessenger(this)

                        ClickLogger.logClick(navigationInfo, LogEventFactory.ObjectTarget(LogObjectId.CHAT).get())
                    }
        }
    }

    companion object {
        const val ABOUT_USING_APP_QUERY = "main=app&sub=10"
    }
}
