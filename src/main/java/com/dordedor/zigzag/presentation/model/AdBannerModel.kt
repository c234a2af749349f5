/*
 * An ad display banner: the banner data together with the log object, log index and extra data
 * used when logging it.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.domain.model.UxAdDisplayBanner
import com.dordedor.zigzag.log.model.LogIndex
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject

interface AdBannerModel {

    val logObject: LogObject

    val logIndex: LogIndex

    val data: UxAdDisplayBanner

    val logExtraData: HashMap<LogExtraKey, Any>

}

