/*
 * Models a response whose only field holds a nested record of a nullable message, a nullable UxUbl
 * and a status string.
 */
package com.dordedor.zigzag.data.model

import com.dordedor.zigzag.log.model.UxUbl

data class PdpParticipateEventMetadataMutationResponse(
    val pdpParticipateEventMetadata: PdpParticipateEventMetadata
) {
    /**
     * Of these fields, only status is non-null; resultMessage and ubl may be null.
     */
    data class PdpParticipateEventMetadata(
        val resultMessage: String?,
        val ubl: UxUbl?,
        val status: String
    )
}
