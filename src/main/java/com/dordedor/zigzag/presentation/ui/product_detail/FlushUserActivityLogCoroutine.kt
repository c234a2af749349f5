/*
 * Flushes every provider registered with the analytics logger when its body runs.
 */
package com.dordedor.zigzag.presentation.ui.product_detail

import com.pelribex.logger.ks_log.AnalyticsLogger

class FlushUserActivityLogCoroutine {
    private class _coroutine {
        fun invokeSuspend() {
            AnalyticsLogger.flushProviders()
        }
    }
}
