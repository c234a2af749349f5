/*
 * Single shared GraphResFragment object for the full width image banner group string resource,
 * depending only on UxImageBannerFragment.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxFullWidthImageBannerGroupFragment extends GraphResFragment {
    @NotNull
    public static final UxFullWidthImageBannerGroupFragment INSTANCE = new UxFullWidthImageBannerGroupFragment();
    public static final int $stable = 8;

    private UxFullWidthImageBannerGroupFragment() {
        super(R.string.fragment_ux_full_width_image_banner_group, null, 2, null);
    }

    @Override
    @NotNull
    public Set<UxImageBannerFragment> getDependencies() {
        // UxImageBannerFragment in turn names DefaultGraphFragment, so this forms a two-step
        // chain: the group, then the banner, then DefaultGraphFragment.
        return SetsKt.setOf(UxImageBannerFragment.INSTANCE);
    }
}
