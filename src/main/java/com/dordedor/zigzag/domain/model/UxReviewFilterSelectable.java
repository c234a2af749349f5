/*
 * Selection operations addressed by filter key and value, each returning a
 * UxReviewFilterSelectable that callers must keep as the result.
 */
package com.dordedor.zigzag.domain.model;

import org.jetbrains.annotations.NotNull;

public interface UxReviewFilterSelectable {
    @NotNull UxReviewFilterSelectable toggleSelected(@NotNull String key, @NotNull String value);
    @NotNull UxReviewFilterSelectable clearSelected(@NotNull String key);
    @NotNull UxReviewFilterSelectable clearSelectedAll();
}
