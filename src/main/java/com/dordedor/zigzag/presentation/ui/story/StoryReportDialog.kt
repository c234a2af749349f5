/*
 * Overlay dialog for reporting a story, built from the story_report_dialog layout. bindReportClick
 * wires the action button to the caller's callback. It then logs a report button event tagged with
 * the story and shop ids from logInfo. The caller must call it to make the button do anything,
 * because the dialog sets no click behaviour itself.
 */
package com.dordedor.zigzag.presentation.ui.story

import android.content.Context
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.StoryReportDialogBinding
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.BaseOverlayDialog
import com.dordedor.zigzag.presentation.util.setClickListener
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogNavigation
import app.analytics.ButtonAction
import app.analytics.LogObject
import app.analytics.LogParam

class StoryReportDialog(
    context: Context,
    private val logInfo: SelectReportClickLogInfo,
) : BaseOverlayDialog<StoryReportDialogBinding>(context, R.layout.story_report_dialog) {

    override fun getDefaultTag(): String = "StoryManagementDialog"
    data class SelectReportClickLogInfo(
        val navigation: LogNavigation,
        val storyId: String,
        val shopId: String,
    )

    fun bindReportClick(clickListener: () -> Unit) {
        binding.actionButton.setClickListener {
            // The callback runs first, so if it throws, the analytics event is not logged.
            clickListener()
            AnalyticsLogger.logObjectEventWithData(
                navigation = logInfo.navigation,
                logObject = LogObject.Button(ButtonAction.REPORT).createButtonEvent(),
                data = hashMapOf(
                    LogParam.STORY_ID to logInfo.storyId,
                    LogParam.SHOP_ID to logInfo.shopId
                )
            )
        }
    }
}
