/*
 * Contract for a display ad banner; the id and landing url are never null, while the log may be
 * null.
 */
package com.dordedor.zigzag.domain.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UxAdDisplayBanner {
    @NotNull String getId();
    @NotNull String getLandingUrl();
    @Nullable String getLog();
}
