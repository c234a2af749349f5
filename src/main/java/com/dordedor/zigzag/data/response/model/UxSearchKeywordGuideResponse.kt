/*
 * Carries a keyword guide block of a search response and maps it to the domain guide.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.component.data.model.UxComponentResponse
import com.dordedor.zigzag.component.data.model.UxItemType
import com.dordedor.zigzag.domain.model.UxSearchKeywordGuide
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonHtmlText

data class UxSearchKeywordGuideResponse(
    override val type: UxItemType,
    val mainTitle: UxCommonHtmlText,
    val guidedKeyword: String?,
    val ubl: UxUbl?,
): UxComponentResponse {
    /**
     * All three fields are copied with no conversion, so the HTML title keeps its shared type, and
     * a null keyword or ubl stays null.
     */
    fun toDomain(): UxSearchKeywordGuide {
        return UxSearchKeywordGuide(
            mainTitle = mainTitle,
            guidedKeyword = guidedKeyword,
            ubl = ubl,
        )
    }
}
