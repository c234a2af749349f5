/*
 * Starts five fragment collectors in the receiver scope, one coroutine each, so a suspended
 * collection never blocks the others.
 */
package com.dordedor.zigzag.presentation.ui.review.writing.renewal

import com.dordedor.zigzag.databinding.ReviewWritingRenewalItemContentBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Returns at once; the collectors run until they finish or the scope is cancelled.
 */
internal fun CoroutineScope.ContentInputCollector(
    fragment: ReviewWritingRenewalContentFragment,
    binding: ReviewWritingRenewalItemContentBinding
) {
    launch { fragment.collectLoadingState(binding, fragment) }
    launch { fragment.collectContentInput(binding, fragment) }
    launch { fragment.collectEnabledState(binding, fragment) }
    launch { fragment.collectText(binding, fragment) }
    launch { fragment.collectErrors(fragment) }
}
