/*
 * Declares one shared graph fragment object tied to a single string resource, with the header
 * fragment, DDPCalendarTabFragment and DDPLiveCalendarItemFragment as its dependencies.
 */
package com.dordedor.zigzag.data.graphql.ddp;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.graphql.DDPHeaderFragment;
import com.dordedor.zigzag.data.graphql.GraphResFragment;
import com.pelribex.network.core.graphql.GraphElements;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DDPLiveCalendarGroupFragment extends GraphResFragment {

    @NotNull
    public static final DDPLiveCalendarGroupFragment INSTANCE = new DDPLiveCalendarGroupFragment();
    public static final int $stable = 8;

    private DDPLiveCalendarGroupFragment() {
        super(R.string.fragment_ddp_live_calendar_group, null, 2, null);
    }

    /**
     * Three distinct entries, iterated header, tab, item; each call builds a new read-only set.
     */
    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        return SetsKt.setOf(DDPHeaderFragment.INSTANCE, DDPCalendarTabFragment.INSTANCE, DDPLiveCalendarItemFragment.INSTANCE);
    }
}
