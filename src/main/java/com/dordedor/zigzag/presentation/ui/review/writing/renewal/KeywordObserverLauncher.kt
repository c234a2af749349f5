/*
 * Starts the keyword list, loading flag and page index collections as three sibling coroutines, so
 * all three flows are observed concurrently.
 */
package com.dordedor.zigzag.presentation.ui.review.writing.renewal

import com.dordedor.zigzag.databinding.ReviewWritingRenewalItemContentBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Returns without waiting for the collections.
 */
internal fun CoroutineScope.KeywordObserverLauncher(
    fragment: ReviewWritingRenewalContentFragment,
    binding: ReviewWritingRenewalItemContentBinding
) {
    launch { fragment.KeywordListLauncher(binding) }
    launch { fragment.FlagLauncher(binding) }
    launch { fragment.CountLauncher(binding) }
}
