/*
 * Lists templates, each pairing an id and a DDPComponentType with an optional layout whose only
 * content is a DDPSpace margin.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.domain.model.DDPSpace

data class DDPTemplateListResponse(
    val ddpTemplate: List<TemplateData>
) {

    data class TemplateData(
        val id: String,
        val type: DDPComponentType,
        val layout: TemplateLayoutData?
    )

    data class TemplateLayoutData(
        val margin: DDPSpace
    )

}
