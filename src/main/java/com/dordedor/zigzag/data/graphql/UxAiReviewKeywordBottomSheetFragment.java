/*
 * Single shared GraphResFragment object for the AI review keyword bottom sheet string resource;
 * getDependencies reports the common text and common button fragments from the shared model
 * package as the pieces it builds on.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.shared_model.data.query.UxCommonButtonFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxAiReviewKeywordBottomSheetFragment extends GraphResFragment {
    @NotNull
    public static final UxAiReviewKeywordBottomSheetFragment INSTANCE = new UxAiReviewKeywordBottomSheetFragment();
    public static final int $stable = 8;

    private UxAiReviewKeywordBottomSheetFragment() {
        super(R.string.fragment_ux_ai_review_keyword_bottom_sheet, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphFragment> getDependencies() {
        // Both entries are distinct singletons, so the set always has two elements, text before
        // button in iteration order, freshly built on each call.
        return SetsKt.setOf(new GraphFragment[]{UxCommonTextFragment.INSTANCE, UxCommonButtonFragment.INSTANCE});
    }
}
