/*
 * Supplies an image's request address and a fallback address, either may be null.
 */
package com.pelribex.imageloader.legacy;

import org.jetbrains.annotations.Nullable;

public interface ImageSource {
    @Nullable
    String getRequestUrl();

    @Nullable
    String getFallbackUrl();
}
