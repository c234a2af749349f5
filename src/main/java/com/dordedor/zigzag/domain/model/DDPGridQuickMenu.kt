/*
 * Models a component of quick-menu grid items under an optional header; unlike in the category
 * group, the item list cannot be null.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.DDPComponent
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.paris.element.HeaderElement

data class DDPGridQuickMenu(
    override val id: String,
    override val type: DDPComponentType,
    val header: HeaderElement?,
    val itemList: List<DDPGridQuickMenuItem>,
) : DDPComponent
