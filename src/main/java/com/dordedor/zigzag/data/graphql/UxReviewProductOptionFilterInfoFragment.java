/*
 * Declares one shared fragment backed by a string resource that depends on the filter title info
 * and chip option list fragments.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxReviewProductOptionFilterInfoFragment extends GraphResFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxReviewProductOptionFilterInfoFragment INSTANCE = new UxReviewProductOptionFilterInfoFragment();

    private UxReviewProductOptionFilterInfoFragment() {
        super(R.string.fragment_ux_review_product_option_filter_info, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphResFragment> getDependencies() {
        // This is the same pair that the custom filter info fragment lists; that fragment adds the
        // range option fragment as a third member.
        return SetsKt.setOf(UxReviewFilterTitleInfoFragment.INSTANCE, UxReviewChipOptionListFragment.INSTANCE);
    }
}
