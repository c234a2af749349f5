/*
 * Defines the GraphQL fragment for a search entry: id, type, a placeholder read as DDPText, a
 * deep_link value and ubl.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DDPSearchFragment extends GraphFragment {
    @NotNull
    public static final DDPSearchFragment INSTANCE = new DDPSearchFragment();
    public static final int $stable = 8;
    
    private DDPSearchFragment() {
        super("fragment DDPSearch on DdpSearch { id type search_placeholder { ...DDPText } deep_link ubl { ...UxUBL } }");
    }
    
    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Two entries for two spreads: DDPText for search_placeholder and DefaultGraphFragment
        // alongside the UxUBL spread.
        return SetsKt.setOf(new GraphFragment[]{DDPTextFragment.INSTANCE, DefaultGraphFragment.INSTANCE});
    }
}
