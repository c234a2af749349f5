/*
 * Groups icon categories under an optional header as a component with its own id and type; the
 * header and the item list may both be null.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.DDPComponent
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.paris.element.HeaderElement

data class DDPCategoryGroup(
    override val id: String,
    override val type: DDPComponentType,
    val header: HeaderElement?,
    val itemList: List<DDPIconCategory>?,
) : DDPComponent
