/*
 * Carries an action request whose optional log object is exposed as its log type, alongside
 * optional extra log data.
 */
package com.dordedor.zigzag.presentation.ui.ddp

import action.ActionRequest
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.LogExtraKey

data class RequestShowStoryEditor(
    val logObject: LogObject? = null,
    override val logExtraData: HashMap<LogExtraKey, Any>? = null
) : ActionRequest, LogDataProvider {
    override val logType: LogObject? get() = logObject
}
