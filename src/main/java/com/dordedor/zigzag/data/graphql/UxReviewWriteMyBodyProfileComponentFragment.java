/*
 * Defines the one shared instance of a fragment bound to a string resource. It depends on the
 * common text fragment and on two user-body input-info fragments from this package.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxReviewWriteMyBodyProfileComponentFragment extends GraphResFragment {

    @NotNull
    public static final UxReviewWriteMyBodyProfileComponentFragment INSTANCE = new UxReviewWriteMyBodyProfileComponentFragment();
    public static final int $stable = 8;

    private UxReviewWriteMyBodyProfileComponentFragment() {
        super(com.dordedor.zigzag.R.string.fragment_ux_review_write_my_body_profile_component, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphFragment> getDependencies() {
        // These are three distinct singletons, so the set always holds three entries in this
        // order.
        return SetsKt.setOf(UxCommonTextFragment.INSTANCE, UxUserBodyOptionListInputInfoFragment.INSTANCE, UxUserBodySelectionInputInfoFragment.INSTANCE);
    }
}
