/*
 * Holds a page's header, top components, bottom group and optional error page.
 */
package com.dordedor.zigzag.domain.model.pdp

import com.dordedor.zigzag.domain.model.CommonComponent

data class PDPAtfPage(
    val header: PDPHeader,
    val topComponentList: List<CommonComponent>,
    val bottomGroup: PDPBottomGroup,
    val errorPage: PDPErrorPage?,
)
