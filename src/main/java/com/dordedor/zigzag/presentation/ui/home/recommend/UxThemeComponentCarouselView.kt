/*
 * Wraps a goods carousel and passes it a column count along with the items and group id of each
 * model. The count can be a fraction, so part of the next card shows.
 */
package com.dordedor.zigzag.presentation.ui.home.recommend

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.model.UxComponentUiModel
import com.pelribex.design.z_components.product.base.calculateColumnWidth

class UxThemeComponentCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Worked out once, on first use. It starts at 3.2 visible columns. If that column width
     * reaches the maximum card width, the count becomes the screen width, minus three spacings and
     * the padding, divided by that maximum. For example, (1080 − 36 − 16) / 300 ≈ 3.43.
     */
    private val columnCount by lazy {
        var size = 3.2f
        if (this.calculateColumnWidth(size, gapEnabled = true) >= resources.getDimensionPixelSize(R.dimen.catalog_carousel_basic_product_max_width)) {
            size = (resources.displayMetrics.widthPixels - (resources.getDimensionPixelSize(R.dimen.new_card_product_horizontal_spacing_small) * 3) - resources.getDimensionPixelSize(R.dimen.card_product_horizontal_padding)) / resources.getDimensionPixelSize(R.dimen.catalog_carousel_basic_product_max_width).toFloat()
        }
        return@lazy size
    }
    private val goodsCarouselView by lazy { findViewById<ViewUxItemGoodsCarousel>(R.id.vGoodsCarousel) }

    fun setModel(uiModel: UxComponentUiModel.UiModel) {
        goodsCarouselView.setItems(columnCount, uiModel.itemList, uiModel.groupId)
    }
}
