/*
 * Declares one shared fragment backed by a string resource that depends on the product option
 * detail and review shop fragments. The review fragment lists it.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxReviewProductInfoFragment extends GraphResFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxReviewProductInfoFragment INSTANCE = new UxReviewProductInfoFragment();

    private UxReviewProductInfoFragment() {
        super(R.string.fragment_ux_review_product_info, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphResFragment> getDependencies() {
        // Both members are GraphResFragment singletons, which matches the declared element type.
        return SetsKt.setOf(UxProductOptionDetailFragment.INSTANCE, UxReviewShopFragment.INSTANCE);
    }
}
