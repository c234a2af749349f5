package com.dordedor.zigzag.presentation.ui.ddp

import app.action.ActionRequest
import com.pelribex.logger.ks_log.KsLogObject
import com.pelribex.logger.ks_log.LogExtraKey

/**
 * Both log fields default to null, so it can be built without arguments.
 */
data class RequestShowStoryEditor(
    override val logObject: KsLogObject? = null,
    override val logExtraData: HashMap<LogExtraKey, Any>? = null
) : ActionRequest, LogDataProvider
