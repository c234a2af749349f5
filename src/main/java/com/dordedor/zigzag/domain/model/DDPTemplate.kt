/*
 * Layoutable template identified by type and id, whose DDPSpace spacing is optional and defaults
 * to null.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.component.domain.model.DDPLayoutable

data class DDPTemplate(
    override val type: DDPComponentType,
    override val id: String,
    val spacing: DDPSpace? = null
) : DDPLayoutable
