/*
 * Models a component that lists common buttons in a non-nullable list, which may still be empty.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.DDPComponent
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.shared_model.ux.UxCommonButton

/**
 * Takes type before id, unlike the sibling components, so positional constructor calls must follow
 * this order.
 */
data class DDPDepartmentEntryMenu(
    override val type: DDPComponentType,
    override val id: String,
    val itemList: List<UxCommonButton>,
) : DDPComponent
