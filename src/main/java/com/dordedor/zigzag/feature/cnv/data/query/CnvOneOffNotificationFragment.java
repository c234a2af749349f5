/*
 * Defines one shared GraphQL fragment that selects id and tooltip on CnvOneOffNotification, and
 * exposes it through the INSTANCE singleton.
 */
package com.dordedor.zigzag.feature.cnv.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphFragment;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CnvOneOffNotificationFragment extends GraphFragment {
    public static final int $stable = 8;
    @NotNull
    public static final CnvOneOffNotificationFragment INSTANCE = new CnvOneOffNotificationFragment();

    private CnvOneOffNotificationFragment() {
        // The text has no fragment spreads, so getDependencies is not overridden here.
        super("fragment CnvOneOffNotification on CnvOneOffNotification { id tooltip }");
    }
}
