/*
 * Sizes a goods image so that a row of columnCount images, with spacing between them and padding
 * on both grid edges, spans the full screen width, and sets its height to that width times an
 * aspect ratio. Subclasses change the ratio, column count, padding or spacing by overriding the
 * open properties, which onMeasure reads through desireWidth on every pass.
 */
package com.dordedor.zigzag.presentation.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.util.GridSpanUtils

open class AspectRatioGoodsImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Doubled so that both the left and right grid padding are subtracted from the screen width.
     */
    internal open val gridLayoutPadding by lazy { resources.getDimensionPixelSize(R.dimen.goods_card_grid_padding) * 2 }
    internal open val aspectRatio: Float
        get() = GridSpanUtils.defaultRatio()
    internal open val columnCount: Int
        get() = GridSpanUtils.getColumnCount()
    private val horizontalSpacing by lazy { resources.getDimensionPixelSize(R.dimen.goods_card_grid_horizontal_spacing) }
    private val horizontalSpacingSmall by lazy { resources.getDimensionPixelSize(R.dimen.goods_card_grid_horizontal_spacing_small) }
    internal open val itemSpacing: Int
        get() = if (columnCount < 3) horizontalSpacing else horizontalSpacingSmall
    private val desireWidth: Int
        get() {
            val screenWidth = resources.displayMetrics.widthPixels
            val allSpacing = itemSpacing * (columnCount - 1)
            // For example, screen 1080, padding 32, spacing 8 and 2 columns give (1080 - 32 - 8) /
            // 2 = 520; integer division drops any remainder.
            return (screenWidth - gridLayoutPadding - allSpacing) / columnCount
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's measured size is replaced, so the incoming measure specs have no effect on
        // the final size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val desireHeight = aspectRatio * desireWidth
        setMeasuredDimension(desireWidth, desireHeight.toInt())
    }
}
