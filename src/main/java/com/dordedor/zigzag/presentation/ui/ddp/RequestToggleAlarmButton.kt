/*
 * Carries a request to toggle a live alarm button, with its log data.
 */
package com.dordedor.zigzag.presentation.ui.ddp

import action.UxLoggable
import com.dordedor.zigzag.domain.model.UxLiveAlarmButton
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject

/**
 * Both log fields must be passed explicitly, though either may be null.
 */
data class RequestToggleAlarmButton(
    val alarmButton: UxLiveAlarmButton,
    override val logObject: LogObject?,
    override val logExtraData: HashMap<LogExtraKey, Any>?
) : UxLoggable, LogDataHolder
