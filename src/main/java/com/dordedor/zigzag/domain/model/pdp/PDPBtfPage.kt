/*
 * Immutable page data: top components, footer, tabs and floating group; only the error page and
 * tab tooltip may be null.
 */
package com.dordedor.zigzag.domain.model.pdp

import com.dordedor.zigzag.domain.model.CommonComponent

data class PDPBtfPage(
    val topComponentList: List<CommonComponent>,
    val footer: PDPFooter,
    val tabList: List<PDPTabInfo>,
    val floatingGroup: PDPFloatingGroup,
    val extraInfo: PDPExtraInfo,
    val errorPage: PDPErrorPage?,
    val tabTooltipInfo: PDPTabTooltipInfo?,
)
