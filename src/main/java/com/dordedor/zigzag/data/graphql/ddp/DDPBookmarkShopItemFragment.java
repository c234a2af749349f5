/*
 * Defines the shared fragment object for the bookmark shop item resource.
 * DDPBookmarkShopCarouselFragment lists it as a dependency, and it declares the common image and
 * HasStoryResponseFragment singletons itself.
 */
package com.dordedor.zigzag.data.graphql.ddp;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.graphql.GraphResFragment;
import com.dordedor.zigzag.data.graphql.HasStoryResponseFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonImageFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DDPBookmarkShopItemFragment extends GraphResFragment {

    @NotNull
    public static final DDPBookmarkShopItemFragment INSTANCE = new DDPBookmarkShopItemFragment();

    public static final int $stable = 8;

    private DDPBookmarkShopItemFragment() {
        super(R.string.fragment_ddp_bookmark_shop_item, null, 2, null);
    }

    /**
     * Returns a read-only two-element set, image first and story response second, since setOf
     * keeps the order the elements are given in.
     */
    @Override
    @NotNull
    public Set<GraphFragment> getDependencies() {
        return SetsKt.setOf(new GraphFragment[]{UxCommonImageFragment.INSTANCE, HasStoryResponseFragment.INSTANCE});
    }
}
