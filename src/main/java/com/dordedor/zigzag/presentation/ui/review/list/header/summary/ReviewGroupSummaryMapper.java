/*
 * Maps a domain review-group summary to the list's summary item. It copies the score and count,
 * derives a has-score flag, and converts the optional overview description to a text element. A
 * null input does not become an empty item; it throws NoDataException instead.
 */
package com.dordedor.zigzag.presentation.ui.review.list.header.summary;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.domain.model.UxReviewGroupSummary;
import com.dordedor.zigzag.domain.exception.NoDataException;
import com.dordedor.zigzag.extension.ParisMapperExtensionsKtKt;
import com.dordedor.zigzag.presentation.model.ReviewListItem;
import com.dordedor.zigzag.presentation.model.mapper.ValueMapper;
import com.dordedor.zigzag.shared_model.ux.UxCommonText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class ReviewGroupSummaryMapper implements ValueMapper<UxReviewGroupSummary, ReviewListItem.ReviewSummary> {
    public static final int STABLE_PARAMETERS = 0;

    @Override
    @NotNull
    public ReviewListItem.ReviewSummary map(@Nullable UxReviewGroupSummary uxReviewGroupSummary) {
        if (uxReviewGroupSummary != null) {
            float reviewScore = uxReviewGroupSummary.getReviewScore();
            int reviewCount = uxReviewGroupSummary.getReviewCount();
            // Only a strictly positive score counts, so a score of 0.0 produces false and is read
            // as having no score.
            boolean hasScore = uxReviewGroupSummary.getReviewScore() > 0.0f;
            boolean hasExternalReview = uxReviewGroupSummary.getHasExternalReview();
            UxCommonText description = uxReviewGroupSummary.getOverview().getDescription();
            // A missing description passes through as null rather than becoming an empty text
            // element.
            return new ReviewListItem.ReviewSummary(reviewScore, reviewCount, hasScore, hasExternalReview, description != null ? ParisMapperExtensionsKtKt.uxCommonTextToTextElement(description) : null);
        }
        throw new NoDataException(null, null);
    }
}
