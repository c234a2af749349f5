package com.dordedor.zigzag.presentation.ui.pdp.component.product_summary

import kotlinx.coroutines.delay

/**
 * Waits [delayMillis], then marks the badge cutoff as reset if the view model's
 * current badge cutoff still equals [expected].
 */
class BadgeCutoffResetAction(
  private val delayMillis: Long,
  private val viewModel: PDPTitleWithProductSummaryComponentViewModel,
  private val expected: Long?
) {
  suspend fun run() {
    delay(delayMillis)

    val previousBadgeCutoff = viewModel.badgeCutoffValue
    // A null expected throws here, and only after the delay has elapsed.
    val expectedBadgeCutoff: Long = expected!!
    // If the cutoff changed during the wait, the reset flag is left untouched.
    if (previousBadgeCutoff != null && previousBadgeCutoff == expectedBadgeCutoff) {
      viewModel.setBadgeCutoffReset(true)
    }
  }
}
