/*
 * Wraps a department entry menu that may be null, so a response can carry none.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.DDPDepartmentEntryMenu

data class DepartmentMenuEntryResponse(
    val ddpDepartmentEntryMenu: DDPDepartmentEntryMenu?,
)
