/*
 * A ConstraintLayout that inflates the product card skeleton layout into itself and adds bottom
 * padding taken from a dimension resource.
 */
package com.dordedor.zigzag.presentation.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.ProductCardSkeletonBinding
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize

class ProductCardSkeletonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        ProductCardSkeletonBinding.inflate(LayoutInflater.from(context), this, true)
        // All four sides are set here with only the bottom non-zero, so any padding given through
        // XML attributes is replaced.
        setPadding(0, 0, 0, context.resolveDimensionPixelSize(R.dimen.product_card_skeleton_padding_bottom))
    }
}
