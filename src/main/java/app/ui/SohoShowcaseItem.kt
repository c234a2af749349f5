package app.ui

import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.paris.element.TextElement

/**
 * A store's showcase: a main image with title and sub text, the store's profile and name, and the
 * store's item thumbnails.
 */
interface SohoShowcaseItem {
    val mainImage: ImageFoundation?

    val title: TextElement?

    val subText: TextElement?

    val storeProfileImage: ImageFoundation

    val storeName: TextElement

    val sohoItemList: List<ShowcaseItem>?
}
