/*
 * Pairs a required participation status with an optional message and log data.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.log.model.UxUbl

data class PdpParticipateEventMetadataResult(
    val resultMessage: String?,
    val ubl: UxUbl?,
    val status: PdpEventParticipateStatus
)
