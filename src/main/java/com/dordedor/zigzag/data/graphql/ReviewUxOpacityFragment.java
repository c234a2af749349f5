/*
 * Binds the GraphQL fragment text in the string resource fragment_review_ux_opacity to a single
 * shared instance, created once when the class loads, with no getDependencies override.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ReviewUxOpacityFragment extends GraphResFragment {

    @NotNull
    public static final ReviewUxOpacityFragment INSTANCE = new ReviewUxOpacityFragment();
    public static final int $stable = 8;

    private ReviewUxOpacityFragment() {
        super(R.string.fragment_review_ux_opacity, null, 2, null);
    }
}
