/*
 * Asks AnalyticsLogger to flush its providers, suspending until that call completes.
 */
package com.dordedor.zigzag.presentation.ui.simple_browser

import com.pelribex.logger.ks_log.AnalyticsLogger

suspend fun flushUserActivityLog() = AnalyticsLogger.flushProviders()
