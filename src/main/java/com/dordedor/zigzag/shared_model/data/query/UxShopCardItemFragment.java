/*
 * Singleton GraphQL fragment selecting a shop card's id, bookmark flag, main domain, main name and
 * sub name, with no spreads.
 */
package com.dordedor.zigzag.shared_model.data.query;

import com.pelribex.network.core.graphql.GraphFragment;

import org.jetbrains.annotations.NotNull;

public final class UxShopCardItemFragment extends GraphFragment {

    @NotNull
    public static final UxShopCardItemFragment INSTANCE = new UxShopCardItemFragment();

    private UxShopCardItemFragment() {
        super("fragment UxShopCardItem on UxShopCardItem { id is_bookmark main_domain main_name sub_name }");
    }
}
