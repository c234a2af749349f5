package com.pelribex.design.z_components.product.base

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Sizes this view's height from its width by [ratio] (height / width), through the dimension ratio
 * of its ConstraintLayout parent. A view whose parent is no ConstraintLayout is left as it is.
 */
fun View.applyAspectRatio(ratio: Float) {
    val params = layoutParams as? ConstraintLayout.LayoutParams ?: return
    params.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
    params.dimensionRatio = "H,1:$ratio"
    layoutParams = params
}
