/*
 * One carousel entry with an image and a title; isSameItem compares its identity with another
 * entry.
 */
package app.ui

import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation

interface CarouselItem {
    fun isSameItem(other: CarouselItem): Boolean

    val imageUrl: ImageFoundation

    val title: TextElement
}

