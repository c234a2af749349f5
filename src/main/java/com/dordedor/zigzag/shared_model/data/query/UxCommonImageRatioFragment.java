/*
 * Singleton GraphQL fragment selecting the width and height of UxCommonImageRatio, with no
 * fragment spreads.
 */
package com.dordedor.zigzag.shared_model.data.query;

import com.pelribex.network.core.graphql.GraphFragment;

import org.jetbrains.annotations.NotNull;

public final class UxCommonImageRatioFragment extends GraphFragment {

    @NotNull
    public static final UxCommonImageRatioFragment INSTANCE = new UxCommonImageRatioFragment();

    private UxCommonImageRatioFragment() {
        super("fragment UxCommonImageRatio on UxCommonImageRatio { width height }");
    }
}
