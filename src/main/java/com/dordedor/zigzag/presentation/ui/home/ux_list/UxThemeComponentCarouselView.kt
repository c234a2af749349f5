/*
 * Shows a horizontal goods carousel for a UX component model. setModel forwards the item list and
 * group id together with a fractional column count. That count is computed once per view instance,
 * on first use, from the screen width and dimension resources.
 */
package com.dordedor.zigzag.presentation.ui.home.ux_list

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.model.UxComponentUiModel
import com.pelribex.design.z_components.product.base.calculateColumnWidth

class UxThemeComponentCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object

    private val columnCount: Float by lazy {
        // This is the card width at the default 3.2 columns. The count is recomputed only when
        // that width would reach maxWidth.
        val newCardSize = calculateColumnWidth(3.2f, true)
        val maxWidth = resources.getDimensionPixelSize(R.dimen.catalog_carousel_basic_product_max_width)
        // when newCardSize >= maxWidth
        if (newCardSize >= maxWidth) {
            val newWidth = resources.displayMetrics.widthPixels
            val spacing = resources.getDimensionPixelSize(R.dimen.new_card_product_horizontal_spacing_small)
            val padding = resources.getDimensionPixelSize(R.dimen.card_product_horizontal_padding)
            // One padding and three spacings are taken off the screen width. For example, 1080 −
            // 40 − 3×10 = 1010 px; with a maxWidth of 300 the count is about 3.37, so contentWidth
            // divided by the count equals maxWidth.
            val contentWidth = newWidth - padding - spacing * 3
            contentWidth.toFloat() / maxWidth
        } else {
            // Use default value
            3.2f
        }
    }
    private val goodsCarouselView: ViewUxItemGoodsCarousel by lazy {
        findViewById(R.id.rvGoodsCarousel)
    }

    fun setModel(uiModel: UxComponentUiModel.UiModel) {
        val groupId: String? = uiModel.groupId
        val products = uiModel.itemList
        goodsCarouselView.setItems(columnCount, products, groupId)
    }
}
