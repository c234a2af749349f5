/*
 * Binds a carousel row model to its data-binding layout and styles the title by selection. When
 * the row view is a ZTextTabItem inside a ZTextTabFilterRecyclerView, the holder copies that
 * list's text appearance onto the item. It does this right away if the view is already attached,
 * or otherwise on its first attach through a listener that removes itself. bindItem then sets the
 * model into the binding and, for the selected-default layout, picks the text style and color from
 * the selection state.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.common

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ViewDataBinding
import app.ui.util.findParentRecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.DdpCategoryTabItemSelectedDefaultBinding
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.ui.common.recycler_view.text_tab.ZTextTabFilterRecyclerView
import com.pelribex.design.z_components.tab.text.ZTextTabItem

@StabilityInferred(parameters = 0)
class DDPCategoryCarouselViewHolder(binding: ViewDataBinding) : DataBindingViewHolder<DDPCategoryCarouselUIModel>(binding) {
    init {
        // A view that is not yet attached waits for its attach callback, where the parent list can
        // be looked up.
        if(itemView.isAttachedToWindow){
            (itemView as? ZTextTabItem)?.apply {
                (itemView.findParentRecyclerView() as? ZTextTabFilterRecyclerView)?.textAppearance?.let { textAppearanceResId ->
                    setTextAppearance(textAppearanceResId)
                }
            }
        }else{
            itemView.addOnAttachStateChangeListener(DDPCategoryCarouselAttachListener(itemView))
        }
    }

    class DDPCategoryCarouselAttachListener(private val itemView: View) : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // Removed on the first attach, so the appearance is applied once per holder and not on
            // each reattach.
            itemView.removeOnAttachStateChangeListener(this)
            (v as? ZTextTabItem)?.apply {
                (findParentRecyclerView() as? ZTextTabFilterRecyclerView)?.textAppearance?.let { textAppearanceResId ->
                    setTextAppearance(textAppearanceResId)
                }
            }
        }

        override fun onViewDetachedFromWindow(v: View) {
        }

    }

    override fun bindItem(item: DDPCategoryCarouselUIModel) {
        // 49 is the data binding variable id the item is bound to
        binding.setVariable(49, item)
        (binding as? DdpCategoryTabItemSelectedDefaultBinding)?.titleText?.let { textView ->
            var textStyle = R.style.Body_14_Medium
            var textColor = R.color.gray_400
            // Selected rows get semibold gray_900, and unselected rows stay medium gray_400, or
            // gray_400_light when needUsingDeSelectedStaticTextColor is set. That flag has no
            // effect on a selected row.
            if (item.isChecked) {
                textStyle = R.style.Body_14_SemiBold
                textColor = R.color.gray_900
            }else if (item.needUsingDeSelectedStaticTextColor){
                textColor = R.color.gray_400_light
            }
            // Both values are set on every bind because holders are recycled. The appearance goes
            // first, since a text appearance can also carry a color that would otherwise replace
            // the one set next.
            textView.setTextAppearance(textStyle)
            textView.setTextColor(textView.context.getColor(textColor))
        }
    }
}
