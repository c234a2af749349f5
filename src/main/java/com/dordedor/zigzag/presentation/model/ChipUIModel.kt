package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.service.Identifiable

/**
 * A selectable chip of a chip menu (text or brand chip).
 */
interface ChipUIModel : Identifiable {
    override val id: String
    var selected: Boolean
    val name: String
    val ubl: UxUbl?
    val itemPosition: Int
}
