/*
 * Holds one response page: the top components, footer and tabs are still response types, while the
 * floating group and extra info are already domain models, and errorPage may be missing.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.pdp.PDPErrorPage
import com.dordedor.zigzag.domain.model.pdp.PDPExtraInfo
import com.dordedor.zigzag.domain.model.pdp.PDPFloatingGroup

data class PdpBtfPageResponse(
    val topComponentList: List<PDPComponentResponse>,
    val footer: PdpFooterResponse,
    val tabList: List<PdpTabInfoResponse>,
    val floatingGroup: PDPFloatingGroup,
    val extraInfo: PDPExtraInfo,
    val errorPage: PDPErrorPage?,
)
