/*
 * Declares a leaf fragment singleton: its private constructor forwards only a string resource id,
 * and no method is overridden, so dependency handling comes from GraphResFragment.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxReviewTopicFragment extends GraphResFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxReviewTopicFragment INSTANCE = new UxReviewTopicFragment();

    private UxReviewTopicFragment() {
        super(R.string.fragment_ux_review_topic, null, 2, null);
    }
}
