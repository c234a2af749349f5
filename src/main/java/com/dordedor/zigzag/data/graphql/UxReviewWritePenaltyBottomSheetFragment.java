/*
 * Keeps the only instance of a fragment defined by one string resource, whose sole dependency is
 * UxCommonTextFragment.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxReviewWritePenaltyBottomSheetFragment extends GraphResFragment {

    @NotNull
    public static final UxReviewWritePenaltyBottomSheetFragment INSTANCE = new UxReviewWritePenaltyBottomSheetFragment();
    public static final int $stable = 8;

    /**
     * Private, so code elsewhere reaches this fragment only through INSTANCE, which is built once
     * when the class initializes.
     */
    private UxReviewWritePenaltyBottomSheetFragment() {
        super(com.dordedor.zigzag.R.string.fragment_ux_review_write_penalty_bottom_sheet, null, 2, null);
    }

    @Override
    @NotNull
    public Set<UxCommonTextFragment> getDependencies() {
        return SetsKt.setOf(UxCommonTextFragment.INSTANCE);
    }
}
