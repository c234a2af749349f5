/*
 * Singleton descriptor for the story coupon fragment. It overrides nothing, so it keeps the
 * inherited getDependencies, and it is the sole dependency of DDPStoryShopInfoFragment.
 */
package com.dordedor.zigzag.data.graphql.ddp;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.graphql.GraphResFragment;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class HasStoryCouponFragment extends GraphResFragment {
    @NotNull public static final HasStoryCouponFragment INSTANCE = new HasStoryCouponFragment();
    public static final int $stable = 8;

    private HasStoryCouponFragment() {
        super(R.string.fragment_has_story_coupon, null, 2, null);
    }
}
