/*
 * A carousel section: an optional header above a list of CarouselItem2 entries.
 */
package app.ui

import com.dordedor.zigzag.paris.element.HeaderElement

interface CarouselSection {
    val header: HeaderElement?

    val itemList: List<CarouselItem2>
}

