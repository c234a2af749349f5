package decorator.productcard

import com.pelribex.design.z_components.product.base.ProductBase

/**
 * Adds something to a product card view (footnote, blur, tooltip, ...). setModel gives the data
 * to show (null hides the decoration); decorate applies it to a card.
 */
interface Decorator<T> {
    fun setModel(model: T?)

    fun decorate(target: ProductBase)
}
