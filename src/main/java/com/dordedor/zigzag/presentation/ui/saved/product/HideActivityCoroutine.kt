/*
 * Hides the similar-recommendation bottom sheet through the fragment's activity. It does nothing
 * when the fragment is not resumed or has no activity.
 */
package com.dordedor.zigzag.presentation.ui.saved.product

import com.dordedor.zigzag.presentation.ui.saved.product.recommend.SavedProductSimilarRecommendBottomSheetDialog
import com.dordedor.zigzag.presentation.ui.saved.product.recommend.hide

internal suspend fun SavedProductFragment.hideActivity() {
    if (!isResumed) return

    activity?.let {
        SavedProductSimilarRecommendBottomSheetDialog.hide(it)
    }
}
