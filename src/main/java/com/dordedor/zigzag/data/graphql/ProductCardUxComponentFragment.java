/*
 * Binds the fragment text in the string resource fragment_product_card_ux_component to one shared
 * instance whose only dependency is ProductCardFragment.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ProductCardUxComponentFragment extends GraphResFragment {

    @NotNull
    public static final ProductCardUxComponentFragment INSTANCE = new ProductCardUxComponentFragment();
    public static final int $stable = 8;

    private ProductCardUxComponentFragment() {
        super(R.string.fragment_product_card_ux_component, null, 2, null);
    }

    @Override
    @NotNull
    public Set<ProductCardFragment> getDependencies() {
        return SetsKt.setOf(ProductCardFragment.INSTANCE);
    }
}
