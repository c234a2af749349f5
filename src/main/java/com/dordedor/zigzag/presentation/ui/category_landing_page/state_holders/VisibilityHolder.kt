/*
 * A settable visibility flag that is read back through isVisible; ExpandableClpViewModel delegates
 * it.
 */
package com.dordedor.zigzag.presentation.ui.category_landing_page.state_holders

interface VisibilityHolder {

    fun setVisible(visible: Boolean)

    val isVisible: Boolean
}

