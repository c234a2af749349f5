/*
 * Holds the GraphQL fragment on DdpQuaneTec that reads id, type and one banner item through the
 * DDPBanner spread.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DDPQuaneTecFragment extends GraphFragment {
    @NotNull
    public static final DDPQuaneTecFragment INSTANCE = new DDPQuaneTecFragment();
    public static final int $stable = 8;
    
    private DDPQuaneTecFragment() {
        super("fragment DDPQuaneTec on DdpQuaneTec { id type item { ...DDPBanner } }");
    }
    
    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // DDPBannerFragment is the only dependency; DDPRollingImageBannerFragment returns the same
        // single-element set for its banner list.
        return SetsKt.setOf(DDPBannerFragment.INSTANCE);
    }
}
