/*
 * Exposes DDPCategoryItem entries as a DDPComponent; the list may be null as well as empty, and
 * type comes before id in the constructor.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.DDPCategoryItem
import com.dordedor.zigzag.component.domain.model.DDPComponent
import com.dordedor.zigzag.component.domain.model.DDPComponentType

data class DDPCategory(
    override val type: DDPComponentType,
    override val id: String,
    val itemList: List<DDPCategoryItem>?,
) : DDPComponent
