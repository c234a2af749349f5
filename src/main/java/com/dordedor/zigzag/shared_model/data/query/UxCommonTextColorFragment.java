/*
 * Singleton GraphQL fragment selecting the normal and dark values of UxCommonTextColor, with no
 * fragment spreads.
 */
package com.dordedor.zigzag.shared_model.data.query;

import com.pelribex.network.core.graphql.GraphFragment;

import org.jetbrains.annotations.NotNull;

public final class UxCommonTextColorFragment extends GraphFragment {

    @NotNull
    public static final UxCommonTextColorFragment INSTANCE = new UxCommonTextColorFragment();

    private UxCommonTextColorFragment() {
        super("fragment UxCommonTextColor on UxCommonTextColor { normal dark }");
    }
}
