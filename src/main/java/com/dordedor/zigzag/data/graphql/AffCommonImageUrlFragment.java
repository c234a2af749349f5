/*
 * Provides one shared GraphResFragment from a string resource; DailyMissionCardFragment lists this
 * INSTANCE among its three dependencies.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class AffCommonImageUrlFragment extends GraphResFragment {

    @NotNull
    public static final AffCommonImageUrlFragment INSTANCE = new AffCommonImageUrlFragment();
    public static final int $stable = 8;

    /**
     * Private, so every dependency set refers to this same INSTANCE.
     */
    private AffCommonImageUrlFragment() {
        super(R.string.fragment_aff_common_image_url, null, 2, null);
    }
}
