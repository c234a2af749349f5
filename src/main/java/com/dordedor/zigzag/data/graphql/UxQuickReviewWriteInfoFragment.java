/*
 * Exposes one shared instance that passes a string resource id to GraphResFragment and reports
 * three direct dependencies. One is UxReviewWriteOrderProductFragment from this package, and the
 * others are a shared text fragment and DefaultGraphFragment.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxQuickReviewWriteInfoFragment extends GraphResFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxQuickReviewWriteInfoFragment INSTANCE = new UxQuickReviewWriteInfoFragment();

    private UxQuickReviewWriteInfoFragment() {
        super(R.string.fragment_ux_quick_review_write_info, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphFragment> getDependencies() {
        // Every element must be assignable to GraphFragment, the declared element type; listing an
        // instance twice would still leave three elements.
        return SetsKt.setOf(UxReviewWriteOrderProductFragment.INSTANCE, UxCommonTextFragment.INSTANCE, DefaultGraphFragment.INSTANCE);
    }
}
