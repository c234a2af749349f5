/*
 * Holds one shared fragment object whose text comes from the fragment_pdp_ad_display_x_mid_banner
 * string resource. It names two fragments as dependencies: UxCommonColorFragment and
 * DefaultGraphFragment.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.shared_model.data.query.UxCommonColorFragment;
import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PDPAdDisplayXMidBannerFragment extends GraphResFragment {

    @NotNull
    public static final PDPAdDisplayXMidBannerFragment INSTANCE = new PDPAdDisplayXMidBannerFragment();
    public static final int $stable = 8;

    /**
     * Private, so INSTANCE stays the only object and callers reach the fragment only through it.
     */
    private PDPAdDisplayXMidBannerFragment() {
        super(R.string.fragment_pdp_ad_display_x_mid_banner, null, 2, null);
    }

    /**
     * Builds a new set on each call from the two-element array, in the listed order; a repeated
     * entry would collapse into one.
     */
    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        return SetsKt.setOf(new GraphFragment[]{UxCommonColorFragment.INSTANCE, DefaultGraphFragment.INSTANCE});
    }
}
