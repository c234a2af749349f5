/*
 * Bottom sheet that asks the user to turn on device notifications, built entirely in the init
 * block on top of ZBottomSheet. The constructor callbacks are wired to the cancel and confirm
 * buttons and to the sheet's own cancel and dismiss listeners. Each button press is logged under
 * this dialog's page name before its callback runs. A page-view log is requested during
 * construction, and the pageViewLogSent flag backs the NavigationLoggable sent-state accessors.
 */
package com.dordedor.zigzag.service.notification

import com.pelribex.logger.ks_log.NavigationName2
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.ButtonAction
import com.dordedor.zigzag.service.Identifiable
import app.analytics.LogObject
import app.analytics.PageName
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.NotificationBottomSheetContentBinding
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.ZBottomSheet
import com.dordedor.zigzag.presentation.util.ResourceUtils
import com.pelribex.logger.ks_log.NavigationLoggable
import com.pelribex.logger.ks_log.NavigationName
import com.pelribex.logger.ks_log.sendLog
import resource.getStringResource as resolveText

class AppNotificationSettingDialog(
    context: Context,
    onConfirm: () -> Unit = {},
    onCancel: () -> Unit = {},
    onDismiss: () -> Unit = {},
) : ZBottomSheet(context, true, true), NavigationLoggable {

    override fun getNavigationName(): NavigationName2 = PageName.APP_NOTI_SETTING_DIALOG

    // Read and written only through isPageViewLogSent and setPageViewLogSent below, and starts as
    // false for each new dialog.
    private var pageViewLogSent = false

    private val contentBinding: NotificationBottomSheetContentBinding

    init {
        setDrawerHandle(true)
        setSecondaryMessageRes(R.string.notification_bottom_sheet_device_title)
        setMessageRes(R.string.notification_bottom_sheet_device_sub_title)
        val extraContentLayout = extraContentLayout
        (extraContentLayout.layoutParams as ViewGroup.MarginLayoutParams).let {
            val topMargin = context.resources.getDimensionPixelSize(R.dimen.spacing_8)
            it.setMargins(0, topMargin, 0, 0)
            extraContentLayout.layoutParams = it
        }
        // The container is passed so the inflated root gets matching layout params. attachToRoot
        // is false because addExtraView adds the view itself.
        contentBinding = NotificationBottomSheetContentBinding.inflate(
            LayoutInflater.from(context),
            extraContentLayout,
            false
        )
        addExtraView(contentBinding.root)
        // onDismiss is tied to the dialog's dismiss event rather than to a button, so it runs
        // however the sheet closes.
        setOnDismissListener { onDismiss() }
        addNormalButtonWithListener(ResourceUtils.resourceProvider.resolveText(R.string.cancel)) {
            logButtonAction(ButtonAction.CANCEL)
            onCancel()
        }
        addEmphasisButtonWithListener(
            ResourceUtils.resourceProvider.resolveText(R.string.notification_bottom_sheet_device_confirm_text)
        ) {
            logButtonAction(ButtonAction.CONFIRM)
            onConfirm()
        }
        // Cancelling the sheet directly, for example with the back key, also calls onCancel, but
        // without the CANCEL button log.
        setOnCancelListener { onCancel() }
        contentBinding.ivContent.visibility = View.VISIBLE
        contentBinding.ivContent.setImageResource(R.drawable.notification_bottom_sheet_image_device)

        // The page view is requested at construction time, not when the sheet is shown.
        sendPageViewLog()
    }

    // Logs the button identifier against navigation, which is this dialog's page name.
    private fun logButtonAction(button: Identifiable) {
        sendLog(navigation, LogObject.Button(button).toLogData())
    }

    override fun getDefaultTag(): String = AppNotificationSettingDialog::class.java.simpleName

    override fun isPageViewLogSent(): Boolean = pageViewLogSent

    override fun setPageViewLogSent(isSent: Boolean) {
        pageViewLogSent = isSent
    }
}
