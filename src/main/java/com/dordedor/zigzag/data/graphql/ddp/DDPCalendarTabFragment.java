/*
 * Defines the shared fragment object for the calendar tab resource. Its single dependency is the
 * calendar tab item fragment, which declares color and text fragments.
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
public final class DDPCalendarTabFragment extends GraphResFragment {

    @NotNull
    public static final DDPCalendarTabFragment INSTANCE = new DDPCalendarTabFragment();

    public static final int $stable = 8;

    private DDPCalendarTabFragment() {
        super(R.string.fragment_ddp_calendar_tab, null, 2, null);
    }

    /**
     * Declared as a set of GraphElements, so DDPCalendarTabItemFragment must be usable as a
     * GraphElements value.
     */
    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        return SetsKt.setOf(DDPCalendarTabItemFragment.INSTANCE);
    }
}
