/*
 * Wraps a ProductCard2 with separate isSameItem and hasSameContent comparisons against another
 * ProductItem.
 */
package app.ui;

import com.pelribex.design.z_components.product.model.ProductCard2;

import org.jetbrains.annotations.NotNull;

public interface ProductItem {
    boolean isSameItem(@NotNull ProductItem other);

    boolean hasSameContent(@NotNull ProductItem other);

    @NotNull
    ProductCard2 getInfo();
}
