package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.UxCommonButton
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.domain.model.pdp.PDPHeader
import com.dordedor.zigzag.paris.element.ButtonElement

data class PdpHeaderResponse(
    val title: UxCommonButton?,
    val buttonColorSet: PdpHeaderButtonColorSetResponse?,
    val ubl: UxUbl?,
) {
    /**
     * A null title or color set stays null in PDPHeader; ubl passes through unconverted.
     */
    fun toDomain(): PDPHeader {
        return PDPHeader(
            title?.let { ButtonElement(it) },
            buttonColorSet?.toDomain(),
            ubl,
        )
    }
}
