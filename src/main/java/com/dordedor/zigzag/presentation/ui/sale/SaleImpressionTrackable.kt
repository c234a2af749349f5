package com.dordedor.zigzag.presentation.ui.sale

import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject

/**
 * A tracked sale item (a ViewTrackable of the sale list) that logs its own impression: nothing is
 * logged while [impressionLogObject] is null.
 */
interface SaleImpressionTrackable {
    val impressionLogObject: LogObject?
    val impressionLogExtraData: HashMap<LogExtraKey, Any>?
}
