/*
 * Singleton GraphQL fragment selecting the normal and dark values of UxCommonColor, with no
 * fragment spreads.
 */
package com.dordedor.zigzag.shared_model.data.query;

import com.pelribex.network.core.graphql.GraphFragment;

import org.jetbrains.annotations.NotNull;

public final class UxCommonColorFragment extends GraphFragment {

    @NotNull
    public static final UxCommonColorFragment INSTANCE = new UxCommonColorFragment();

    private UxCommonColorFragment() {
        super("fragment UxCommonColor on UxCommonColor { normal dark }");
    }
}
