package app.ui

import com.dordedor.zigzag.component.presentation.view.common.ComponentItem

/**
 * A product card entry of a product carousel. The carousel adapter binds it as a vertical product
 * card; every other entry gets the more-button view.
 */
interface ProductCarouselItem : ComponentItem, CnvCarouselItem
