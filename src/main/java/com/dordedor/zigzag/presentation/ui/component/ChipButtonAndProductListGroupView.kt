/*
 * Keeps the last group model passed to setItem in a private nullable field, replacing any earlier
 * one; the view is a plain LinearLayout and adds no child views of its own.
 */
package com.dordedor.zigzag.presentation.ui.component

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.presentation.model.ChipButtonAndProductListGroupUIModel

@StabilityInferred(parameters = 0)
class ChipButtonAndProductListGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var item: ChipButtonAndProductListGroupUIModel? = null

    fun setItem(item: ChipButtonAndProductListGroupUIModel) {
        this.item = item
    }
}
