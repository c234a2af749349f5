/*
 * Holds a numeric body-input field with range, spacing, anchor, placeholder and unit settings,
 * plus an optional chosen value.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.log.model.UxUbl

data class UxUserBodySelectionInputInfo(

    override val type: String,
    override val key: String,
    override val label: String,
    override val position: Int,
    val min: Int,
    val max: Int,
    val gap: Int,
    val anchor: Int,
    val placeholder: String,
    val measureUnit: String,
    val selectedValue: Int?,

    val ubl: UxUbl? = null,
) : UxUserBodyInputComponent {

    /**
     * Only a null selectedValue counts as unselected, so a chosen zero still counts as selected.
     */
    val hasSelected: Boolean
        get() = selectedValue != null
}
