package app.ui

import com.pelribex.design.z_components.product.model.ProductCard2
import com.pelribex.design.z_components.product.model.ProductCardLike
import kotlinx.coroutines.flow.StateFlow

/**
 * A product card and its like state, as a card view binds them.
 */
interface ProductCardSource {
    val productCard: ProductCard2
    val productCardLike: StateFlow<ProductCardLike>
}
