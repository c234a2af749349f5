/*
 * Exposes the single instance of a fragment defined only by its string resource; no dependency
 * list is declared here.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxShopRankingFragment extends GraphResFragment {

    @NotNull
    public static final UxShopRankingFragment INSTANCE = new UxShopRankingFragment();
    public static final int $stable = 8;

    private UxShopRankingFragment() {
        super(com.dordedor.zigzag.R.string.fragment_ux_shop_ranking, null, 2, null);
    }
}
