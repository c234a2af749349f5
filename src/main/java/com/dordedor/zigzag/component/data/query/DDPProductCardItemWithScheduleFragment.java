/*
 * Wraps a product card with a schedule and a status description in one GraphQL fragment on
 * DdpProductCardItemWithSchedule, reusing the card fragment for the item instead of repeating its
 * fields.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.dordedor.zigzag.data.graphql.ddp.DDPDateRangeFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DDPProductCardItemWithScheduleFragment extends GraphFragment {
    @NotNull
    public static final DDPProductCardItemWithScheduleFragment INSTANCE = new DDPProductCardItemWithScheduleFragment();
    public static final int $stable = 8;
    
    private DDPProductCardItemWithScheduleFragment() {
        // All three fields are spreads with no scalars of their own, so the result shape comes
        // entirely from the three listed fragments.
        super("fragment DDPProductCardItemWithSchedule on DdpProductCardItemWithSchedule { item { ...DDPProductCardItem } schedule { ...DDPDateRange } product_status_description { ...DDPProductStatusDescription } }");
    }
    
    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // DDPDateRangeFragment is imported from another package; the other two live beside this
        // class.
        return SetsKt.setOf(new GraphFragment[]{DDPProductCardItemFragment.INSTANCE, DDPDateRangeFragment.INSTANCE,
                DDPProductStatusDescriptionFragment.INSTANCE});
    }
}
