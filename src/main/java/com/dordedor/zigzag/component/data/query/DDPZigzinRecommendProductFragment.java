/*
 * Supplies the GraphQL fragment for a recommended-product block: id, type, a category, a header
 * and a list of product cards, and reports the three fragments those spreads need.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.dordedor.zigzag.data.graphql.DDPCategoryFragment;
import com.dordedor.zigzag.data.graphql.DDPHeaderFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DDPZigzinRecommendProductFragment extends GraphFragment {
    @NotNull
    public static final DDPZigzinRecommendProductFragment INSTANCE = new DDPZigzinRecommendProductFragment();
    public static final int $stable = 8;
    
    private DDPZigzinRecommendProductFragment() {
        // item_list reuses the full DDPProductCardItem fragment, so every card field and badge
        // list defined there is fetched for each list entry.
        super("fragment DDPZigzinRecommendProduct on DdpZigzinRecommendProduct { id type category { ...DDPCategory } header { ...DDPHeader } item_list { ...DDPProductCardItem } }");
    }
    
    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Category and header fragments come from com.dordedor.zigzag.data.graphql; the card
        // fragment lives in this package.
        return SetsKt.setOf(new GraphFragment[]{DDPCategoryFragment.INSTANCE, DDPHeaderFragment.INSTANCE,
                DDPProductCardItemFragment.INSTANCE});
    }
}
