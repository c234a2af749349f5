/*
 * Exposes one shared instance that only passes its string resource id to GraphResFragment; it
 * declares no dependencies of its own and is listed by UxReviewAttributeFragment.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxReviewAttributeAnswerFragment extends GraphResFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxReviewAttributeAnswerFragment INSTANCE = new UxReviewAttributeAnswerFragment();

    private UxReviewAttributeAnswerFragment() {
        super(R.string.fragment_ux_review_attribute_answer, null, 2, null);
    }
}
