/*
 * GraphQL fragment singleton for fragment_pdp_skeleton; it overrides nothing, so its dependencies
 * are whatever GraphResFragment returns by default.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PDPSkeletonFragment extends GraphResFragment {
    @NotNull
    public static final PDPSkeletonFragment INSTANCE = new PDPSkeletonFragment();
    public static final int $stable = 8;

    private PDPSkeletonFragment() {
        super(R.string.fragment_pdp_skeleton, null, 2, null);
    }
}
