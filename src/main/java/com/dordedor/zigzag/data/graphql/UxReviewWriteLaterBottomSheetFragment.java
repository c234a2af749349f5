/*
 * Keeps the only instance of a fragment defined by one string resource, whose single dependency is
 * the shared UxCommonTextFragment.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxReviewWriteLaterBottomSheetFragment extends GraphResFragment {

    @NotNull
    public static final UxReviewWriteLaterBottomSheetFragment INSTANCE = new UxReviewWriteLaterBottomSheetFragment();
    public static final int $stable = 8;

    private UxReviewWriteLaterBottomSheetFragment() {
        super(com.dordedor.zigzag.R.string.fragment_ux_review_write_later_bottom_sheet, null, 2, null);
    }

    @Override
    @NotNull
    public Set<UxCommonTextFragment> getDependencies() {
        // A one-element set. The declared Set<UxCommonTextFragment> type has to be widened before
        // any other fragment can be added here.
        return SetsKt.setOf(UxCommonTextFragment.INSTANCE);
    }
}
