/*
 * Passes a product's clear-out visibility to the view model, suspending until the fragment is
 * resumed.
 */
package com.dordedor.zigzag.presentation.ui.saved.product

import androidx.lifecycle.withResumed

private suspend fun SavedProductFragment.clearOutProgress(productId: String, isVisible: Boolean) {
    withResumed {
        viewModelOf.updateClearOut(productId, isVisible)
    }
}
