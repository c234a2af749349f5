/*
 * Declares a leaf fragment singleton that forwards only its string resource id; having no
 * getDependencies override, it relies on GraphResFragment for everything else.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxReviewShopFragment extends GraphResFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxReviewShopFragment INSTANCE = new UxReviewShopFragment();

    private UxReviewShopFragment() {
        super(R.string.fragment_ux_review_shop, null, 2, null);
    }
}
