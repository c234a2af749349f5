/*
 * Fills a ZigZagPopupDialog from a UserSplashNotice and routes each button's action: NORMAL opens
 * its link, APP_UPDATE opens the store and TERMINATE_APP exits the app. setNotice must come before
 * show, since show does nothing without a notice. The dismiss callback is attached to the dialog
 * when show runs. Showing an update notice records its id in ZigZagPreference.
 */
package com.dordedor.zigzag.presentation.ui.splash

import android.app.Activity
import app.analytics.PageName
import com.pelribex.logger.ks_log.LogNavigation
import com.dordedor.zigzag.ZigZag
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.domain.model.UserSplashNotice
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.ZigZagPopupDialog
import com.dordedor.zigzag.presentation.util.openUrlWithParams
import com.dordedor.zigzag.util.StoreUtil
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The notice popup that metadata carries at start. Its buttons open their link, update the app
 * or end it.
 */
class ZigZagSplash(private val activity: Activity) : KoinComponent {

    private val preference: ZigZagPreference by inject()

    private val dialog = ZigZagPopupDialog(activity)

    private var notice: UserSplashNotice? = null

    private var onDismiss: (() -> Unit)? = null

    fun setNotice(notice: UserSplashNotice): ZigZagSplash {
        this.notice = notice
        dialog.setTitle(notice.title)
        dialog.setMessage(notice.body)
        // Only a plain update notice can be closed without choosing a button.
        dialog.setCancelable(notice.noticeStatus == UserSplashNotice.NoticeStatus.UPDATE_NOTICE)
        // Buttons are added in ascending index order, whatever order the notice lists them in; for
        // indexes 2, 0, 1 they are added as 0, 1, 2.
        notice.bottomButtons.sortedBy { it.index }.forEach { button ->
            val listener = android.view.View.OnClickListener { onButtonClick(button) }
            // Bold buttons get the emphasis style.
            if (button.isBold) {
                dialog.addEmphasisButton(button.message, true, listener)
            } else {
                dialog.addNormalButton(button.message, true, listener)
            }
        }
        return this
    }

    fun setOnDismiss(onDismiss: () -> Unit): ZigZagSplash {
        this.onDismiss = onDismiss
        return this
    }

    fun show() {
        val notice = notice ?: return
        // The callback field is read only when the dialog is dismissed, so a later setOnDismiss
        // still takes effect.
        dialog.setOnDismissListener { onDismiss?.invoke() }
        // An update notice is shown once per notice id.
        if (notice.noticeStatus == UserSplashNotice.NoticeStatus.UPDATE_NOTICE) {
            preference.lastShownSplashNoticeId = notice.noticeId
        }
        dialog.show()
    }

    private fun onButtonClick(button: UserSplashNotice.ActionButton) {
        when (button.action) {
            // A NORMAL button with a null or empty link opens nothing.
            UserSplashNotice.SplashActionStatus.NORMAL -> button.link?.takeIf { it.isNotEmpty() }?.let {
                activity.openUrlWithParams(LogNavigation(PageName.UNKNOWN), it)
            }
            UserSplashNotice.SplashActionStatus.APP_UPDATE -> StoreUtil.openStore(activity)
            UserSplashNotice.SplashActionStatus.TERMINATE_APP -> ZigZag.exitApp(activity)
        }
    }
}
