/*
 * Creates the single instance of a fragment backed by a string resource. It declares two
 * dependencies: a fragment from this package and a button fragment from the shared model module.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.shared_model.data.query.UxCommonButtonFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxReviewWriteMediaAttachmentBottomSheetFragment extends GraphResFragment {

    @NotNull
    public static final UxReviewWriteMediaAttachmentBottomSheetFragment INSTANCE = new UxReviewWriteMediaAttachmentBottomSheetFragment();
    public static final int $stable = 8;

    private UxReviewWriteMediaAttachmentBottomSheetFragment() {
        super(com.dordedor.zigzag.R.string.fragment_ux_review_write_media_attachment_bottom_sheet, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphFragment> getDependencies() {
        return SetsKt.setOf(UxReviewDescriptionInfoFragment.INSTANCE, UxCommonButtonFragment.INSTANCE);
    }
}
