/*
 * Adds a nullable referrer string to an ImageSource's two addresses.
 */
package com.pelribex.imageloader.legacy;

import org.jetbrains.annotations.Nullable;

public interface ReferrerImageSource extends ImageSource {
    @Nullable
    String getReferrer();
}
