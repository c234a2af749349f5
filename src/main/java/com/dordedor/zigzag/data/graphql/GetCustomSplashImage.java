/*
 * Defines a shared GraphResGraphQueries definition from a string resource whose one declared
 * dependency is UxSplashImageFragment.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class GetCustomSplashImage extends GraphResGraphQueries {

    @NotNull
    public static final GetCustomSplashImage INSTANCE = new GetCustomSplashImage();
    public static final int $stable = 8;

    /**
     * Private, so INSTANCE is the only object.
     */
    private GetCustomSplashImage() {
        super(R.string.query_custom_splash_image, null, 2, null);
    }

    /**
     * Narrows the element type to UxSplashImageFragment, and a new one-element set is returned on
     * each call.
     */
    @Override
    @NotNull
    public Set<UxSplashImageFragment> getDependencies() {
        return SetsKt.setOf(UxSplashImageFragment.INSTANCE);
    }
}
