/*
 * Declares a fragment singleton that depends on exactly one other fragment,
 * UxReviewRangeSegmentOptionFragment, which itself declares no dependencies, so the chain ends
 * after one step.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxReviewRangeOptionFragment extends GraphResFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxReviewRangeOptionFragment INSTANCE = new UxReviewRangeOptionFragment();

    private UxReviewRangeOptionFragment() {
        super(R.string.fragment_ux_review_range_option, null, 2, null);
    }

    @Override
    @NotNull
    public Set<UxReviewRangeSegmentOptionFragment> getDependencies() {
        // The declared element type is the concrete fragment class, the only element in the set.
        return SetsKt.setOf(UxReviewRangeSegmentOptionFragment.INSTANCE);
    }
}
