/*
 * One category chip: a name, an optional subtitle and icon, and its selection state held as a
 * StateFlow that views can collect.
 */
package app.ui

import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation

import kotlinx.coroutines.flow.StateFlow

interface CategoryChipItem {
    val isSelectedFlow: StateFlow<Boolean>

    fun isSameItem(other: CategoryChipItem): Boolean

    val subtitle: TextElement?

    val icon: ImageFoundation?

    val name: TextElement
}

