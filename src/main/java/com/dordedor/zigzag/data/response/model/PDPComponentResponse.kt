/*
 * Gives each PDP component response its PDPComponentType so callers can branch on it.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.pdp.PDPComponentType

interface PDPComponentResponse {
    val type: PDPComponentType
}
