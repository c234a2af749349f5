package decorator.productcard

import com.pelribex.design.z_components.product.base.ProductBase

/**
 * Holds decorators for product cards. addTarget decorates a card with the decorators held now.
 */
interface DecorationHandler {
    fun addDecorator(decorator: Decorator<*>)

    fun removeDecorator(decorator: Decorator<*>)

    fun decorate(target: ProductBase) {}

    fun addTarget(target: ProductBase) {
        decorate(target)
    }
}
