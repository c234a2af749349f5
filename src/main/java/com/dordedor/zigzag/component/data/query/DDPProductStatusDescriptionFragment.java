/*
 * Defines the GraphQL fragment for a product status description: a title and subtitle, each read
 * through DDPText, and a should_show_product flag.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DDPProductStatusDescriptionFragment extends GraphFragment {
    @NotNull
    public static final DDPProductStatusDescriptionFragment INSTANCE = new DDPProductStatusDescriptionFragment();
    public static final int $stable = 8;
    
    private DDPProductStatusDescriptionFragment() {
        super("fragment DDPProductStatusDescription on DdpProductStatusDescription { title { ...DDPText } subtitle { ...DDPText } should_show_product }");
    }
    
    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // A single-element set, since both text fields spread the same DDPText fragment; setOf
        // takes the lone element directly instead of an array.
        return SetsKt.setOf(DDPTextFragment.INSTANCE);
    }
}
