/*
 * Declares one shared graph fragment object tied to a single string resource that links the live
 * benefit group to its parts. It depends on DDPLiveBenefitItemBannerFragment and on the product
 * card item fragment.
 */
package com.dordedor.zigzag.data.graphql.ddp;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.component.data.query.DDPProductCardItemFragment;
import com.dordedor.zigzag.data.graphql.GraphResFragment;
import com.pelribex.network.core.graphql.GraphElements;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DDPLiveBenefitItemFragment extends GraphResFragment {

    @NotNull
    public static final DDPLiveBenefitItemFragment INSTANCE = new DDPLiveBenefitItemFragment();
    public static final int $stable = 8;

    private DDPLiveBenefitItemFragment() {
        super(R.string.fragment_ddp_live_benefit_item, null, 2, null);
    }

    /**
     * The banner comes first in iteration order, since the order follows the argument order.
     */
    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        return SetsKt.setOf(DDPLiveBenefitItemBannerFragment.INSTANCE, DDPProductCardItemFragment.INSTANCE);
    }
}
