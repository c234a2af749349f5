/*
 * Holds the single instance of a fragment defined by one string resource, depending on the
 * order-product and review-created fragments.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxReviewWriteOrderProductComponentFragment extends GraphResFragment {

    @NotNull
    public static final UxReviewWriteOrderProductComponentFragment INSTANCE = new UxReviewWriteOrderProductComponentFragment();
    public static final int $stable = 8;

    private UxReviewWriteOrderProductComponentFragment() {
        super(com.dordedor.zigzag.R.string.fragment_ux_review_write_order_product_component, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphResFragment> getDependencies() {
        // UxReviewCreatedFragment also appears in the content-component fragment's dependencies,
        // so both lists share that one instance.
        return SetsKt.setOf(UxReviewWriteOrderProductFragment.INSTANCE, UxReviewCreatedFragment.INSTANCE);
    }
}
