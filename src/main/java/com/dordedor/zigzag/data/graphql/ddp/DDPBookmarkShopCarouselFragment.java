/*
 * Defines the shared fragment object for the bookmark shop carousel resource. Its four
 * dependencies are the header, SelroVanItemFragment, the bookmark shop item fragment and the
 * common button. The shop item fragment declares image and story-response fragments of its own.
 */
package com.dordedor.zigzag.data.graphql.ddp;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.graphql.SelroVanItemFragment;
import com.dordedor.zigzag.data.graphql.DDPHeaderFragment;
import com.dordedor.zigzag.data.graphql.GraphResFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonButtonFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DDPBookmarkShopCarouselFragment extends GraphResFragment {

    @NotNull
    public static final DDPBookmarkShopCarouselFragment INSTANCE = new DDPBookmarkShopCarouselFragment();

    public static final int $stable = 8;

    private DDPBookmarkShopCarouselFragment() {
        super(R.string.fragment_ddp_bookmark_shop_carousel, null, 2, null);
    }

    /**
     * Built anew per call, so the set reflects the INSTANCE fields as they are at that moment, in
     * array order.
     */
    @Override
    @NotNull
    public Set<GraphFragment> getDependencies() {
        return SetsKt.setOf(new GraphFragment[]{DDPHeaderFragment.INSTANCE, SelroVanItemFragment.INSTANCE, DDPBookmarkShopItemFragment.INSTANCE, UxCommonButtonFragment.INSTANCE});
    }
}
