package com.pelribex.design.z_components.container.decoration

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.annotation.DimenRes
import com.pelribex.design.z_components.product.base.createCardViews
import com.pelribex.design.z_components.product.model.ProductCardImage

/**
 * A horizontal row of product card decorations (nudges, emblems, badges): one view per item, in
 * list order, each as tall as the given dimension.
 */
open class ZDecorationContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * Replaces the shown decorations with [items]; an empty list leaves the row empty.
     * @param size the dimension resource id of the items' height
     */
    fun setItems(items: List<ProductCardImage>, @DimenRes size: Int) {
        removeAllViews()
        items.createCardViews(context, resources.getDimensionPixelSize(size)).forEach(::addView)
    }
}
