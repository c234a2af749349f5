/*
 * Pairs a component response with the rendering type that accompanies it.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.pdp.PDPComponentRenderingType

data class PDPRefetchedComponentResponse(
    val type: PDPComponentRenderingType,
    val component: PDPComponentResponse
)
