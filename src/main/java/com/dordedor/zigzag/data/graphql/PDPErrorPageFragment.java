/*
 * Singleton graph fragment from one string resource that depends on the shared text, image and
 * button fragments. It is not among PDPComponentsFragment's entries.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.shared_model.data.query.UxCommonButtonFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonImageFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PDPErrorPageFragment extends GraphResFragment {
    public static final int $stable;

    @NotNull
    public static final PDPErrorPageFragment INSTANCE = new PDPErrorPageFragment();

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // This is a three-element set in listing order. Unlike many component fragments, it names
        // no color fragment or DefaultGraphFragment, so those are reached only if another path
        // names them.
        return SetsKt.setOf(new GraphFragment[]{UxCommonTextFragment.INSTANCE, UxCommonImageFragment.INSTANCE,
                UxCommonButtonFragment.INSTANCE});
    }

    private PDPErrorPageFragment() {
        super(R.string.fragment_pdp_error_page, null, 2, null);
    }

    static {
        $stable = 8;
    }
}
