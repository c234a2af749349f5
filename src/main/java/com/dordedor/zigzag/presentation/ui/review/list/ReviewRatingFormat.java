/*
 * Holds a private pattern that prints a rating with one decimal, such as 4.0.
 */
package com.dordedor.zigzag.presentation.ui.review.list;

import org.jetbrains.annotations.NotNull;

public final class ReviewRatingFormat {
    @NotNull
    private static final String RATING_FORMAT = "%.1f";
}
