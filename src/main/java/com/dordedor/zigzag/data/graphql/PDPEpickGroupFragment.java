/*
 * Singleton graph fragment from one string resource that depends on the shared text fragment and
 * DefaultGraphFragment. PDPComponentsFragment lists it.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PDPEpickGroupFragment extends GraphResFragment {
    public static final int $stable;

    @NotNull
    public static final PDPEpickGroupFragment INSTANCE = new PDPEpickGroupFragment();

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // These are the same two dependencies, in the same order, as in
        // PDPColorSwatchCardFragment. Here they are built as a separate set and returned under the
        // wider GraphElements element type.
        return SetsKt.setOf(new GraphFragment[]{UxCommonTextFragment.INSTANCE, DefaultGraphFragment.INSTANCE});
    }

    private PDPEpickGroupFragment() {
        super(R.string.fragment_pdp_epick_group, null, 2, null);
    }

    static {
        $stable = 8;
    }
}
