/*
 * Holds the single instance of a fragment bound to one string resource. It declares the same two
 * dependencies as the media-attachment bottom sheet fragment: description info and the common
 * button.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.shared_model.data.query.UxCommonButtonFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxReviewWritePurchaseConfirmationBottomSheetFragment extends GraphResFragment {

    @NotNull
    public static final UxReviewWritePurchaseConfirmationBottomSheetFragment INSTANCE = new UxReviewWritePurchaseConfirmationBottomSheetFragment();
    public static final int $stable = 8;

    private UxReviewWritePurchaseConfirmationBottomSheetFragment() {
        super(com.dordedor.zigzag.R.string.fragment_ux_review_write_purchase_confirmation_bottom_sheet, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphFragment> getDependencies() {
        return SetsKt.setOf(UxReviewDescriptionInfoFragment.INSTANCE, UxCommonButtonFragment.INSTANCE);
    }
}
