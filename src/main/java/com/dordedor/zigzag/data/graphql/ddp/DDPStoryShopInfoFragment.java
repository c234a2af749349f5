/*
 * Singleton descriptor for story shop info, listed by the carousel descriptor. Its only dependency
 * is HasStoryCouponFragment.
 */
package com.dordedor.zigzag.data.graphql.ddp;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.graphql.GraphResFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DDPStoryShopInfoFragment extends GraphResFragment {
    @NotNull public static final DDPStoryShopInfoFragment INSTANCE = new DDPStoryShopInfoFragment();
    public static final int $stable = 8;

    private DDPStoryShopInfoFragment() {
        super(R.string.fragment_ddp_story_shop_info, null, 2, null);
    }

    /**
     * The return type names HasStoryCouponFragment as the element type. Adding a fragment of any
     * other class here would need that type widened first.
     */
    @Override
    @NotNull public Set<HasStoryCouponFragment> getDependencies() {
        return SetsKt.setOf(HasStoryCouponFragment.INSTANCE);
    }
}
