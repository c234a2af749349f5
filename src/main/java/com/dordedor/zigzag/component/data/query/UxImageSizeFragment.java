/*
 * Holds the GraphQL fragment that selects only an image's width and height;
 * UxImageBadgeComponentFragment spreads it for both badge image sizes.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphFragment;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxImageSizeFragment extends GraphFragment {

    @NotNull
    public static final UxImageSizeFragment INSTANCE = new UxImageSizeFragment();
    public static final int $stable = 8;

    /**
     * It has plain scalar fields only, so there is nothing to list as a dependency.
     */
    private UxImageSizeFragment() {
        super("fragment UxImageSize on UxImageSize { width height }");
    }
}
