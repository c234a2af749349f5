/*
 * Wraps a PDPComponent as a PDPComponentResponse, taking its type from the wrapped component.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.pdp.PDPComponent
import com.dordedor.zigzag.domain.model.pdp.PDPComponentType

data class HasPDPComponentResponse(
    val pdpComponent: PDPComponent
) : PDPComponentResponse {
    /**
     * Set once at construction and declared in the body, so data-class equals, hashCode and copy
     * ignore it.
     */
    override val type: PDPComponentType = pdpComponent.type
}
