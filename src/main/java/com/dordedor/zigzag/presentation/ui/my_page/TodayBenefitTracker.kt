/*
 * Supplies marketing tracking state: a page-view flag, BenefitEvent.TODAY_BENEFIT as the
 * navigation name, and no extra log data.
 */
package com.dordedor.zigzag.presentation.ui.my_page

import app.analytics4.BenefitEvent
import com.dordedor.zigzag.service.marketing.MarketingAware
import com.pelribex.logger.ks_log.LogExtraKey

class TodayBenefitTracker : MarketingAware {

    /**
     * Starts false, and only setPageViewLogSent changes it.
     */
    private var pageViewLogSent: Boolean = false

    override fun isPageViewLogSent(): Boolean = pageViewLogSent

    override fun setPageViewLogSent(pageViewLogSent: Boolean) {
        this.pageViewLogSent = pageViewLogSent
    }

    override fun getNavigationName(): BenefitEvent =
        BenefitEvent.TODAY_BENEFIT

    override fun getLogExtraData(): HashMap<LogExtraKey, Any>? =
        null
}
