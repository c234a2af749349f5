/*
 * Declares the suspending UX page operations: paged listing, page lookup, ranking grid and
 * promotion page fetches, a prediction challenge vote, and adding and removing dislike marks on
 * products. Every method takes a trailing Continuation and returns Object under the Kotlin suspend
 * convention.
 */
package com.dordedor.zigzag.domain.repository;

import com.dordedor.zigzag.data.model.UxPredictionChallengeInput;
import com.dordedor.zigzag.data.response.model.UxPredictionChallengeMutationResponse;
import com.dordedor.zigzag.domain.model.DislikeType;
import com.dordedor.zigzag.domain.model.Page;
import com.dordedor.zigzag.domain.model.PageInfoInput;
import com.dordedor.zigzag.domain.model.UxPageInfo;
import com.dordedor.zigzag.domain.model.UxRankingProductListGridGroup;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UxRepository {
    /**
     * Resolves to the same UxPageInfo type that fetchPromotionPageInfo returns.
     */
    Object list(@NotNull PageInfoInput input, @NotNull Continuation<? super UxPageInfo> $completion);

    Object getPages(@NotNull Continuation<? super Page> $completion);

    /**
     * Only id is required; groupAttr and option may each be null, and all three are Strings, so
     * their order must be kept.
     */
    Object fetchRankingProductListGridGroup(@NotNull String id, @Nullable String groupAttr, @Nullable String option, @NotNull Continuation<? super UxRankingProductListGridGroup> $completion);

    /**
     * Takes the same id and nullable groupAttr as the ranking fetch but has no option argument.
     */
    Object fetchPromotionPageInfo(@NotNull String id, @Nullable String groupAttr, @NotNull Continuation<? super UxPageInfo> $completion);

    /**
     * Returns the UxPredictionChallengeMutationResponse as it is, not a domain model.
     */
    Object votePredictionChallenge(@NotNull UxPredictionChallengeInput input, @NotNull Continuation<? super UxPredictionChallengeMutationResponse> $completion);

    /**
     * Adding a dislike needs a DislikeType, while removing one needs only the productId; both
     * resolve to a Boolean.
     */
    Object addUmdDislikeProduct(@NotNull String productId, @NotNull DislikeType dislikeType, @NotNull Continuation<? super Boolean> $completion);

    Object removeUmdDislikeProduct(@NotNull String productId, @NotNull Continuation<? super Boolean> $completion);
}
