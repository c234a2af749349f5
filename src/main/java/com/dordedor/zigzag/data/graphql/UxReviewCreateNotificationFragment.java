/*
 * Exposes one shared instance that only passes its string resource id to GraphResFragment; the
 * constructor is private, and there is no getDependencies override.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxReviewCreateNotificationFragment extends GraphResFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxReviewCreateNotificationFragment INSTANCE = new UxReviewCreateNotificationFragment();

    private UxReviewCreateNotificationFragment() {
        super(R.string.fragment_ux_review_create_notification, null, 2, null);
    }
}
