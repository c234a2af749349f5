/*
 * Use case that loads one review list through a single suspending call.
 */
package com.dordedor.zigzag.domain.usecase;

import com.dordedor.zigzag.domain.model.ReviewListParameter;
import com.dordedor.zigzag.domain.model.UxReviewList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ReviewListUseCase {

    /**
     * Every query input arrives packed in one ReviewListParameter; the Continuation resumes with a
     * UxReviewList.
     */
    Object invoke(@NotNull ReviewListParameter reviewListParameter, @NotNull kotlin.coroutines.Continuation<? super UxReviewList> continuation);
}
