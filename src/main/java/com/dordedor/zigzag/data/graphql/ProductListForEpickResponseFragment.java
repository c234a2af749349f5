/*
 * Binds the fragment text in the string resource fragment_product_list_for_epick_post_response to
 * one shared instance whose only dependency is ProductCardFragment.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ProductListForEpickResponseFragment extends GraphResFragment {

    @NotNull
    public static final ProductListForEpickResponseFragment INSTANCE = new ProductListForEpickResponseFragment();
    public static final int $stable = 8;

    private ProductListForEpickResponseFragment() {
        super(R.string.fragment_product_list_for_epick_post_response, null, 2, null);
    }

    @Override
    @NotNull
    public Set<ProductCardFragment> getDependencies() {
        // This is the same single dependency as ProductCardUxComponentFragment, so both reach the
        // product card fragment and its eight dependencies.
        return SetsKt.setOf(ProductCardFragment.INSTANCE);
    }
}
