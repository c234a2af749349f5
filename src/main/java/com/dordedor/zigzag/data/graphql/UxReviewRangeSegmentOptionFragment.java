/*
 * Declares a leaf fragment singleton: it overrides nothing, passes only its string resource id
 * upward, and is pulled in by UxReviewRangeOptionFragment's dependency set.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxReviewRangeSegmentOptionFragment extends GraphResFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxReviewRangeSegmentOptionFragment INSTANCE = new UxReviewRangeSegmentOptionFragment();

    private UxReviewRangeSegmentOptionFragment() {
        super(R.string.fragment_ux_review_range_segment_option, null, 2, null);
    }
}
