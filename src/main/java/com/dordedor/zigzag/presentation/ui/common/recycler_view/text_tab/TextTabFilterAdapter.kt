/*
 * Shows Filter items as text tabs in one of three layouts and applies the same tab text appearance
 * to every holder it creates. The layout resource id doubles as the view type, and
 * createViewHolder styles whichever binding it receives. DiffCallback decides which rows survive a
 * list update.
 */
package com.dordedor.zigzag.presentation.ui.common.recycler_view.text_tab

import actions.ActionMediator
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.TextTabCategoryItemBinding as ZTextTabCategoryItemBinding
import com.dordedor.zigzag.databinding.ZTextTabFilterItemBinding
import com.dordedor.zigzag.databinding.ZTextTabFilterItemWithLineBinding
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.domain.model.UxCategoryStyle
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.pelribex.design.z_components.tab.text.ZTextTab

class TextTabFilterAdapter(
    actions: ActionMediator? = null,
    val categoryStyle: UxCategoryStyle = UxCategoryStyle.CATEGORY_TEXT,
    val textAppearance: ZTextTab.TabTextAppearance,
    private val withLine: Boolean = false
) : DataBindingAdapter<Filter>(actions, DiffCallback()) {
    /**
     * Every position gets the same type. CATEGORY_TEXT_MEDIUM takes precedence over withLine, so
     * with that style the line layout is never chosen.
     */
    override fun getItemViewType(position: Int): Int =
        if (categoryStyle == UxCategoryStyle.CATEGORY_TEXT_MEDIUM) R.layout.z_text_tab_category_item
        else if (withLine) R.layout.z_text_tab_filter_item_with_line
        else R.layout.z_text_tab_filter_item
    
    /**
     * Each branch repeats the same call because the three generated binding classes share no
     * common type here. A binding of any other class gets a holder with no text appearance set.
     */
    override fun createViewHolder(binding: ViewDataBinding) = TextTabFilterViewHolder(binding).also {
        when (binding) {
            is ZTextTabFilterItemBinding -> {
                binding.tabItem.setTextAppearance(textAppearance)
            }
            
            is ZTextTabFilterItemWithLineBinding -> {
                binding.tabItem.setTextAppearance(textAppearance)
            }
            
            is ZTextTabCategoryItemBinding -> {
                binding.tabItem.setTextAppearance(textAppearance)
            }
        }
    }
    
    private class DiffCallback : DiffUtil.ItemCallback<Filter>() {
        override fun areContentsTheSame(oldItem: Filter, newItem: Filter): Boolean {
            return oldItem == newItem
        }
        
        /**
         * Two filters are the same row only when both id and name match. A renamed filter with an
         * unchanged id is treated by DiffUtil as a removal plus an insertion, not as an update in
         * place.
         */
        override fun areItemsTheSame(oldItem: Filter, newItem: Filter): Boolean {
            return oldItem.id == newItem.id && oldItem.name == newItem.name
        }
    }
}
