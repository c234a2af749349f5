/*
 * Exposes one shared instance that only passes its string resource id to GraphResFragment; it has
 * no dependency override and is referenced by UxReviewAttributeFragment.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxReviewAttributeQuestionFragment extends GraphResFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxReviewAttributeQuestionFragment INSTANCE = new UxReviewAttributeQuestionFragment();

    private UxReviewAttributeQuestionFragment() {
        super(R.string.fragment_ux_review_attribute_question, null, 2, null);
    }
}
