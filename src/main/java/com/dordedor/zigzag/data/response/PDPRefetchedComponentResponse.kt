/*
 * Pairs a refetched component response with its rendering type.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.pdp.PDPComponentRenderingType

data class PDPRefetchedComponentResponse(
    val type: PDPComponentRenderingType,
    val component: PDPComponentResponse,
)
