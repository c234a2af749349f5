/*
 * Requests custom review filter info for one filter key and its selected options. It always passes
 * true and an empty list as the repository's two middle arguments.
 */
package com.dordedor.zigzag.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.domain.model.UxReviewFilterInfo
import com.dordedor.zigzag.domain.model.UxReviewOptionInput
import com.dordedor.zigzag.domain.repository.ReviewRepository

@StabilityInferred(parameters = 0)
class UxReviewFilterUseCase(
    private val repository: ReviewRepository,
) : BaseUseCase() {

    suspend operator fun invoke(
        filterKey: String,
        options: List<UxReviewOptionInput>,
    ): UxReviewFilterInfo = repository.getUxReviewCustomFilterInfo(filterKey, true, emptyList(), options)
}
