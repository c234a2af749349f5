/*
 * Refreshes the bottom button at saleAt; if saleAt is already past, it updates at once.
 */
package com.dordedor.zigzag.presentation.ui.pdp

import com.dordedor.zigzag.service.MetadataService
import kotlinx.coroutines.delay

internal suspend fun PDPActivity.scheduleSaleButtonUpdate(saleAt: Long) {
    delay(saleAt - MetadataService.currentTime())
    viewModel.updateBottomButton()
}
