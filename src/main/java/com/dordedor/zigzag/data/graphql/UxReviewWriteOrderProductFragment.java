/*
 * Keeps the one shared instance of a fragment backed by a single string resource. It overrides no
 * dependencies, so whatever GraphResFragment provides by default applies.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxReviewWriteOrderProductFragment extends GraphResFragment {

    @NotNull
    public static final UxReviewWriteOrderProductFragment INSTANCE = new UxReviewWriteOrderProductFragment();
    public static final int $stable = 8;

    private UxReviewWriteOrderProductFragment() {
        super(com.dordedor.zigzag.R.string.fragment_ux_review_write_order_product, null, 2, null);
    }
}
