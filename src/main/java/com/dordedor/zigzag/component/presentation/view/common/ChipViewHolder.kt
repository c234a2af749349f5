/*
 * Wraps a ZChip, built with the given style attribute, as a RecyclerView row. It keeps the bound
 * item, which serves as the row's tracking id, and draws that item's checked state and name onto
 * the chip.
 */
package com.dordedor.zigzag.component.presentation.view.common

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.paris.extensions.setTextElement
import com.pelribex.design.DesignResources
import com.pelribex.design.z_components.button.chip.ZChip
import tracking2.ViewTrackable
import app.ui.SelectableNamedItem

class ChipViewHolder(context: Context, styleRes: Int = DesignResources.Attr.chipStyle) : RecyclerView.ViewHolder(ZChip(context, defStyleAttr = styleRes)), ViewTrackable {
    override fun getItemView(): View = itemView

    private var item: SelectableNamedItem? = null

    /**
     * The tracking id is the bound item itself, which is null until bindChip first runs.
     */
    override fun id(): Any? = item

    fun bindChip(item: SelectableNamedItem) {
        // The item is stored before the view is touched, so id() reflects the latest bind.
        this.item = item
        (itemView as? ZChip)?.apply {
            // The checked flag is shown through the view's selected state.
            isSelected = item.isChecked
            textView.setTextElement(item.name)
        }
    }

    fun setClickListener(listener: View.OnClickListener?) {
        itemView.setOnClickListener(listener)
    }
}
