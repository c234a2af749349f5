/*
 * Pairs a common component with the rendering type used for it.
 */
package com.dordedor.zigzag.domain.model.pdp

import com.dordedor.zigzag.domain.model.CommonComponent

data class PDPRefetchedComponent(
    val type: PDPComponentRenderingType,
    val component: CommonComponent
)
