/*
 * Defines the shared fragment object for the aligned promotion banner item resource. It is one of
 * the three dependencies of DDPAlignedPromotionBannerFragment, and it declares image URL, text and
 * title fragments itself.
 */
package com.dordedor.zigzag.data.graphql.ddp;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.graphql.GraphResFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonImageUrlFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DDPAlignedPromotionBannerItemFragment extends GraphResFragment {

    @NotNull
    public static final DDPAlignedPromotionBannerItemFragment INSTANCE = new DDPAlignedPromotionBannerItemFragment();

    public static final int $stable = 8;

    private DDPAlignedPromotionBannerItemFragment() {
        super(R.string.fragment_ddp_aligned_promotion_banner_item, null, 2, null);
    }

    /**
     * Mixes two INSTANCE singletons with DefaultGraphFragment.title, a static field rather than an
     * INSTANCE; all three must be GraphFragment values to fit the array.
     */
    @Override
    @NotNull
    public Set<GraphFragment> getDependencies() {
        return SetsKt.setOf(new GraphFragment[]{UxCommonImageUrlFragment.INSTANCE, UxCommonTextFragment.INSTANCE, DefaultGraphFragment.title});
    }
}
