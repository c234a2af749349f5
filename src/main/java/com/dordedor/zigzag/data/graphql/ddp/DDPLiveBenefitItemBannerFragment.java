/*
 * Declares one shared graph fragment object tied to a single string resource, at the bottom of the
 * live benefit chain: group, then item, then this banner. It depends only on the common image,
 * common text and default fragments, none of which belong to this package.
 */
package com.dordedor.zigzag.data.graphql.ddp;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.graphql.GraphResFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonImageFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphElements;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DDPLiveBenefitItemBannerFragment extends GraphResFragment {

    @NotNull
    public static final DDPLiveBenefitItemBannerFragment INSTANCE = new DDPLiveBenefitItemBannerFragment();
    public static final int $stable = 8;

    private DDPLiveBenefitItemBannerFragment() {
        super(R.string.fragment_ddp_live_benefit_item_banner, null, 2, null);
    }

    /**
     * Three distinct entries, iterated as image, text, default.
     */
    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        return SetsKt.setOf(UxCommonImageFragment.INSTANCE, UxCommonTextFragment.INSTANCE, DefaultGraphFragment.INSTANCE);
    }
}
