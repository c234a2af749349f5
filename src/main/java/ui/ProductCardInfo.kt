package ui

import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.TextElement

/**
 * A card of a product group (the time-deal card): its colors, texts, images and the link it opens.
 */
interface ProductCardInfo {
    val backgroundColor: ColorFoundation

    val primaryText: TextElement

    val subTitle: TextElement?

    val images: List<ImageFoundation>

    val imageRatio: Float

    val columnCount: Int

    val landingUrl: String

    val primaryButton: ButtonElement

    /**
     * Supplies the value shown live on the card (for a time deal, the milliseconds left); null when
     * the card shows none.
     */
    val price: (() -> Long)?
}
