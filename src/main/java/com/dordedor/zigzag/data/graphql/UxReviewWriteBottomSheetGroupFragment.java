/*
 * Declares the fragment singleton with the largest dependency set in this group, eight entries:
 * seven fragments of this package plus UxCommonTextFragment from the shared model package.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxReviewWriteBottomSheetGroupFragment extends GraphResFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxReviewWriteBottomSheetGroupFragment INSTANCE = new UxReviewWriteBottomSheetGroupFragment();

    private UxReviewWriteBottomSheetGroupFragment() {
        super(R.string.fragment_ux_review_write_bottom_sheet_group, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphFragment> getDependencies() {
        // setOf returns a fresh read-only set on every call, iterating in this listing order; none
        // of the eight fragment classes is initialised through this class until this method first
        // runs.
        return SetsKt.setOf(new GraphFragment[]{UxReviewDescriptionInfoFragment.INSTANCE, UxCommonTextFragment.INSTANCE, UxUserBodyAgreementBottomSheetFragment.INSTANCE, UxReviewWriteMediaAttachmentBottomSheetFragment.INSTANCE, UxReviewWritePurchaseConfirmationBottomSheetFragment.INSTANCE, UxAiReviewKeywordBottomSheetFragment.INSTANCE, UxReviewWritePenaltyBottomSheetFragment.INSTANCE, UxReviewWriteLaterBottomSheetFragment.INSTANCE});
    }
}
