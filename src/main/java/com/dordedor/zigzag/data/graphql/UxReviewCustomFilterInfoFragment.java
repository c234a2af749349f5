/*
 * Declares one shared GraphQL fragment backed by a string resource, and names three fragments from
 * this package that it depends on.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxReviewCustomFilterInfoFragment extends GraphResFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxReviewCustomFilterInfoFragment INSTANCE = new UxReviewCustomFilterInfoFragment();

    private UxReviewCustomFilterInfoFragment() {
        super(R.string.fragment_ux_review_custom_filter_info, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphResFragment> getDependencies() {
        // A new set is built on each call, keeps the listed order and drops duplicates. Any member
        // added here must be a GraphResFragment to fit the declared element type.
        return SetsKt.setOf(UxReviewFilterTitleInfoFragment.INSTANCE, UxReviewChipOptionListFragment.INSTANCE, UxReviewRangeOptionFragment.INSTANCE);
    }
}
