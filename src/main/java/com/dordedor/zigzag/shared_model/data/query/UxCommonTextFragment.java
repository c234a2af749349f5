/*
 * Singleton GraphQL fragment selecting text plus the color and html normal and dark fields inline,
 * so it uses no spreads.
 */
package com.dordedor.zigzag.shared_model.data.query;

import com.pelribex.network.core.graphql.GraphFragment;

import org.jetbrains.annotations.NotNull;

public final class UxCommonTextFragment extends GraphFragment {

    @NotNull
    public static final UxCommonTextFragment INSTANCE = new UxCommonTextFragment();

    private UxCommonTextFragment() {
        super("fragment UxCommonText on UxCommonText { text color { normal dark } html { normal dark } }");
    }
}
