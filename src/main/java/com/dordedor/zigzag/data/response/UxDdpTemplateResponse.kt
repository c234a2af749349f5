/*
 * Describes a template component, with its id, template kind and optional layout, under the shared
 * component contract.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.DDPComponentType

data class UxDdpTemplateResponse(
    override val type: UxItemType,
    val id: String,
    val templateType: DDPComponentType,
    val layout: DDPTemplateListResponse.TemplateLayoutData? = null,
) : UxComponentResponse
