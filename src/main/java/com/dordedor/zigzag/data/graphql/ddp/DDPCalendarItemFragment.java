/*
 * Defines the shared fragment object for the calendar item resource. It declares five
 * dependencies: the title fragment, text and image fragments from the component package, and text
 * badge and date range fragments from this package. DDPCalendarItemGroupFragment lists this
 * fragment as one of its own dependencies.
 */
package com.dordedor.zigzag.data.graphql.ddp;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.component.data.query.DDPImageFragment;
import com.dordedor.zigzag.component.data.query.DDPTextFragment;
import com.dordedor.zigzag.data.graphql.GraphResFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DDPCalendarItemFragment extends GraphResFragment {

    @NotNull
    public static final DDPCalendarItemFragment INSTANCE = new DDPCalendarItemFragment();

    public static final int $stable = 8;

    private DDPCalendarItemFragment() {
        super(R.string.fragment_ddp_calendar_item, null, 2, null);
    }

    /**
     * Five distinct entries are returned in a new read-only set, in array order.
     */
    @Override
    @NotNull
    public Set<GraphFragment> getDependencies() {
        return SetsKt.setOf(new GraphFragment[]{DefaultGraphFragment.title, DDPTextFragment.INSTANCE, DDPTextBadgeFragment.INSTANCE, DDPImageFragment.INSTANCE, DDPDateRangeFragment.INSTANCE});
    }
}
