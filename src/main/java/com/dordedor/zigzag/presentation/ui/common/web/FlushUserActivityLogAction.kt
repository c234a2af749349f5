/*
 * Flushes the analytics logger's providers when invoked; it takes no arguments.
 */
package com.dordedor.zigzag.presentation.ui.common.web

import com.pelribex.logger.ks_log.AnalyticsLogger

class FlushUserActivityLogAction {
    operator fun invoke() {
        AnalyticsLogger.flushProviders()
    }
}
