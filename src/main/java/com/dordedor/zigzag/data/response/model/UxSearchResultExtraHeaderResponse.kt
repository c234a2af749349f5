/*
 * Maps a search result extra header component into its domain model by converting each common text
 * and button into its element form. The main title is always converted. The subtitle and button
 * are optional, and a null one stays null instead of being built.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.component.data.model.UxComponentResponse
import com.dordedor.zigzag.component.data.model.UxItemType
import com.dordedor.zigzag.domain.model.UxSearchResultExtraHeader
import com.dordedor.zigzag.extension.uxCommonButtonToButtonElement
import com.dordedor.zigzag.extension.uxCommonTextToTextElement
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
     * Uses the interface's default position getter rather than a value read from the response.
     */
    override val position: Int? get() = super.position

    fun toDomain(): UxSearchResultExtraHeader {
        return UxSearchResultExtraHeader(
            mainTitle = mainTitle.uxCommonTextToTextElement(),
            subTitle = subTitle?.uxCommonTextToTextElement(),
            button = button?.uxCommonButtonToButtonElement(),
            ubl = ubl,
        )
    }
}
