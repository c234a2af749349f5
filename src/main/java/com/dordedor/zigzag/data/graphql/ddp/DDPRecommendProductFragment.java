/*
 * Singleton descriptor for a recommended product fragment. It overrides nothing, so it keeps the
 * inherited getDependencies. DDPRecommendedShopCardFragment lists it as a dependency.
 */
package com.dordedor.zigzag.data.graphql.ddp;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.graphql.GraphResFragment;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DDPRecommendProductFragment extends GraphResFragment {
    @NotNull public static final DDPRecommendProductFragment INSTANCE = new DDPRecommendProductFragment();
    public static final int $stable = 8;

    private DDPRecommendProductFragment() {
        super(R.string.fragment_ddp_recommended_product, null, 2, null);
    }
}
