/*
 * Content of one carousel detail card: primary and optional secondary text, a subtitle, an image
 * with an optional ratio, and a landing url.
 */
package app.ui

import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation

interface CarouselDetail {
    val primaryText: TextElement

    val secondaryText: TextElement?

    fun isVisible(): Boolean

    val image: ImageFoundation

    val imageRatio: Float?

    val landingUrl: String?

    val subTitle: TextElement?
}
