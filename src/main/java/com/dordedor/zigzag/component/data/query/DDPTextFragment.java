/*
 * Defines the shared DdpText fragment of text, color and is_html, spread by the status description
 * and search fragments in this package.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphFragment;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DDPTextFragment extends GraphFragment {
    @NotNull
    public static final DDPTextFragment INSTANCE = new DDPTextFragment();
    public static final int $stable = 8;
    
    private DDPTextFragment() {
        // Selects only scalars, so it adds no dependencies.
        super("fragment DDPText on DdpText { text color is_html }");
    }
}
