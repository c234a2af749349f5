/*
 * Singleton GraphQL fragment selecting the normal and dark values of UxCommonImageUrl, with no
 * fragment spreads.
 */
package com.dordedor.zigzag.shared_model.data.query;

import com.pelribex.network.core.graphql.GraphFragment;

import org.jetbrains.annotations.NotNull;

public final class UxCommonImageUrlFragment extends GraphFragment {

    @NotNull
    public static final UxCommonImageUrlFragment INSTANCE = new UxCommonImageUrlFragment();

    private UxCommonImageUrlFragment() {
        super("fragment UxCommonImageUrl on UxCommonImageUrl { normal dark }");
    }
}
