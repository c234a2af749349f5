/*
 * Pairs an explicitly given component type with a UxComponentResponse as one PDPComponentResponse
 * variant.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.pdp.PDPComponentType

data class HasUxComponentResponse(
    override val type: PDPComponentType,
    val uxComponentResponse: UxComponentResponse
) : PDPComponentResponse
