package com.dordedor.zigzag.presentation.ui.saved.product

import androidx.core.view.isVisible

private suspend fun SavedProductFragment.setLoadingVisibility(isVisible: Boolean) {
    // False sets GONE, so the bar takes no layout space.
    binding.pbLoading.isVisible = isVisible
}
