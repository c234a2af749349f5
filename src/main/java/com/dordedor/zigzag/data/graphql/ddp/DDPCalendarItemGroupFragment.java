/*
 * Defines the shared fragment object for the calendar item group resource. It combines the header
 * item fragment, DDPCalendarItemFragment and the common button. Through the calendar item
 * fragment, the group reaches five more fragments.
 */
package com.dordedor.zigzag.data.graphql.ddp;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.graphql.DDPHeaderItemFragment;
import com.dordedor.zigzag.data.graphql.GraphResFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonButtonFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DDPCalendarItemGroupFragment extends GraphResFragment {

    @NotNull
    public static final DDPCalendarItemGroupFragment INSTANCE = new DDPCalendarItemGroupFragment();

    public static final int $stable = 8;

    private DDPCalendarItemGroupFragment() {
        super(R.string.fragment_ddp_calendar_item_group, null, 2, null);
    }

    /**
     * A new read-only three-element set is built on each call, keeping header item, calendar item
     * and button in that order.
     */
    @Override
    @NotNull
    public Set<GraphFragment> getDependencies() {
        return SetsKt.setOf(new GraphFragment[]{DDPHeaderItemFragment.INSTANCE, DDPCalendarItemFragment.INSTANCE, UxCommonButtonFragment.INSTANCE});
    }
}
