/*
 * Binds the fragment text in the string resource fragment_pdp_promotion_info to one shared
 * instance and reports the shared text, color and image-URL fragments it depends on.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.shared_model.data.query.UxCommonColorFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonImageUrlFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PdpPromotionInfoFragment extends GraphResFragment {

    @NotNull
    public static final PdpPromotionInfoFragment INSTANCE = new PdpPromotionInfoFragment();
    public static final int $stable = 8;

    private PdpPromotionInfoFragment() {
        super(R.string.fragment_pdp_promotion_info, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphFragment> getDependencies() {
        return SetsKt.setOf(UxCommonTextFragment.INSTANCE, UxCommonColorFragment.INSTANCE, UxCommonImageUrlFragment.INSTANCE);
    }
}
