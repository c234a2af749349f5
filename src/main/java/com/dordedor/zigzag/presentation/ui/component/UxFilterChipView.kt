/*
 * Shows a filter chip model on a design-system filter chip. setItem sets the checked state, corner
 * radius and icon from the model, then uses the same selected flag to pick the normal or selected
 * status text and its color.
 */
package com.dordedor.zigzag.presentation.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import com.dordedor.zigzag.R
import com.dordedor.zigzag.extension.uxCommonTextToTextElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.paris.extensions.setTextElement
import com.dordedor.zigzag.presentation.model.FilterChipUIModel
import com.pelribex.design.z_components.button.chip.ZChipFilter

@StabilityInferred(parameters = 0)
class UxFilterChipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.zChipFilterStyle
) : ZChipFilter(context, attrs, defStyleAttr) {
    /**
     * Chooses which of the two status texts and colors to show, derived only from the model's
     * selected flag.
     */
    private enum class ChipState {
        NORMAL, SELECT;
    }
    private val normalTextColor = R.color.color_semantic_text_primary
    private val selectedTextColor = R.color.color_semantic_text_strong_inverse

    fun setItem(item: FilterChipUIModel?) {
        // A null model leaves the chip exactly as it was, including any earlier text.
        if (item == null) return

        setChecked(item.data.selected)
        setCornerRadius(item.cornerRadius)
        setImage(item.data.icon?.url?.getUrl())

        applyStatusText(item, if (item.data.selected) ChipState.SELECT else ChipState.NORMAL)
    }

    private fun applyStatusText(model: FilterChipUIModel, state: ChipState) {
        // With no status text, the chip's label and color stay untouched.
        model.data.commonStatusText?.run {
            val textElement = when(state) {
                ChipState.NORMAL -> normal.uxCommonTextToTextElement()
                ChipState.SELECT -> selected.uxCommonTextToTextElement()
            }
            val textColor = when(state) {
                ChipState.NORMAL -> normalTextColor
                ChipState.SELECT -> selectedTextColor
            }
            this@UxFilterChipView.textView.setTextElement(textElement)
            // The color resource is applied only to plain text; other present types keep whatever
            // styling the text element sets.
            if (textElement.presentType is TextElement.PresentType.NormalText) this@UxFilterChipView.textView.setTextColor(ContextCompat.getColor(context, textColor))
        }
    }
}
