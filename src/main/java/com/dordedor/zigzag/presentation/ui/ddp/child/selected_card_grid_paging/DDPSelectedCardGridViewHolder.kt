/*
 * Binds one page by handing its column count and cards to the grid view in the page binding. The
 * handoff only happens when the binding has that type.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child.selected_card_grid_paging

import android.view.View
import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.databinding.DdpChildSelectedCardGridBinding
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder

class DDPSelectedCardGridViewHolder(
    binding: ViewDataBinding,
) : BindingItemViewHolder<DDPSelectedCardGridUIModel>(binding) {

    override fun bindItem(item: DDPSelectedCardGridUIModel) {
        super.bindItem(item)
        (binding as? DdpChildSelectedCardGridBinding)?.selectedCardGridView?.setColumnsAndItems(item.columnCount, item.itemList)
    }

    /**
     * Identifies the holder by the binding's view model variable, or returns null for another
     * binding type.
     */
    override fun id(): Any? = (binding as? DdpChildSelectedCardGridBinding)?.selectedCardGridViewModel
}
