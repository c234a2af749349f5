package com.dordedor.zigzag.presentation.model.live_benefit_group

import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject

/**
 * Log event and extras for a benefit group; either may be null.
 */
interface BenefitGroupLogData {
    val logEvent: LogObject?

    val extras: HashMap<LogExtraKey, Any>?
}

