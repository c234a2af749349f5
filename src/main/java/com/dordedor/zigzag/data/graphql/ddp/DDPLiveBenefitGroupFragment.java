/*
 * Declares one shared graph fragment object tied to a single string resource that depends on the
 * header fragment and DDPLiveBenefitItemFragment. Following the item's own set leads on to
 * DDPLiveBenefitItemBannerFragment and the product card item fragment.
 */
package com.dordedor.zigzag.data.graphql.ddp;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.graphql.DDPHeaderFragment;
import com.dordedor.zigzag.data.graphql.GraphResFragment;
import com.pelribex.network.core.graphql.GraphElements;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DDPLiveBenefitGroupFragment extends GraphResFragment {

    @NotNull
    public static final DDPLiveBenefitGroupFragment INSTANCE = new DDPLiveBenefitGroupFragment();
    public static final int $stable = 8;

    private DDPLiveBenefitGroupFragment() {
        super(R.string.fragment_ddp_live_benefit_group, null, 2, null);
    }

    /**
     * Returns a new two-element read-only set, header first, on each call.
     */
    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        return SetsKt.setOf(DDPHeaderFragment.INSTANCE, DDPLiveBenefitItemFragment.INSTANCE);
    }
}
