package app.ui

import com.dordedor.zigzag.component.presentation.view.common.ComponentItem
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.pelribex.design.z_components.product.base.ProductBase.ProductTheme

/**
 * The first and second products are optional ComponentItems. The image, title and badge style are
 * required.
 */
interface CatalogImageItem {
    val firstProduct: ComponentItem?

    val secondProduct: ComponentItem?

    val image: ImageFoundation

    val subTitle: TextElement?

    val title: TextElement

    val badgeStyle: ProductTheme
}

