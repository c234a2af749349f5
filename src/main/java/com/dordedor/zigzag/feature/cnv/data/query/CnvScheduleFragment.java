/*
 * Singleton GraphQL fragment selecting the start and end date fields of a CnvSchedule.
 */
package com.dordedor.zigzag.feature.cnv.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphFragment;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CnvScheduleFragment extends GraphFragment {

    @NotNull
    public static final CnvScheduleFragment INSTANCE = new CnvScheduleFragment();
    public static final int $stable = 8;

    private CnvScheduleFragment() {
        // Both fields are selected without sub-selections and nothing is spread, so
        // getDependencies is not overridden.
        super("fragment CnvSchedule on CnvSchedule { date_started date_ended }");
    }
}
