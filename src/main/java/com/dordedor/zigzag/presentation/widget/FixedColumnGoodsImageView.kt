/*
 * Keeps the parent's sizing but always sizes for two columns, so its itemSpacing is always the
 * larger horizontal spacing.
 */
package com.dordedor.zigzag.presentation.widget

import android.content.Context
import android.util.AttributeSet

class FixedColumnGoodsImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AspectRatioGoodsImageView(context, attrs, defStyleAttr) {

    override val columnCount: Int = 2
}
