/*
 * Singleton graph fragment that pairs a string resource with five dependencies, one of them
 * PDPBottomButtonFragment. That places it one level above the bottom button in the dependency
 * chain.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.component.data.query.UxDisplayBadgeFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonColorFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PDPBottomGroupFragment extends GraphResFragment {
    public static final int $stable;

    @NotNull
    public static final PDPBottomGroupFragment INSTANCE = new PDPBottomGroupFragment();

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Text and color also appear in PDPBottomButtonFragment's set. setOf removes repeats only
        // within this one set, so the overlap across levels remains. PDPBottomButtonFragment fits
        // into this GraphFragment[] array, which shows that GraphResFragment is a GraphFragment.
        return SetsKt.setOf(new GraphFragment[]{UxCommonTextFragment.INSTANCE, UxCommonColorFragment.INSTANCE,
                UxDisplayBadgeFragment.INSTANCE, PDPBottomButtonFragment.INSTANCE, DefaultGraphFragment.INSTANCE});
    }

    private PDPBottomGroupFragment() {
        super(R.string.fragment_pdp_bottom_group, null, 2, null);
    }

    static {
        $stable = 8;
    }
}
