/*
 * Exposes a ProductCard2 alongside a StateFlow of ProductCardLike values, which always has a
 * current value to read.
 */
package app.ui;

import com.pelribex.design.z_components.product.model.ProductCard2;
import com.pelribex.design.z_components.product.model.ProductCardLike;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

public interface ProductObserver {
    @NotNull
    StateFlow<ProductCardLike> observeState();

    @NotNull
    ProductCard2 getProduct();
}
