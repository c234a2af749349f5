package com.dordedor.zigzag.presentation.ui.ddp.child.skeleton

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.dordedor.zigzag.R
import com.dordedor.zigzag.util.GridSpanUtils

/** 상품 카드를 위한 스켈레톤 뷰 **/
class DDPProductCardSkeletonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : View(context, attrs, defStyle) {

    init {
        setBackgroundColor(ResourcesCompat.getColor(context.resources, R.color.ddp_skeleton, context.theme))
    }

    // ConstraintLayout 내부에 있는 경우 상품 이미지 비율에 맞춰 dimensionRatio 를 지정
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        (layoutParams as? ConstraintLayout.LayoutParams)?.let { params ->
            params.dimensionRatio = "1:${GridSpanUtils.Default.productImageRatio()}"
            // Assigning the params back makes the view request a new layout, so the changed ratio
            // takes effect.
            layoutParams = params
        }
    }
}
