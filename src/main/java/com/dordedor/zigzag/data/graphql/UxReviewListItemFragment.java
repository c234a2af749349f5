/*
 * Declares one shared fragment backed by a string resource; its sole dependency is the review
 * fragment, which itself lists eleven fragments.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxReviewListItemFragment extends GraphResFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxReviewListItemFragment INSTANCE = new UxReviewListItemFragment();

    private UxReviewListItemFragment() {
        super(R.string.fragment_ux_review_list_item, null, 2, null);
    }

    @Override
    @NotNull
    public Set<UxReviewFragment> getDependencies() {
        // The declared element type UxReviewFragment admits only that class here.
        return SetsKt.setOf(UxReviewFragment.INSTANCE);
    }
}
