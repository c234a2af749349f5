package com.dordedor.zigzag.product_tracking

import com.dordedor.zigzag.log.model.LogIndex
import com.pelribex.logger.ks_log.LogObject
import tracking2.ViewTrackable

/**
 * A shown product (usually a list holder) whose impression ImpressionTracker measures on its item
 * view and ProductLogger logs. It is reported under its tracking path; one without a log object
 * has no impression params yet and is retried on a later visibility check.
 */
interface ProductTrackable : ProductTrackingSource, ViewTrackable {
    override fun id(): Any? = getTrackingLog()

    fun getImpressionParams(): LogObject? = logObject()

    /**
     * The log index of the shown item; none by default.
     */
    val logIndex: LogIndex?
        get() = null
}
