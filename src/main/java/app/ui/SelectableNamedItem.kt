/*
 * A named item with a checked flag and an isSameItem identity check.
 */
package app.ui

import com.dordedor.zigzag.paris.element.TextElement

interface SelectableNamedItem {
    val isChecked: Boolean

    fun isSameItem(other: SelectableNamedItem): Boolean

    val name: TextElement
}

