/*
 * Exposes one shared GraphResFragment bound to fragment_ux_search_form_content_header, which
 * depends on the common text, image and button fragments. Every other fragment in this package
 * bound to a fragment_ux_search_form_ resource lists INSTANCE among its dependencies, so edits to
 * this set matter to all eight of them.
 */
package com.dordedor.zigzag.data.graphql.search;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.graphql.GraphResFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonButtonFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonImageFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxSearchContentHeaderFragment extends GraphResFragment {
    @NotNull
    public static final UxSearchContentHeaderFragment INSTANCE = new UxSearchContentHeaderFragment();

    private UxSearchContentHeaderFragment() {
        super(R.string.fragment_ux_search_form_content_header, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphFragment> getDependencies() {
        return SetsKt.setOf(new GraphFragment[]{UxCommonTextFragment.INSTANCE, UxCommonImageFragment.INSTANCE, UxCommonButtonFragment.INSTANCE});
    }
}
