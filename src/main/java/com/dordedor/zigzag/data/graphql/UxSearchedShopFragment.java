/*
 * Holds the one shared instance of a fragment backed by a single string resource, without
 * overriding getDependencies.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxSearchedShopFragment extends GraphResFragment {

    @NotNull
    public static final UxSearchedShopFragment INSTANCE = new UxSearchedShopFragment();
    public static final int $stable = 8;

    private UxSearchedShopFragment() {
        super(com.dordedor.zigzag.R.string.fragment_ux_searched_shop, null, 2, null);
    }
}
