/*
 * Holds the GraphQL fragment for an image block with its type, URL, aspect ratio, log and link
 * URL, kept as one shared instance.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphFragment;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxImageFragment extends GraphFragment {

    @NotNull
    public static final UxImageFragment INSTANCE = new UxImageFragment();
    public static final int $stable = 8;

    /**
     * The text has no spreads, so this class does not override getDependencies.
     */
    private UxImageFragment() {
        super("fragment UxImage on UxImage { type image_url aspect_ratio log link_url }");
    }
}
