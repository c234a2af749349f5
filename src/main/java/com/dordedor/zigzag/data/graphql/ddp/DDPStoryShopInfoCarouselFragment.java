/*
 * Singleton descriptor for the story shop info carousel, joining three fragments. These are shop
 * info, which itself lists the story coupon fragment; the story icon, which keeps the inherited
 * getDependencies; and the plain header fragment.
 */
package com.dordedor.zigzag.data.graphql.ddp;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.graphql.DDPHeaderFragment;
import com.dordedor.zigzag.data.graphql.GraphResFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DDPStoryShopInfoCarouselFragment extends GraphResFragment {
    @NotNull public static final DDPStoryShopInfoCarouselFragment INSTANCE = new DDPStoryShopInfoCarouselFragment();
    public static final int $stable = 8;

    private DDPStoryShopInfoCarouselFragment() {
        super(R.string.fragment_ddp_story_shop_info_carousel, null, 2, null);
    }

    @Override
    @NotNull public Set<GraphFragment> getDependencies() {
        // Mixes two siblings from this package with DDPHeaderFragment from the parent graphql
        // package. setOf keeps the listed order.
        return SetsKt.setOf(
            DDPStoryShopInfoFragment.INSTANCE,
            DDPStoryIconFragment.INSTANCE,
            DDPHeaderFragment.INSTANCE
        );
    }
}
