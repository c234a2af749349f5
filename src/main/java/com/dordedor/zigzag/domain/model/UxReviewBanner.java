/*
 * Contract for a review banner with a non-null id, background and string type.
 */
package com.dordedor.zigzag.domain.model;

import org.jetbrains.annotations.NotNull;

public interface UxReviewBanner {
    @NotNull String getId();
    @NotNull UxBannerBackground getBackground();
    @NotNull String getType();
}
