/*
 * Keeps the one shared instance of a fragment identified by its string resource, with no
 * dependencies declared.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxSplashImageFragment extends GraphResFragment {

    @NotNull
    public static final UxSplashImageFragment INSTANCE = new UxSplashImageFragment();
    public static final int $stable = 8;

    private UxSplashImageFragment() {
        super(com.dordedor.zigzag.R.string.fragment_ux_splash_image, null, 2, null);
    }
}
