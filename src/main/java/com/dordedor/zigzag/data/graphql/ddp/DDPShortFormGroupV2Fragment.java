/*
 * Singleton descriptor for the V2 short form group. It depends on the plain header fragment and on
 * DDPShortFormItemV2Fragment, which in turn lists the product card item and short form profile
 * fragments.
 */
package com.dordedor.zigzag.data.graphql.ddp;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.graphql.DDPHeaderFragment;
import com.dordedor.zigzag.data.graphql.GraphResFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DDPShortFormGroupV2Fragment extends GraphResFragment {
    @NotNull public static final DDPShortFormGroupV2Fragment INSTANCE = new DDPShortFormGroupV2Fragment();
    public static final int $stable = 8;

    private DDPShortFormGroupV2Fragment() {
        super(R.string.fragment_ddp_short_form_group_v2, null, 2, null);
    }

    @Override
    @NotNull public Set<GraphFragment> getDependencies() {
        // Only direct dependencies are listed here. The item's own product card and profile
        // fragments come from its getDependencies, not from this set.
        return SetsKt.setOf(
            DDPHeaderFragment.INSTANCE,
            DDPShortFormItemV2Fragment.INSTANCE
        );
    }
}
