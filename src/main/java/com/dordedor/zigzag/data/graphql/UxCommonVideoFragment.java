/*
 * Single shared GraphResFragment object for the common video string resource;
 * UxHybridPromotionFragment lists it as a dependency.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxCommonVideoFragment extends GraphResFragment {
    @NotNull
    public static final UxCommonVideoFragment INSTANCE = new UxCommonVideoFragment();
    public static final int $stable = 8;

    /**
     * Private, so INSTANCE is the only object.
     */
    private UxCommonVideoFragment() {
        super(R.string.fragment_ux_common_video, null, 2, null);
    }
}
