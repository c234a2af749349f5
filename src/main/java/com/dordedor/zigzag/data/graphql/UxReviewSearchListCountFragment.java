/*
 * Declares a leaf fragment singleton: a private constructor that forwards its string resource id,
 * and a public INSTANCE field that callers use instead of constructing the class.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxReviewSearchListCountFragment extends GraphResFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxReviewSearchListCountFragment INSTANCE = new UxReviewSearchListCountFragment();

    private UxReviewSearchListCountFragment() {
        super(R.string.fragment_ux_review_search_list_count, null, 2, null);
    }
}
