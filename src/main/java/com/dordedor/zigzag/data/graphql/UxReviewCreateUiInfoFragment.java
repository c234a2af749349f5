/*
 * Exposes one shared instance that only passes its string resource id to GraphResFragment and
 * keeps the base getDependencies behavior.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxReviewCreateUiInfoFragment extends GraphResFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxReviewCreateUiInfoFragment INSTANCE = new UxReviewCreateUiInfoFragment();

    private UxReviewCreateUiInfoFragment() {
        super(R.string.fragment_ux_review_create_ui_info, null, 2, null);
    }
}
