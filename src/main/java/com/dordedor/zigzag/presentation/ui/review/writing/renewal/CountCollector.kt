package com.dordedor.zigzag.presentation.ui.review.writing.renewal

import com.dordedor.zigzag.databinding.ReviewWritingRenewalItemContentBinding
import kotlinx.coroutines.flow.FlowCollector

internal class CountCollector(
    private val fragment: ReviewWritingRenewalContentFragment,
    private val binding: ReviewWritingRenewalItemContentBinding,
) : FlowCollector<Int?> {

    /**
     * A null count is passed on unchanged to the fragment's updateAiCountFromValue.
     */
    override suspend fun emit(value: Int?) {
        fragment.updateAiCountFromValue(binding, value)
    }
}
