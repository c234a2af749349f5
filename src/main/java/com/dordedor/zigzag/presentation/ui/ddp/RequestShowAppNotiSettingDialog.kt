/*
 * Action request to show the app notification settings dialog, carrying optional log data that is
 * exposed through LogDataProvider.
 */
package com.dordedor.zigzag.presentation.ui.ddp

import action.ActionRequest
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject

data class RequestShowAppNotiSettingDialog(
    val logObject: LogObject? = null,
    override val logExtraData: HashMap<LogExtraKey, Any>? = null,
) : ActionRequest, LogDataProvider {

    override val logType: LogObject?
        get() = logObject
}
