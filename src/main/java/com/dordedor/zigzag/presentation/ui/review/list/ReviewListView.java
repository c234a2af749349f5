/*
 * Callbacks a review-list screen exposes for rendering its header sections and action button, for
 * paging and for event tracking. Only setActionButton's argument and trackEvent's ubl accept null;
 * every other reference parameter is marked non-null.
 */
package com.dordedor.zigzag.presentation.ui.review.list;

import android.view.View;

import com.dordedor.zigzag.log.model.UxUbl;
import com.dordedor.zigzag.paris.element.ButtonElement;
import com.dordedor.zigzag.presentation.model.ProductReviewAttributeUIModel;
import com.dordedor.zigzag.presentation.ui.review.list.header.prediction_summary.ReviewPredictionSummaryItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ReviewListView {
    void hideLoading();

    void onLoadMore();

    void onSummaryInfoTapped(@NotNull View view);

    void setActionButton(@Nullable ButtonElement buttonElement);

    void showHeader(@NotNull ProductReviewAttributeUIModel productReviewAttributeUIModel);

    void showPredictionSummary(@NotNull ReviewPredictionSummaryItem reviewPredictionSummaryItem);

    void trackEvent(@NotNull String source, int position, @Nullable UxUbl ubl);
}
