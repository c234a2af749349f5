/*
 * Read-only contract for one review entry; the review type is the only getter that may be null.
 */
package com.dordedor.zigzag.domain.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ReviewItem {
    @NotNull String getId();
    @NotNull String getCreateDateFormatted();
    boolean getHasAttachment();
    @Nullable ProductReviewType getType();
    boolean isAbuseReported();
}
