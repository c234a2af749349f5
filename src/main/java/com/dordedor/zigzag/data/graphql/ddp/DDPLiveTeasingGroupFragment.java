/*
 * Declares one shared graph fragment object tied to a single string resource, whose only
 * dependency is DDPLiveTeasingItemFragment. Unlike the alarm banner, benefit and calendar groups,
 * it has no header entry.
 */
package com.dordedor.zigzag.data.graphql.ddp;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.graphql.GraphResFragment;
import com.pelribex.network.core.graphql.GraphElements;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DDPLiveTeasingGroupFragment extends GraphResFragment {

    @NotNull
    public static final DDPLiveTeasingGroupFragment INSTANCE = new DDPLiveTeasingGroupFragment();
    public static final int $stable = 8;

    private DDPLiveTeasingGroupFragment() {
        super(R.string.fragment_ddp_live_teasing_group, null, 2, null);
    }

    /**
     * A one-element set; the thumbnail and metadata fragments are reached only through the item.
     */
    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        return SetsKt.setOf(DDPLiveTeasingItemFragment.INSTANCE);
    }
}
