package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.component.data.model.UxComponentResponse
import com.dordedor.zigzag.component.data.model.UxItemType
import com.dordedor.zigzag.domain.model.UxSearchResultExtraHeader
import app.cnv.util.toButtonElement
import app.cnv.util.toTextElement
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonButton
import com.dordedor.zigzag.shared_model.ux.UxCommonText

data class UxSearchResultExtraHeaderResponse(
    override val type: UxItemType,
    val mainTitle: UxCommonText,
    val subTitle: UxCommonText?,
    val button: UxCommonButton?,
    val ubl: UxUbl?,
) : UxComponentResponse {

    /**
     * Uses the UxComponentResponse default; as a non-constructor property it is ignored by equals
     * and copy.
     */
    override val position: Int? get() = super.position

    /**
     * mainTitle is always converted; a missing subtitle or button stays null rather than getting a
     * default element.
     */
    fun toDomain(): UxSearchResultExtraHeader {
        return UxSearchResultExtraHeader(
            mainTitle = mainTitle.toTextElement(),
            subTitle = subTitle?.toTextElement(),
            button = button?.toButtonElement(),
            ubl = ubl,
        )
    }
}
