/*
 * Adapts the keyword flow to the fragment; KeywordListLauncher collects getKeywordsFlow() through
 * it, passing each emitted list on with the stored binding.
 */
package com.dordedor.zigzag.presentation.ui.review.writing.renewal

import com.dordedor.zigzag.databinding.ReviewWritingRenewalItemContentBinding
import com.dordedor.zigzag.domain.model.ReviewKeywordInput
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds one binding for its life, so another item binding needs its own collector.
 */
internal class KeywordListCollector(
    private val fragment: ReviewWritingRenewalContentFragment,
    private val binding: ReviewWritingRenewalItemContentBinding,
) : FlowCollector<List<ReviewKeywordInput>> {

    /**
     * Each keyword list goes to the fragment's addOptionListViews with this binding.
     */
    override suspend fun emit(value: List<ReviewKeywordInput>) {
        fragment.addOptionListViews(binding, value)
    }
}
