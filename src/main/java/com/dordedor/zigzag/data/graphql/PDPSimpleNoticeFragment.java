/*
 * Singleton GraphQL fragment for fragment_pdp_simple_notice whose dependencies are the common text
 * and image fragments.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.shared_model.data.query.UxCommonImageFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PDPSimpleNoticeFragment extends GraphResFragment {
    @NotNull
    public static final PDPSimpleNoticeFragment INSTANCE = new PDPSimpleNoticeFragment();
    public static final int $stable = 8;

    private PDPSimpleNoticeFragment() {
        // Only the resource id is specific here; the remaining arguments match every other
        // fragment class in these files.
        super(R.string.fragment_pdp_simple_notice, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Yields a two-element set, text first, then image.
        GraphFragment[] graphFragmentArr = {UxCommonTextFragment.INSTANCE, UxCommonImageFragment.INSTANCE};
        return SetsKt.setOf(graphFragmentArr);
    }
}
