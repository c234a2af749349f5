/*
 * Declares a state holder for the review-writing flow. It exposes the line banner, the
 * completion-screen layout items, and the loading and submit-enabled flags as StateFlows, so
 * observers read the current value and receive updates. It takes two input events: a created
 * review, and the rating of a quick review for one order item.
 */
package com.dordedor.zigzag.presentation.ui.review.writing.state_holders;

import com.dordedor.zigzag.domain.model.CreatedProductReview;
import com.dordedor.zigzag.domain.model.UxReviewLineBanner;
import com.dordedor.zigzag.presentation.ui.review.writing.complete.ReviewWritingCompleteItem;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

public interface ReviewWritingStateHolder {
    @NotNull
    StateFlow<UxReviewLineBanner> getLineBanner();

    @NotNull
    StateFlow<List<ReviewWritingCompleteItem>> getLayoutItems();

    @NotNull
    StateFlow<Boolean> isLoading();

    @NotNull
    StateFlow<Boolean> isSubmitEnabled();

    void onReviewCreated(@NotNull CreatedProductReview createdProductReview);

    /**
     * Records the rating of a quick review written on the completion screen for one order item.
     */
    void onQuickReviewCreated(@NotNull String orderItemNumber, float rating);
}
