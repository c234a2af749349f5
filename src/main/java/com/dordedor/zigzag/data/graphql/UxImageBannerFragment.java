/*
 * Single shared GraphResFragment object for the image banner string resource, depending only on
 * DefaultGraphFragment; UxFullWidthImageBannerGroupFragment lists it as its dependency.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.pelribex.network.core.graphql.GraphElements;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxImageBannerFragment extends GraphResFragment {
    @NotNull
    public static final UxImageBannerFragment INSTANCE = new UxImageBannerFragment();
    public static final int $stable = 8;

    private UxImageBannerFragment() {
        super(R.string.fragment_ux_image_banner, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // One-element set holding DefaultGraphFragment, built anew on each call.
        return SetsKt.setOf(DefaultGraphFragment.INSTANCE);
    }
}
