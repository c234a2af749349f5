/*
 * Wraps a header, a list of calendar items and an optional button as one DDPComponent; the button
 * has no default, so callers must pass null explicitly.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.DDPComponent
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.component.domain.model.DDPHeader
import com.dordedor.zigzag.shared_model.ux.UxCommonButton

data class DDPCalendarItemGroup(
    override val id: String,
    override val type: DDPComponentType,
    val header: DDPHeader,
    val itemList: List<DDPCalendarItem>,
    val button: UxCommonButton?,
) : DDPComponent
