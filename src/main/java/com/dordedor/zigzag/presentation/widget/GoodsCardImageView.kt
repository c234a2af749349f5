/*
 * Lets each card change its aspect ratio and column count at runtime, starting from the shared
 * defaults read once at construction. Each setter calls requestLayout only when the value actually
 * changes, and a null ratio restores the shared default ratio.
 */
package com.dordedor.zigzag.presentation.widget

import android.content.Context
import android.util.AttributeSet

class GoodsCardImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AspectRatioGoodsImageView(context, attrs, defStyleAttr) {

    private var _aspectRatio = super.aspectRatio
    override val aspectRatio: Float
        get() = _aspectRatio
    private var _columnCount = super.columnCount
    override val columnCount: Int
        get() = _columnCount

    fun setAspectRatio(ratio: Float?) {
        val newRatio = ratio ?: super.aspectRatio
        if (_aspectRatio != newRatio) {
            _aspectRatio = newRatio
            requestLayout()
        }
    }

    fun setColumnCount(newColumnCount: Int) {
        if (_columnCount != newColumnCount) {
            _columnCount = newColumnCount
            requestLayout()
        }
    }
}
