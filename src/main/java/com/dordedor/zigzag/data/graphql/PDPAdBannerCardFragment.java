/*
 * Holds one shared fragment object whose text comes from the fragment_pdp_ad_banner_card string
 * resource. It names five fragments as dependencies: the common text, color, button and image-url
 * fragments plus DefaultGraphFragment.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.shared_model.data.query.UxCommonButtonFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonColorFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonImageUrlFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PDPAdBannerCardFragment extends GraphResFragment {

    @NotNull
    public static final PDPAdBannerCardFragment INSTANCE = new PDPAdBannerCardFragment();
    public static final int $stable = 8;

    /**
     * Private, so INSTANCE stays the only object; the string resource id is the only value this
     * class supplies to the base.
     */
    private PDPAdBannerCardFragment() {
        super(R.string.fragment_pdp_ad_banner_card, null, 2, null);
    }

    /**
     * Builds a new set on each call from the array, in the listed order; setOf drops repeats, so
     * adding a fragment already present leaves the set at five entries.
     */
    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        return SetsKt.setOf(new GraphFragment[]{UxCommonTextFragment.INSTANCE, UxCommonColorFragment.INSTANCE, UxCommonButtonFragment.INSTANCE, UxCommonImageUrlFragment.INSTANCE, DefaultGraphFragment.INSTANCE});
    }
}
