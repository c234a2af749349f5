/*
 * Keeps an ordered list of decorators and applies each one to a card in the order it was added.
 * Duplicates are allowed and run once per entry, and remove drops only the first matching entry.
 */
package decorator.productcard

import app.annotation.deprecation.DeprecatedApi
import com.pelribex.design.z_components.product.base.ProductBase

@DeprecatedApi(message = "ZProductCardDecorationHandler를 사용하세요.",
    replaceWith = "ZProductCardDecorationHandler")
class SimpleZProductCardDecoratable : DecorationHandler {

    private val decorators: MutableList<Decorator<*>> = mutableListOf()

    override fun addDecorator(decorator: Decorator<*>) {
        decorators.add(decorator)
    }


    override fun decorate(target: ProductBase) {
        decorators.forEach { decorator ->
            decorator.decorate(target)
        }
    }

    override fun removeDecorator(decorator: Decorator<*>) {
        decorators.remove(decorator)
    }

}
