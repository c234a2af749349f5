/*
 * Wraps one nullable DDPDepartmentEntryMenu component in a single-field holder.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.DDPComponent

data class DepartmentMenuEntryResponse(
    val ddpDepartmentEntryMenu: DDPComponent.DDPDepartmentEntryMenu?,
)
