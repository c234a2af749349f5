/*
 * Clears and reloads the order detail whenever the view model's update stream emits this screen's
 * order number.
 */
package com.dordedor.zigzag.presentation.ui.order.detail

import kotlinx.coroutines.flow.collectLatest

suspend fun OrderDetailActivity.collectDataUpdates() = getViewModel().onDataUpdated.collectLatest {
    if (getOrderNumber() == it) {
        resetOrderDetail()
        loadOrderDetail()
    }
}
