/*
 * Wraps an impression, keeping its log object and adding the frequency capping count to its extra
 * data.
 */
package com.dordedor.zigzag.component.presentation.view.main_banner

import app.analytics.LogParam
import com.dordedor.zigzag.viewtracking.model.ImpressionData
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.createParamMap

internal class FrequencyCappedTrackingData(
    private val impressionData: ImpressionData,
    private val frequencyCount: Int,
) : ImpressionData {
    override val logObject = impressionData.logObject

    override val logExtraData: HashMap<LogExtraKey, Any>
        get() =
            createParamMap().apply {
                // A new map is built on every read. Copying the original entries first means the
                // count replaces any value under the same key.
                impressionData.logExtraData?.let(this::putAll)
                put(LogParam.FREQUENCY_CAPPING_COUNT, frequencyCount)
            }
}
