/*
 * A parcelable review attachment with a required id and status; the thumbnail url may be null.
 */
package com.dordedor.zigzag.domain.model;

import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UxReviewAttachable extends Parcelable {
    @NotNull String getId();
    @Nullable String getThumbnailUrl();
    @NotNull String getStatus();
}
