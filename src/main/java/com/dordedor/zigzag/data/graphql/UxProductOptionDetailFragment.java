/*
 * Exposes one shared instance that only passes its string resource id to GraphResFragment and does
 * not override getDependencies, so the base class result applies unchanged.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxProductOptionDetailFragment extends GraphResFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxProductOptionDetailFragment INSTANCE = new UxProductOptionDetailFragment();

    private UxProductOptionDetailFragment() {
        super(R.string.fragment_ux_product_option_detail, null, 2, null);
    }
}
