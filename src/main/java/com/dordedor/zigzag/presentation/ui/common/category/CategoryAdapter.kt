/*
 * Shows Filter items as category tabs, choosing a rounded or plain tab layout from the style set
 * through setCategoryStyle. Plain-tab titles are styled once, when each holder is created, with
 * the optional padding, text appearance and color given to the constructor. The diff callback
 * decides item identity and content changes for list updates.
 */
package com.dordedor.zigzag.presentation.ui.common.category

import actions.ActionMediator
import androidx.annotation.ColorRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.UxFilterCategoryTabBinding
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.domain.model.Padding
import com.dordedor.zigzag.domain.model.UxCategoryStyle
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter

@StabilityInferred(parameters = 0)
class CategoryAdapter(
    actionMediator: ActionMediator? = null,
    private val padding: Padding? = null,
    @ColorRes private val textColor: Int? = null,
    private val textAppearance: Int? = null,
) : DataBindingAdapter<Filter>(
    bindingHandler = actionMediator,
    diffCallback = FilterDiffCallback(),
) {
    /**
     * All positions share one layout. setCategoryStyle does not notify the adapter, so rows
     * already shown keep their layout until they are recreated.
     */
    override fun getItemViewType(position: Int): Int {
        return if (categoryStyle == UxCategoryStyle.CATEGORY_ROUNDED) {
            R.layout.ux_filter_category_tab_rounded
        } else {
            R.layout.ux_filter_category_tab
        }
    }

    override fun createViewHolder(binding: ViewDataBinding): FilterViewHolder {
        return FilterViewHolder(binding)
            .apply {
                // Styling applies only when the binding is UxFilterCategoryTabBinding. The text
                // appearance is set before the color so that an explicit textColor overrides any
                // color the appearance carries.
                if (binding is UxFilterCategoryTabBinding) {
                    BindingAdapterFunctions.setPaddingModel(binding.titleView, padding)
                    textAppearance?.let {
                        binding.titleView.setTextAppearance(it)
                    }
                    if (textColor != null) {
                        binding.titleView.setTextColor(ContextCompat.getColor(binding.root.context, textColor))
                    }
                }
            }
    }

    /**
     * Null by default, which selects the plain tab layout.
     */
    private var categoryStyle: UxCategoryStyle? = null
    fun setCategoryStyle(categoryStyle: UxCategoryStyle) {
        this.categoryStyle = categoryStyle
    }

    /**
     * Two filters count as the same item only when they are equal as whole objects. Contents then
     * compare only id and name.
     */
    private class FilterDiffCallback : DiffUtil.ItemCallback<Filter>() {
        override fun areItemsTheSame(oldItem: Filter, newItem: Filter): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Filter, newItem: Filter): Boolean {
            return (oldItem.id == newItem.id) &&
                    (oldItem.name == newItem.name)

        }
    }
}
