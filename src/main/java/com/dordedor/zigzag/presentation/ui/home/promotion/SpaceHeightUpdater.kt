/*
 * Resizes the fragment's spacer view from an optional pixel height and sets the fragment's loading
 * flag to match.
 */
package com.dordedor.zigzag.presentation.ui.home.promotion

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.dordedor.zigzag.R
import com.dordedor.zigzag.extension.orZero
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize

internal class SpaceHeightUpdater(private val fragment: PromotionHybridFragment) {
    fun update(heightPx: Int?) {
        // The loading value becomes true whenever a height is given and false when it is null.
        fragment.loadingLiveData.value = heightPx != null

        val binding = fragment.binding
        binding.spacer.updateLayoutParams<ViewGroup.LayoutParams> {
            // For a given height, the spacing_8 dimension is added, so 100 with a resolved spacing
            // of 24 gives 124. A null height uses the bottom-button margin instead, and a missing
            // context contributes zero.
            height = heightPx?.let {
                it + (fragment.context?.resolveDimensionPixelSize(R.dimen.spacing_8).orZero())
            } ?: (fragment.context?.resolveDimensionPixelSize(R.dimen.promotion_hybrid_bottom_button_margin).orZero())
        }
    }
}
