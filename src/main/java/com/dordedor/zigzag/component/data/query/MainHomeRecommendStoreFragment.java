/*
 * Holds the GraphQL fragment for one recommended store: its name text, landing url, product cards,
 * background color and ubl, with four fragment objects listed for those spreads.
 * MainHomeRecommendStoreGroupFragment spreads it for its store_list.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.shared_model.data.query.UxCommonColorFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class MainHomeRecommendStoreFragment extends GraphFragment {
    @NotNull
    public static final MainHomeRecommendStoreFragment INSTANCE = new MainHomeRecommendStoreFragment();
    public static final int $stable = 8;
    
    private MainHomeRecommendStoreFragment() {
        // products spreads the whole DDPProductCardItem fragment, so each store carries full
        // product cards rather than a reduced product shape.
        super("fragment MainHomeRecommendStore on MainHomeRecommendStore { store_name { ...UxCommonText } landing_url products { ...DDPProductCardItem } background_color { ...UxCommonColor } ubl { ...UxUBL } }");
    }
    
    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Each of the four spreads has one entry, DefaultGraphFragment going with UxUBL;
        // DDPProductCardItemFragment declares its own eight dependencies.
        return SetsKt.setOf(new GraphFragment[]{UxCommonTextFragment.INSTANCE, DDPProductCardItemFragment.INSTANCE,
                UxCommonColorFragment.INSTANCE, DefaultGraphFragment.INSTANCE});
    }
}
