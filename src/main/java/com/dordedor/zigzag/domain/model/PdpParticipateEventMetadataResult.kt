package com.dordedor.zigzag.domain.model

data class PdpParticipateEventMetadataResult(
    val resultMessage: String?,
    val ubl: UxUbl?,
    val status: PdpEventParticipateStatus
)
