/*
 * Declares the image banner group fragment as a singleton. It depends on the single image banner
 * fragment and on the similar-products action button fragment.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.pelribex.network.core.graphql.GraphElements;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PDPImageBannerGroupFragment extends GraphResFragment {
    @NotNull
    public static final PDPImageBannerGroupFragment INSTANCE = new PDPImageBannerGroupFragment();
    public static final int $stable;

    static {
        $stable = 8;
    }

    private PDPImageBannerGroupFragment() {
        super(R.string.fragment_pdp_image_banner_group, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Both entries belong to this package. The shared image and default fragments come in only
        // through PDPImageBannerFragment's set.
        return SetsKt.setOf(new GraphResFragment[]{PDPImageBannerFragment.INSTANCE, PDPSimilarProductsActionButtonFragment.INSTANCE});
    }
}
