/*
 * Groups one page response: header, top component list, bottom group and an optional error page.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.pdp.PDPErrorPage

data class PdpAtfPageResponse(
    val header: PdpHeaderResponse,
    val topComponentList: List<PDPComponentResponse>,
    val bottomGroup: PdpBottomGroupResponse,
    val errorPage: PDPErrorPage?,
)
