/*
 * A review component that also has a key and converts to an option detail and an option input.
 */
package com.dordedor.zigzag.domain.model;

import org.jetbrains.annotations.NotNull;

public interface UxReviewFilterComponent extends UxReviewComponent {
    @NotNull String getKey();
    @NotNull UxReviewOptionDetail toOptionDetail();
    @NotNull UxReviewOptionInput toOptionInput();
}
