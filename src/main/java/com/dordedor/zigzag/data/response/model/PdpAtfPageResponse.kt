/*
 * Holds the product page's top-level payload: a header, the ordered top components, the bottom
 * group, and an optional error page.
 */
package com.dordedor.zigzag.data.response.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.domain.model.pdp.PDPErrorPage

@StabilityInferred(parameters = 0)
data class PdpAtfPageResponse(
    val header: PdpHeaderResponse,
    val topComponentList: List<PDPComponentResponse>,
    val bottomGroup: PdpBottomGroupResponse,
    val errorPage: PDPErrorPage?,
)
