/*
 * One quick menu entry with an image, text and an active flag; withEnabled returns an item with
 * the given enabled flag.
 */
package app.ui

import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation

interface QuickMenuItem {
    fun withEnabled(enabled: Boolean): QuickMenuItem

    fun isSameItem(other: QuickMenuItem): Boolean

    val isActive: Boolean

    fun hasSameContent(other: QuickMenuItem): Boolean

    val image: ImageFoundation

    val text: TextElement
}
