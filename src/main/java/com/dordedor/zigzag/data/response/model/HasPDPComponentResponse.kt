/*
 * Wraps a PDP component so it can serve as a PDPComponentResponse.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.pdp.PDPComponent
import com.dordedor.zigzag.domain.model.pdp.PDPComponentType

data class HasPDPComponentResponse(
    val pdpComponent: PDPComponent
) : PDPComponentResponse {
    /**
     * Copied once at construction from the wrapped component.
     */
    override val type: PDPComponentType = pdpComponent.type
}
