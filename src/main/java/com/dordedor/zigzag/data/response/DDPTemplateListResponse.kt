/*
 * Holds a list of templates, each with an id, a component type and an optional layout carrying a
 * margin.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.DDPComponentType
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
