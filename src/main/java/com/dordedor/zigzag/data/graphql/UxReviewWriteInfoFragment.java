/*
 * Keeps the single instance of a fragment backed by one string resource that lists eight fragment
 * singletons as dependencies. Several of them declare dependencies of their own (context, content,
 * guideline, order-product, my-body-profile), forming a tree beneath this one.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxReviewWriteInfoFragment extends GraphResFragment {

    @NotNull
    public static final UxReviewWriteInfoFragment INSTANCE = new UxReviewWriteInfoFragment();
    public static final int $stable = 8;

    private UxReviewWriteInfoFragment() {
        super(com.dordedor.zigzag.R.string.fragment_ux_review_write_info, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphResFragment> getDependencies() {
        // Every entry has to be a GraphResFragment to fit the declared element type.
        return SetsKt.setOf(UxReviewWriteContextFragment.INSTANCE, UxReviewWriteBottomSheetGroupFragment.INSTANCE, UxReviewWriteOrderProductComponentFragment.INSTANCE, UxReviewEventBannerComponentFragment.INSTANCE, UxReviewWriteContentComponentFragment.INSTANCE, UxReviewWriteMyBodyProfileComponentFragment.INSTANCE, UxReviewWriteGuidelineComponentFragment.INSTANCE, UxReviewWithMarginComponentFragment.INSTANCE);
    }
}
