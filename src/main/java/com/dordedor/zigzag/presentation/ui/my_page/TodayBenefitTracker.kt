package com.dordedor.zigzag.presentation.ui.my_page

import app.analytics4.BenefitEvent
import com.dordedor.zigzag.service.marketing.MarketingAware
import com.pelribex.logger.ks_log.LogExtraKey

class TodayBenefitTracker : MarketingAware {

    /**
     * Starts false for each new tracker instance.
     */
    override var isPageViewLogSent: Boolean = false

    override fun getNavigationName(): BenefitEvent =
        BenefitEvent.TODAY_BENEFIT

    /**
     * Null means no extra page data goes with the events.
     */
    override fun getPageExtraData(): HashMap<LogExtraKey, Any>? =
        null
}
