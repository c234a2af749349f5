/*
 * Single shared GraphResFragment object for the common Lottie string resource, with no
 * getDependencies override.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxCommonLottieFragment extends GraphResFragment {
    @NotNull
    public static final UxCommonLottieFragment INSTANCE = new UxCommonLottieFragment();
    public static final int $stable = 8;

    /**
     * Private, so INSTANCE is the only object.
     */
    private UxCommonLottieFragment() {
        super(R.string.fragment_ux_common_lottie, null, 2, null);
    }
}
