/*
 * Describes media picked for a review upload: a video flag plus an optional Uri.
 */
package com.dordedor.zigzag.domain.model.review;

import android.net.Uri;

import org.jetbrains.annotations.Nullable;

public interface ReviewUploadableCandidate {
    boolean isVideo();

    @Nullable Uri getUri();
}
