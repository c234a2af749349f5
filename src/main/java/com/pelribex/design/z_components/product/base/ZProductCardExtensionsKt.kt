/*
 * Sizes product card items from the full screen width in displayMetrics, not from the parent's
 * measured width, and adds small HTML and color helpers. The two calculate functions subtract
 * padding and gaps from that width and divide by a column count that may be fractional. The two
 * apply functions write the result into the view's existing layout params, call the callback first
 * and then reassign the params. Both apply functions require the view to already have layout
 * params.
 */
package com.pelribex.design.z_components.product.base

import android.content.Context
import android.text.Html
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.pelribex.design.DesignResources
import com.pelribex.design.z_components.product.model.ProductCardColor
import kotlin.math.floor
import kotlin.math.roundToInt

// 상품카드 컬럼 수에 따른 아이템 보여줄 너비
internal fun View.calculateColumnWidth(columnCount: Float, gapEnabled: Boolean): Int {
    val itemGapRight = resources.getDimensionPixelSize(DesignResources.Dimen.listHorizontalPadding)
    // The 2.1..2.9 branch and the else branch give the same gap; only the spacing count below
    // differs between them.
    val totalGap = when (columnCount) {
        3f -> if (gapEnabled) itemGapRight * 2 else 0
        2f -> if (gapEnabled) itemGapRight * 2 else 0
        in 2.1..2.9 -> itemGapRight
        else -> itemGapRight
    }
    // Example with width 1080, padding 40 and spacing 10: 3f with gaps gives (1080-80-20)/3, which
    // rounds to 327, and 2.5 gives (1080-40-20)/2.5, which is 408.
    val columns = when (columnCount) {
        3f -> 2
        2f -> 1
        in 2.1..2.9 -> 2
        else -> 3
    }
    val recycleViewWidth = resources.displayMetrics.widthPixels
    val recyclePadingWidth = resources.getDimensionPixelSize(DesignResources.Dimen.columnSpacing)
    val contenttWidth = recycleViewWidth - totalGap - (recyclePadingWidth * columns)
    // The Int divided by a Float gives a fractional width, and roundToInt rounds it to the nearest
    // pixel.
    return (contenttWidth / columnCount).roundToInt()
}

// 상품카드 컬럼 수에 따른 아이템 보여줄 너비
internal fun View.calculateItemWidth(columnCount: Float): Int {
    val recycleViewWidth = resources.displayMetrics.widthPixels
    val recyclePadingWidth = resources.getDimensionPixelSize(DesignResources.Dimen.listHorizontalPadding) * 2
    // floor counts only the gaps between whole columns, so 2.5 gives 1 gap and 3 gives 2; with
    // width 1080, padding 80 and spacing 10, that is (1080-80-10)/2.5, or 396.
    val itemGapRight = resources.getDimensionPixelSize(DesignResources.Dimen.itemSpacing) * (floor(columnCount) - 1)
    return ((recycleViewWidth - recyclePadingWidth - itemGapRight) / columnCount).roundToInt()
}

// 아이템 너비 설정
internal fun View.applyColumnWidth(
    columnCount: Float,
    gapEnabled: Boolean,
    fixWidth: Boolean = false,
    onWidthChanged: ((Int) -> Unit)? = null
) {

    val calculateWidth = calculateColumnWidth(columnCount, gapEnabled)

    // 기존 너비와 다를 경우에만 갱신
    if (calculateWidth != this.width || fixWidth) {
        // Throws when the view has no params yet, for example before it has been added to a
        // parent.
        val layoutParams = layoutParams ?: throw NullPointerException()

        onWidthChanged?.invoke(calculateWidth)

        layoutParams.width = calculateWidth
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Reassigning the params requests a new layout; changing the fields alone would not.
        this.layoutParams = layoutParams
    }
}

// 아이템 너비 설정
internal fun View.applyItemWidth(
    columnCount: Float,
    onWidthChanged: ((Int) -> Unit)? = null
) {

    // Unlike applyColumnWidth, this checks the params first and always writes them.
    val layoutParams = layoutParams ?: throw NullPointerException()

    val calculateWidth = calculateItemWidth(columnCount)

    onWidthChanged?.invoke(calculateWidth)

    layoutParams.width = calculateWidth
    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
    this.layoutParams = layoutParams
}

internal fun String.toSpanned(): Spanned? {
    // Flag 0 is the legacy HTML mode of the API 24 overload.
    return Html.fromHtml(this, 0)
}

/**
 * Resource colors are resolved through this context, and raw color values are returned unchanged.
 */
internal fun Context.resolveColor(color: ProductCardColor): Int {
    return when (color) {
        is ProductCardColor.ColorResValue -> ContextCompat.getColor(this, color.colorResValue)
        is ProductCardColor.ColorValue -> color.colorValue
    }
}
