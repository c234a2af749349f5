/*
 * Common contract for response components, exposing only their PDPComponentType.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.pdp.PDPComponentType

interface PDPComponentResponse {
    val type: PDPComponentType
}
