/*
 * Gives a binding-based view holder for calendar catalog items its id and root view, both read
 * through a safe cast of the binding.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.calender

import android.view.View
import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.databinding.DdpComponentCalendarCatalogListItemBinding
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder

class CalendarCatalogListItemViewHolder(
    binding: ViewDataBinding
) : BindingItemViewHolder<DDPCalendarCatalogListItemUIModel>(binding) {

    override fun id(): String? {
        // Null if the binding is another type or no calendarItem is bound yet.
        return (binding as? DdpComponentCalendarCatalogListItemBinding)?.calendarItem?.item?.id
    }

    override fun getItemView(): View? {
        return (binding as? DdpComponentCalendarCatalogListItemBinding)?.root
    }
}
