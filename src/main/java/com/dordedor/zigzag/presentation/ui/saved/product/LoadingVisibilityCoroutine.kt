package com.dordedor.zigzag.presentation.ui.saved.product

import androidx.core.view.isVisible
import com.dordedor.zigzag.databinding.SavedProductFragmentBinding

internal suspend fun SavedProductFragment.setLoadingVisibility(isVisible: Boolean) {
    // False sets GONE, so the bar takes no layout space.
    // The fragment root is already bound, so bind returns that binding.
    SavedProductFragmentBinding.bind(requireView()).loadingView.isVisible = isVisible
}
