/*
 * Draws one category chip: an optional icon plus a caption whose text, text appearance and colour,
 * and the view's selected state, follow the bound item's isSelectedFlow. bind stores the item,
 * sets the icon and paints the current value at once, then gives the flow to a delegate whose
 * callback repaints through updateText. Attach to window re-attaches the delegate and re-observes
 * any stored item, detach detaches it, and unbind clears the item and cancels collection.
 */
package com.dordedor.zigzag.component.presentation.view.category_chip_tab

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.dordedor.zigzag.component.presentation.view.common.ViewStateDelegate
import com.dordedor.zigzag.paris.extensions.setImageFoundation
import com.dordedor.zigzag.paris.extensions.setTextElementWithBaseColor
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.pelribex.design.DesignResources
import app.binding.ImageTextBinding
import app.ui.CategoryChipItem
import com.dordedor.zigzag.R as R2

class CategoryChipTabItemView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {
    private val binding = ImageTextBinding.inflate(LayoutInflater.from(context), this)

    // Null between unbind and the next bind; updateText returns early while it is null.
    private var item: CategoryChipItem? = null
    private val selectedState: ViewStateDelegate<Boolean> = ViewStateDelegate { isSelected ->
        updateText(isSelected)
    }

    init {
        setBackgroundResource(R2.drawable.category_chip_background)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        selectedState.attachTo(this)
        // Re-observes the stored item on each attach; with nothing bound, nothing is observed
        // until bind.
        item?.let { selectedState.observe(it.isSelectedFlow) }
    }

    override fun onDetachedFromWindow() {
        selectedState.detach()
        super.onDetachedFromWindow()
    }

    fun bind(item: CategoryChipItem) {
        this.item = item
        setIcon(item.icon)
        // Paints the current value directly so the chip shows the right state before any callback
        // from the delegate.
        updateText(item.isSelectedFlow.value)
        selectedState.observe(item.isSelectedFlow)
    }

    fun unbind() {
        this.item = null
        selectedState.cancelCollection()
    }

    private fun setIcon(iconFoundation: ImageFoundation?) {
        with(binding.icon) {
            if (iconFoundation != null) {
                isVisible = true
                setImageFoundation(iconFoundation)
            } else {
                isVisible = false
                // Clears the drawable so a recycled view keeps no icon from the previous chip.
                setImageDrawable(null)
            }
        }
    }

    private fun updateText(isSelected: Boolean) {
        val item = item ?: return
        // Example: selected with subtitle "All" shows "All"; selected without a subtitle, or
        // unselected, shows name.
        val text = if (isSelected && item.subtitle != null) item.subtitle else item.name
        // Mirrors the state onto View.isSelected, which state-based drawables such as the
        // background can use.
        this.isSelected = isSelected
        binding.captionText.setTextAppearance(
            if (isSelected) DesignResources.ChipStyle.text_appearance_selected else DesignResources.ChipStyle.text_appearance_unselected
        )
        binding.captionText.setTextElementWithBaseColor(
            text,
            ContextCompat.getColor(
                context,
                if (isSelected) DesignResources.Color2.text_color_selected else DesignResources.Color2.text_color_unselected
            )
        )
    }
}
