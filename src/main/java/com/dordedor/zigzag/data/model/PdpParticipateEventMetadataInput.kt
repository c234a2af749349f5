/*
 * Carries a list of uuid strings as one immutable value; the code places no check on an empty
 * list.
 */
package com.dordedor.zigzag.data.model

data class PdpParticipateEventMetadataInput(
    val eventMetadataUuidList: List<String>
)
