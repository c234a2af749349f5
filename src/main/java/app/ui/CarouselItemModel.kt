/*
 * Content of one carousel card: a required headline, image and image ratio, an optional caption,
 * footnote, tag and landing url, and a highlight flag.
 */
package app.ui

import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation

interface CarouselItemModel {
    val isHighlighted: Boolean

    val caption: TextElement?

    val headline: TextElement

    val image: ImageFoundation

    val imageRatio: Float

    val landingUrl: String?

    val footnote: TextElement?

    val tag: TextElement?
}

