/*
 * Data-binding adapter for a chip's highlightText: non-null text is colored purple_500 over its
 * whole length, while null clears the chip through setText(null).
 */
package com.dordedor.zigzag.presentation.ui.search_filter.widget

import androidx.databinding.BindingAdapter
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.util.setTextColorRange

@BindingAdapter("highlightText")
fun SearchFilterChip.bindHighlightText(text: String?) {
    if (text != null) {
        textView.setTextColorRange(text, 0, text.length, color = R.color.purple_500)
        return
    }
    setText(null)
}
