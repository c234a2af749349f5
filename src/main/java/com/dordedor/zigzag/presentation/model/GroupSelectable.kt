/*
 * An item checked or unchecked as a member of the group groupId.
 */
package com.dordedor.zigzag.presentation.model

interface GroupSelectable {

    val groupId: String

    fun setChecked(checked: Boolean)

}

