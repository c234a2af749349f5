/*
 * Declares one shared fragment backed by a string resource. It has no getDependencies override, so
 * it relies on what GraphResFragment provides.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxReviewGuideConditionFragment extends GraphResFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxReviewGuideConditionFragment INSTANCE = new UxReviewGuideConditionFragment();

    private UxReviewGuideConditionFragment() {
        // The constructor is private, so INSTANCE is the only way to reach this fragment.
        super(R.string.fragment_ux_review_guide_condition, null, 2, null);
    }
}
