/*
 * Turns a DDP template UX component response into the domain UxDdpTemplate.
 */
package com.dordedor.zigzag.data.response.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.component.data.model.UxComponentResponse
import com.dordedor.zigzag.component.data.model.UxItemType
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.domain.model.UxDdpTemplate

@StabilityInferred(parameters = 1)
internal data class UxDdpTemplateResponse(
    override val type: UxItemType,
    val id: String,
    val templateType: DDPComponentType,
    val layout: DDPTemplateListResponse.TemplateLayoutData? = null
) : UxComponentResponse {
    /**
     * The domain type comes from templateType, not from the component's UxItemType. Spacing is the
     * layout margin, or null when no layout was sent.
     */
    fun toDomain() = UxDdpTemplate(
        type = templateType,
        id = id,
        spacing = layout?.margin
    )
}
