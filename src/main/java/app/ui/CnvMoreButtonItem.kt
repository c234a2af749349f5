package app.ui

import com.dordedor.zigzag.paris.element.ButtonElement

/**
 * The more button at the end of a product carousel; its image keeps the cards' ratio.
 */
interface CnvMoreButtonItem : CnvCarouselItem {
    val imageRatio: Float?

    val buttonElement: ButtonElement

    /**
     * Another more button that lands on the same url.
     */
    fun areLandingUrlTheSame(newItem: CnvCarouselItem): Boolean =
        newItem is CnvMoreButtonItem && newItem.buttonElement.landingUrl == buttonElement.landingUrl
}
