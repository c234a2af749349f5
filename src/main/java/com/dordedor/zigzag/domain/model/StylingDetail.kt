/*
 * Groups a styling card with an optional store button, its components and an optional ubl.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.log.model.UxUbl

data class StylingDetail(
    val id: String,
    val styling: DDPComponent.DDPStylingCardItem,
    val moveStoreButton: UxCommonButton?,
    val componentList: List<DDPComponent>,
    val ubl: UxUbl?
)
