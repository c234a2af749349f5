/*
 * Singleton descriptor for one V2 short form item, named by DDPShortFormGroupV2Fragment. It
 * depends on the shared product card item fragment and on DDPShortFormProfileFragment, which in
 * turn lists a shared image URL fragment and DefaultGraphFragment.title.
 */
package com.dordedor.zigzag.data.graphql.ddp;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.component.data.query.DDPProductCardItemFragment;
import com.dordedor.zigzag.data.graphql.GraphResFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DDPShortFormItemV2Fragment extends GraphResFragment {
    @NotNull public static final DDPShortFormItemV2Fragment INSTANCE = new DDPShortFormItemV2Fragment();
    public static final int $stable = 8;

    private DDPShortFormItemV2Fragment() {
        super(R.string.fragment_ddp_short_form_item_v2, null, 2, null);
    }

    @Override
    @NotNull public Set<GraphFragment> getDependencies() {
        // setOf keeps this order and drops a repeated entry, so the order written here is the
        // iteration order callers see.
        return SetsKt.setOf(
            DDPProductCardItemFragment.INSTANCE,
            DDPShortFormProfileFragment.INSTANCE
        );
    }
}
