/*
 * Grid RecyclerView whose column count follows its measured width. The columnWidth attribute is
 * read once at construction. Each measure pass then divides the width inside the padding by it and
 * sets the result as the span count of the view's own GridLayoutManager.
 */
package com.dordedor.zigzag.presentation.util

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R

/**
 * 설정한 컬럼 너비에 따라 자동으로 컬럼 갯수가 조절되는 그리드 형태의 [RecyclerView].
 */
internal class AutoColumnRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RecyclerView(context, attrs, defStyleAttr) {
    private var gridLayoutManager = GridLayoutManager(context, 1)
    /**
     * Stays -1 when the attribute is absent, and the span count then stays at 1.
     */
    private var columnWidth: Int = -1

    init {
        attrs?.also { nonNullAttrs ->
            val typedArray = context.obtainStyledAttributes(nonNullAttrs, intArrayOf(R.attr.columnWidth))

            columnWidth = typedArray.getDimensionPixelSize(0, -1)
            typedArray.recycle()
        }

        layoutManager = gridLayoutManager
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)

        if (columnWidth > 0) {
            // A width of 1080 with 32 of padding and a columnWidth of 300 gives 3 columns;
            // narrower than one column still gives 1.
            gridLayoutManager.spanCount =
                ((measuredWidth - paddingStart - paddingEnd) / columnWidth).coerceAtLeast(1)
        }
    }
}
