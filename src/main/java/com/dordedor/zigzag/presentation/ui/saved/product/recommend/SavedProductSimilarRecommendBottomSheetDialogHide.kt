package com.dordedor.zigzag.presentation.ui.saved.product.recommend

import androidx.fragment.app.FragmentActivity

/**
 * Dismisses every similar-recommend sheet that showDialog added to the activity. A finishing
 * activity is left alone, as showDialog does.
 */
fun SavedProductSimilarRecommendBottomSheetDialog.Companion.hide(activity: FragmentActivity) {
    if (activity.isFinishing) return
    activity.supportFragmentManager.fragments
        .filterIsInstance<SavedProductSimilarRecommendBottomSheetDialog>()
        .forEach { it.dismissAllowingStateLoss() }
}
