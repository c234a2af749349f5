/*
 * Provides the GraphQL fragment for a group of recommended stores: id, type, a DDPHeader and a
 * store_list of MainHomeRecommendStore entries.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.dordedor.zigzag.data.graphql.DDPHeaderFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class MainHomeRecommendStoreGroupFragment extends GraphFragment {
    @NotNull
    public static final MainHomeRecommendStoreGroupFragment INSTANCE = new MainHomeRecommendStoreGroupFragment();
    public static final int $stable = 8;
    
    private MainHomeRecommendStoreGroupFragment() {
        super("fragment MainHomeRecommendStoreGroup on MainHomeRecommendStoreGroup { id type header { ...DDPHeader } store_list { ...MainHomeRecommendStore } }");
    }
    
    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Only the two direct spreads are listed; the product card, color, text and UxUBL
        // fragments are declared one level down by MainHomeRecommendStoreFragment and not repeated
        // here.
        return SetsKt.setOf(new GraphFragment[]{DDPHeaderFragment.INSTANCE, MainHomeRecommendStoreFragment.INSTANCE});
    }
}
