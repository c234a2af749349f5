/*
 * Adapts a Boolean flow to the fragment; FlagLauncher passes it loadingFlow, so the keyword
 * regenerate button follows the loading state.
 */
package com.dordedor.zigzag.presentation.ui.review.writing.renewal

import com.dordedor.zigzag.databinding.ReviewWritingRenewalItemContentBinding
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps the binding so that updates target one content item view.
 */
internal class FlagCollector(
    private val fragment: ReviewWritingRenewalContentFragment,
    private val binding: ReviewWritingRenewalItemContentBinding,
) : FlowCollector<Boolean> {

    /**
     * Forwards each flag value to the fragment's updateKeywordRegenerateButton.
     */
    override suspend fun emit(value: Boolean) {
        fragment.updateKeywordRegenerateButton(binding, value)
    }
}
