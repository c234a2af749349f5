/*
 * Declares a leaf fragment singleton whose whole behaviour beyond its string resource id is
 * inherited from GraphResFragment, since it overrides no method and adds no field besides $stable
 * and INSTANCE.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxReviewWithMarginComponentFragment extends GraphResFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxReviewWithMarginComponentFragment INSTANCE = new UxReviewWithMarginComponentFragment();

    private UxReviewWithMarginComponentFragment() {
        super(R.string.fragment_ux_review_with_margin_component, null, 2, null);
    }
}
