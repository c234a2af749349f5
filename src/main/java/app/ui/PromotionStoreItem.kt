package app.ui

import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.paris.element.TextElement

/**
 * A store banner of a promotion TC list: the image in [itemDimensionRatio], the store logo in
 * [logoImageDimensionRatio] (no logo when [logoImageUrl] is null), either one [storeTitle] or the
 * pair [storeTitle1]/[storeTitle2], and [subTitle]. Drawn by the store view type.
 */
interface PromotionStoreItem : LogModel {
    val landingUrl: String
    val itemDimensionRatio: String
    val imageUrl: ImageFoundation
    val subTitle: TextElement
    val logoImageDimensionRatio: String
    val logoImageUrl: ImageFoundation?
    val storeTitle: TextElement?
    val storeTitle1: TextElement?
    val storeTitle2: TextElement?
}
