/*
 * Declares two suspending lens calls: one asks, by page id, whether the lens icon is exposed, and
 * the other sends a Base64-encoded image and yields the detected items.
 */
package com.dordedor.zigzag.domain.repository;

import com.dordedor.zigzag.domain.model.search.DetectedItem;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LensSearchRepository {
    /**
     * Yields a boxed Boolean through the continuation.
     */
    Object isExposedLensIcon(
            @NotNull String pageId,
            @NotNull Continuation<? super Boolean> continuation
    );

    /**
     * isImageCropped is a nullable Boolean, so callers can pass true, false or null.
     */
    Object getLensSearch(
            @NotNull String bitmapBase64,
            @Nullable Boolean isImageCropped,
            @NotNull Continuation<? super List<DetectedItem>> continuation
    );
}
