/*
 * Exposes one shared instance that only passes its string resource id to GraphResFragment;
 * getDependencies is not overridden, so the base class result applies.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxReviewCategoryAttributeFragment extends GraphResFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxReviewCategoryAttributeFragment INSTANCE = new UxReviewCategoryAttributeFragment();

    private UxReviewCategoryAttributeFragment() {
        super(R.string.fragment_ux_review_category_attribute, null, 2, null);
    }
}
