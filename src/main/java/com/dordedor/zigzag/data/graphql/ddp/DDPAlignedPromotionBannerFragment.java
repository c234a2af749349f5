/*
 * Defines the shared fragment object for the aligned promotion banner resource. It declares three
 * dependencies: the color fragment, the border fragment and the banner item fragment. Asking the
 * banner for its dependencies yields the item fragment, whose own getDependencies names image URL,
 * text and title fragments.
 */
package com.dordedor.zigzag.data.graphql.ddp;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.graphql.GraphResFragment;
import com.dordedor.zigzag.data.graphql.UxCommonBorderFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonColorFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DDPAlignedPromotionBannerFragment extends GraphResFragment {

    @NotNull
    public static final DDPAlignedPromotionBannerFragment INSTANCE = new DDPAlignedPromotionBannerFragment();

    public static final int $stable = 8;

    private DDPAlignedPromotionBannerFragment() {
        super(R.string.fragment_ddp_aligned_promotion_banner, null, 2, null);
    }

    /**
     * The array is passed to the vararg setOf; the read-only set it returns keeps the array order
     * and drops repeated entries.
     */
    @Override
    @NotNull
    public Set<GraphFragment> getDependencies() {
        return SetsKt.setOf(new GraphFragment[]{UxCommonColorFragment.INSTANCE, UxCommonBorderFragment.INSTANCE, DDPAlignedPromotionBannerItemFragment.INSTANCE});
    }
}
