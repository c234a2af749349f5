/*
 * Declares the live banner fragment as a singleton keyed by its string resource. Its five
 * dependencies include a Lottie fragment, shared image and text fragments, the live alarm button
 * fragment from the ddp package, and the default graph fragment.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.graphql.ddp.UxLiveAlarmButtonFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonImageFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PDPLiveBannerFragment extends GraphResFragment {
    @NotNull
    public static final PDPLiveBannerFragment INSTANCE = new PDPLiveBannerFragment();
    public static final int $stable;

    static {
        $stable = 8;
    }

    private PDPLiveBannerFragment() {
        super(R.string.fragment_pdp_live_banner, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphFragment> getDependencies() {
        // UxCommonLottieFragment is not imported, so it resolves to this package. The array type
        // requires all five entries to be GraphFragment instances.
        return SetsKt.setOf(new GraphFragment[]{UxCommonLottieFragment.INSTANCE, UxCommonImageFragment.INSTANCE, UxCommonTextFragment.INSTANCE, UxLiveAlarmButtonFragment.INSTANCE, DefaultGraphFragment.INSTANCE});
    }
}
